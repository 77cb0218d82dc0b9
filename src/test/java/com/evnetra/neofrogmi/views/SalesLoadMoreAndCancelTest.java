package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.ListSteps;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The sales alerts' list: a category's "load more" row shows its next page, and an update cancelled from the download header. */
@RunWith(RobolectricTestRunner.class)
public class SalesLoadMoreAndCancelTest {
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
  public void doraLoadsMoreOfACategoryAndCancelsAnUpdate() throws Exception {
    Activity sales = SalesHomeTest.openSalesAlerts();
    View list = sales.findViewById(R.id.content);
    // Lácteos has 11 alerts: the categories bring its first page of 10 (by opportunity), its last row asks for the next
    String firstPage = ListSteps.rows(list);
    assertTrue(firstPage, firstPage.contains("Yogur griego 150g") && !firstPage.contains("Manjar 400g"));
    View more = waitFor(() -> ListSteps.withId(list, R.id.more));
    AppDriver.tapView((View) more.getParent());
    waitFor(() -> ListSteps.rows(list).contains("Manjar 400g") ? true : null);

    // an update that the server does not answer (a socket that never replies), cancelled once its cancel shows:
    // the header offers the update again and tells the data's state
    int port = BackendServer.port();
    BackendServer.stop();
    try (java.net.ServerSocket silent = new java.net.ServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
      View header = sales.findViewById(R.id.downloadData);
      AppDriver.tapView(header.findViewById(R.id.button));
      View cancel = header.findViewById(R.id.cancel);
      waitFor(() -> cancel.getAlpha() == 1f && AppDriver.texts(header).contains("Downloading categories") ? true : null);
      AppDriver.tapView(cancel);
      waitFor(() -> AppDriver.texts(header).contains("Data is up to date") ? true : null);
      assertEquals(1f, header.findViewById(R.id.button).getAlpha(), 0f);
    }
  }
}
