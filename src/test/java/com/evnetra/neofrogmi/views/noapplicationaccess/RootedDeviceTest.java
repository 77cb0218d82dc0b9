package com.evnetra.neofrogmi.views.noapplicationaccess;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.SplashView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On a rooted device (a root manager installed) the launcher opens the no-access screen. */
@RunWith(RobolectricTestRunner.class)
public class RootedDeviceTest {
  @Test
  public void theLauncherBlocksARootedDevice() throws Exception {
    AppDriver.startApp();
    PackageInfo magisk = new PackageInfo();
    magisk.packageName = "com.topjohnwu.magisk";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(magisk);

    Intent next = waitForStart(Robolectric.buildActivity(SplashView.class).setup().get());
    assertEquals(NoApplicationAccessActivity.class.getName(), next.getComponent().getClassName());
    AppDriver.open(next);
  }
}
