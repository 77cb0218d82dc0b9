/*
 * Logs a user in, opens a communication's questionnaire and answers its file question with a PDF.
 * The attachments screen is opened from the request the form made, a picker result is faked with a
 * content URI for a cached PDF, and the attachments screen's result is handed back to the form.
 * After saving, the test waits for the backend to record the answer and checks that the answer
 * names the remote path and that the file shows up under the temporary bucket root. The s3.root
 * property holds that root only for this test.
 */
package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.nextForResult;
import static com.evnetra.neofrogmi.AppDriver.returnResult;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static com.evnetra.neofrogmi.ListSteps.tapShown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.AppHost;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import server.BackendServer;
import server.CommunicationArea;

/** The goods receipt's questionnaire, whose file question is answered with a PDF: the answer names it, the bucket holds it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireFileTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File bucketRoot;

  @Before
  public void startBackend() throws Exception {
    bucketRoot = folder.newFolder("s3");
    System.setProperty("s3.root", bucketRoot.getPath());
    AppDriver.startApp();
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
  }

  @Test
  public void carlaAttachesTheSignedReceiptAsAPdf() throws Exception {
    Activity home = AppDriver.logInToHome("carla", "carla-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));
    Activity communications = AppDriver.open(waitForStart(home));
    View root = communications.getWindow().getDecorView();
    tapShown(root, "Recepción de mercadería");
    tapShown(root, "Begin");
    waitForText(communications, "Acta de recepción firmada");

    // the signed receipt, picked in the device's documents app from the attachments screen
    AppHost.documentsAppIsInstalled();
    // The counter at zero is the file question's control; its text uses the same format string the
    // form uses.
    tapShown(root, counter(communications, 0));
    // nextForResult gives the next activity started for a result, with its request code, which
    // returnResult needs later.
    ShadowActivity.IntentForResult fileRequest = nextForResult(communications);
    Activity attachments = AppDriver.open(fileRequest.intent);
    AppDriver.tapView(attachments.findViewById(com.caldato.common.R.id.addAttachment));
    ShadowActivity.IntentForResult picker = nextForResult(attachments);
    File pdf = new File(attachments.getCacheDir(), "acta_recepcion.pdf");
    Files.write(pdf.toPath(), "%PDF-1.4\n".getBytes());
    // The picked item is a content URI through the file provider, as a picker returns, not a plain
    // file path.
    Intent picked = new Intent().setData(FileProvider.getUriForFile(attachments, "com.evnetra.neofrogmi.provider", pdf));
    // receiveResult delivers RESULT_OK with that data to the same request the picker was started
    // with.
    shadowOf(attachments).receiveResult(picker.intent, Activity.RESULT_OK, picked);
    RecyclerView files = attachments.findViewById(com.caldato.common.R.id.attachmentList);
    waitFor(() -> files.getAdapter().getItemCount() == 1 ? true : null);
    // The done menu item ends the attachments screen, and the wait below confirms that it is
    // finishing.
    shadowOf(attachments).clickMenuItem(com.caldato.common.R.id.done_optionals);
    waitFor(() -> attachments.isFinishing() ? true : null);
    // Passes the finished screen's result back to the form under the original request.
    returnResult(communications, fileRequest, attachments);
    // The counter reads one once the answer holds the file.
    waitForText(communications, counter(communications, 1));

    AppDriver.tapView(communications.findViewById(R.id.btn_save));

    // answerOf returns null until the answer arrives, so waitFor polls; String.valueOf turns the
    // result into the text checked next.
    String sent = String.valueOf(waitFor(() -> CommunicationArea.answerOf("e2a4c6d8-5f7b-4d9e-b1c3-7b9d1f3a5c57")));
    // The remote key joins a fixed folder prefix with the file's name; the sent answer must
    // contain it, and the bucket must hold it under the images bucket folder.
    String remote = "company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/checklists/comm_manager/3748c5d8-c439-4a36-9e50-b1d83342cde7/"
        + "acta_recepcion.pdf";
    assertTrue(sent, sent.contains(remote));
    File uploaded = new File(bucketRoot, "neocaldato-images/" + remote);
    // The upload can finish after the answer is recorded, so the file is polled for rather than
    // checked once.
    waitFor(() -> uploaded.exists() ? true : null);
  }

  /** The file question's count of attached files, as the form shows it. */
  private static String counter(Activity activity, int files) {
    // Fills the form's counter format with the file count, for example 0 before attaching and 1
    // after.
    return String.format(activity.getString(cl.caldato.formbuilder.R.string.counter), files);
  }
}
