package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import com.evnetra.neofrogmi.R;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import server.BackendServer;

/**
 * A drawing question's background, which the builder put in the images bucket (its draw_filename): the app downloads
 * it into the activity's s3_images folder, the draw card shows it, and tapping the card opens DrawView over it.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawBackgroundTest {
  @Rule public TemporaryFolder s3 = new TemporaryFolder();

  @Before
  public void startBackend() throws Exception {
    System.setProperty("s3.root", s3.getRoot().getPath());
    AppHost.hostRunsTheApp();
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void anaDrawsOverTheSketchBackground() throws Exception {
    // she starts the activity and leaves it from its preview, unfinished: the Store Beat home opens again and checks
    // the drawing files her execution needs, and going back home runs the sync round, which downloads them
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Providencia");
    Activity preview = AppDriver.open(StoreBeatSteps.startInSameStore(activities, "Auditoría de sala"));
    preview.onBackPressed();
    Activity again = AppDriver.open(waitForStart(preview));
    waitFor(() -> {
      Integer checks = AppHost.finishedRuns(com.evnetra.neofrogmi.v2.base.workers.FilePropertyCheckerWorker.class);
      return checks != null && checks >= 2 ? true : null;
    });
    again.onBackPressed();
    Activity home = AppDriver.open(waitForStart(again));
    assertEquals(HomeView.class, home.getClass());

    // she continues her draft: the sketch card shows the background, and DrawView opens over it
    // the store she works in is kept: the Activities row opens its Store Beat home
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity storeBeat = AppDriver.open(waitForStart(home));
    assertEquals(HomeActivitiesView.class, storeBeat.getClass());
    ((TabLayout) storeBeat.findViewById(R.id.tablayout)).getTabAt(1).select();
    View row = StoreBeatSteps.scrollTo(storeBeat.findViewById(R.id.home_executions_recyclerview), "Auditoría de sala");
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    tapView(row);
    Activity execution = AppDriver.open(waitForStart(storeBeat));
    card(execution, "¿Qué productos vencidos encontraste?");
    tapView(execution.findViewById(R.id.action_forward_button));
    waitForText(execution, "Foto de la góndola");
    ImageView sketch = waitFor(() -> {
      ImageView image = card(execution, "Croquis de la sala").findViewById(R.id.picture_card_imageview);
      return image.getVisibility() == View.VISIBLE && image.getDrawable() != null ? image : null;
    });
    tapView(sketch);
    ShadowActivity.IntentForResult opened = shadowOf(execution).getNextStartedActivityForResult();
    assertEquals(DrawView.class.getName(), opened.intent.getComponent().getClassName());
    File background = new File(opened.intent.getStringExtra(DrawView.DRAW_IMAGE_PATH));
    assertEquals("croquis_sala.png", background.getName());
    assertTrue(background.getPath(), background.getParent().endsWith("ed09224f-1d52-4931-88f5-86bc8a22c623/s3_images"));
    assertTrue(background.length() > 0);
    Activity draw = Robolectric.buildActivity(DrawView.class, opened.intent).setup().get();
    assertNotNull(((ImageView) draw.findViewById(R.id.drawing_view)).getDrawable());
  }

  /** The card of the question with that label, scrolled into view. */
  private static View card(Activity execution, String label) {
    androidx.recyclerview.widget.RecyclerView list = execution.findViewById(R.id.executor_card_list);
    ArrayList<View> found = new ArrayList<>();
    for (int i = 0; found.isEmpty() && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      list.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
    }
    return list.findContainingItemView(found.get(0));
  }
}
