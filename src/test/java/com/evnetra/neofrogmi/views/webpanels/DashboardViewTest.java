/*
 * Opens the dashboard module from the home screen and checks that DashboardView's WebView loads
 * /data_integration with the logged-in company and the dashboard flag. It then requests that same
 * URL itself, with the headers the WebView was given, to check the page served for that session. A
 * local BackendServer is started before each test and stopped after it, on the backend.port system
 * property or 8089.
 */
package com.evnetra.neofrogmi.views.webpanels;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The Power BI row opens DashboardView, whose WebView loads getDataIntegrationUri() with the session's parameters. */
@RunWith(RobolectricTestRunner.class)
public class DashboardViewTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** What the WebView's engine gets for the URL and headers it was given. */
  private static String fetch(String url, Map<String, String> headers) throws Exception {
    // Replays the WebView's load over plain HTTP. Headers may be null when none were given, and
    // any status but 200 fails the test before the body is read.
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    if (headers != null) headers.forEach(connection::setRequestProperty);
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  public void doraOpensHerDashboards() throws Exception {
    Activity home = AppDriver.logInToHome("dora", "dora-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Dashboard module"));
    Activity dashboard = AppDriver.open(waitForStart(home));
    assertEquals(DashboardView.class, dashboard.getClass());

    WebView web = dashboard.findViewById(R.id.webview_di);
    String loaded = waitFor(() -> shadowOf(web).getLastLoadedUrl());
    Uri uri = Uri.parse(loaded);
    assertEquals("/data_integration", uri.getPath());
    assertEquals("21c128a7-5c55-4d2e-8879-b9f9b7cfed47", uri.getQueryParameter("company_uuid"));
    assertEquals("true", uri.getQueryParameter("dashboard"));

    // Sending the WebView's extra headers lets the server see the same request that the page load
    // made.
    String page = fetch(loaded, shadowOf(web).getLastAdditionalHttpHeaders());
    // The page itself is the failure message, so a failed check prints what was served.
    assertTrue(page, page.contains("Tableros") && page.contains("Dora Fuentes") && page.contains("Ventas por tienda"));
  }
}
