package com.evnetra.neofrogmi.utils.tools;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * CopyDataIntentService started with a backup named in its extras (as adb starts it): the user's Realm file is
 * replaced by the backup's, then the service ends the process. The host's part here: the process end is stopped at
 * the JVM's exit check, so the test's JVM goes on and sees that exit was asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class CopyDataIntentServiceTest {
  @Rule public TemporaryFolder backups = new TemporaryFolder();

  private static volatile boolean exitAsked;
  private SecurityManager before;

  @Before
  @SuppressWarnings("removal")
  public void startBackend() throws Exception {
    exitAsked = false;
    before = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission perm) {}

      @Override
      public void checkExit(int status) {
        exitAsked = true;
        throw new SecurityException("the process end is the host's");
      }
    });
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  @SuppressWarnings("removal")
  public void stopBackend() {
    BackendServer.stop();
    System.setSecurityManager(before);
  }

  @Test
  public void theBackupReplacesTheUsersRealmAndTheProcessEnds() throws Exception {
    AppDriver.logInToHome("ana", "ana-1234");
    // a support copy of her data, laid out as in the user-data bucket: <backup>/company_c/user_u/<backup>/<backup>.realm
    String name = "15-12-2026_10-00-00-0000";
    File backup = new File(backups.getRoot(), name);
    File realm = new File(backup, "company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/user_25e03fb1-a756-4598-9883-809c8479cd06/" + name + "/" + name + ".realm");
    realm.getParentFile().mkdirs();
    byte[] saved = "{\"backup\": \"ana\"}".getBytes(StandardCharsets.UTF_8);
    Files.write(realm.toPath(), saved);

    Intent restore = new Intent(RuntimeEnvironment.getApplication(), CopyDataIntentService.class)
        .putExtra("restore_db_back_up_path", backup.getPath())
        .putExtra("restore_db_user_name", "ana")
        .putExtra("restore_db_user_uuid", "25e03fb1-a756-4598-9883-809c8479cd06")
        .putExtra("restore_db_company_uuid", "21c128a7-5c55-4d2e-8879-b9f9b7cfed47");
    // the host starts it; its worker thread ends at System.exit(0), as written
    Robolectric.buildService(CopyDataIntentService.class, restore).create().startCommand(0, 1);

    waitFor(() -> exitAsked ? "" : null);
    File restored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ana_25e03fb1-a756-4598-9883-809c8479cd06.realm");
    assertArrayEquals(saved, Files.readAllBytes(restored.toPath()));
  }

  @Test
  public void aBackupThatIsNotThereLeavesTheUsersRealm() throws Exception {
    AppDriver.logInToHome("ana", "ana-1234");
    // her data on the device, and a restore asked with a backup name the bucket folder doesn't hold
    File current = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ana_25e03fb1-a756-4598-9883-809c8479cd06.realm");
    byte[] hers = "{\"device\": \"ana\"}".getBytes(StandardCharsets.UTF_8);
    Files.write(current.toPath(), hers);
    File backup = backups.newFolder("16-12-2026_09-00-00-0000");

    Intent restore = new Intent(RuntimeEnvironment.getApplication(), CopyDataIntentService.class)
        .putExtra("restore_db_back_up_path", backup.getPath())
        .putExtra("restore_db_user_name", "ana")
        .putExtra("restore_db_user_uuid", "25e03fb1-a756-4598-9883-809c8479cd06")
        .putExtra("restore_db_company_uuid", "21c128a7-5c55-4d2e-8879-b9f9b7cfed47");
    Robolectric.buildService(CopyDataIntentService.class, restore).create().startCommand(0, 1);

    waitFor(() -> exitAsked ? "" : null);
    assertArrayEquals(hers, Files.readAllBytes(current.toPath()));
  }
}
