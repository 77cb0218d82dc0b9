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
 * androidx.startup's, which initialises WorkManager) are created after the Application and before its onCreate, in
 * the app's default process, as Android does at start (HostStartsTheApp, which robolectric.properties names).
 */
public final class AppHost {
  private AppHost() {}

  /** The app's start as Android does it: its process named, then the manifest's providers, then its onCreate goes on. */
  @org.robolectric.annotation.Implements(Application.class)
  public static class HostStartsTheApp extends org.robolectric.shadows.ShadowApplication {
    @org.robolectric.annotation.Implementation
    protected void onCreate() throws Exception {
      appRunsInItsDefaultProcess();
      installManifestProviders();
    }
  }

  public static void installManifestProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
    if (info.providers == null) return;
    for (ProviderInfo provider : info.providers) {
      if (provider.name.equals("androidx.core.content.FileProvider")) continue; // created on use by its callers
      Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
    }
  }

  /**
   * The host starts the app's process again, as after Android ended it: a new Application on the same data (the
   * session the app keeps is its own, as stored), whose onCreate runs.
   */
  public static void appStartsAgain() throws Exception {
    Application started = app().getClass().getDeclaredConstructor().newInstance();
    org.robolectric.Shadows.shadowOf(started).callAttach(app().getBaseContext());
    started.onCreate();
  }

  /**
   * The host's part in binding the app's own LocationService: the service created and its binder handed to the binding
   * screen. Returns the service, which a test feeds the device's location fix.
   */
  public static com.evnetra.neofrogmi.helpers.services.LocationService hostBindsLocationService() {
    Application app = RuntimeEnvironment.getApplication();
    android.content.Intent intent = new android.content.Intent(app, com.evnetra.neofrogmi.helpers.services.LocationService.class);
    com.evnetra.neofrogmi.helpers.services.LocationService service = Robolectric.buildService(
        com.evnetra.neofrogmi.helpers.services.LocationService.class, intent).create().get();
    org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
    return service;
  }

  /** The host runs the app in its default process, named after its package (Robolectric leaves it unnamed): WorkManager runs its work only there. */
  public static void appRunsInItsDefaultProcess() {
    Application app = RuntimeEnvironment.getApplication();
    app.getApplicationInfo().processName = app.getPackageName();
    org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName());
  }

  /** The host's part for an execution that is sent: the device's storage and the bound LocationService (returned). */
  public static com.evnetra.neofrogmi.helpers.services.LocationService hostRunsTheApp() {
    deviceHasStorage();
    return hostBindsLocationService();
  }

  /** The finished runs of a worker class that WorkManager holds, or null while one of them is still to run. */
  public static Integer finishedRuns(Class<?> worker) {
    try {
      java.util.List<androidx.work.WorkInfo> runs = androidx.work.WorkManager.getInstance(app())
          .getWorkInfosByTag(worker.getName()).get();
      for (androidx.work.WorkInfo run : runs) if (!run.getState().isFinished()) return null;
      return runs.size();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The device's camera app, which answers the image capture intent. */
  public static void cameraAppIsInstalled() {
    android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
    camera.activityInfo = new android.content.pm.ActivityInfo();
    camera.activityInfo.packageName = "com.android.camera";
    camera.activityInfo.name = "com.android.camera.Camera";
    org.robolectric.Shadows.shadowOf(app().getPackageManager())
        .addResolveInfoForIntent(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
  }

  /** The device's documents app, which answers the open-document intent the attachment screen offers. */
  public static void documentsAppIsInstalled() {
    android.content.pm.ResolveInfo documents = new android.content.pm.ResolveInfo();
    documents.activityInfo = new android.content.pm.ActivityInfo();
    documents.activityInfo.packageName = "com.android.documentsui";
    documents.activityInfo.name = "com.android.documentsui.picker.PickActivity";
    org.robolectric.Shadows.shadowOf(app().getPackageManager()).addResolveInfoForIntent(new android.content.Intent(
        android.content.Intent.ACTION_OPEN_DOCUMENT, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), documents);
  }

  /** The device's storage, which Robolectric reports as none: the app checks for free space before it writes an execution. */
  public static void deviceHasStorage() {
    org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }
}
