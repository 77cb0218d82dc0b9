/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): live query results. The
 * query runs again on the first access after its store changed (a commit, a rollback, an object
 * added or deleted), so deleted objects drop out and new matches appear. Iterating works on a
 * snapshot, so objects may be changed or deleted while iterating.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private List<Object> raw;
    private List<E> items;
    private long seen = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    synchronized List<Object> raw() {
        RealmStore store = query.store;
        if (raw == null || (store != null && store.version != seen)) {
            seen = store == null ? 0 : store.version;
            raw = query.evaluate();
            List<E> wrapped = new ArrayList<>(raw.size());
            for (Object o : raw) wrapped.add(query.wrap.apply(o));
            items = wrapped;
        }
        return raw;
    }

    private List<E> items() {
        raw();
        return items;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(items())).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return Collections.unmodifiableList(new ArrayList<>(items())).listIterator(index);
    }

    @Override
    public boolean isValid() {
        return query.store == null || !query.store.deleted;
    }

    public boolean isManaged() {
        return query.store != null;
    }

    /** The Realm of the results on this thread (RealmRecyclerViewAdapter2 looks this up by reflection). */
    Realm getUserRealm() {
        return query.store == null ? null : Realm.forStore(query.store);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.store, query.tableName, query.type, () -> new ArrayList<>(raw()), query.wrap);
    }

    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort order) {
        return where().sort(field, order).findAll();
    }

    public RealmResults<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return where().sort(field1, order1, field2, order2).findAll();
    }

    public RealmResults<E> sort(String[] fields, Sort[] orders) {
        return where().sort(fields, orders).findAll();
    }

    /** A fixed copy of the results as they are now. */
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(this);
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    /** Deletes every object in the results from the Realm; false when there was none. */
    public boolean deleteAllFromRealm() {
        List<Object> rows = new ArrayList<>(raw());
        if (rows.isEmpty()) return false;
        query.store.delete(rows);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        RealmStore.addListener(query.store, this, listener, new ArrayList<>(raw()));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        RealmStore.addListener(query.store, this, listener, new ArrayList<>(raw()));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        RealmStore.removeListeners(query.store, this, listener);
    }

    public void removeAllChangeListeners() {
        RealmStore.removeListeners(query.store, this, null);
    }
}
