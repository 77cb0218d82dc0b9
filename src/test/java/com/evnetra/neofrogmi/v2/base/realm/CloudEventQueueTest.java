/*
 * Checks that a LiveRealmResults built over a live CloudEvent query pushes each later Realm commit
 * to its observer. It stores one event and wraps the query for that event's resource. It then
 * commits a status change and a delete, idling the main looper after each so that queued change
 * notifications are delivered before the next step.
 */
package com.evnetra.neofrogmi.v2.base.realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evnetra.neofrogmi.v2.data.models.CloudEvent;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The S3 transfer queue's data path: CloudEvents stored for a resource reach an observer of the
 * LiveRealmResults that S3CloudEventDAO.getEventsForResource hands out, and each later commit
 * (a worker completing an event, the events being removed) is pushed to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudEventQueueTest {

    @Test
    public void observersOfAResourcesEventsSeeEachCommit() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("enc_default.realm").build());
        CloudEvent upload = new CloudEvent();
        upload.setUuid("e1");
        upload.setResourceId("execution-1");
        upload.setCloudPath("executions/execution-1.zip");
        realm.executeTransaction(r -> r.insertOrUpdate(upload));

        RealmResults<CloudEvent> events = realm.where(CloudEvent.class).equalTo("resourceId", "execution-1").findAll();
        LiveRealmResults<CloudEvent> live = new LiveRealmResults<>(events);
        List<Integer> seen = new ArrayList<>();
        // Records the first event's status, or -1 once the results are empty. The expected list
        // has no entry for the insert made before observing, so an emission at registration would
        // fail the assertion.
        live.observeForever(results -> seen.add(results.isEmpty() ? -1 : results.first().getStatus()));

        realm.executeTransaction(r -> events.first().setStatus(CloudEvent.Companion.getSTATUS_COMPLETED()));
        // Change notifications are posted to the looper, so without this idle the observer would
        // not have run before the delete.
        shadowOf(Looper.getMainLooper()).idle();
        realm.executeTransaction(r -> events.deleteAllFromRealm());
        shadowOf(Looper.getMainLooper()).idle();

        List<Integer> expected = new ArrayList<>();
        expected.add(CloudEvent.Companion.getSTATUS_COMPLETED());
        expected.add(-1);
        assertEquals(expected, seen);
        realm.close();
    }
}
