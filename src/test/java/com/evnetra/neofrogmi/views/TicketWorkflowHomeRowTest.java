package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * With store work's Remote Config flag off (a published value other than "enabled"), the home row
 * opens TicketWorkflowHomeView on the incidents; a tapped incident shows its tasks (job 52).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketWorkflowHomeRowTest {
  private File published;

  @Before
  public void startBackend() throws Exception {
    published = File.createTempFile("remote-config", ".json");
    Files.write(published.toPath(), "{\"rel_store_work_module_activation\": \"disabled\"}".getBytes(StandardCharsets.UTF_8));
    System.setProperty("remoteconfig.values", published.getPath());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("remoteconfig.values");
    published.delete();
  }

  @Test
  public void theHomeRowListsIncidentsAndATappedOnesTasks() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.homeRow(home, "Ticket workflow").performClick();
    Intent started = waitForStart(home);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity workflow = AppDriver.open(started);
    // the incidents of both her stores
    View screen = workflow.getWindow().getDecorView();
    waitFor(() -> rows(screen).contains("Góndola de lácteos sin precios") ? true : null);
    assertTrue(rows(screen).contains("Filtración en bodega"));
    tapInLists(screen, "Góndola de lácteos sin precios");
    waitFor(() -> rows(screen).contains("Instalar flejes en la góndola") ? true : null);
    assertTrue(rows(screen).contains("Imprimir flejes"));
  }

  /** Taps the shown view with exactly the text, scrolling each list to find it. */
  private static void tapInLists(View root, String text) {
    View target = waitFor(() -> clickableWith(root, text));
    target.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View clickableWith(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
      View clickable = view;
      while (clickable != null && !clickable.hasOnClickListeners()) {
        clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
      }
      if (clickable != null) return clickable;
    }
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < list.getChildCount(); c++) {
          View found = clickableWith(list.getChildAt(c), text);
          if (found != null) return found;
        }
      }
      return null;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = clickableWith(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The texts of every row of the lists under a view, each row scrolled into view. */
  private static String rows(View view) {
    StringBuilder texts = new StringBuilder();
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
      RecyclerView list = (RecyclerView) view;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        texts.append(AppDriver.texts(list));
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(rows(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }
}
