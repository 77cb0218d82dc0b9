package com.evnetra.neofrogmi.v2.ui.routines;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForText;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The question list warns that the routine needs a sync first; its warning icon asks the stand-in for the routine's shell. */
@RunWith(RobolectricTestRunner.class)
public class QuestionListSyncTest {
  @Before
  public void startBackend() throws Exception {
    RoutineSteps.startApp();
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void doraTapsTheSyncWarningAndItsIconComesBack() throws Exception {
    Activity list = RoutineSteps.openRoutine(RoutineSteps.openRoutines());
    String warning = list.getString(R.string.require_to_be_sync_first);
    waitForText(list, warning);
    AppDriver.tapView(warningRow(list, warning).findViewById(R.id.icon));
    // once the shells are asked for, the row shows its icon again, not the spinner
    waitFor(() -> {
      View row = warningRow(list, warning);
      return row.findViewById(R.id.icon).isShown() && row.findViewById(R.id.progressBar).getVisibility() == View.GONE ? row : null;
    });
  }

  /** The list's warning row, the one that says the text. */
  private static View warningRow(Activity list, String warning) {
    ArrayList<View> found = new ArrayList<>();
    list.getWindow().getDecorView().findViewsWithText(found, warning, View.FIND_VIEWS_WITH_TEXT);
    return (View) found.get(0).getParent();
  }
}
