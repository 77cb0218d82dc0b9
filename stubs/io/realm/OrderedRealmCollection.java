/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): what RealmResults and
 * RealmList share, as the app's adapters use it.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {

    /** False once the objects can no longer be read (their Realm was deleted). */
    boolean isValid();

    /** A query over this collection's objects. */
    RealmQuery<E> where();
}
