/*
 * Starts a local backend and a temporary folder standing in for the storage bucket, seeds three
 * campaign files into it, logs in and opens one communication from the list. The test checks the
 * detail's text and labels, then opens each file in the viewer. For each file it checks the view
 * chosen for the file's type and that the file was copied into the viewer's folder. It then
 * follows a link to an outside view intent and starts the pending questionnaire. The s3.root
 * system property holds the temporary bucket root and is cleared after each test.
 */
package com.caldato.communications;

import static com.evnetra.neofrogmi.AppDriver.logInToHome;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.caldato.common.presentation.filevisor.VisorActivity;
import com.evnetra.neofrogmi.AppDriver;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;

/** A tapped communication shows its text, its files (opened in VisorActivity from the bucket), its links and its questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationDetailTest {
  /**
   * The bucket name comes first, then the key prefix; viewFile drops everything up to the first
   * slash to get the path inside the viewer's folder.
   */
  private static final String FOLDER = "neocaldato-images/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/communications/navidad";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File bucketRoot;

  @Before
  public void startBackend() throws Exception {
    bucketRoot = folder.newFolder("s3");
    // The property is set before startup and cleared in stopBackend, so only this test sees this
    // root.
    System.setProperty("s3.root", bucketRoot.getPath());
    AppDriver.startApp();
    // The port comes from the backend.port system property, or 8089 when it is not set.
    BackendServer.start(Integer.getInteger("backend.port", 8089));
  }

  @After
  public void stopBackend() {
    BackendServer.stop();
    System.clearProperty("s3.root");
  }

  @Test
  public void theChristmasCampaignShowsItsTextFilesLinksAndQuestionnaire() throws Exception {
    // the campaign's files, as the backend put them in the images bucket
    for (String name : new String[] {"afiche_principal.jpg", "guia_montaje.pdf", "montaje.mp4"}) {
      // Each file goes to bucketRoot/FOLDER/name, with mkdirs creating the nested folders first.
      File file = new File(bucketRoot, FOLDER + "/" + name);
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), ("file " + name).getBytes());
    }

    Activity home = logInToHome("ana", "ana-1234");
    AppDriver.tapView(AppDriver.homeRow(home, "News"));
    Activity communications = AppDriver.open(waitForStart(home));
    waitForText(communications, "Campaña de Navidad");
    // Tapping the title opens the detail in the same activity, so the later waits read the same
    // window.
    click(communications, "Campaña de Navidad");

    String shown = waitForText(communications, "Instalar el afiche principal en la vitrina");
    assertTrue(shown.contains("Póster de Navidad"));
    assertTrue(shown.contains("Catálogo de Navidad"));

    // each file opens in the viewer, which brings it from the bucket and shows it as what it is
    viewFile(communications, "Póster de Navidad", "afiche_principal.jpg", com.caldato.common.R.id.imageView);
    // Each type has its own view: an image view for the JPEG, a PDF view and a video view.
    viewFile(communications, "Guía de montaje", "guia_montaje.pdf", com.caldato.common.R.id.pdfView);
    viewFile(communications, "Video del montaje", "montaje.mp4", com.caldato.common.R.id.video_visor);

    // a link opens outside the app
    click(communications, "Catálogo de Navidad");
    // waitForStart returns the next intent the activity started, which here is the one from the
    // link tap.
    Intent link = waitForStart(communications);
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals("https://catalogo.almacenes-demo.example/navidad", link.getDataString());

    // the questionnaire, pending, opens from Begin
    click(communications, "Begin");
    waitForText(communications, "¿Cómo quedó instalado el material?");
  }

  private static void viewFile(Activity communications, String label, String name, int viewId) throws Exception {
    click(communications, label);
    // The viewer does not run by itself; the captured intent is opened explicitly.
    Intent visor = waitForStart(communications);
    assertEquals(VisorActivity.class.getName(), visor.getComponent().getClassName());
    Activity viewer = AppDriver.open(visor);
    AppDriver.waitFor(() -> {
      View view = viewer.findViewById(viewId);
      return view != null && view.getVisibility() == View.VISIBLE ? view : null;
    });
    // FOLDER.substring(indexOf('/') + 1) drops the bucket name, so
    // "<bucket>/company_…/communications/navidad" becomes "company_…/communications/navidad", the
    // path checked under para_folder.
    assertTrue(new File(visor.getStringExtra("para_folder"), FOLDER.substring(FOLDER.indexOf('/') + 1) + "/" + name).exists());
  }

  private static void click(Activity activity, String text) {
    View view = AppDriver.waitFor(() -> {
      ArrayList<View> found = new ArrayList<>();
      // findViewsWithText matches a view by its text; the first match is often a text view inside
      // a row.
      activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found.get(0);
    });
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    // By this point view is the nearest ancestor with a click listener, so the tap lands on the
    // row rather than its label.
    AppDriver.tapView(view);
  }
}
