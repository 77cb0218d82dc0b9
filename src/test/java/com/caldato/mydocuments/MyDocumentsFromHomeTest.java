package com.caldato.mydocuments;

import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.caldato.mydocuments.ui.MyDocumentsActivity;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The my documents row of ana's home opens MyDocumentsActivity, which lists her folders from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyDocumentsFromHomeTest {
  @Before
  public void startBackend() throws Exception {
    AppDriver.startApp();
    BackendServer.start(8089);
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
  }

  @Test
  public void theMyDocumentsRowOpensHerFolders() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    waitForText(home, "News");
    rowTitled(home, "My documents").performClick();
    Intent started = waitForStart(home);
    assertEquals(MyDocumentsActivity.class.getName(), started.getComponent().getClassName());
    Activity myDocuments = AppDriver.open(started);
    waitForText(myDocuments, "Liquidaciones");
  }

  /** Scrolls the home list down to the row with this title, as a user does; its tappable part. */
  private static View rowTitled(Activity home, String title) {
    // the <fragment> tag of fragment_home gives the contents list its own id
    RecyclerView list = home.findViewById(R.id.home_contents_frame);
    ArrayList<View> found = new ArrayList<>();
    for (int i = 0; found.isEmpty() && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      list.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
    }
    return list.findContainingItemView(found.get(0)).findViewById(R.id.item_home_container);
  }
}
