package com.evnetra.neofrogmi.views.ticketmanager;

import static com.evnetra.neofrogmi.AppDriver.tapView;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.openTickets;
import static com.evnetra.neofrogmi.ListSteps.editText;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.rows;
import static com.evnetra.neofrogmi.views.ticketmanager.TicketSteps.tap;
import static com.evnetra.neofrogmi.AppDriver.waitFor;
import static com.evnetra.neofrogmi.AppDriver.waitForStart;
import static com.evnetra.neofrogmi.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;

/**
 * A ticket tapped in ana's list shows its details with its reference image from the images bucket; solved there with
 * a comment and a photo, the photo lands in the bucket and the stand-in keeps it resolved.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketSolveTest {
  private static final String FILES = "neocaldato-images/company_21c128a7-5c55-4d2e-8879-b9f9b7cfed47/files";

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
  public void anOpenTicketIsSolvedFromItsDetailsWithAPhoto() throws Exception {
    // the ticket's reference image, as the backend put it in the images bucket
    File reference = new File(bucketRoot, FILES + "/tubo_pasillo3.jpg");
    reference.getParentFile().mkdirs();
    writeJpeg(reference);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

    Activity home = AppDriver.logInToHome("ana", "ana-1234");
    Activity list = openTickets(home);
    waitFor(() -> rows(list).contains("Cambiar tubo fluorescente del pasillo 3") ? true : null);
    tap(list.findViewById(R.id.recyclerView), "Cambiar tubo fluorescente del pasillo 3");
    Activity details = AppDriver.open(waitForStart(list));
    waitForText(details, "El tubo parpadea desde el lunes");
    RecyclerView cells = details.findViewById(R.id.recyclerView);

    // the reference image, brought from the bucket, shows as a thumbnail that opens it in full
    ImageView thumbnail = waitFor(() -> shownImage(cells, R.id.image_preview));
    tapView(thumbnail);
    assertNotNull(waitFor(() -> ((ImageView) details.findViewById(R.id.fullSizeImage)).getDrawable()));
    tapView(details.findViewById(R.id.fullSizeImage_back));

    // a photo, taken with the camera from the gallery
    tap(cells, "No images added");
    Intent openedGallery = waitForStart(details);
    Activity gallery = AppDriver.open(openedGallery);
    RecyclerView pictures = gallery.findViewById(R.id.gallery_pictures_recyclerview);
    // its last cell adds one
    tapView(waitFor(() -> pictures.getAdapter() == null ? null
        : pictures.findViewHolderForAdapterPosition(pictures.getAdapter().getItemCount() - 1)).itemView);
    ShadowActivity.IntentForResult camera = waitFor(() -> shadowOf(gallery).getNextStartedActivityForResult());
    if (camera.intent.getComponent() != null && camera.intent.getComponent().getClassName().equals("com.karumi.dexter.DexterActivity")) {
      AppDriver.open(camera.intent); // the permission request, answered by the granted permissions
      camera = waitFor(() -> shadowOf(gallery).getNextStartedActivityForResult());
    }
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // the camera app writes its picture to the file behind the FileProvider's uri
    writeJpeg(new File(gallery.getFilesDir(), output.getPath().substring("/files/".length())));
    shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK, null);
    shadowOf(Looper.getMainLooper()).idle();
    gallery.onBackPressed();
    shadowOf(details).receiveResult(openedGallery, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    waitForText(details, "1 picture taken");

    EditText comment = waitFor(() -> {
      cells.scrollToPosition(cells.getAdapter().getItemCount() - 1);
      shadowOf(Looper.getMainLooper()).idle();
      return editText(cells);
    });
    comment.setText("Tubo cambiado");
    tap(cells, "Status");
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    tap(cells, "Save task");

    waitFor(() -> "Ticket saved successfully".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    // the details the stand-in gives after the save: resolved, with no managing form left
    String shown = waitFor(() -> {
      String texts = AppDriver.texts(details.getWindow().getDecorView());
      return texts.contains("Save task") ? null : texts;
    });
    assertTrue(shown, shown.contains("Resolved"));
    File[] landed = new File(bucketRoot, FILES + "/ticket_2e40449a-3897-47f7-977a-3839cedfed9b").listFiles();
    assertEquals(1, landed == null ? 0 : landed.length);
  }

  private static void writeJpeg(File file) throws Exception {
    try (OutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
  }

  /** The first image view with the id under a view that shows a picture. */
  private static ImageView shownImage(View view, int id) {
    if (view.getId() == id && ((ImageView) view).getDrawable() != null) return (ImageView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ImageView found = shownImage(((ViewGroup) view).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }
}
