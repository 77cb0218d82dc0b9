package com.evnetra.neofrogmi.v2.background.logservice;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.base.services.CaldatoFCMIDListenerService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import server.BackendServer;

/**
 * Telemetry: with the service switched on in Remote Config, Frog.mi writes through FrogLogWriteService to the log
 * file; the boot broadcast schedules FrogLogSchedulerService, whose job has FrogLogSendService POST the log to
 * /telemetry, and the sent file is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TelemetryTest.HostJobScheduler.class)
public class TelemetryTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** The host's JobScheduler keeps the work items enqueued for a JobIntentService, to hand them to it. */
  @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
  public static class HostJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    static final List<JobInfo> jobs = new ArrayList<>();
    static final List<JobWorkItem> work = new ArrayList<>();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem item) {
      jobs.add(job);
      work.add(item);
      return super.enqueue(job, item);
    }
  }

  @Before
  public void startBackend() throws Exception {
    File published = folder.newFile("remote-config.json");
    Files.write(published.toPath(), "{\"frog_log_status_service\": true, \"frog_log_max_time_cache\": 0}".getBytes(StandardCharsets.UTF_8));
    System.setProperty("remoteconfig.values", published.getPath());
    Application app = RuntimeEnvironment.getApplication();
    app.getApplicationInfo().processName = app.getPackageName();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    System.clearProperty("remoteconfig.values");
    BackendServer.stop();
  }

  /** Runs the work enqueued for a JobIntentService as the host does: the service handles each item's intent. */
  private static void runEnqueuedWork(Class<?> service) {
    for (int i = 0; i < HostJobScheduler.jobs.size(); i++) {
      if (!HostJobScheduler.jobs.get(i).getService().getClassName().equals(service.getName())) continue;
      Intent intent = HostJobScheduler.work.get(i).getIntent();
      if (service == FrogLogWriteService.class) Robolectric.setupService(FrogLogWriteService.class).onHandleWork(intent);
      else Robolectric.setupService(FrogLogSendService.class).onHandleWork(intent);
    }
  }

  private static File[] logFiles() {
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir().getPath() + FrogLogConfig.Companion.getInstance().getLogsDirectory());
    File[] files = dir.listFiles();
    return files == null ? new File[0] : files;
  }

  @Test
  public void aLoggedPushReachesTheTelemetryEndpoint() throws Exception {
    AppDriver.logInToHome("ana", "ana-1234");

    // a push arrives; the service logs it with Frog.mi, whose write job appends it to the log file
    Robolectric.setupService(CaldatoFCMIDListenerService.class)
        .onMessageReceived(new RemoteMessage.Builder("neofrogmi@fcm.googleapis.com").addData("message", "{\"type\": \"unknown\"}").build());
    runEnqueuedWork(FrogLogWriteService.class);
    File log = logFiles()[0];
    String written = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
    assertTrue(written, written.contains("Push received"));

    // the boot broadcast schedules the sender's job; the host runs it when due
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
    JobScheduler scheduler = app.getSystemService(JobScheduler.class);
    JobInfo sender = waitFor(() -> scheduler.getAllPendingJobs().stream()
        .filter(j -> j.getService().getClassName().equals(FrogLogSchedulerService.class.getName())).findFirst().orElse(null));
    assertEquals(60_000L, sender.getMinLatencyMillis());
    long writtenAt = System.currentTimeMillis() / 1000;
    waitFor(() -> System.currentTimeMillis() / 1000 > writtenAt ? "" : null); // time passes, so the log counts as finished
    HostJobScheduler.jobs.clear();
    HostJobScheduler.work.clear();
    JobParameters params = (JobParameters) unsafe().allocateInstance(JobParameters.class);
    Robolectric.setupService(FrogLogSchedulerService.class).onStartJob(params);
    runEnqueuedWork(FrogLogSendService.class);

    // the stand-in took the report (a 2xx), on which the sent log file is deleted
    waitFor(() -> logFiles().length == 0 ? "" : null);
  }

  private static sun.misc.Unsafe unsafe() throws Exception {
    java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
    field.setAccessible(true);
    return (sun.misc.Unsafe) field.get(null);
  }
}
