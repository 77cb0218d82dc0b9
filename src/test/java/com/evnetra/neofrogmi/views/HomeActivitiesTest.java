/*
 * Picks Tienda Centro as ana, checks that the activities screen lists today's activity, starts it
 * in the same store, and checks that this leads to the preview. The session's current execution
 * must then carry the uuid the backend assigns, and the preview shows its instructions.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** Today's activities of the picked store, from the stand-in's activity trees; one starts a new execution in that store. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivitiesTest {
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
  public void anaStartsTodaysActivityInHerStore() throws Exception {
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Centro");
    assertEquals(HomeActivitiesView.class, activities.getClass());
    waitForText(activities, "Revisión de góndola");

    // the create dialog: a new execution in the same store
    Intent next = StoreBeatSteps.startInSameStore(activities, "Revisión de góndola");
    assertEquals(ExecutionPreviewView.class.getName(), next.getComponent().getClassName());
    // The uuid is read from the CurrentSession singleton before the preview is opened, so it must
    // already be set by the create step.
    assertEquals("5035d155-0494-421a-8bd8-dd79f850c7a1", CurrentSession.Companion.instance().getExecution().getUuid());

    Activity preview = AppDriver.open(next);
    waitForText(preview, "Recorre la góndola principal y anota lo que falte.");
  }
}
