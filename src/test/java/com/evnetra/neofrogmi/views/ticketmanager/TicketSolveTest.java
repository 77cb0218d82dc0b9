package com.evnetra.neofrogmi.views.ticketmanager;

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
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.HomeTicketManagerView2;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** A ticket tapped in ana's list shows its details; solved there with a comment, the stand-in keeps it resolved. */
@RunWith(RobolectricTestRunner.class)
public class TicketSolveTest {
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
  public void anOpenTicketIsSolvedFromItsDetails() throws Exception {
    Activity list = openTickets();
    waitFor(() -> rows(list).contains("Cambiar tubo fluorescente del pasillo 3") ? true : null);
    tap(list.findViewById(R.id.recyclerView), "Cambiar tubo fluorescente del pasillo 3");
    Activity details = AppDriver.open(waitForStart(list));
    waitForText(details, "El tubo parpadea desde el lunes");

    RecyclerView cells = details.findViewById(R.id.recyclerView);
    EditText comment = waitFor(() -> {
      cells.scrollToPosition(cells.getAdapter().getItemCount() - 1);
      shadowOf(Looper.getMainLooper()).idle();
      return editText(cells);
    });
    comment.setText("Tubo cambiado");
    tap(cells, "Status");
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    tap(cells, "Save task");

    waitFor(() -> "Ticket saved successfully".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    // the details the stand-in gives after the save: resolved, with no managing form left
    String shown = waitFor(() -> {
      String texts = AppDriver.texts(details.getWindow().getDecorView());
      return texts.contains("Save task") ? null : texts;
    });
    assertTrue(shown, shown.contains("Resolved"));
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

  private Activity openTickets() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "Ticket manager").performClick();
    Intent started = waitForStart(home);
    assertEquals(HomeTicketManagerView2.class.getName(), started.getComponent().getClassName());
    return AppDriver.open(started);
  }

  /** The texts of every row of the ticket list, each scrolled into view. */
  private static String rows(Activity list) {
    RecyclerView rows = list.findViewById(R.id.recyclerView);
    StringBuilder texts = new StringBuilder();
    for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      texts.append(AppDriver.texts(rows));
    }
    return texts.toString();
  }

  /** Taps the view that shows the text (or its nearest clickable parent), once it is shown; a list is scrolled to it. */
  private static void tap(View root, String text) {
    int[] row = {0};
    View target = waitFor(() -> {
      if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
        RecyclerView list = (RecyclerView) root;
        list.scrollToPosition(row[0]++ % Math.max(1, list.getAdapter().getItemCount()));
        shadowOf(Looper.getMainLooper()).idle();
      }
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
