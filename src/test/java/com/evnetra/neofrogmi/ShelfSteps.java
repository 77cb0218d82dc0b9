package com.evnetra.neofrogmi;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.tree;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static com.evnetra.neofrogmi.AppDriver.waitShowing;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.caldato.shelf.R;
import java.util.ArrayList;

/** The shelf modules' tests' steps: opening a shelf home from its row, tapping what a screen shows, searching a store's products, where its navigation stands. */
public final class ShelfSteps {
  private ShelfSteps() {}

  /** Taps the clickable view that holds the text, once it shows (the screen's views are told when it doesn't). */
  public static void tap(Activity activity, String text) {
    View row = waitShowing(() -> {
      ArrayList<View> found = new ArrayList<>();
      activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found.get(0);
    }, () -> tree(activity.getWindow().getDecorView(), ""));
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    tapView(row);
  }

  /** Home (as ana) → the shelf module's row → its stores, once they show. */
  public static Activity openShelf(String homeRow) throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    tapView(AppDriver.homeRow(home, homeRow));
    Activity shelf = AppDriver.open(waitForStart(home));
    waitForText(shelf, "Tienda Centro");
    return shelf;
  }

  /** A store's row → its home → the product search, with the text typed and searched. */
  public static void searchProducts(Activity shelf, String store, String text) {
    tap(shelf, store);
    waitFor(() -> destination(shelf) == R.id.storeHomeFragment ? true : null);
    searchFromStoreHome(shelf, text);
  }

  /** From a store's home: the product search, with the text typed and searched. */
  public static void searchFromStoreHome(Activity shelf, String text) {
    tapView(shelf.findViewById(R.id.search_container));
    waitFor(() -> destination(shelf) == R.id.searchProductFragment ? true : null);
    EditText search = shelf.findViewById(R.id.searchBox);
    search.setText(text);
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  /** The id of the destination the screen's navigation host shows. */
  public static int destination(Activity activity) {
    for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (fragment instanceof androidx.navigation.fragment.NavHostFragment) {
        return ((androidx.navigation.fragment.NavHostFragment) fragment).getNavController().getCurrentDestination().getId();
      }
    }
    throw new AssertionError("the screen has no navigation host");
  }
}
