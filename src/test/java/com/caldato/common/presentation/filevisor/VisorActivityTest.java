/*
 * Drives the file viewer in three cases. Started with only a file path and no cloud settings, it
 * finishes at once. Started with settings on an image already in its cache folder, it shows that
 * image and keeps the same fragment through a pause-stop-restart cycle. When rebuilt from a saved
 * state, it shows the image again. viewerOfCachedImage places the file in the cache folder at the
 * path that follows the bucket name, and waitForImage polls until the image view is visible and
 * then returns the fragment in the frame.
 */
package com.caldato.common.presentation.filevisor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.data.CloudManager;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The file viewer needs the cloud settings a caller passes; started without them it closes itself. */
@RunWith(RobolectricTestRunner.class)
public class VisorActivityTest {
  @Test
  public void withoutItsExtrasTheViewerClosesItself() throws Exception {
    AppDriver.startApp();
    // Only PARAM_FILE is set, so the configuration and identity pool extras are missing.
    Activity viewer = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), VisorActivity.class)
        .putExtra(VisorActivity.PARAM_FILE, "s3://neocaldato-images/company_x/afiche.jpg"));
    assertTrue(viewer.isFinishing());
  }

  @Test
  public void backFromTheBackgroundTheViewerKeepsTheImageItShows() throws Exception {
    AppDriver.startApp();
    ActivityController<VisorActivity> viewer = Robolectric.buildActivity(VisorActivity.class, viewerOfCachedImage()).setup();
    Fragment shown = waitForImage(viewer.get());
    // A full background round trip on the same activity instance; the fragment found afterwards
    // must be the same object, not a new one.
    viewer.pause().stop().restart().start().resume();
    waitForImage(viewer.get());
    assertSame(shown, viewer.get().getSupportFragmentManager().findFragmentById(com.caldato.common.R.id.frame));
  }

  @Test
  public void aViewerTheSystemRestoresShowsItsImageAgain() throws Exception {
    AppDriver.startApp();
    Intent intent = viewerOfCachedImage();
    ActivityController<VisorActivity> viewer = Robolectric.buildActivity(VisorActivity.class, intent).setup();
    waitForImage(viewer.get());
    Bundle saved = new Bundle();
    // State is saved after stop, and the bundle then seeds a separate activity built from the same
    // intent.
    viewer.pause().stop().saveInstanceState(saved);
    // a new activity without the old one's view models, as after the process was killed in the background
    waitForImage(Robolectric.buildActivity(VisorActivity.class, intent).setup(saved).get());
  }

  /** An image opened once before, so it is already in the viewer's folder. */
  private static Intent viewerOfCachedImage() throws Exception {
    File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "visor");
    File image = new File(folder, "company_x/afiche.jpg");
    // mkdirs creates both the folder and the company subfolder, which must exist before the write.
    image.getParentFile().mkdirs();
    // The bytes are not a real JPEG; the test checks only that the image view becomes visible.
    Files.write(image.toPath(), "file afiche.jpg".getBytes());
    CloudManager keys = new CloudManager(RuntimeEnvironment.getApplication());
    return new Intent(RuntimeEnvironment.getApplication(), VisorActivity.class)
        .putExtra(VisorActivity.CONFIG_FILE_ENVIRONMENT, keys.getConfigurationFileFromEnvironment())
        .putExtra(VisorActivity.COGNITO_IDENTITY_POOL, keys.getCognitoIdentityPool())
        .putExtra(VisorActivity.PARAM_FILE, "s3://neocaldato-images/company_x/afiche.jpg")
        .putExtra(VisorActivity.PARAM_FOLDER, folder.getPath());
  }

  private static Fragment waitForImage(VisorActivity viewer) {
    AppDriver.waitFor(() -> {
      View image = viewer.findViewById(com.caldato.common.R.id.imageView);
      // Returning null keeps waitFor polling, and a visible view ends the wait.
      return image != null && image.getVisibility() == View.VISIBLE ? image : null;
    });
    // The fragment is read after the image shows, so it is the one displaying it.
    return viewer.getSupportFragmentManager().findFragmentById(com.caldato.common.R.id.frame);
  }
}
