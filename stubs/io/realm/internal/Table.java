/*
 * Stand-in for Realm Java (in-memory, written for this app's calls). Only imported by
 * models/others/Migrations.java, whose column lookup reads a table's column names; the stand-in's
 * data lives in RealmStore.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class Table {
    private final List<String> columns = new ArrayList<>();

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex);
    }
}
