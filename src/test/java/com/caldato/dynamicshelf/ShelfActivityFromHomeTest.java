/*
 * Logs in, taps home's task management row and builds the activity home started. It then checks
 * that this is ShelfActivity and that it shows a store name served by the backend.
 */
package com.caldato.dynamicshelf;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The task management row of the home screen opens ShelfActivity, which lists the stores the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class ShelfActivityFromHomeTest {
  /**
   * Starts the app and the backend on the backend.port system property, or 8089 when it is unset.
   */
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
  public void theTaskManagementRowOpensTheStoresScreen() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Task management"));
    // waitForStart yields the intent home started; open builds the activity from it so its class
    // can be checked.
    Activity shelf = AppDriver.open(waitForStart(home));
    assertEquals(ShelfActivity.class, shelf.getClass());
    waitForText(shelf, "Tienda Centro");
  }

}
