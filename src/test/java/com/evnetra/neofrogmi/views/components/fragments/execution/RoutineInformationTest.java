/*
 * Opens a routine under Robolectric through RoutineSteps, then its information panel via the menu
 * item. Set-up relies on RoutineSteps.startApp alone, while tear-down stops BackendServer. The
 * test waits until the panel's text includes the instructions, then checks the routine's name,
 * store, frequency and the general-information title.
 */
package com.evnetra.neofrogmi.views.components.fragments.execution;

import static com.evnetra.neofrogmi.AppDriver.texts;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.routines.RoutineSteps;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The routine's menu item on its question list opens the tree information (TreeInformationFragment): name, store, instructions. */
@RunWith(RobolectricTestRunner.class)
public class RoutineInformationTest {
  @Before
  public void startBackend() throws Exception {
    RoutineSteps.startApp();
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraReadsTheRoutinesInformation() throws Exception {
    // openRoutines opens the routine list, and openRoutine opens a routine from it, returning that
    // routine's activity.
    Activity routine = RoutineSteps.openRoutine(RoutineSteps.openRoutines());
    AppDriver.waitForText(routine, "Pasillos despejados");
    shadowOf(routine).clickMenuItem(R.id.info_routine_item);
    View information = routine.findViewById(R.id.additional_content_frame);
    // The lambda returns the frame's text once the instructions are loaded and null until then, so
    // shown holds the full loaded text and also serves as the failure message.
    String shown = waitFor(() -> texts(information).contains("Revisa la tienda antes de abrir.") ? texts(information) : null);
    assertTrue(shown, shown.contains("Apertura de tienda"));
    assertTrue(shown, shown.contains("Tienda Centro"));
    // a scheduled routine shows its frequency
    assertTrue(shown, shown.contains(routine.getString(R.string.daily)));
    // This title is looked for in the whole window, not just the information frame.
    assertTrue(texts(routine.getWindow().getDecorView()).contains(routine.getString(R.string.general_information)));
  }
}
