package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.ListSteps.editText;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.rows;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.tap;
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

  private Activity openTickets() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "Ticket manager").performClick();
    Intent started = waitForStart(home);
    assertEquals(HomeTicketManagerView2.class.getName(), started.getComponent().getClassName());
    return AppDriver.open(started);
  }
}
