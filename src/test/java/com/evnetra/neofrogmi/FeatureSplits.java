package com.evnetra.neofrogmi;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.util.Properties;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part of loading installed feature splits: before each test's Application is created, registers the
 * resource packages of communications (0x7b), shelf (0x7c), storework (0x7d) and dynamicshelf (0x7e), which the build
 * links with the ids of their committed R.java and lists in test_config.properties.
 */
public final class FeatureSplits implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    if (RuntimeEnvironment.getApiLevel() < 35) return;
    for (String apk : featureApks()) {
      ApplicationInfo feature = new ApplicationInfo();
      feature.sourceDir = apk;
      Resources.registerResourcePaths(apk, feature);
    }
  }

  private static String[] featureApks() {
    Properties config = new Properties();
    try (InputStream in = FeatureSplits.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
      config.load(in);
    } catch (Exception e) {
      throw new IllegalStateException("test_config.properties not readable", e);
    }
    String apks = config.getProperty("android_feature_apks", "").trim();
    return apks.isEmpty() ? new String[0] : apks.split(",");
  }
}
