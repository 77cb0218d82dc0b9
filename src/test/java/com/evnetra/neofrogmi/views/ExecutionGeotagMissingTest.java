/*
 * Answers the Store Beat activity through ExecutionGeotagTest's helper without ever reporting a
 * GPS fix. It then chooses finish from the menu and confirms. It checks that the next dialog asks
 * to wait for the location and that its positive button reads keep waiting. This is the same path
 * as the geotagged upload, with no fix reported.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** Finishing a store-required execution from its menu before the device has any fix: the app asks to wait for the location. */
@RunWith(RobolectricTestRunner.class)
public class ExecutionGeotagMissingTest {
  @Before
  public void startBackend() throws Exception {
    // The host runs the app as in ExecutionGeotagTest, but this test never simulates a location,
    // so the device has no fix.
    AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void finishingBeforeAnyFixAsksToWaitForTheLocation() throws Exception {
    Activity execution = ExecutionGeotagTest.answerStoreBeatActivity("Arroz");
    shadowOf(execution).clickMenuItem(R.id.finish_execution_item);
    AlertDialog confirm = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    AppDriver.tapView(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    // Only a dialog other than the confirmation ends the wait, so the check reads the dialog that
    // comes after it.
    AlertDialog noLocation = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm ? (AlertDialog) ShadowAlertDialog.getLatestAlertDialog() : null);
    // The expected texts come from string resources, so the check follows whatever text the
    // resources hold.
    assertEquals(execution.getString(R.string.geotag_required_location_must_be_found),
        ((TextView) noLocation.findViewById(android.R.id.message)).getText().toString());
    assertEquals(execution.getString(R.string.keep_waiting), noLocation.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
  }

}
