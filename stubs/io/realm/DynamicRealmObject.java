/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): one stored object seen
 * through field names, for migrations.
 */
package io.realm;

public class DynamicRealmObject {

    final Object row;

    DynamicRealmObject(Object row) {
        this.row = RealmStore.unwrap(row);
    }

    static DynamicRealmObject wrap(Object o) {
        return o == null ? null : o instanceof DynamicRealmObject ? (DynamicRealmObject) o : new DynamicRealmObject(o);
    }

    /** Objects come back as DynamicRealmObject, lists as RealmList of them. */
    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object v = RealmStore.get(row, fieldName);
        if (v instanceof RealmModel || v instanceof RealmStore.Row) return (E) wrap(v);
        if (v instanceof RealmList) return (E) getList(fieldName);
        return (E) v;
    }

    public void set(String fieldName, Object value) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object o : ((RealmList<?>) value).items) list.items.add(RealmStore.unwrap(o));
            list.store = RealmStore.managedState(row).store;
            value = list;
        }
        RealmStore.set(row, fieldName, RealmStore.unwrap(value));
    }

    public String getString(String fieldName) {
        return (String) RealmStore.get(row, fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) RealmStore.get(row, fieldName)).intValue();
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) RealmStore.get(row, fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return wrap(RealmStore.get(row, fieldName));
    }

    /** The list's objects, each as a DynamicRealmObject. */
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        Object v = RealmStore.get(row, fieldName);
        if (v == null) return null;
        // The returned list is a fresh copy never tied to the store, so adding to or removing from
        // it leaves the stored object unchanged; in Realm Java getList gives the managed list
        // itself, and changes to it are saved.
        RealmList<DynamicRealmObject> list = new RealmList<>();
        for (Object o : ((RealmList<?>) v).items) list.items.add(wrap(o));
        return list;
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public boolean hasField(String fieldName) {
        RealmStore.ObjState s = RealmStore.state(row);
        return s != null && s.table.props.containsKey(fieldName);
    }

    public void deleteFromRealm() {
        DynamicRealm.deleteRow(row);
    }
}
