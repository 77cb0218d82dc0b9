package com.evnetra.neofrogmi.views.dynamicchecklist;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.TicketWorkflowHomeView;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** A resolved workflow task's questionnaire opens CheckListActivity read-only with its answers (job 55). */
@RunWith(RobolectricTestRunner.class)
public class CheckListReadOnlyTest {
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
  public void anAnsweredTasksChecklistShowsItsAnswers() throws Exception {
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
    tapInLists(workflow.getWindow().getDecorView(), "Imprimir flejes");
    tapInLists(workflow.getWindow().getDecorView(), "Go to questionnaire");
    Intent checklist = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(CheckListActivity.class.getName(), checklist.getComponent().getClassName());
    assertTrue(checklist.getBooleanExtra("readOnly", false));
    Activity answers = AppDriver.open(checklist);
    waitForText(answers, "¿Qué flejes se imprimieron?");
    waitForText(answers, "Flejes de lácteos, 24 unidades");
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
