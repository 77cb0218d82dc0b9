package com.evnetra.neofrogmi.views;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.login.MfaFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import server.BackendServer;

/**
 * Job 16's paging, then a pull to refresh: the list starts again from the first page. (Apart from StorePagingTest:
 * a second logged-in case in one class meets the first one's Realm.)
 */
@RunWith(RobolectricTestRunner.class)
public class StorePagingRefreshTest {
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
  public void pullingTheListDownAfterTheLastPageShowsTheFirstStoresAgain() throws Exception {
    Activity home = AppDriver.open(waitForStart(logInWithCode()));
    tapView(AppDriver.homeRow(home, "Activities"));
    Activity stores = AppDriver.open(waitForStart(home));
    waitForText(stores, "Loja Paulista");
    RecyclerView list = findList(stores);
    waitFor(() -> {
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      shadowOf(Looper.getMainLooper()).idle();
      return AppDriver.texts(list).contains("Sucursal 105") ? true : null;
    });

    // back at the top, bruno pulls the list down: it loads again from the first page
    list.scrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    SwipeRefreshLayout swiper = stores.findViewById(R.id.swipe_activity_store_list);
    ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swiper, "mListener")).onRefresh();
    waitFor(() -> {
      list.scrollToPosition(0);
      shadowOf(Looper.getMainLooper()).idle();
      return AppDriver.texts(list).contains("Loja Paulista") ? true : null;
    });
  }

  /** bruno signs in with his password and the code the stand-in issued. */
  private static Activity logInWithCode() {
    Activity login = AppDriver.logIn("bruno", "bruno-1234");
    waitFor(() -> ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.login_container) instanceof MfaFragment ? true : null);
    String code = BackendServer.pendingMfaCode("bruno");
    int[] fields = {R.id.etMfaDigit1, R.id.etMfaDigit2, R.id.etMfaDigit3, R.id.etMfaDigit4, R.id.etMfaDigit5, R.id.etMfaDigit6};
    for (int i = 0; i < 6; i++) ((EditText) login.findViewById(fields[i])).setText(code.substring(i, i + 1));
    shadowOf(Looper.getMainLooper()).idle();
    tapView(login.findViewById(R.id.btnSubmitMfa));
    return login;
  }

  private static RecyclerView findList(Activity stores) {
    java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
    stores.getWindow().getDecorView().findViewsWithText(found, "Loja Paulista", android.view.View.FIND_VIEWS_WITH_TEXT);
    android.view.View view = found.get(0);
    while (!(view instanceof RecyclerView)) view = (android.view.View) view.getParent();
    return (RecyclerView) view;
  }
}
