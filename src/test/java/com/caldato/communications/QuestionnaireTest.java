/*
 * Drives the app under Robolectric through one campaign questionnaire. It logs in and opens the
 * campaign, then fills a text answer and its comment, a photo and a scanned code, and saves. It
 * then checks what the local backend recorded and that the photo file appeared under a temporary
 * bucket directory. Each sub-screen is built from the intent the form started for a result. The
 * test drives that screen and returns its result with returnResult before it touches the next
 * input. The helpers find rows by type or text inside polling waits, because the form list binds
 * its rows only as they scroll into view.
 */
package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.nextForResult;
import static com.evnetra.neofrogmi.AppDriver.returnResult;
import static com.evnetra.neofrogmi.AppDriver.logInToHome;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import cl.caldato.formbuilder.v2.factory.views.PictureinputView;
import cl.caldato.formbuilder.v2.factory.views.QrinputView;
import cl.caldato.formbuilder.v2.factory.views.TextinputView;
import com.evnetra.neofrogmi.AppDriver;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import server.BackendServer;
import server.CommunicationArea;

/** The Christmas campaign's questionnaire, answered with a photo, a display's code and a comment, is sent and leaves it done. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
  /**
   * Identifier used to ask the backend's communication store for the answer this test sends.
   */
  private static final String CAMPAIGN = "aacffe09-9d8d-468d-9529-1fb1f503add9";

  /**
   * JUnit creates this folder before each test and deletes it afterwards, so every run starts with
   * an empty bucket directory.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Root of the bucket directory; the upload check resolves the photo's expected path against it.
   */
  private File bucketRoot;

  /**
   * The bucket root goes into the s3.root system property before the app and backend start; the
   * backend port comes from the backend.port property, or 8089 when it is unset.
   */
  @Before
  public void startBackend() throws Exception {
    bucketRoot = folder.newFolder("s3");
    System.setProperty("s3.root", bucketRoot.getPath());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  /**
   * System properties live for the whole JVM, so s3.root is cleared here to keep it out of later
   * tests.
   */
  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
  }

  @Test
  public void aPhotoACodeAndACommentAnswerTheCampaign() throws Exception {
    Activity communications = openQuestionnaire();
    RecyclerView form = communications.findViewById(R.id.questionnaireList);

    // Only the first TextinputView row of the form is used.
    TextinputView text = input(form, TextinputView.class);
    text.getBinding().answerInput.setText("Afiche y colgantes instalados");
    // a comment on that answer, written in the comments screen
    AppDriver.tapView(text.getBinding().additional.commentButton);
    // The comments screen is built from the intent the questionnaire started for a result, and
    // that same request is used to return the result.
    ShadowActivity.IntentForResult commentRequest = nextForResult(communications);
    Activity comments = AppDriver.open(commentRequest.intent);
    firstEditText(comments.getWindow().getDecorView()).setText("Faltó un colgante en la cabecera 3");
    // Confirms the comment through the done menu item before the comments screen's result goes
    // back to the questionnaire.
    shadowOf(comments).clickMenuItem(com.evnetra.neofrogmi.R.id.done_optionals);
    returnResult(communications, commentRequest, comments);

    // a photo of the shop window, taken from the attachments screen with the device's camera app
    com.evnetra.neofrogmi.AppHost.cameraAppIsInstalled();
    // Capture opens the attachments screen, which asks the camera for a picture in turn; the
    // camera app is registered just before this.
    AppDriver.tapView(input(form, PictureinputView.class).getBinding().btnCapture);
    ShadowActivity.IntentForResult photoRequest = nextForResult(communications);
    Activity attachments = AppDriver.open(photoRequest.intent);
    AppDriver.tapView(attachments.findViewById(com.caldato.common.R.id.addAttachment));
    // This is the attachments screen's own camera request; its intent is reused below when the
    // camera result is delivered.
    ShadowActivity.IntentForResult camera = nextForResult(attachments);
    // Reads the private tempImagePath field of the attachments screen by reflection, so the test
    // can write the picture where the camera would.
    String photo = ReflectionHelpers.getField(attachments, "tempImagePath");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // An 8x8 ARGB bitmap compressed as JPEG at quality 90 yields a small, valid image file.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // RESULT_OK is delivered with no data intent, so the photo can only come from the file written
    // at tempImagePath.
    shadowOf(attachments).receiveResult(camera.intent, Activity.RESULT_OK, null);
    RecyclerView photos = attachments.findViewById(com.caldato.common.R.id.attachmentList);
    // Polls until the attachment list holds exactly one item, which shows the file was picked up
    // before done is pressed.
    AppDriver.waitFor(() -> photos.getAdapter().getItemCount() == 1 ? true : null);
    shadowOf(attachments).clickMenuItem(com.caldato.common.R.id.done_optionals);
    // The result is returned only once the attachments screen is finishing.
    AppDriver.waitFor(() -> attachments.isFinishing() ? true : null);
    returnResult(communications, photoRequest, attachments);

    // the display's code, read by the scanner
    AppDriver.tapView(input(form, QrinputView.class).getBinding().qrButton);
    ShadowActivity.IntentForResult scan = nextForResult(communications);
    Activity scanner = AppDriver.open(scan.intent);
    // The scanner screen's first text field takes the code, and its first button confirms it.
    firstEditText(scanner.getWindow().getDecorView()).setText("EXH-0042");
    AppDriver.tapView(firstButton(scanner.getWindow().getDecorView()));
    returnResult(communications, scan, scanner);

    // Saving starts the send; the answer and the upload arrive later, hence the waits below.
    AppDriver.tapView(communications.findViewById(R.id.btn_save));

    // the answer reached the backend, the photo the images bucket
    String sent = String.valueOf(AppDriver.waitFor(() -> CommunicationArea.answerOf(CAMPAIGN)));
    assertTrue(sent, sent.contains("Afiche y colgantes instalados"));
    assertTrue(sent, sent.contains("Faltó un colgante en la cabecera 3"));
    assertTrue(sent, sent.contains("EXH-0042"));
    // Expected bucket key: a fixed path followed by the file name the attachments screen chose for
    // the photo; the sent answer must reference it.
    String remote = "company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/checklists/comm_manager/efb3627c-6de1-433c-9349-ad64b5444b7c/"
        + new File(photo).getName();
    assertTrue(sent, sent.contains(remote));
    // The upload is confirmed on disk, inside the images bucket's directory under the temporary
    // root.
    File uploaded = new File(bucketRoot, "neocaldato-images/" + remote);
    AppDriver.waitFor(() -> uploaded.exists() ? true : null);

    // back on the list, where done ones come after the pending ones, the campaign opens as done, for checking only
    waitForText(communications, "Nuevo horario de verano");
    RecyclerView list = communications.findViewById(R.id.communication_recyclerView);
    // Scrolls to the last row and idles the main looper so the recycler binds it, then looks for
    // the campaign's title; this repeats until a match appears.
    AppDriver.waitFor(() -> {
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      shadowOf(Looper.getMainLooper()).idle();
      ArrayList<View> found = new ArrayList<>();
      list.findViewsWithText(found, "Campaña de Navidad", View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found;
    });
    click(communications, "Campaña de Navidad");
    // Reopened, the campaign shows Check instead of Begin.
    waitForText(communications, "Check");
  }

  /**
   * Logs in and taps News on home, then builds the communications screen from the intent home
   * started. It opens the campaign and Begin, and returns once the first question's text is shown.
   */
  private static Activity openQuestionnaire() throws Exception {
    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Campaña de Navidad");
    click(communications, "Campaña de Navidad");
    waitForText(communications, "Begin");
    click(communications, "Begin");
    waitForText(communications, "¿Cómo quedó instalado el material?");
    return communications;
  }



  /** The first row of the form of that kind, scrolled into view. */
  private static <T extends View> T input(RecyclerView form, Class<T> type) {
    // Scrolls to every adapter position and idles the main looper so that row is bound, then
    // checks the attached children. It returns null, which keeps waitFor polling, while the
    // adapter is unset, empty or has no row of the type.
    return AppDriver.waitFor(() -> {
      for (int i = 0; form.getAdapter() != null && i < form.getAdapter().getItemCount(); i++) {
        form.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        for (int c = 0; c < form.getChildCount(); c++) {
          if (type.isInstance(form.getChildAt(c))) return type.cast(form.getChildAt(c));
        }
      }
      return null;
    });
  }

  /**
   * Takes the first view whose text matches, then climbs its parents until one has a click
   * listener, since the matched text view need not be clickable itself.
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

  /**
   * Depth-first, children in order: returns the first EditText in the tree, or null when there is
   * none.
   */
  private static EditText firstEditText(View view) {
    if (view instanceof EditText) return (EditText) view;
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  /**
   * Same depth-first search as firstEditText, for the first Button.
   */
  private static Button firstButton(View view) {
    if (view instanceof Button) return (Button) view;
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      Button found = firstButton(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }
}
