/*
 * Binds a user card: a CardView root holding a delete button, a circular user image, name, email
 * and company texts, and two container layouts. Callers inflate through either overload or call
 * bind on an existing view; bind checks that all seven children exist, reports the first one
 * missing, and otherwise exposes them as final fields.
 */
package com.evnetra.neofrogmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnetra.neofrogmi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton deleteUser;

  @NonNull
  public final TextView usersCompanyName;

  @NonNull
  public final RelativeLayout usersUserContainer;

  @NonNull
  public final LinearLayout usersUserContainerLayout;

  @NonNull
  public final TextView usersUserEmail;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout and this
   * field both rely on that dependency being present.
   */
  @NonNull
  public final CircleImageView usersUserImage;

  @NonNull
  public final TextView usersUserNameSurname;

  private ItemUserBinding(@NonNull CardView rootView, @NonNull ImageButton deleteUser,
      @NonNull TextView usersCompanyName, @NonNull RelativeLayout usersUserContainer,
      @NonNull LinearLayout usersUserContainerLayout, @NonNull TextView usersUserEmail,
      @NonNull CircleImageView usersUserImage, @NonNull TextView usersUserNameSurname) {
    this.rootView = rootView;
    this.deleteUser = deleteUser;
    this.usersCompanyName = usersCompanyName;
    this.usersUserContainer = usersUserContainer;
    this.usersUserContainerLayout = usersUserContainerLayout;
    this.usersUserEmail = usersUserEmail;
    this.usersUserImage = usersUserImage;
    this.usersUserNameSurname = usersUserNameSurname;
  }

  /**
   * Returning CardView narrows ViewBinding's View return type, so callers get card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the card is added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the card itself; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Seven lookups run in field order starting at delete_user; id is reassigned before each one,
    // so after a break it still names the view that failed.
    missingId: {
      id = R.id.delete_user;
      ImageButton deleteUser = ViewBindings.findChildViewById(rootView, id);
      if (deleteUser == null) {
        break missingId;
      }

      id = R.id.users_company_name;
      TextView usersCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (usersCompanyName == null) {
        break missingId;
      }

      id = R.id.users_user_container;
      RelativeLayout usersUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (usersUserContainer == null) {
        break missingId;
      }

      id = R.id.users_user_container_layout;
      LinearLayout usersUserContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersUserContainerLayout == null) {
        break missingId;
      }

      id = R.id.users_user_email;
      TextView usersUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (usersUserEmail == null) {
        break missingId;
      }

      id = R.id.users_user_image;
      CircleImageView usersUserImage = ViewBindings.findChildViewById(rootView, id);
      if (usersUserImage == null) {
        break missingId;
      }

      id = R.id.users_user_name_surname;
      TextView usersUserNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (usersUserNameSurname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, a different failure from
      // the missing-view exception below.
      return new ItemUserBinding((CardView) rootView, deleteUser, usersCompanyName,
          usersUserContainer, usersUserContainerLayout, usersUserEmail, usersUserImage,
          usersUserNameSurname);
    }
    // getResourceName expands the numeric id into package:id/name, for example ending in
    // id/users_user_email, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
