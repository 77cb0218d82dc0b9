/*
 * Drives the drawer's send-to-support action and checks that the expected files appear under the
 * user's folder of a local bucket directory. Before the app and backend start, each test gets a
 * fresh temporary directory through the s3.root property and a remote-config JSON file through
 * remoteconfig.values. The second test rewrites that JSON to turn off the worker path, then
 * reopens home so the upload can run. The shared helper logs in, fires the menu action, checks the
 * snackbar text and polls the directory until every expected suffix is present.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.google.android.material.navigation.NavigationView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** The drawer's "send my data to support": the user's Realm files land in the user-data bucket, by the worker or directly. */
@RunWith(RobolectricTestRunner.class)
public class SendDataToSupportTest {
  private File s3Root;
  private File published;

  @Before
  public void startBackend() throws Exception {
    // A new directory for each test, so files left by an earlier run cannot satisfy the poll in
    // sendAndWaitForUpload.
    s3Root = Files.createTempDirectory("s3-session").toFile();
    System.setProperty("s3.root", s3Root.getPath());
    published = File.createTempFile("remote-config", ".json");
    // An empty JSON object, which sets no flag; the second test overwrites this same file with its
    // own value before logging in.
    Files.write(published.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
    System.setProperty("remoteconfig.values", published.getPath());
    AppDriver.startApp();
    // The port comes from the backend.port system property and falls back to 8089.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    // Both properties are cleared so a later test class in the same JVM does not inherit this
    // run's paths.
    System.clearProperty("remoteconfig.values");
    System.clearProperty("s3.root");
    published.delete();
  }

  /**
   * Ana sends her data from the drawer; the snackbar says so; returns the files that reached her folder of the
   * bucket (when reopenHome, once she is back on home, whose sync round runs the queued uploads).
   */
  private List<String> sendAndWaitForUpload(boolean reopenHome, String... expected) {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    waitForText(home, "Hi, Ana!");
    NavigationView drawer = home.findViewById(R.id.home_navigation_view);
    drawer.getMenu().performIdentifierAction(R.id.menu_navigation_send_database, 0);
    // the short snackbar, before waitFor's clock steps let it go
    shadowOf(Looper.getMainLooper()).idle();
    String sent = RuntimeEnvironment.getApplication().getString(R.string.database_sent);
    // The snackbar text is matched against the app's own string resource, so the check holds in
    // whatever locale the resources resolve to.
    assertTrue(AppDriver.texts(home.getWindow().getDecorView()).contains(sent));
    // Only the direct path needs this step: a newly built and set-up HomeView is what starts the
    // queued upload, and without it the poll below would never find the folder.
    if (reopenHome) Robolectric.buildActivity(HomeView.class).setup();
    // The folder is s3Root, then the user-data bucket name the application reports, then a fixed
    // company and user path. It must match where the upload writes or nothing is ever found.
    File folder = new File(new File(s3Root, NeoCaldatoApplication.Companion.getsS3UserDataBucket()),
        "company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/user_25e03fb1-a756-4598-9883-809c8479cd06");
    // Returning null tells waitFor the files are not there yet; a list of names ends the wait.
    return waitFor(() -> {
      if (!folder.exists()) return null;
      try (Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
        List<String> names = files.filter(Files::isRegularFile).map(p -> p.getFileName().toString()).collect(Collectors.toList());
        // Names are matched by suffix, so ".realm" is also met by "enc_default.realm". Three
        // expected names can therefore be satisfied by two files, which is why the tests also
        // assert a size of at least three.
        for (String name : expected) if (names.stream().noneMatch(n -> n.endsWith(name))) return null;
        return names;
      } catch (java.io.IOException e) {
        // Files.walk throws a checked IOException, which the lambda cannot declare, so it is
        // rethrown unchecked.
        throw new IllegalStateException(e);
      }
    });
  }

  @Test
  public void byTheWorkerHerRealmFilesReachTheBucket() {
    List<String> sent = sendAndWaitForUpload(false, "enc_default.realm", ".realm", "data.zip");
    assertTrue(sent.toString(), sent.size() >= 3);
  }

  @Test
  public void withoutTheWorkerHerRealmFilesReachTheBucketToo() throws Exception {
    // Written before the helper logs in, so the app reads upload_database_s3_using_worker as false
    // and uploads directly. That is why this test passes reopenHome as true.
    Files.write(published.toPath(), "{\"upload_database_s3_using_worker\": false}".getBytes(StandardCharsets.UTF_8));
    List<String> sent = sendAndWaitForUpload(true, "enc_default.realm", ".realm", "data.zip");
    assertTrue(sent.toString(), sent.size() >= 3);
  }
}
