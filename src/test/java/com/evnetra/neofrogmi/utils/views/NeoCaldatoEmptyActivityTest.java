/*
 * Builds an unmanaged store with a name and a reject reason and has the app's notification helper
 * post the rejected-store notification. It then reads that notification from the system
 * NotificationManager by its fixed id and opens the activity its content intent names. The notice
 * must show the store name and reason in one sentence next to an OK label, and tapping its action
 * button must finish the activity.
 */
package com.evnetra.neofrogmi.utils.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.evnetra.neofrogmi.AppDriver;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler.Companion.NotificationId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice a rejected store's notification opens, built by the app's NotificationManager. */
@RunWith(RobolectricTestRunner.class)
public class NeoCaldatoEmptyActivityTest {
  @Test
  public void aRejectedStoresNotificationOpensTheNoticeWithItsTitleAndOkButton() throws Exception {
    AppDriver.startApp();
    Application app = RuntimeEnvironment.getApplication();
    StoreModel store = new StoreModel();
    store.setUuid("store-7");
    store.setName("Market Centro");
    store.setReject_reason("Wrong address");
    // This is the app's own NotificationManager, a different class from
    // android.app.NotificationManager imported above, so the full name is needed.
    com.evnetra.neofrogmi.helpers.notifications.NotificationManager.Companion.getInstance(app)
        .showNotificationForRejectedStore(store);

    Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotification(NotificationId.INSTANCE.getNOTIFICATION_REJECTED_STORE());
    // getSavedIntent returns the intent the PendingIntent would start, so the notice can be built
    // without a real tap.
    Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
    Activity notice = AppDriver.open(opened);

    String shown = AppDriver.waitForText(notice, "The store Market Centro was rejected. Wrong address");
    assertTrue(shown.contains(app.getString(R.string.ok)));
    AppDriver.tapView(notice.findViewById(R.id.empty_state_action_button));
    // isFinishing turns true once finish() has been called, which is how the button's tap is shown
    // to close the notice.
    assertEquals(true, notice.isFinishing());
  }
}
