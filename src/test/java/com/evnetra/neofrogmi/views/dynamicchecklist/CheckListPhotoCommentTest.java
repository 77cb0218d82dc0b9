/*
 * Answers a workflow task's checklist under Robolectric with a photo and a comment, then checks
 * what reaches the backend. Set-up points the S3 root at a temporary folder and publishes the
 * store-work flag as "disabled", both before the app and the backend start. The photo comes from
 * the attachments screen, whose camera request the test satisfies by writing a small JPEG to the
 * screen's temp path and returning RESULT_OK. The comment comes from the comments screen. Both
 * results are handed back to the form with returnResult. After the form is sent and the task
 * saved, the test checks that the task's outcomes include the photo's remote path and the comment,
 * and that the photo file was written under the bucket root.
 */
package com.evnetra.neofrogmi.views.dynamicchecklist;

import static com.evnetra.neofrogmi.AppDriver.nextForResult;
import static com.evnetra.neofrogmi.AppDriver.returnResult;
import static com.evnetra.neofrogmi.ListSteps.tapInLists;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cl.caldato.formbuilder.v2.factory.views.AttachmentinputView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.views.TicketWorkflowHomeView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import server.BackendServer;
import server.WorkflowArea;

/**
 * A workflow task's checklist answered in CheckListActivity with a photo (AttachmentActivity, the
 * device's camera) and a comment (CommentsActivity): saved, the photo lands in the images bucket
 * and the WORKFLOW PUT carries both, which the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckListPhotoCommentTest {
  /**
   * Task whose outcomes are read back from WorkflowArea.
   */
  private static final String TASK = "50bfac31-4ec3-4d49-804d-3b048f08857b";
  /**
   * Question id, which is also a segment of the photo's remote path.
   */
  private static final String QUESTION = "8e9f0a1b-2c3d-4e5f-9a6b-7c8d9e0f1a2b";

  /**
   * The folder and its files are removed after each test, so tear-down only has to clear the
   * system properties.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File bucketRoot;

  @Before
  public void startBackend() throws Exception {
    bucketRoot = folder.newFolder("s3");
    // Uploads are written under this folder, where the test later looks for the photo.
    System.setProperty("s3.root", bucketRoot.getPath());
    // store work's flag off, so the home row opens the incidents list itself
    File published = folder.newFile("remote-config.json");
    Files.write(published.toPath(), "{\"rel_store_work_module_activation\": \"disabled\"}".getBytes(StandardCharsets.UTF_8));
    System.setProperty("remoteconfig.values", published.getPath());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
    System.clearProperty("remoteconfig.values");
  }

  @Test
  public void aPhotoAndACommentReachTheStandIn() throws Exception {
    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "Ticket workflow"));
    Intent started = waitForStart(home);
    assertEquals(TicketWorkflowHomeView.class.getName(), started.getComponent().getClassName());
    Activity workflow = AppDriver.open(started);
    View screen = workflow.getWindow().getDecorView();
    // The incident, then its task, then the questionnaire link are tapped on the same workflow
    // screen.
    tapInLists(screen, "Filtración en bodega");
    tapInLists(screen, "Reparar techumbre");
    tapInLists(screen, "Go to questionnaire");
    Activity form = AppDriver.open(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    waitForText(form, "Foto de la techumbre reparada");
    // find returns null until the form has built and shown its attachment input, so waitFor
    // retries it.
    AttachmentinputView input = waitFor(() -> find(form.getWindow().getDecorView(), AttachmentinputView.class));

    // the photo, taken from the attachments screen with the device's camera app
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    com.evnetra.neofrogmi.AppHost.cameraAppIsInstalled();
    AppDriver.tapView(input.getBinding().inputContainer);
    // The intent the form started for a result is kept so the attachments screen's result can be
    // returned to it later.
    ShadowActivity.IntentForResult photoRequest = nextForResult(form);
    Activity attachments = AppDriver.open(photoRequest.intent);
    AppDriver.tapView(attachments.findViewById(com.caldato.common.R.id.addAttachment));
    ShadowActivity.IntentForResult camera = nextForResult(attachments);
    // The attachments screen expects the camera's image at the path in its tempImagePath field;
    // the test writes the image there itself.
    String photo = ReflectionHelpers.getField(attachments, "tempImagePath");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // An 8x8 ARGB bitmap compressed to JPEG at quality 90 gives a valid, small image file.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The result carries no data, so the image reaches the screen only through the file at
    // tempImagePath.
    shadowOf(attachments).receiveResult(camera.intent, Activity.RESULT_OK, null);
    RecyclerView photos = attachments.findViewById(com.caldato.common.R.id.attachmentList);
    // One list item means the photo was taken into the attachments.
    waitFor(() -> photos.getAdapter().getItemCount() == 1 ? true : null);
    shadowOf(attachments).clickMenuItem(com.caldato.common.R.id.done_optionals);
    // returnResult delivers the attachments screen's result to the form as the answer to
    // photoRequest.
    returnResult(form, photoRequest, attachments);

    // a comment on it, written in the comments screen
    AppDriver.tapView(input.getBinding().additional.commentButton);
    ShadowActivity.IntentForResult commentRequest = nextForResult(form);
    Activity comments = AppDriver.open(commentRequest.intent);
    ((EditText) comments.findViewById(R.id.question_optionalcomment_edittext)).setText("Se cambiaron tres planchas");
    shadowOf(comments).clickMenuItem(R.id.done_optionals);
    returnResult(form, commentRequest, comments);

    // The form is sent first and the task saved afterwards on the workflow screen.
    AppDriver.tapView(form.findViewById(R.id.send_button_sw));
    waitFor(() -> "Saved correctly".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    tapInLists(screen, "Save");

    // The remote key is a company folder, "files", a ticket folder, "storecheck", the question id
    // and the photo's own file name.
    String remote = "company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/files/ticket_75fbbba0-65bd-4562-b7e2-c242511e3f36/storecheck/"
        + QUESTION + "/" + new File(photo).getName();
    // waitFor keeps polling while outcomesOf gives null, then String.valueOf turns the outcomes
    // into text for the substring checks.
    String sent = String.valueOf(waitFor(() -> WorkflowArea.outcomesOf(TASK)));
    assertTrue(sent, sent.contains(remote));
    assertTrue(sent, sent.contains("Se cambiaron tres planchas"));
    // The uploaded copy is expected under the images bucket folder inside the bucket root, at the
    // same remote key.
    File uploaded = new File(bucketRoot, "neocaldato-images/" + remote);
    assertTrue(uploaded.getPath(), uploaded.exists());
  }



  /**
   * Depth-first, in child order, returning the first view of the type that is shown. A hidden
   * match is skipped, but its children are still searched. Null means none was found, which keeps
   * waitFor polling.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view) && view.isShown()) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
