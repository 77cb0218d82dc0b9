package com.evnetra.neofrogmi.views.dynamicchecklist;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import server.BackendServer;

/** Job 55: an answered workflow task's questionnaire opens read-only with its answers. */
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
  public void anAnsweredTaskShowsItsAnswers() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "Activities").performClick();
    Activity stores = AppDriver.open(waitForStart(home));
    tap(stores.getWindow().getDecorView(), "Tienda Centro");
    waitForStart(stores);

    AppDriver.homeRow(home, "Ticket workflow").performClick();
    Activity storeWork = AppDriver.open(waitForStart(home));
    tap(storeWork.getWindow().getDecorView(), "Góndola de lácteos sin precios");
    Activity workflow = AppDriver.open(waitForStart(storeWork));
    View root = workflow.getWindow().getDecorView();
    waitFor(() -> rows(root).contains("Imprimir flejes") ? true : null);
    tap(root, "Imprimir flejes");
    waitFor(() -> rows(root).contains("Go to questionnaire") ? true : null);
    tap(root, "Go to questionnaire");

    Intent started = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(CheckListActivity.class.getName(), started.getComponent().getClassName());
    Activity checklist = AppDriver.open(started);
    waitForText(checklist, "24 flejes de lácteos");
    // read-only: no save or cancel
    assertFalse(checklist.findViewById(R.id.send_button_sw).isShown());
  }

  /** The texts of every row of the lists under a view, each row scrolled into view. */
  private static String rows(View view) {
    StringBuilder texts = new StringBuilder();
    if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() != null && ((RecyclerView) view).getAdapter() != null) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < list.getChildCount(); c++) texts.append(rows(list.getChildAt(c)));
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(rows(((ViewGroup) view).getChildAt(i)));
    } else if (view instanceof TextView && view.isShown()) {
      texts.append(((TextView) view).getText()).append('\n');
    }
    return texts.toString();
  }

  /** Taps the view that shows exactly the text (or its nearest clickable parent), scrolling the lists to it. */
  private static void tap(View root, String text) {
    View target = waitFor(() -> {
      rows(root);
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
