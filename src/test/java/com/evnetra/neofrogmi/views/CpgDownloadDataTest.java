/*
 * Downloads the CPG master data from the CPG home and checks the counts the download screen
 * reports. It then checks that the home no longer reports missing data. openCpgHome and
 * downloadButton are shared with the other CPG tests, which need the same login, store pick and
 * download before they can start an execution.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The CPG master data, downloaded from the CPG home's top view: places, categories and products land in Realm. */
@RunWith(RobolectricTestRunner.class)
public class CpgDownloadDataTest {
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
  public void doraDownloadsTheCpgData() throws Exception {
    Activity cpg = openCpgHome();
    waitForText(cpg, "Data not downloaded");
    AppDriver.tapView(downloadButton(cpg));

    // The top view's button starts the download screen, which is waited on until it says the data
    // is downloaded.
    Activity download = AppDriver.open(waitForStart(cpg));
    assertEquals(CPGDownloadDataView.class, download.getClass());
    waitForText(download, "CPG data downloaded");
    String shown = AppDriver.texts(download.getWindow().getDecorView());
    // The counts must match what the backend serves: two places, two categories and three
    // products.
    assertTrue(shown, shown.contains("Places (2)") && shown.contains("Categories (2)") && shown.contains("Products (3)"));

    // back on the CPG home, the data shows as downloaded
    AppDriver.tap(download, "Go to activities");
    Activity back = AppDriver.open(waitForStart(download));
    assertEquals(HomeCPGActivitiesView.class, back.getClass());
    String home = waitForText(back, "Last download");
    // The home must show a last-download entry and no longer the not-downloaded text.
    assertTrue(home, !home.contains("Data not downloaded"));
  }

  /** dora's CPG home for Tienda Providencia, from the launcher. */
  static Activity openCpgHome() throws Exception {
    // Logs in, taps the CPG row, picks the store, and returns once the CPG activity is listed.
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "CPG activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    CpgHomeTest.tap(stores, "Tienda Providencia");
    Activity cpg = AppDriver.open(waitForStart(stores));
    waitForText(cpg, "Auditoría CPG");
    return cpg;
  }

  /** The download button of the upcoming tab's top view. */
  static View downloadButton(Activity cpg) {
    // Polled because the list and its first holder may not exist yet. Each attempt runs pending
    // main-thread work, and a missing list or a missing holder at position 0 returns null so
    // waitFor tries again.
    return waitFor(() -> {
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView list = cpg.findViewById(R.id.vTreesRecyclerView);
      RecyclerView.ViewHolder top = list == null ? null : list.findViewHolderForAdapterPosition(0);
      return top == null ? null : top.itemView.findViewById(R.id.button);
    });
  }
}
