/*
 * Drives the hidden environments screen end to end under Robolectric, with a local backend started
 * before each test and stopped after it. openEnvironments taps the login logo ten times, finds the
 * quiz's question in the questions array and types the answer at the same index, then opens the
 * activity that the login started. The test adds an environment from the toolbar, picks it and
 * renames it. It then checks that a fresh login shows the custom flag and that environments.json
 * holds the renamed entry first. Finally it reopens the screen, picks the entry and deletes it.
 * The backend port comes from the backend.port property, default 8089, and is reused to build the
 * environment's URL.
 */
package com.evnetra.neofrogmi.views.login;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.treehelpers.Paths;
import com.evnetra.neofrogmi.views.EnvironmentsView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/** The hidden environments screen: ten taps on the login logo, the quiz, a custom environment added and picked. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentsTest {
  @Before
  public void startBackend() throws Exception {
    // The app is started before the backend, so every test begins from the state
    // AppDriver.startApp sets up.
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    // Stopping the backend after each test keeps a second start on the same port from meeting the
    // previous one.
    BackendServer.stop();
  }

  /**
   * Depth-first search over the view tree, checking children in index order, that returns the
   * first EditText or null. The quiz's field is found this way, with no id.
   */
  private static EditText editTextIn(View view) {
    if (view instanceof EditText) return (EditText) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Ten taps on the login logo and the quiz answered: the environments screen. */
  private static Activity openEnvironments(Activity login) throws Exception {
    // Running the main looper's queued work first lets the login finish its posted setup before
    // the logo is looked up and tapped.
    shadowOf(Looper.getMainLooper()).idle();
    View logo = login.findViewById(R.id.neofrogmi_logo);
    for (int tap = 0; tap < 10; tap++) tapView(logo);

    // the quiz: the answer paired with the question asked
    AlertDialog quiz = waitFor(ShadowAlertDialog::getLatestAlertDialog);
    String question = shadowOf(quiz).getMessage().toString();
    // The answer shares the question's index: if the dialog shows the third question, indexOf
    // gives 2 and answers[2] is typed. A message missing from the array gives -1, and the next
    // line fails with ArrayIndexOutOfBoundsException.
    int asked = Arrays.asList(login.getResources().getStringArray(R.array.environment_questions)).indexOf(question);
    editTextIn(quiz.getWindow().getDecorView()).setText(login.getResources().getStringArray(R.array.environment_answers)[asked]);
    tapView(quiz.getButton(DialogInterface.BUTTON_POSITIVE));
    // waitForStart gives the intent the login started. The activity built from it must be
    // EnvironmentsView, or the assertion below fails.
    Activity environments = AppDriver.open(waitForStart(login));
    assertEquals(EnvironmentsView.class, environments.getClass());
    return environments;
  }

  /** The API list's row that shows the name, scrolled into view. */
  private static View row(Activity environments, String name) {
    RecyclerView apis = environments.findViewById(R.id.environemnts_api_recycler_view);
    // Scrolling to the last position has the list lay out its end rows before the search.
    // findViewsWithText only reaches views that exist in the tree.
    apis.scrollToPosition(apis.getAdapter().getItemCount() - 1);
    waitForText(environments, name);
    ArrayList<View> found = new ArrayList<>();
    // The match is a case-insensitive substring match, so the name "Local" also matches the row
    // renamed later, and get(0) takes the first match in tree order.
    environments.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
    View row = found.get(0);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    return row;
  }

  @Test
  public void aCustomEnvironmentPickedShowsOnTheLoginAndIsKept() throws Exception {
    // setup() runs the create, start and resume steps, so the login is in its resumed state.
    Activity login = Robolectric.buildActivity(LoginView.class).setup().get();
    Activity environments = openEnvironments(login);

    // a custom API environment, added from the toolbar (its fields named by their labels), picked, then renamed
    ((Toolbar) environments.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.environemnts_add, 0);
    Dialog form = waitFor(ShadowDialog::getLatestDialog);
    String labels = AppDriver.texts(form.getWindow().getDecorView());
    // AppDriver.texts ends each text with a newline, so each check needs a whole label line, not
    // just a fragment of one.
    assertTrue(labels, labels.contains("Name\n") && labels.contains("API URL\n") && labels.contains("DI URL\n"));
    // The API URL points at the backend this test started, using the same port lookup.
    String url = "http://127.0.0.1:" + Integer.getInteger("backend.port", 8089);
    ((TextView) form.findViewById(R.id.name_edittext)).setText("Local");
    ((TextView) form.findViewById(R.id.api_url_edittext)).setText(url);
    ((TextView) form.findViewById(R.id.di_url_edittext)).setText(url + "/di");
    tapView(form.findViewById(R.id.ok_button));
    tapView(row(environments, "Local"));
    // The pick is applied before the row is searched for again, which is where its edit button is
    // found.
    shadowOf(Looper.getMainLooper()).idle();
    tapView(row(environments, "Local").findViewById(R.id.edit_button));
    Dialog edit = waitFor(ShadowDialog::getLatestDialog);
    TextView name = edit.findViewById(R.id.name_edittext);
    assertEquals("Local", name.getText().toString());
    name.setText("Local stand-in");
    tapView(edit.findViewById(R.id.ok_button));
    // The row search waits until the new name shows, so it confirms that the rename reached the
    // list.
    row(environments, "Local stand-in");
    environments.onBackPressed();

    // A new login screen is built so it reads the saved choice afresh; the flag must be visible
    // and read "Custom Environment".
    Activity loginAgain = Robolectric.buildActivity(LoginView.class).setup().get();
    TextView flag = loginAgain.findViewById(R.id.staging_flag);
    assertEquals(View.VISIBLE, flag.getVisibility());
    assertEquals("Custom Environment", flag.getText().toString());
    String kept = new String(Files.readAllBytes(new File(Paths.Filesystem.getRootPath(), "environments.json").toPath()), StandardCharsets.UTF_8);
    // Only the first entry of the "environments" array is read. It must carry the new name and the
    // URL typed into the form.
    org.json.JSONObject stored = new org.json.JSONObject(kept).getJSONArray("environments").getJSONObject(0);
    assertEquals("Local stand-in", stored.getString("name"));
    assertEquals(url, stored.getString("api_url"));

    // opened again, the kept environment is picked and deleted: its row is gone
    Activity again = openEnvironments(loginAgain);
    // The same pick-then-act order as before: pick, let the main looper run, then find the row
    // again for its delete button.
    tapView(row(again, "Local stand-in"));
    shadowOf(Looper.getMainLooper()).idle();
    tapView(row(again, "Local stand-in").findViewById(R.id.delete_button));
    shadowOf(Looper.getMainLooper()).idle();
    // Once the queue has run, no text on the screen contains the name.
    assertFalse(AppDriver.texts(again.getWindow().getDecorView()).contains("Local stand-in"));
  }
}
