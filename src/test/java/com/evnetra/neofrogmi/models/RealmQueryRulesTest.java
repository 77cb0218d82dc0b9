/*
 * Checks the Realm behaviours the app's code depends on, using its ExecutionData, ScreenData and
 * QuestionData models. Setup opens a realm file named rules.realm, and teardown closes and deletes
 * it, so each run starts empty. The one test stores two executions, each with one screen holding
 * one question. It then goes through queries, in-place updates, change notification, deletion and
 * rollback in order, and each step relies on the state the step before left.
 */
package com.evnetra.neofrogmi.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evnetra.neofrogmi.models.others.rawdata.ExecutionData;
import com.evnetra.neofrogmi.models.others.rawdata.QuestionData;
import com.evnetra.neofrogmi.models.others.rawdata.ScreenData;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The query rules the raw-data and filter jobs rest on, with the app's own models: link paths
 * through lists, sorting, primary-key updates and results that follow commits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmQueryRulesTest {

    private Realm realm;

    @Before
    public void open() {
        Realm.init(RuntimeEnvironment.getApplication());
        // Realm.init must run before getInstance. The named configuration keeps this file apart
        // from the default realm.
        realm = Realm.getInstance(new RealmConfiguration.Builder().name("rules.realm").build());
    }

    @After
    public void close() {
        realm.close();
        // The instance is closed first because a realm file can only be deleted once no instance
        // of it is open.
        Realm.deleteRealm(realm.getConfiguration());
    }

    /**
     * All ids come from the given id. For example, execution("a", "no") gives question a-q,
     * answering no, inside screen a-s.
     */
    private static ExecutionData execution(String id, String answer) {
        QuestionData question = new QuestionData(id + "-q", "q", answer, "", "");
        ScreenData screen = new ScreenData(id + "-s", "s", "page", new RealmList<>(), new RealmList<>(question));
        ExecutionData execution = new ExecutionData();
        execution.setId(id);
        execution.setScreens(new RealmList<>(screen));
        return execution;
    }

    @Test
    public void linkPathsSortingPrimaryKeysAndLiveResults() {
        realm.executeTransaction(r -> {
            // The linked screen and question are copied in along with the execution. Here b is
            // stored before a.
            r.copyToRealmOrUpdate(execution("b", "yes"));
            r.copyToRealmOrUpdate(execution("a", "no"));
        });

        // A path through lists matches when any element matches.
        RealmResults<ExecutionData> answeredYes = realm.where(ExecutionData.class)
                .equalTo("screens.questions.answer", "yes").findAll();
        assertEquals(1, answeredYes.size());
        assertEquals("b", answeredYes.first().getId());
        // Because b went in first, this checks that the ascending sort, not insertion order, puts
        // a first.
        assertEquals("a", realm.where(ExecutionData.class).sort("id", Sort.ASCENDING).findFirst().getId());
        assertEquals("b", realm.where(ExecutionData.class).sort("id", Sort.DESCENDING).findFirst().getId());

        // Same primary key: the stored objects are updated in place, not duplicated.
        QuestionData stored = realm.where(QuestionData.class).equalTo("id", "a-q").findFirst();
        // An AtomicInteger is used because the listener lambda can only capture effectively final
        // locals.
        AtomicInteger changes = new AtomicInteger();
        answeredYes.addChangeListener(results -> changes.incrementAndGet());
        // The ids a, a-s and a-q already exist, so the objects are updated in place and a's answer
        // becomes yes.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(execution("a", "yes")));
        assertEquals(2, realm.where(ExecutionData.class).count());
        assertEquals(2, realm.where(QuestionData.class).count());
        assertSame(stored, realm.where(QuestionData.class).equalTo("id", "a-q").findFirst());
        // stored is a managed object, so it shows the new answer without a fresh query.
        assertEquals("yes", stored.getAnswer());

        // The results follow the commit, and their listener fires on the Looper after it.
        assertEquals(2, answeredYes.size());
        // Idling the main Looper delivers the pending change notification, which counts as one
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes.get());

        // Deleted objects leave every result and every list; a rolled-back write leaves nothing.
        realm.executeTransaction(r -> RealmObject.deleteFromRealm(stored));
        // isValid turns false once the object is deleted, and reading its fields after that would
        // throw.
        assertFalse(RealmObject.isValid(stored));
        // The screen stays, but its question list loses the deleted question.
        assertEquals(0, realm.where(ScreenData.class).equalTo("id", "a-s").findFirst().getQuestions().size());
        // a matched yes only through the deleted question, so only b remains in the results.
        assertEquals(1, answeredYes.size());
        realm.beginTransaction();
        realm.where(ExecutionData.class).findAll().deleteAllFromRealm();
        // cancelTransaction throws away the deletes made since beginTransaction.
        realm.cancelTransaction();
        assertEquals(2, realm.where(ExecutionData.class).count());
        // No question answers no anymore, since a's was changed to yes and then deleted.
        assertNull(realm.where(ExecutionData.class).equalTo("screens.questions.answer", "no").findFirst());
    }
}
