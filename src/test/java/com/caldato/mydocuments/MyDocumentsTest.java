/*
 * Opens a documents folder and checks a plain value and a linked document. The link's open button
 * loads a page into the app's WebView, and the test also reads that page straight from the
 * backend's URL. Up is then pressed step by step to return to the folder list and, from there, to
 * home. The visible helper finds a view by id only along fully visible branches, and click taps
 * the nearest clickable ancestor of a text match.
 */
package com.caldato.mydocuments;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.views.HomeView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A folder of ana's documents lists them; a linked one is read in the app's WebView; Up from the folders returns home. */
@RunWith(RobolectricTestRunner.class)
public class MyDocumentsTest {
  /**
   * Starts the app and the backend on the backend.port system property, or 8089 when it is unset.
   */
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
  public void aFoldersDocumentIsReadInTheAppAndUpAtTheRootGoesHome() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "My documents"));
    AppCompatActivity myDocuments = (AppCompatActivity) AppDriver.open(waitForStart(home));
    waitForText(myDocuments, "Reglamento");
    click(myDocuments, "Reglamento");

    // the folder's documents: a value shown as it is, a link with its open button
    String shown = waitForText(myDocuments, "Reglamento interno");
    // waitForText returns the text it matched, which must also hold the plain value shown with the
    // document.
    assertTrue(shown.contains("Desde el 01-01-2026"));
    // Polls for a visible open button, skipping any hidden copies with the same id.
    View open = AppDriver.waitFor(() -> visible(myDocuments.getWindow().getDecorView(), R.id.btnOpen));
    AppDriver.tapView(open);

    // read in the app: the WebView loads the document's page from the backend
    WebView page = AppDriver.waitFor(() -> myDocuments.findViewById(R.id.wvUrl));
    // getLastLoadedUrl stays null until the WebView loads something, so waitFor keeps polling.
    String url = AppDriver.waitFor(() -> shadowOf(page).getLastLoadedUrl());
    assertTrue(url, url.endsWith("/my_documents/pages/reglamento-interno"));
    assertEquals("Reglamento interno", myDocuments.getSupportActionBar().getTitle().toString());
    // The same URL is fetched over HTTP, to check that the page's content comes from the backend.
    try (InputStream in = new URL(url).openStream()) {
      assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("normas de convivencia"));
    }

    // Up twice comes back to the folders; once more, at the task root, goes home
    myDocuments.onSupportNavigateUp();
    myDocuments.onSupportNavigateUp();
    waitForText(myDocuments, "Liquidaciones");
    // A third Up, at the root, starts the home screen.
    myDocuments.onSupportNavigateUp();
    assertEquals(HomeView.class.getName(), waitForStart(myDocuments).getComponent().getClassName());
  }

  /**
   * Returns the view with the id only if it and all its ancestors down from the starting view are
   * VISIBLE; a hidden branch is skipped entirely, so the search continues with the next sibling.
   */
  private static View visible(View view, int id) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view.getId() == id) return view;
    if (!(view instanceof android.view.ViewGroup)) return null;
    android.view.ViewGroup group = (android.view.ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = visible(group.getChildAt(i), id);
      if (found != null) return found;
    }
    return null;
  }

  /**
   * Takes the first view whose text matches and climbs to the nearest ancestor with a click
   * listener before tapping it.
   */
  private static void click(Activity activity, String text) {
    View view = AppDriver.waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found.get(0);
    });
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    AppDriver.tapView(view);
  }
}
