/*
 * Checks the saved-users login against a live backend. Before the screen opens, one Realm
 * transaction writes a user with a password and an ApiKeyModel holding a stale token for the
 * current API environment. The test opens LoginUsersView, taps the stored user's row, and expects
 * the started intent to be HomeView. Home, built from that intent, must show the greeting and the
 * store count the backend returns.
 */
package com.evnetra.neofrogmi.views.login;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.models.others.UserModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs;
import com.evnetra.neofrogmi.views.HomeView;
import io.realm.Realm;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The older saved-users login (LoginUsersView, declared, started by no code): a stored account signs in to home. */
@RunWith(RobolectricTestRunner.class)
public class LoginUsersTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  /** The account an older login left on the device: its user with the password, and a stale access token. */
  private static void storedAccount(String username, String password, String name) {
    // The account goes into the Realm opened with the default config.
    Realm realm = Realm.getInstance(RealmConfigs.Companion.getRealmDefaultConfig());
    // Both objects are created in one transaction, so they commit together or not at all.
    realm.executeTransaction(r -> {
      UserModel user = r.createObject(UserModel.class);
      user.setUuid("stored-" + username);
      user.setUsername(username);
      user.setPassword(password);
      user.setName(name);
      // The key's primary key is the user's uuid, which is "stored-" plus the username. setUsers
      // then links the key back to the user object.
      ApiKeyModel key = r.createObject(ApiKeyModel.class, user.getUuid());
      key.setAccess_token("expired");
      // The key is tagged with the API environment the app is using right now.
      key.setEnvironment(NeoCaldatoApplication.Companion.getCurrentApiEnvironment());
      key.setLast_login(new Date());
      key.setUsers(user);
    });
  }

  @Test
  public void aStoredAccountTappedSignsInAtTheServerAndOpensHome() {
    storedAccount("ana", "ana-1234", "Ana");
    Activity users = Robolectric.buildActivity(LoginUsersView.class).setup().get();
    // Waiting for the display name first makes sure the list has bound the stored account before
    // its row is looked up.
    waitForText(users, "Ana");
    // waitFor retries the lookup until it returns non-null.
    View row = waitFor(() -> users.findViewById(R.id.users_user_container));
    tapView(row);
    Intent home = waitForStart(users);
    assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
    Activity homeView = Robolectric.buildActivity(HomeView.class, home).setup().get();
    // her name, and her stores from home_data, which the new session's token opened
    String shown = waitForText(homeView, "Assigned stores\n2");
    assertTrue(shown, shown.contains("Hi, Ana!"));
  }
}
