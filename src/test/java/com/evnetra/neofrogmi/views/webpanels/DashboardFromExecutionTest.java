/*
 * Drives the app under Robolectric from login through a store's activity into a running execution.
 * It then opens the BI panel from the execution's menu and checks that DashboardView's WebView got
 * a URL with the dashboard flag and the store's code. Before each test the location service
 * binding is set up, the app starts and a local BackendServer listens on the backend.port system
 * property, or 8089 if it is unset. The server is stopped after each test, and every step waits
 * for the activity it started before acting in it.
 */
package com.evnetra.neofrogmi.views.webpanels;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/** Power BI from inside an execution: the execution menu's panel opens DashboardView with the store's code. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFromExecutionTest {
  @Before
  public void startBackend() throws Exception {
    // the host creates the bound LocationService and hands its binder to the connection
    AppHost.hostBindsLocationService();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /**
   * Taps the clickable row that shows the text: it takes the first view with that text and climbs
   * to the nearest ancestor with a click listener, so tapping a label inside a list row taps the
   * row.
   */
  private static void tapText(Activity activity, String text) {
    waitForText(activity, text);
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    AppDriver.tapView(row);
  }

  @Test
  public void doraOpensTheDashboardsFromHerExecution() throws Exception {
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    tapText(stores, "Tienda Centro");
    Activity activities = AppDriver.open(waitForStart(stores));
    tapText(activities, "Revisión de góndola");
    // Choosing the activity raises an alert dialog, and its positive button must be pressed before
    // the preview starts.
    AlertDialog sameStore = waitFor(ShadowAlertDialog::getLatestAlertDialog);
    AppDriver.tapView(sameStore.getButton(DialogInterface.BUTTON_POSITIVE));
    Activity preview = AppDriver.open(waitForStart(activities));
    tapText(preview, "Continue execution");
    Activity execution = AppDriver.open(waitForStart(preview));
    waitForText(execution, "¿Qué productos faltan en la góndola?");

    // Robolectric's clickMenuItem selects the item by its id without opening the options menu.
    shadowOf(execution).clickMenuItem(R.id.show_bi_panel);
    Activity dashboard = AppDriver.open(waitForStart(execution));
    assertEquals(DashboardView.class, dashboard.getClass());
    WebView web = dashboard.findViewById(R.id.webview_di);
    Uri loaded = Uri.parse(waitFor(() -> shadowOf(web).getLastLoadedUrl()));
    assertEquals("true", loaded.getQueryParameter("dashboard"));
    // T-001 must be the code of Tienda Centro, the store chosen above, which ties the dashboard to
    // the execution's own store.
    assertEquals("T-001", loaded.getQueryParameter("store_code"));
  }
}
