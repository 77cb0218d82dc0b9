/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): the fields of one class, as
 * a migration edits them. Field edits apply to every stored object of the class at once.
 */
package io.realm;

import java.util.Arrays;
import java.util.List;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final RealmStore.Table table;

    RealmObjectSchema(RealmStore store, RealmStore.Table table) {
        this.store = store;
        this.table = table;
    }

    private RealmStore.Prop prop(String fieldName) {
        RealmStore.Prop p = table.props.get(fieldName);
        if (p == null) throw new IllegalStateException("Field name doesn't exist on object '" + table.name + "': " + fieldName);
        return p;
    }

    private RealmObjectSchema add(RealmStore.Prop p) {
        store.checkWrite();
        if (table.props.containsKey(p.name)) throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + p.name);
        table.props.put(p.name, p);
        for (Object row : store.rows(table.name)) {
            boolean javaField = table.info != null && table.info.fields.containsKey(p.name);
            if (!javaField) {
                Object v = RealmStore.defaultValue(p);
                if (v instanceof RealmList) ((RealmList<?>) v).store = store;
                RealmStore.set(row, p.name, v);
            }
        }
        return this;
    }

    /**
     * The field name is not checked, so an empty or overlong name is accepted here, while Realm's
     * schema rejects both with IllegalArgumentException.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        RealmStore.Prop p = new RealmStore.Prop();
        p.name = fieldName;
        p.type = RealmStore.fieldType(fieldType, null);
        p.primaryKey = attrs.contains(FieldAttribute.PRIMARY_KEY);
        p.required = fieldType.isPrimitive() || attrs.contains(FieldAttribute.REQUIRED);
        add(p);
        if (p.primaryKey) addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        RealmStore.Prop p = new RealmStore.Prop();
        p.name = fieldName;
        p.type = RealmFieldType.OBJECT;
        p.linkTable = objectSchema.table.name;
        return add(p);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        RealmStore.Prop p = new RealmStore.Prop();
        p.name = fieldName;
        p.type = RealmFieldType.LIST;
        p.linkTable = objectSchema.table.name;
        return add(p);
    }

    public RealmObjectSchema removeField(String fieldName) {
        store.checkWrite();
        prop(fieldName);
        table.props.remove(fieldName);
        for (Object row : store.rows(table.name)) {
            if (row instanceof RealmStore.Row) ((RealmStore.Row) row).values.remove(fieldName);
            RealmStore.ObjState s = RealmStore.state(row);
            if (s.extras != null) s.extras.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        store.checkWrite();
        RealmStore.Prop p = prop(currentFieldName);
        if (table.props.containsKey(newFieldName)) throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + newFieldName);
        for (Object row : store.rows(table.name)) {
            Object v = RealmStore.get(row, currentFieldName);
            if (row instanceof RealmStore.Row) ((RealmStore.Row) row).values.remove(currentFieldName);
            RealmStore.ObjState s = RealmStore.state(row);
            if (s.extras != null) s.extras.remove(currentFieldName);
            RealmStore.set(row, newFieldName, v);
        }
        table.props.remove(currentFieldName);
        p.name = newFieldName;
        table.props.put(newFieldName, p);
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.props.containsKey(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return prop(fieldName).type;
    }

    public boolean isRequired(String fieldName) {
        return prop(fieldName).required;
    }

    /** Making a field required turns its stored nulls into the type's default. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        store.checkWrite();
        RealmStore.Prop p = prop(fieldName);
        p.required = required;
        if (required) {
            for (Object row : store.rows(table.name)) {
                if (RealmStore.get(row, fieldName) == null) RealmStore.set(row, fieldName, RealmStore.defaultValue(p));
            }
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        store.checkWrite();
        for (RealmStore.Prop p : table.props.values()) {
            if (p.primaryKey && !p.name.equals(fieldName)) throw new IllegalStateException(table.name + " already has a primary key.");
        }
        prop(fieldName).primaryKey = true;
        synchronized (store) {
            table.byKey.clear();
            for (Object row : table.rows) {
                Object key = RealmStore.get(row, fieldName);
                if (table.byKey.put(RealmStore.keyOf(key), row) != null) {
                    throw new IllegalArgumentException("Field \"" + fieldName + "\" cannot be a primary key, it already contains duplicate values: " + key);
                }
            }
        }
        return this;
    }

    /** Calls function for every stored object of the class. */
    public RealmObjectSchema transform(Function function) {
        for (Object row : store.rows(table.name)) function.apply(new DynamicRealmObject(row));
        return this;
    }
}
