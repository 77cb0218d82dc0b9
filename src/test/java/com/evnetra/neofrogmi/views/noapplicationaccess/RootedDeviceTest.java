/*
 * Checks that the launcher refuses a rooted device. After AppDriver.startApp, a package by a root
 * manager's name is installed into Robolectric's package manager. The splash is built, and the
 * intent it starts must be NoApplicationAccessActivity. That screen, once opened, must show the
 * app_cannot_run_on_this_device text and a logo with a drawable. No backend is started.
 */
package com.evnetra.neofrogmi.views.noapplicationaccess;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.SplashView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On a rooted device (a root manager installed) the launcher opens the no-access screen: the logo and why. */
@RunWith(RobolectricTestRunner.class)
public class RootedDeviceTest {
  @Test
  public void theLauncherBlocksARootedDevice() throws Exception {
    AppDriver.startApp();
    PackageInfo magisk = new PackageInfo();
    magisk.packageName = "com.topjohnwu.magisk";
    // Only the package name is set. Installing it into the shadow package manager is what the
    // launcher is expected to detect.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(magisk);

    Intent next = waitForStart(Robolectric.buildActivity(SplashView.class).setup().get());
    assertEquals(NoApplicationAccessActivity.class.getName(), next.getComponent().getClassName());
    Activity blocked = AppDriver.open(next);
    String shown = AppDriver.texts(blocked.getWindow().getDecorView());
    // The screen's joined texts must contain the resource string; a failure prints them.
    assertTrue(shown, shown.contains(blocked.getString(R.string.app_cannot_run_on_this_device)));
    // A non-null drawable means the logo image was actually set on the view.
    assertNotNull(((ImageView) blocked.findViewById(R.id.no_access_caldato_logo)).getDrawable());
  }
}
