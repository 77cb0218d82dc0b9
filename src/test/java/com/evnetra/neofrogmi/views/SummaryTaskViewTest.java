package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.v2.ui.activities.RoutineQuestionListTest;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A sales execution's summary: confirming uploads it to the executions bucket folder. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTaskViewTest {
  private Path bucketRoot;

  @Before
  public void startBackend() throws Exception {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    bucketRoot = Files.createTempDirectory("s3-sales");
    System.setProperty("s3.root", bucketRoot.toString());
    AppDriver.startApp();
    RoutineQuestionListTest.hostBindsLocationService();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
  }

  @Test
  public void doraUploadsASalesExecution() throws Exception {
    Activity sales = SalesHomeTest.openSalesAlerts();
    CpgHomeTest.tap(sales, "Leche entera 1L");
    Activity details = AppDriver.open(waitForStart(sales));
    waitFor(() -> details.findViewById(R.id.button_manage).getVisibility() == View.VISIBLE ? true : null);
    details.findViewById(R.id.button_manage).performClick();
    Activity execution = AppDriver.open(waitForStart(details));
    waitForText(execution, "¿Dónde está el producto?");

    View card = waitFor(() -> card(execution, "¿Dónde está el producto?"));
    ((EditText) card.findViewById(R.id.question_input)).setText("En la bodega");
    shadowOf(Looper.getMainLooper()).idle();
    View solve = execution.findViewById(R.id.solve_button);
    waitFor(() -> solve.isEnabled() ? true : null);
    solve.performClick();

    Activity summary = AppDriver.open(waitForStart(execution));
    assertEquals(SummaryTaskView.class, summary.getClass());
    System.out.println("PROBE " + AppDriver.texts(summary.getWindow().getDecorView()));
    summary.findViewById(R.id.task_finish_upload_button).performClick();

    File executions = waitFor(() -> {
      File[] buckets = bucketRoot.toFile().listFiles();
      System.out.println("PROBE buckets " + java.util.Arrays.toString(buckets));
      return null;
    });
  }

  private static View card(Activity execution, String label) {
    RecyclerView list = execution.findViewById(R.id.executor_card_list);
    if (list == null || list.getAdapter() == null) return null;
    ArrayList<View> found = new ArrayList<>();
    for (int i = 0; found.isEmpty() && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      list.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
    }
    return found.isEmpty() ? null : list.findContainingItemView(found.get(0));
  }
}
