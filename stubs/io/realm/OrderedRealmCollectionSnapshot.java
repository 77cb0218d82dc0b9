/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): a fixed copy of query
 * results, as they stood when it was made. Objects deleted later stay in it.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmResults<E> results;
    private final List<E> items;

    OrderedRealmCollectionSnapshot(RealmResults<E> results) {
        this.results = results;
        this.items = new ArrayList<>(results);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isValid() {
        return results.isValid();
    }

    @Override
    public RealmQuery<E> where() {
        return results.where();
    }
}
