/*
 * Drives the app under Robolectric against a local BackendServer, with a temporary JSON file
 * published as the Remote Config values that sets the store-work activation flag to "disabled".
 * Each test logs in, taps the "Ticket workflow" home row and opens the screen that tap starts. One
 * test reads the incident list and then a tapped incident's tasks. The other opens the filters
 * drawer and checks that tapping the "Closed" status shows its check icon. Set-up writes the file
 * and sets the system property before the app starts, and tear-down clears the property and
 * deletes the file.
 */
package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.ListSteps.rows;
import static com.evnetra.neofrogmi.ListSteps.tapInLists;
import static com.evnetra.neofrogmi.AppDriver.tapView;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/**
 * With store work's Remote Config flag off (a published value other than "enabled"), the home row
 * opens TicketWorkflowHomeView on the incidents; a tapped incident shows its tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketWorkflowHomeRowTest {
  /**
   * Remote Config file written for each test, kept in a field so tear-down can delete it.
   */
  private File published;

  @Before
  public void startBackend() throws Exception {
    published = File.createTempFile("remote-config", ".json");
    Files.write(published.toPath(), "{\"rel_store_work_module_activation\": \"disabled\"}".getBytes(StandardCharsets.UTF_8));
    // The property is set before AppDriver.startApp, so the flag value is already published when
    // the app starts.
    System.setProperty("remoteconfig.values", published.getPath());
    AppDriver.startApp();
    // The port comes from the "backend.port" system property and falls back to 8089 when it is
    // unset.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    // The property is process-wide, so it is cleared here to keep the published flag from reaching
    // test classes that run later.
    System.clearProperty("remoteconfig.values");
    published.delete();
  }

  @Test
  public void theHomeRowListsIncidentsAndATappedOnesTasks() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    // waitForStart returns the intent the home activity started after the tap, and the assertion
    // checks its target class.
    Intent started = waitForStart(home);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity workflow = AppDriver.open(started);
    // the incidents of both her stores
    View screen = workflow.getWindow().getDecorView();
    // The lambda returns null to keep waitFor polling and returns true once the incident row is
    // listed.
    waitFor(() -> rows(screen).contains("Góndola de lácteos sin precios") ? true : null);
    assertTrue(rows(screen).contains("Filtración en bodega"));
    // The tasks appear on the same screen, so the same decor view is searched after the tap.
    tapInLists(screen, "Góndola de lácteos sin precios");
    waitFor(() -> rows(screen).contains("Instalar flejes en la góndola") ? true : null);
    assertTrue(rows(screen).contains("Imprimir flejes"));
  }

  @Test
  public void aStatusTappedInTheFiltersShowsAsChecked() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Activity workflow = AppDriver.open(waitForStart(home));
    waitFor(() -> rows(workflow.getWindow().getDecorView()).contains("Góndola de lácteos sin precios") ? true : null);
    shadowOf(workflow).clickMenuItem(R.id.ticket_manager_filters);
    DrawerLayout drawers = workflow.findViewById(R.id.drawer);
    // computeScroll advances the drawer's slide, and the poll ends once the end-side drawer
    // reports open.
    waitFor(() -> {
      drawers.computeScroll();
      return drawers.isDrawerOpen(GravityCompat.END) ? true : null;
    });
    View drawer = workflow.findViewById(R.id.navigationDrawerFrame);
    // by default only the entered and in-progress statuses are checked
    View closed = waitFor(() -> statusCell(drawer, "Closed"));
    assertEquals(View.GONE, closed.findViewById(R.id.icon_check).getVisibility());

    tapView(closed);
    // Idling the main looper runs the work the tap posted; the cell is then looked up again rather
    // than reused.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, statusCell(drawer, "Closed").findViewById(R.id.icon_check).getVisibility());
  }

  /** The status grid's cell titled with the text, the filter list scrolled to the grid. */
  private static View statusCell(View drawer, String title) {
    ((RecyclerView) drawer.findViewById(R.id.filterRecyclerView)).scrollToPosition(1);
    // Idling lets the scroll lay out the list, so the grid at position 1 is bound before its views
    // are searched.
    shadowOf(Looper.getMainLooper()).idle();
    ArrayList<View> found = new ArrayList<>();
    // FIND_VIEWS_WITH_TEXT also matches text that only contains the title, ignoring case, so the
    // loop below narrows the matches.
    drawer.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
    for (View view : found) {
      // Only a view with id R.id.title whose whole text equals the title passes; a longer text
      // that merely contains "Closed" is skipped.
      if (view.getId() != R.id.title || !((TextView) view).getText().toString().equals(title)) continue;
      View cell = (View) view.getParent();
      // The title's parent counts as a status cell only if it holds an icon_check, which excludes
      // other views with the same title.
      if (cell.findViewById(R.id.icon_check) != null) return cell;
    }
    // Null when no cell matches yet, which keeps the caller's waitFor polling.
    return null;
  }
}
