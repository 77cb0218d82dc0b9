package com.evnetra.neofrogmi;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part that Robolectric leaves out by default: the content providers that the manifest declares (here
 * androidx.startup's, which initialises WorkManager) are created after the Application, as Android does at start.
 */
public final class AppHost {
  private AppHost() {}

  public static void installManifestProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
    if (info.providers == null) return;
    for (ProviderInfo provider : info.providers) {
      if (provider.name.equals("androidx.core.content.FileProvider")) continue; // created on use by its callers
      Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
    }
  }
}
