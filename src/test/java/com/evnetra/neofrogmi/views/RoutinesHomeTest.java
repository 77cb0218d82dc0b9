package com.evnetra.neofrogmi.views;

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

/** The routines home from its home row: the store picker first, then the store's routines. */
@RunWith(RobolectricTestRunner.class)
public class RoutinesHomeTest {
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
  public void doraSeesTheRoutinesOfThePickedStore() throws Exception {
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.homeRow(home, "Routines").performClick();
    Activity stores = AppDriver.open(waitForStart(home));
    assertEquals(StoreView.class, stores.getClass());
    CpgHomeTest.tap(stores, "Tienda Centro");

    Activity routines = AppDriver.open(waitForStart(stores));
    assertEquals(HomeRoutineManagerActivity.class, routines.getClass());
    waitForText(routines, "Apertura de tienda");
  }
}
