package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.ListSteps;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEmptyActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/** The finished tab lists the stand-in's finished executions of the store (and another store's tab none of them); a row's copy icon puts its id on the clipboard and its share icon offers its report, "Load more" brings the next page and goes away after the last, and a tap opens the execution's summary page; one just finished and not sent yet says on a tap that it is still uploading; the map stays after she leaves the screen briefly. */
// the map case goes second: the app's singletons (its session, its stores) outlive a test in this JVM
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class FinishedExecutionsTest {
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
  public void anaOpensTheSummaryOfHerLastFinishedExecution() throws Exception {
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Centro");
    ((TabLayout) activities.findViewById(R.id.tablayout)).getTabAt(2).select();
    RecyclerView finished = activities.findViewById(R.id.finished_executions_recyclerview);

    // the row of the last one (listed first): a tap on its card
    View row = finished.findContainingItemView(StoreBeatSteps.scrollTo(finished, "Revisión de góndola"));
    // its copy icon puts the execution's id on the clipboard and says so, its share icon offers the execution's report
    tapView(row.findViewById(R.id.btn_copy));
    assertEquals("e0174167-dfda-40f5-b924-fcc71be64763",
        activities.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals(activities.getString(R.string.event_uuid_copied_message), ShadowToast.getTextOfLatestToast());
    tapView(row.findViewById(R.id.btn_share));
    Intent shared = waitForStart(activities).getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/reports/e0174167-dfda-40f5-b924-fcc71be64763.pdf"));
    // 23 finished there, 20 a page: "Load more" brings the next page (from 20), down to the oldest, 021; then it goes away
    tapView(ListSteps.withId(finished, R.id.button_load_more));
    StoreBeatSteps.scrollTo(finished, "Revisión de góndola 021");
    View loadMore = ListSteps.withId(finished, R.id.button_load_more);
    tapView(loadMore);
    assertFalse(loadMore.isShown());
    row = finished.findContainingItemView(StoreBeatSteps.scrollTo(finished, "Revisión de góndola"));
    tapView(row.findViewById(R.id.executions_item_container));
    Activity summary = AppDriver.open(waitForStart(activities));
    assertEquals(ExecutionAnalyzedWebView.class, summary.getClass());
    WebView page = summary.findViewById(R.id.execution_analyzed_webview);
    assertEquals(NeoCaldatoApplication.Companion.getBaseUrl() + "/mobile/executions/e0174167-dfda-40f5-b924-fcc71be64763/summary",
        shadowOf(page).getLastLoadedUrl());
    // the page the WebView asked for, with the session's headers, as the stand-in serves it
    java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(shadowOf(page).getLastLoadedUrl()).openConnection();
    shadowOf(page).getLastAdditionalHttpHeaders().forEach(http::setRequestProperty);
    assertEquals(200, http.getResponseCode());
    String html = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    assertTrue(html.contains("Revisión de góndola") && html.contains("100%"));

    // changed to Tienda Providencia, where she has finished none: its tab says so, and lists none of Tienda Centro's
    shadowOf(activities).clickMenuItem(R.id.home_view_change_store);
    Activity providencia = StoreBeatSteps.pickStore(AppDriver.open(waitForStart(activities)), "Tienda Providencia");
    ((TabLayout) providencia.findViewById(R.id.tablayout)).getTabAt(2).select();
    String listed = AppDriver.waitFor(() -> {
      String rows = ListSteps.rows(providencia.findViewById(R.id.finished_executions_recyclerview));
      return rows.contains(providencia.getString(R.string.no_execution_available)) ? rows : null;
    });
    assertFalse(listed, listed.contains("Revisión de góndola"));

    // there she finishes the activity, not sent yet: a tap on it in the finished tab says it is still uploading
    AppHost.hostBindsLocationService();
    Activity preview = AppDriver.open(StoreBeatSteps.startInSameStore(providencia, "Revisión de góndola"));
    waitForText(preview, "Continue execution");
    StoreBeatSteps.tap(preview, "Continue execution");
    Activity execution = AppDriver.open(waitForStart(preview));
    waitForText(execution, "¿Qué productos faltan en la góndola?");
    ListSteps.editTexts(execution.getWindow().getDecorView()).get(0).setText("Arroz y aceite");
    tapView(execution.findViewById(R.id.action_forward_button));
    Activity review = AppDriver.open(waitForStart(execution));
    waitForText(review, "You have finished");
    tapView(review.findViewById(R.id.button));
    Activity home = AppDriver.open(waitForStart(review));
    RecyclerView sent = home.findViewById(R.id.finished_executions_recyclerview);
    tapView(sent.findContainingItemView(StoreBeatSteps.scrollTo(sent, "Revisión de góndola")).findViewById(R.id.executions_item_container));
    assertEquals(NeoCaldatoEmptyActivity.class.getName(), waitForStart(home).getComponent().getClassName());
  }

  @Test
  public void anaStillHasTheMapOfHerFinishedExecutionsAfterLeavingBriefly() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, "Activities"));
    Intent next = waitForStart(home);
    // the row opens the home of the store picked in the case before, or the store picker when run alone
    if (next.getComponent().getClassName().equals(StoreView.class.getName())) {
      Activity stores = AppDriver.open(next);
      waitForText(stores, "Tienda Providencia");
      StoreBeatSteps.tap(stores, "Tienda Providencia");
      next = waitForStart(stores);
    }
    ActivityController<HomeActivitiesView> screen = Robolectric.buildActivity(HomeActivitiesView.class, next).setup();
    ((TabLayout) screen.get().findViewById(R.id.tablayout)).getTabAt(2).select();
    waitFor(() -> screen.get().findViewById(R.id.finished_executions_recyclerview));
    // she leaves the screen for a moment and comes back to it
    screen.pause().stop().restart().start().resume();
    android.app.Fragment map = screen.get().getFragmentManager().findFragmentById(R.id.finished_events_map);
    assertTrue(map != null && map.isResumed());
  }
}
