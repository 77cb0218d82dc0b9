/*
 * Logs in, taps home's my documents row, checks that the started intent targets
 * MyDocumentsActivity, then opens it and waits for a folder name served by the backend.
 */
package com.caldato.mydocuments;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.caldato.mydocuments.ui.MyDocumentsActivity;
import com.evnetra.neofrogmi.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The my documents row of ana's home opens MyDocumentsActivity, which lists her folders from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyDocumentsFromHomeTest {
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
  public void theMyDocumentsRowOpensHerFolders() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    // Waits for the home list to show before the row is looked up.
    waitForText(home, "News");
    AppDriver.tapView(AppDriver.homeRow(home, "My documents"));
    Intent started = waitForStart(home);
    // Compares class names, since only the started intent exists here and no activity has been
    // built yet.
    assertEquals(MyDocumentsActivity.class.getName(), started.getComponent().getClassName());
    Activity myDocuments = AppDriver.open(started);
    waitForText(myDocuments, "Liquidaciones");
  }

}
