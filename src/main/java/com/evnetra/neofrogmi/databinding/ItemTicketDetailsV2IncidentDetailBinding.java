/*
 * Binds item_ticket_details_v2_incident_detail, a ConstraintLayout with eight TextViews and two
 * RecyclerViews. inflate produces the tree, and bind resolves each child by id in field order,
 * failing on the first one absent. The result holds all ten children plus the root under two
 * names, getRoot and incidentDetail. The RecyclerViews are only located here, with no adapter or
 * layout manager set, so callers must attach those before the lists can show content.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

public final class ItemTicketDetailsV2IncidentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accomplishmentDataQuestion;

  @NonNull
  public final TextView accomplishmentDataQuestionAnswer;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView createdInStorecheck;

  /**
   * Not a child view: bind fills this with the cast root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout incidentDetail;

  /**
   * Both lists come back exactly as inflated. Setting an adapter and a layout manager is left to
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView listOfAnsweredAlternatives;

  @NonNull
  public final RecyclerView listOfPicturesAnswered;

  @NonNull
  public final TextView questionAnswer;

  @NonNull
  public final TextView questionTrigger;

  @NonNull
  public final TextView questionTriggerTitle;

  @NonNull
  public final TextView titleIncidentDetail;

  /**
   * Private, so instances only come from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private ItemTicketDetailsV2IncidentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accomplishmentDataQuestion,
      @NonNull TextView accomplishmentDataQuestionAnswer, @NonNull TextView answerTitle,
      @NonNull TextView createdInStorecheck, @NonNull ConstraintLayout incidentDetail,
      @NonNull RecyclerView listOfAnsweredAlternatives, @NonNull RecyclerView listOfPicturesAnswered,
      @NonNull TextView questionAnswer, @NonNull TextView questionTrigger,
      @NonNull TextView questionTriggerTitle, @NonNull TextView titleIncidentDetail) {
    this.rootView = rootView;
    this.accomplishmentDataQuestion = accomplishmentDataQuestion;
    this.accomplishmentDataQuestionAnswer = accomplishmentDataQuestionAnswer;
    this.answerTitle = answerTitle;
    this.createdInStorecheck = createdInStorecheck;
    this.incidentDetail = incidentDetail;
    this.listOfAnsweredAlternatives = listOfAnsweredAlternatives;
    this.listOfPicturesAnswered = listOfPicturesAnswered;
    this.questionAnswer = questionAnswer;
    this.questionTrigger = questionTrigger;
    this.questionTriggerTitle = questionTriggerTitle;
    this.titleIncidentDetail = titleIncidentDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsV2IncidentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsV2IncidentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_ticket_details_v2_incident_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsV2IncidentDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Ten lookups run in field order, and only the first absent id is reported. If question_answer
    // and title_incident_detail are both missing, the message names question_answer, because it is
    // checked earlier.
    missingId: {
      id = R.id.accomplishment_data_question;
      TextView accomplishmentDataQuestion = ViewBindings.findChildViewById(rootView, id);
      if (accomplishmentDataQuestion == null) {
        break missingId;
      }

      id = R.id.accomplishment_data_question_answer;
      TextView accomplishmentDataQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (accomplishmentDataQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.created_in_storecheck;
      TextView createdInStorecheck = ViewBindings.findChildViewById(rootView, id);
      if (createdInStorecheck == null) {
        break missingId;
      }

      // The root cast sits between the lookups without touching id. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the list lookups run.
      ConstraintLayout incidentDetail = (ConstraintLayout) rootView;

      id = R.id.list_of_answered_alternatives;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment. A view
      // with this id but of another type throws ClassCastException instead of taking the
      // missing-view path.
      RecyclerView listOfAnsweredAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (listOfAnsweredAlternatives == null) {
        break missingId;
      }

      id = R.id.list_of_pictures_answered;
      RecyclerView listOfPicturesAnswered = ViewBindings.findChildViewById(rootView, id);
      if (listOfPicturesAnswered == null) {
        break missingId;
      }

      id = R.id.question_answer;
      TextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.question_trigger;
      TextView questionTrigger = ViewBindings.findChildViewById(rootView, id);
      if (questionTrigger == null) {
        break missingId;
      }

      id = R.id.question_trigger_title;
      TextView questionTriggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTriggerTitle == null) {
        break missingId;
      }

      id = R.id.title_incident_detail;
      TextView titleIncidentDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleIncidentDetail == null) {
        break missingId;
      }

      // The root is passed twice: cast again as rootView, and as the incidentDetail variable
      // already cast above.
      return new ItemTicketDetailsV2IncidentDetailBinding((ConstraintLayout) rootView,
          accomplishmentDataQuestion, accomplishmentDataQuestionAnswer, answerTitle,
          createdInStorecheck, incidentDetail, listOfAnsweredAlternatives, listOfPicturesAnswered,
          questionAnswer, questionTrigger, questionTriggerTitle, titleIncidentDetail);
    }
    // The resource name, for example package:id/answer_title, is appended to the exception text,
    // so the failing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
