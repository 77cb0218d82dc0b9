package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;

/** The ticket manager tests' steps: tapping a shown text, reading a list's rows, opening the list and its filters. */
public final class TicketSteps {
  private TicketSteps() {}

  /** Taps the clickable view that holds the text, scrolling a list until it shows. */
  public static void tap(View root, String text) {
    int[] row = {0};
    View target = waitFor(() -> {
      if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
        RecyclerView list = (RecyclerView) root;
        list.scrollToPosition(row[0]++ % Math.max(1, list.getAdapter().getItemCount()));
        shadowOf(Looper.getMainLooper()).idle();
      }
      ArrayList<View> found = new ArrayList<>();
      root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      for (View view : found) {
        if (view instanceof TextView && !((TextView) view).getText().toString().equals(text)) continue;
        View clickable = view;
        while (clickable != null && !clickable.hasOnClickListeners()) {
          clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        if (clickable != null && view.isShown()) return clickable;
      }
      return null;
    });
    tapView(target);
  }

  /** The texts of every row of the screen's list, each scrolled into view. */
  static String rows(Activity list) {
    RecyclerView rows = list.findViewById(R.id.recyclerView);
    StringBuilder texts = new StringBuilder();
    for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      texts.append(AppDriver.texts(rows));
    }
    return texts.toString();
  }

  /** On the new ticket's form: the accountable area picked, then Create ticket tapped, until it is created. */
  static void create(Activity creation, String area) {
    tap(creation.findViewById(R.id.recyclerView), "Accountable area");
    tap(creation.findViewById(R.id.fragmentContainer), area);
    creation.onBackPressed();
    tap(waitFor(() -> creation.findViewById(R.id.recyclerView)), "Create ticket");
    waitFor(() -> "Task created successfully".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) ? true : null);
  }

  /** Home → the Ticket manager row → the ticket list (HomeTicketManagerView2). */
  public static Activity openTickets(Activity home) throws Exception {
    tapView(AppDriver.homeRow(home, "Ticket manager"));
    android.content.Intent started = AppDriver.waitForStart(home);
    org.junit.Assert.assertEquals(com.evnetra.neofrogmi.views.HomeTicketManagerView2.class.getName(), started.getComponent().getClassName());
    return AppDriver.open(started);
  }

  /**
   * Taps the filters menu item, and runs the drawer's slide until it is open: the slide moves on
   * at each frame drawn (computeScroll), which the host here does not draw by itself.
   */
  static void openFilters(Activity list) {
    shadowOf(list).clickMenuItem(R.id.ticket_manager_filters);
    DrawerLayout drawer = list.findViewById(R.id.ticketManagerDrawer);
    waitFor(() -> {
      drawer.computeScroll();
      return drawer.isDrawerOpen(GravityCompat.END) ? true : null;
    });
  }
}
