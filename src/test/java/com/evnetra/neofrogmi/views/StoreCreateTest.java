package com.evnetra.neofrogmi.views;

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
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.CurrentSession;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.google.android.libraries.places.widget.Autocomplete;
import java.io.File;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import server.BackendServer;

/**
 * A new store from the store picker of the Store Beat home: name, an address picked in the places
 * autocomplete, a photo; the photo lands in the images bucket folder, the store is posted, picked and used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoreCreateTest.DeviceGeocoder.class)
public class StoreCreateTest {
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
  public void anaCreatesAStoreWithAPhotoAndItIsPicked() throws Exception {
    Activity form = openNewStoreForm();
    Button send = form.findViewById(R.id.store_create_button);
    ((TextView) form.findViewById(R.id.create_store_store_name)).setText("Tienda Apoquindo");
    ((TextView) form.findViewById(R.id.create_store_store_code)).setText("T-104");
    // the app's own check: no address and position yet
    assertFalse(send.isEnabled());
    // centring the map on the device's position, before it has a fix
    tapView(form.findViewById(R.id.create_store_update_position_button));
    assertEquals(form.getString(R.string.please_enable_your_location_services), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

    // the address, picked in the places autocomplete
    tapView(form.findViewById(R.id.create_store_address_text_button));
    ShadowActivity.IntentForResult places = shadowOf(form).getNextStartedActivityForResult();
    shadowOf(form).receiveResult(places.intent, Activity.RESULT_OK, new Intent()
        .putExtra(Autocomplete.EXTRA_ADDRESS, "Av. Apoquindo 4500, Las Condes")
        .putExtra(Autocomplete.EXTRA_LAT, -33.4103).putExtra(Autocomplete.EXTRA_LNG, -70.5792));
    TextView address = form.findViewById(R.id.create_store_address_text_button);
    waitFor(() -> address.getText().toString().contains("4500 Av. Apoquindo Las Condes") ? true : null);

    // the photo, taken with the camera
    tapView(form.findViewById(R.id.create_store_store_picture));
    ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // the camera app writes the shot where the app's FileProvider URI (files-path "files") points
    assertTrue(output.getPath().startsWith("/files/"));
    try (OutputStream out = new java.io.FileOutputStream(new File(form.getFilesDir(), output.getPath().substring("/files/".length())))) {
      Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);

    waitFor(() -> send.isEnabled() ? true : null);
    tapView(send);
    confirm();
    // the places and camera requests were started too; the next screen is the one with a class
    Intent back = waitFor(() -> {
      Intent next = shadowOf(form).getNextStartedActivity();
      return next != null && next.getComponent() != null ? next : null;
    });
    assertEquals(StoreView.class.getName(), back.getComponent().getClassName());
    Activity stores = AppDriver.open(back);

    assertEquals("Tienda Apoquindo", CurrentSession.Companion.instance().getStore().getName());
    // "store was created", then "use created store" goes on to the Store Beat home
    confirm();
    android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
    waitFor(() -> {
      sheet.getWindow().getDecorView().findViewsWithText(found, stores.getString(R.string.use_created_store), android.view.View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : true;
    });
    android.view.View use = found.get(0);
    while (!use.hasOnClickListeners()) use = (android.view.View) use.getParent();
    tapView(use);
    assertEquals(HomeActivitiesView.class.getName(), waitForStart(stores).getComponent().getClassName());
    File files = new File(new File(System.getProperty("s3.root", new File(System.getProperty("java.io.tmpdir"), "s3-standin").getPath()),
        NeoCaldatoApplication.Companion.getS3ImagesBucket()), "company_" + CurrentSession.Companion.instance().getStore().getCompany_uuid() + "/files");
    String photo = CurrentSession.Companion.instance().getStore().getPicture();
    assertTrue(photo, new File(files, photo).isFile());
  }

  /** Logs in as ana, picks a store, and opens the new store form from the Store Beat home's change-store item. */
  private static Activity openNewStoreForm() throws Exception {
    Activity activities = StoreBeatSteps.pickStore("ana", "ana-1234", "Tienda Centro");
    ((Toolbar) activities.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.home_view_change_store, 0);
    Activity stores = AppDriver.open(waitForStart(activities));
    waitForText(stores, "Tienda Providencia");
    ((Toolbar) stores.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.create_store, 0);
    Intent create = waitForStart(stores);
    assertEquals(StoreCreateView.class.getName(), create.getComponent().getClassName());
    return AppDriver.open(create);
  }

  private static void confirm() {
    shadowOf(Looper.getMainLooper()).idle();
    tapView(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The device's geocoder, for addresses written "street number, locality" in Chile. */
  @Implements(Geocoder.class)
  public static class DeviceGeocoder {
    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
      java.util.regex.Matcher parts = java.util.regex.Pattern.compile("(.+) (\\d+), (.+)").matcher(locationName);
      if (!parts.matches()) return Collections.emptyList();
      Address address = new Address(new Locale("es", "CL"));
      address.setThoroughfare(parts.group(1));
      address.setSubThoroughfare(parts.group(2));
      address.setLocality(parts.group(3));
      address.setAdminArea("Región Metropolitana");
      address.setCountryName("Chile");
      return Collections.singletonList(address);
    }
  }
}
