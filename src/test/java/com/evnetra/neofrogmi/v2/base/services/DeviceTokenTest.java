package com.evnetra.neofrogmi.v2.base.services;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * The device's push token: at the app's start FCMRegistrationWorker, with no token sent yet, has FCMServerRequestWorker
 * ask FCM for the token, which FCM issues and delivers to CaldatoFCMIDListenerService.onNewToken; once the user is
 * logged in, the service keeps it and has the worker POST it to devices.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** The intent the host was asked to start the app's messaging service with for a new token. */
  private static Intent newTokenIntent() {
    Application app = RuntimeEnvironment.getApplication();
    Intent started;
    while ((started = shadowOf(app).getNextStartedService()) != null) {
      if ("com.google.firebase.messaging.NEW_TOKEN".equals(started.getAction())) return started;
    }
    return null;
  }

  /** The push tokens the stand-in keeps for the logged-in user's devices. */
  static JSONArray registeredDevices() throws Exception {
    String jwt = CurrentSession.Companion.getInstance().jwtNow().toString();
    HttpURLConnection connection = (HttpURLConnection)
        new URL("http://127.0.0.1:" + BackendServer.port() + "/api/v1/mobile/devices").openConnection();
    connection.setRequestProperty("Authorization", "Bearer " + jwt);
    try (InputStream in = connection.getInputStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
    }
  }

  /** The user's one registered device, once the app has marked its token sent. */
  static JSONObject sentDevice() {
    try {
      JSONArray devices = registeredDevices();
      return SharedPreferencesHelper.getSharedPreferenceValue(SharedPreferencesHelper.FCM_TOKEN_SENT, false)
          && devices.length() == 1 ? devices.getJSONObject(0) : null;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void theTokenFcmIssuesAtTheAppsStartReachesTheDevicesEndpoint() throws Exception {
    // the host starts the app's messaging service with the token FCM issued
    Intent delivery = waitFor(DeviceTokenTest::newTokenIntent);
    String token = delivery.getStringExtra("token");
    AppDriver.logInToHome("ana", "ana-1234");

    Robolectric.buildService(CaldatoFCMIDListenerService.class, delivery).create().startCommand(0, 1);
    assertEquals(token, SharedPreferencesHelper.getSharedPreferenceValue(SharedPreferencesHelper.CURRENT_FCM_TOKEN, ""));

    // the worker POSTs it; the stand-in's 200 marks it sent
    JSONObject device = waitFor(DeviceTokenTest::sentDevice);
    assertEquals(token, device.getString("registration_token"));
  }
}
