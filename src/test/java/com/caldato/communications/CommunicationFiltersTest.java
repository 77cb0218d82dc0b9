/*
 * Opens the communications list against the local backend and works its filters drawer: it ticks
 * states, picks a start and end date on two calendars, and applies, checking that the list shrinks
 * to the communications in range. Other tests check that ticked states survive the list view being
 * rebuilt after a detail visit, and that reopening the dates to set only the end keeps the start
 * picked before. Helpers open the drawer by driving its slide, tap views found by text, gather the
 * calendars from the drawer's tree, and call a calendar's date listener directly.
 */
package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.logInToHome;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evnetra.neofrogmi.AppDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import server.BackendServer;

/** The filters drawer of the communications list: states and a date range, applied, change the list. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationFiltersTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void theExpiredStateAndANovemberRangeShowTheNovemberCount() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Campaña de Navidad");
    // R here is the communications module's own resources; the common module's ids are written out
    // in full elsewhere.
    RecyclerView list = communications.findViewById(R.id.communication_recyclerView);

    // The filters menu item opens the drawer on its end side.
    shadowOf(communications).clickMenuItem(R.id.communication_list_filters);
    // the drawer's slide moves on at each frame drawn (computeScroll), which the host here does not draw by itself
    DrawerLayout drawerLayout = communications.findViewById(R.id.list_drawer_layout);
    AppDriver.waitFor(() -> {
      // Each computeScroll call advances the slide, so the loop repeats until the drawer reports
      // itself open.
      drawerLayout.computeScroll();
      return drawerLayout.isDrawerOpen(GravityCompat.END) ? true : null;
    });
    View drawer = communications.findViewById(R.id.list_nav_view);
    click(drawer, "Expired");
    click(drawer, "Dates");
    // the start and end calendars of the range: 20 and 21 November 2026
    List<CalendarView> calendars = AppDriver.waitFor(() -> {
      List<CalendarView> found = new ArrayList<>();
      collect(drawer, found);
      // Returns the list only once exactly two calendars are found, otherwise null to keep
      // polling.
      return found.size() == 2 ? found : null;
    });
    // Months count from zero, as in CalendarView's callback, so 10 is November: the range is 20 to
    // 21 November.
    pickDay(calendars.get(0), 2026, 10, 20);
    pickDay(calendars.get(1), 2026, 10, 21);
    // "Filters" leads back from the dates to the main filter view, where Apply appears.
    click(drawer, "Filters");
    AppDriver.waitFor(() -> find(drawer, "Apply"));
    click(drawer, "Apply");

    // The count drops to one only after the filtered load returns.
    AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1 ? true : null);
    String shown = waitForText(communications, "Inventario de noviembre");
    assertFalse(shown.contains("Campaña de Navidad"));
  }

  @Test
  public void backFromADetailTheDrawerKeepsTheCheckedStates() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Campaña de Navidad");
    // to a communication and back: the list's view is made again
    click(communications.getWindow().getDecorView(), "Nuevo horario de verano");
    waitForText(communications, "Lunes a domingo de 9:00 a 22:00.");
    // Coming back from the detail rebuilds the list's view, which is the case this test covers.
    communications.onBackPressed();
    waitForText(communications, "Campaña de Navidad");

    View drawer = openDrawer(communications);
    click(drawer, "Expired");
    click(drawer, "Apply");
    // pending and done stay checked beside expired, so today's communications still show
    SwipeRefreshLayout swiper = communications.findViewById(R.id.communication_list_swiper);
    // Waiting until the swipe refresh stops means the filtered load has finished before the text
    // is checked.
    AppDriver.waitFor(() -> swiper.isRefreshing() ? null : true);
    waitForText(communications, "Campaña de Navidad");
  }

  @Test
  public void anEndPickedOnReopeningTheDatesKeepsTheStartPickedBefore() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Campaña de Navidad");

    View drawer = openDrawer(communications);
    click(drawer, "Expired");
    click(drawer, "Dates");
    // Only the start calendar is set on this first visit.
    pickDay(calendars(drawer).get(0), 2026, 10, 20);
    click(drawer, "Filters");
    AppDriver.waitFor(() -> find(drawer, "Apply"));
    // the dates again, for the end only: 2 December
    click(drawer, "Dates");
    // Month 11 is December, counted from zero, so the end is 2 December.
    pickDay(calendars(drawer).get(1), 2026, 11, 2);
    click(drawer, "Filters");
    AppDriver.waitFor(() -> find(drawer, "Apply"));
    click(drawer, "Apply");

    // from 20 November: November's inventory, expired on the 30th, is in the range (last, on the second page)
    RecyclerView list = communications.findViewById(R.id.communication_recyclerView);
    AppDriver.waitFor(() -> {
      // Scrolling to the last item on each round makes the list load its next page, until the
      // November inventory appears.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      return AppDriver.texts(list).contains("Inventario de noviembre") ? true : null;
    });
  }

  /**
   * Polls until the drawer holds exactly two calendars, in the order collect walks the tree; index
   * 0 is used as the start and index 1 as the end.
   */
  private static List<CalendarView> calendars(View drawer) {
    return AppDriver.waitFor(() -> {
      List<CalendarView> found = new ArrayList<>();
      collect(drawer, found);
      return found.size() == 2 ? found : null;
    });
  }

  private static View openDrawer(Activity communications) {
    shadowOf(communications).clickMenuItem(R.id.communication_list_filters);
    DrawerLayout drawerLayout = communications.findViewById(R.id.list_drawer_layout);
    AppDriver.waitFor(() -> {
      drawerLayout.computeScroll();
      return drawerLayout.isDrawerOpen(GravityCompat.END) ? true : null;
    });
    return communications.findViewById(R.id.list_nav_view);
  }

  /** A tap on a day of the calendar: the calendar tells its listener the picked date. */
  private static void pickDay(CalendarView calendar, int year, int month, int day) {
    // Reads private fields by name through reflection: the calendar's mDelegate, then that
    // delegate's mOnDateChangeListener.
    Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
    CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
    // The listener gets the same zero-based month the platform would pass.
    listener.onSelectedDayChange(calendar, year, month, day);
  }

  private static View find(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // Returns the first match in view order, or null, which keeps a waiting caller polling.
    return found.isEmpty() ? null : found.get(0);
  }

  private static void click(View root, String text) {
    View view = AppDriver.waitFor(() -> find(root, text));
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    // The view tapped is the nearest ancestor of the match that has a click listener.
    AppDriver.tapView(view);
  }

  private static void collect(View view, List<CalendarView> found) {
    // Walks the tree depth-first, adding calendars in child order and not looking inside them.
    if (view instanceof CalendarView) found.add((CalendarView) view);
    else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
    }
  }
}
