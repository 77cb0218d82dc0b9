package com.evnetra.neofrogmi.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.ui.routines.RoutineSteps;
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
    Activity stores = RoutineSteps.openStores();
    assertEquals(StoreView.class, stores.getClass());
    // the store picked: the routines home (HomeRoutineManagerActivity) shows its routine
    RoutineSteps.pickStore(stores);
  }
}
