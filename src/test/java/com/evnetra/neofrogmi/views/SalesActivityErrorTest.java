/*
 * Checks that the sales header shows an error when the server fails the current sales activity
 * request. The backend is moved to a free port, and an HTTP proxy takes over the old port and
 * relays every request to it. Once a flag is set, the proxy answers requests for the current sales
 * activity with a bare 500. The alerts are opened with the flag clear, then the flag is set and
 * the header's update button is tapped.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;

import android.app.Activity;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The sales alerts' update when the server fails the sales activity after the categories came: the header tells the error. */
@RunWith(RobolectricTestRunner.class)
public class SalesActivityErrorTest {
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
  public void anUpdateWhoseSalesActivityFailsEndsInAnError() throws Exception {
    // the stand-in behind a front on the app's port, which answers the sales activity with a server error once told to
    int port = BackendServer.port();
    BackendServer.stop();
    // Port 0 lets the system pick a free port, whose number is returned, so the old port stays
    // free for the proxy.
    int backend = BackendServer.start(0);
    java.util.concurrent.atomic.AtomicBoolean failActivity = new java.util.concurrent.atomic.AtomicBoolean();
    com.sun.net.httpserver.HttpServer front = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", port), 0);
    front.createContext("/", exchange -> {
      // The flag is read on each request, so the alerts load normally and only the later update
      // fails. A length of -1 sends the 500 with no body.
      if (failActivity.get() && exchange.getRequestURI().getPath().endsWith("sales_action/activities/current")) {
        exchange.sendResponseHeaders(500, -1);
        exchange.close();
        return;
      }
      java.net.HttpURLConnection back = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + backend + exchange.getRequestURI()).openConnection();
      back.setRequestMethod(exchange.getRequestMethod());
      exchange.getRequestHeaders().forEach((name, values) -> values.forEach(value -> back.addRequestProperty(name, value)));
      byte[] sent = exchange.getRequestBody().readAllBytes();
      if (sent.length > 0) {
        back.setDoOutput(true);
        back.getOutputStream().write(sent);
      }
      int code = back.getResponseCode();
      java.io.InputStream in = code >= 400 ? back.getErrorStream() : back.getInputStream();
      byte[] body = in == null ? new byte[0] : in.readAllBytes();
      back.getHeaderFields().forEach((name, values) -> {
        // Transfer-Encoding and Content-Length are left out because sendResponseHeaders sets them
        // from the length it is given. The null name is the status line in HttpURLConnection's
        // header map.
        if (name != null && !name.equalsIgnoreCase("Transfer-Encoding") && !name.equalsIgnoreCase("Content-Length")) exchange.getResponseHeaders().put(name, values);
      });
      // For the JDK server, -1 means no body and 0 would mean a chunked body of unknown length, so
      // an empty body goes out as -1.
      exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
      if (body.length > 0) exchange.getResponseBody().write(body);
      exchange.close();
    });
    front.start();
    try {
      Activity sales = SalesHomeTest.openSalesAlerts();
      failActivity.set(true);
      View header = sales.findViewById(R.id.downloadData);
      AppDriver.tapView(header.findViewById(R.id.button));
      // the categories come, the activity fails: the header tells so
      waitFor(() -> AppDriver.texts(header).contains("Error in request") ? true : null);
    } finally {
      // Stopping with no delay frees the port even when the test fails.
      front.stop(0);
    }
  }
}
