/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): a list field of a model.
 * Unmanaged it is a plain list. Managed (the list of a managed object) it needs a write
 * transaction to change, copies unmanaged objects added to it into the Realm, and leaves out
 * objects deleted from the Realm.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final List<Object> items = new ArrayList<>();
    RealmStore store;
    Class<?> elementType;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        // A null array fails here with a NullPointerException from Arrays.asList, while Realm's
        // constructor throws IllegalArgumentException.
        items.addAll(Arrays.asList(objects));
    }

    private List<Object> live() {
        if (store != null) {
            items.removeIf(o -> {
                RealmStore.ObjState s = o instanceof RealmModel ? RealmStore.state(o) : null;
                return s != null && !s.valid;
            });
        }
        return items;
    }

    private Object attach(E element) {
        if (store == null) return element;
        store.checkWrite();
        store.version++;
        // A null element gets past this and is stored even in a managed list, while Realm rejects
        // null in a managed list of objects with IllegalArgumentException.
        if (element instanceof RealmModel) {
            return store.copyIn(element, RealmStore.info(element.getClass()).pk != null, new IdentityHashMap<>());
        }
        return element;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        return (E) live().get(location);
    }

    @Override
    public int size() {
        return live().size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E set(int location, E element) {
        return (E) live().set(location, attach(element));
    }

    @Override
    public void add(int location, E element) {
        live().add(location, attach(element));
    }

    @SuppressWarnings("unchecked")
    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkWrite();
            store.version++;
        }
        return (E) live().remove(location);
    }

    /** Deletes the list's objects from the Realm (the list is left empty); false when it was empty. */
    public boolean deleteAllFromRealm() {
        if (store == null) throw new IllegalStateException("This method is only available in managed mode.");
        List<Object> objects = new ArrayList<>(live());
        if (objects.isEmpty()) return false;
        store.delete(objects);
        items.clear();
        return true;
    }

    @Override
    public boolean isValid() {
        return store == null || !store.deleted;
    }

    public boolean isManaged() {
        return store != null;
    }

    @SuppressWarnings("unchecked")
    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    /**
     * This also runs on an unmanaged list, filtering its elements in memory, while Realm's where()
     * throws UnsupportedOperationException unless the list is managed.
     */
    public RealmQuery<E> where() {
        Class<?> type = elementType != null ? elementType : items.isEmpty() ? null : items.get(0).getClass();
        if (!RealmStore.isModel(type)) type = null;
        return new RealmQuery<>(store, type == null ? null : RealmStore.info(type).table, type, () -> new ArrayList<>(live()), o -> (E) o);
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        RealmStore.addListener(store, this, listener, new ArrayList<>(live()));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        RealmStore.addListener(store, this, listener, new ArrayList<>(live()));
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        RealmStore.removeListeners(store, this, listener);
    }

    public void removeAllChangeListeners() {
        RealmStore.removeListeners(store, this, null);
    }
}
