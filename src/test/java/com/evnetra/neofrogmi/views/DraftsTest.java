/*
 * Picks a store, starts an activity in that same store, and backs out of the preview so the
 * execution stays unfinished. On the Store Beat home's second tab it finds that draft's row and
 * taps it. It checks that the execution screen starts and that CurrentSession still holds the same
 * execution uuid. It then long-presses the same row, confirms two dialogs in turn, and waits until
 * the drafts list no longer lists the activity.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3;
import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** An execution left unfinished shows in the drafts tab: a tap continues it, a long press deletes it. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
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
  public void anaContinuesAndDeletesADraft() throws Exception {
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Centro");
    Activity preview = AppDriver.open(StoreBeatSteps.startInSameStore(activities, "Revisión de góndola"));
    // The uuid is read while the execution is current so it can be compared after the draft is
    // continued.
    String draftUuid = CurrentSession.Companion.instance().getExecution().getExecution_uuid();
    // back from the preview, unfinished, to the Store Beat home
    preview.onBackPressed();
    Activity home = AppDriver.open(waitForStart(preview));
    ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(1).select();
    RecyclerView drafts = home.findViewById(R.id.home_executions_recyclerview);

    View row = StoreBeatSteps.scrollTo(drafts, "Revisión de góndola");
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    tapView(row);
    Intent next = waitForStart(home);
    assertEquals(ExecutionView3.class.getName(), next.getComponent().getClassName());
    assertEquals(draftUuid, CurrentSession.Companion.instance().getExecution().getExecution_uuid());

    // long press: delete, then confirm
    row.performLongClick();
    // Deleting takes two confirmations: the first positive button leads to a second dialog.
    tapView(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    // Idling lets the second dialog show, so getLatestAlertDialog returns it rather than the
    // first.
    shadowOf(Looper.getMainLooper()).idle();
    tapView(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    // The supplier is inverted: it returns null while the title is still listed, and ends once it
    // is gone.
    waitFor(() -> AppDriver.texts(drafts).contains("Revisión de góndola") ? null : true);
  }
}
