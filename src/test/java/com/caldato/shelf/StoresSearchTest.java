package com.caldato.shelf;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static com.evnetra.neofrogmi.ShelfSteps.openShelf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.evnetra.neofrogmi.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.BackendServer;

/** Shelf manager: the stores' search box, emptied by its clear button. */
// the screens stack their views one under another: a tall screen leaves room for the lists
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class StoresSearchTest {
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
  public void theClearButtonEmptiesTheSearchBox() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    EditText search = shelf.findViewById(R.id.searchBox);
    // in the box, a term typed, its clear button shows
    search.requestFocus();
    search.setText("Providencia");
    tapView(shelf.findViewById(R.id.clear_search));
    assertEquals("", search.getText().toString());
    waitForText(shelf, "Tienda Centro");
  }

  @Test
  public void aTermNoStoreMatchesShowsNoResults() throws Exception {
    Activity shelf = openShelf("Shelf manager");
    EditText search = shelf.findViewById(R.id.searchBox);
    search.setText("Vitacura");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // the server answers 200 with no stores: the earlier list goes, the box stays to search again
    String shown = waitForText(shelf, shelf.getString(R.string.no_results));
    assertFalse(shown, shown.contains("Tienda Centro"));
    assertTrue(search.isShown());
  }
}
