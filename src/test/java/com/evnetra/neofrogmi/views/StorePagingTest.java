package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.logIn;
import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.login.MfaFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** The store list's paging: bruno's 106 stores come in pages of 100; scrolling to the end of the picker loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class StorePagingTest {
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
  public void scrollingToTheEndOfTheStoresLoadsTheNextPage() throws Exception {
    Activity home = AppDriver.open(waitForStart(logInWithCode()));
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    assertEquals(StoreView.class, stores.getClass());
    waitForText(stores, "Loja Paulista");

    // the first page ends at Sucursal 099; at the end of the list the next one comes
    scrollToTheLastPage(findList(stores));
  }

  /** Scrolls to the end of the list until the last page's last store (Sucursal 105) shows. */
  static void scrollToTheLastPage(RecyclerView list) {
    waitFor(() -> {
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      shadowOf(Looper.getMainLooper()).idle();
      return AppDriver.texts(list).contains("Sucursal 105") ? true : null;
    });
  }

  /** bruno signs in with his password and the code the stand-in issued. */
  static Activity logInWithCode() {
    Activity login = logIn("bruno", "bruno-1234");
    waitFor(() -> ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.login_container) instanceof MfaFragment ? true : null);
    String code = BackendServer.pendingMfaCode("bruno");
    int[] fields = {R.id.etMfaDigit1, R.id.etMfaDigit2, R.id.etMfaDigit3, R.id.etMfaDigit4, R.id.etMfaDigit5, R.id.etMfaDigit6};
    for (int i = 0; i < 6; i++) ((EditText) login.findViewById(fields[i])).setText(code.substring(i, i + 1));
    shadowOf(Looper.getMainLooper()).idle();
    tapView(login.findViewById(R.id.btnSubmitMfa));
    return login;
  }

  static RecyclerView findList(Activity stores) {
    java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
    stores.getWindow().getDecorView().findViewsWithText(found, "Loja Paulista", android.view.View.FIND_VIEWS_WITH_TEXT);
    android.view.View view = found.get(0);
    while (!(view instanceof RecyclerView)) view = (android.view.View) view.getParent();
    return (RecyclerView) view;
  }
}
