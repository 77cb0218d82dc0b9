package com.evnetra.neofrogmi.v2.base.services;

import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.robolectric.Robolectric;

/** The push tests' steps: a push delivered to the app's messaging service, the files a support push put in a bucket folder. */
final class PushSteps {
  private PushSteps() {}

  /** Delivers a push as the host does: to the app's messaging service, its payload JSON under one data key. */
  static void deliver(String json) {
    CaldatoFCMIDListenerService service = Robolectric.setupService(CaldatoFCMIDListenerService.class);
    service.onMessageReceived(new RemoteMessage.Builder("neofrogmi@fcm.googleapis.com").addData("message", json).build());
  }

  /** The files under a bucket folder, none while it is not there yet. */
  static List<Path> files(File folder) {
    try (Stream<Path> files = Files.walk(folder.toPath())) {
      return files.filter(Files::isRegularFile).collect(Collectors.toList());
    } catch (Exception notYet) {
      return Collections.emptyList();
    }
  }
}
