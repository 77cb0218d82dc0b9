/*
 * Runs against the local backend and checks three list behaviours. For paging, the first load
 * shows 25 items and scrolling to the end brings the rest, up to 27. For search, a term submitted
 * with the keyboard's search action narrows the list to matching items, and a term with no match
 * empties it and shows the empty message. For a push, the handler turns the payload into a
 * notification whose last saved intent opens the communications screen straight on that
 * communication's detail. openCommunications logs in and opens the list, waiting for a known title
 * so the first page has loaded.
 */
package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.logInToHome;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.v2.components.pushdatahandlers.StoreCommPushHandler;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/** The communications list: its next pages as the user scrolls, its search (one with no match empties it), and a push that opens one communication. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationListTest {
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
  public void scrollingToTheEndFollowsTheNextPageLink() throws Exception {
    Activity communications = openCommunications();
    RecyclerView list = communications.findViewById(R.id.communication_recyclerView);
    // ana has 27 communications in force today: a page of 25, then the two oldest weekly notices
    assertEquals(25, list.getAdapter().getItemCount());
    AppDriver.waitFor(() -> {
      // Scrolling to the last position on each round lets the list ask for the next page; the loop
      // ends once the count reaches 27.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      return list.getAdapter().getItemCount() == 27 ? true : null;
    });
    // Position 26 is the last of the 27, the oldest notice.
    list.scrollToPosition(26);
    waitForText(communications, "Aviso semanal 01");
  }

  @Test
  public void aSearchShowsOnlyTheCommunicationsThatMentionIt() throws Exception {
    Activity communications = openCommunications();
    RecyclerView list = communications.findViewById(R.id.communication_recyclerView);
    EditText search = communications.findViewById(com.caldato.common.R.id.searchBox);
    search.setText("horario");
    // The search runs on the editor action, the same action the keyboard's search key sends.
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

    AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1 ? true : null);
    String shown = waitForText(communications, "Nuevo horario de verano");
    assertFalse(shown.contains("Campaña de Navidad"));

    // a search with no match empties the list and says so
    search.setText("xyzzy");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // A term that matches nothing leaves the adapter with zero items.
    AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 0 ? true : null);
    // The empty message is read from the string resource, so the check follows its text.
    waitForText(communications, communications.getString(R.string.no_communications));
  }

  @Test
  public void aCommunicationsPushOpensThatCommunication() throws Exception {
    logInToHome("ana", "ana-1234");
    Context app = RuntimeEnvironment.getApplication();
    JSONObject push = new JSONObject().put("type", "notify-communication")
        .put("communication_uuid", "91eaedd6-47a4-4e73-a660-9732f1081594")
        .put("title", "Nuevo comunicado").put("body", "Nuevo horario de verano");
    // performAction is called directly with the payload, and the notification it posts is read
    // back below.
    new StoreCommPushHandler(app, push).performAction();

    // the user taps the notification: its last intent is the communications screen
    List<Notification> shownNotifications =
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    // getSavedIntents returns the intents the notification's pending intent was made with; the
    // last one is the communications screen.
    Intent[] intents = shadowOf(shownNotifications.get(0).contentIntent).getSavedIntents();
    Activity communications = AppDriver.open(intents[intents.length - 1]);
    // straight to its detail, the schedule it announces
    String shown = waitForText(communications, "Lunes a domingo de 9:00 a 22:00.");
    assertTrue(shown.contains("Nuevo horario de verano"));
  }

  /**
   * Logs in, taps "News" and opens the started screen, returning once a known title is shown.
   */
  private static Activity openCommunications() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Campaña de Navidad");
    return communications;
  }
}
