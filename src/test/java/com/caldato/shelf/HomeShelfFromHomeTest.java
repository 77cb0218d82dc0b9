package com.caldato.shelf;

import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.evnetra.neofrogmi.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.BackendServer;

/** The shelf manager row of the home screen opens HomeShelf, which lists the stores the backend serves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HomeShelfFromHomeTest {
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
  public void theShelfManagerRowOpensTheStoresScreen() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    View row = waitFor(() -> findText(home.getWindow().getDecorView(), "Shelf manager"));
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
    Activity shelf = AppDriver.open(waitForStart(home));
    assertEquals(HomeShelf.class, shelf.getClass());
    waitForText(shelf, "Tienda Centro");
  }

  private static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findText(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
