package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** An open workflow task, managed from TicketWorkflowHomeView with its checklist filled in the form builder and one of its alternatives, is kept resolved by the stand-in (job 53). */
@RunWith(RobolectricTestRunner.class)
public class TicketWorkflowTaskTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anOpenTaskIsResolvedWithAnAlternative() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    // the store she works in, picked from the Activities row as the workflow screens ask
    AppDriver.homeRow(home, "Activities").performClick();
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores.getWindow().getDecorView(), "Tienda Centro");
    waitForStart(stores);

    AppDriver.homeRow(home, "Ticket workflow").performClick();
    Activity storeWork = AppDriver.open(waitForStart(home));
    waitForText(storeWork, "Góndola de lácteos sin precios");
    tap(storeWork.getWindow().getDecorView(), "Góndola de lácteos sin precios");
    Intent started = waitForStart(storeWork);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity workflow = AppDriver.open(started);
    waitForText(workflow, "Góndola de lácteos sin precios");
    waitFor(() -> rows(workflow.getWindow().getDecorView()).contains("Instalar flejes en la góndola") ? true : null);
    tapInLists(workflow.getWindow().getDecorView(), "Instalar flejes en la góndola");

    // its checklist, in the form builder: a required answer left empty is refused, then filled
    tapInLists(workflow.getWindow().getDecorView(), "Go to questionnaire");
    Activity form = AppDriver.open(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    waitForText(form, "¿En qué góndolas quedaron instalados?");
    form.findViewById(R.id.send_button_sw).performClick();
    waitFor(() -> "Missing fields".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    EditText answer = waitFor(() -> editText(form.getWindow().getDecorView()));
    answer.setText("Góndolas 4 y 5");
    form.findViewById(R.id.send_button_sw).performClick();
    waitFor(() -> "Saved correctly".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

    // the alternative, picked in its sheet
    View selector = waitFor(() -> withId(workflow.getWindow().getDecorView(), R.id.selectedAlternative));
    View button = selector;
    while (!button.hasOnClickListeners()) button = (View) button.getParent();
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    tapInLists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Flejes instalados");
    tapInLists(workflow.getWindow().getDecorView(), "Save");
    // the task's details as the stand-in gives them after the save: resolved, with its alternative
    waitFor(() -> rows(workflow.getWindow().getDecorView()).contains("Selected alternative") ? true : null);
  }

  private static EditText editText(View view) {
    if (view instanceof EditText && view.isShown()) return (EditText) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = editText(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static View withId(View view, int id) {
    if (view.getId() == id && view.isShown()) return view;
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < list.getChildCount(); c++) {
          View found = withId(list.getChildAt(c), id);
          if (found != null) return found;
        }
      }
      return null;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withId(((ViewGroup) view).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Taps the shown view with exactly the text, scrolling each list (and the lists in its rows) to find it. */
  private static void tapInLists(View root, String text) {
    View target = waitFor(() -> clickableWith(root, text));
    target.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View clickableWith(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
      View clickable = view;
      while (clickable != null && !clickable.hasOnClickListeners()) {
        clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
      }
      if (clickable != null) return clickable;
    }
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < list.getChildCount(); c++) {
          View found = clickableWith(list.getChildAt(c), text);
          if (found != null) return found;
        }
      }
      return null;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = clickableWith(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The texts of every row of the lists under a view, each row scrolled into view. */
  private static String rows(View view) {
    StringBuilder texts = new StringBuilder();
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        texts.append(AppDriver.texts(list));
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(rows(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }

  /** Taps the view that shows exactly the text (or its nearest clickable parent), once it is shown. */
  private static void tap(View root, String text) {
    View target = waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        if (view instanceof TextView && !((TextView) view).getText().toString().equals(text)) continue;
        View clickable = view;
        while (clickable != null && !clickable.hasOnClickListeners()) {
          clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        if (clickable != null && view.isShown()) return clickable;
      }
      return null;
    });
    target.performClick();
  }
}
