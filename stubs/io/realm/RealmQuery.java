/*
 * Stand-in for Realm Java: in-memory queries, written for this app's calls (not Realm's code).
 * Conditions name fields as declared in the model, or link paths "a.b" (through a list a path
 * matches when any element matches). Conditions are ANDed; or() starts an alternative,
 * beginGroup()/endGroup() nest and not() negates the next condition or group. sort() and
 * distinct() apply in the order they are called, limit() last.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * No step checks the calling thread, so a query can be built and run from any thread, while
 * Realm's queries throw IllegalStateException when used away from the thread of their Realm.
 */
public class RealmQuery<E> {

    final RealmStore store;
    final String tableName;
    final Class<?> type;
    private final Supplier<List<Object>> source;
    final Function<Object, E> wrap;
    private final List<Group> groups = new ArrayList<>();
    private boolean negateNext;
    private final List<Function<List<Object>, List<Object>>> ordering = new ArrayList<>();
    private long limit = -1;

    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        boolean test(Object row) {
            for (List<Predicate<Object>> all : alternatives) {
                boolean ok = true;
                for (Predicate<Object> p : all) if (!(ok = p.test(row))) break;
                if (ok) return true;
            }
            return false;
        }
    }

    /** A query over a model class's table. */
    @SuppressWarnings("unchecked")
    RealmQuery(RealmStore store, Class<E> type) {
        this(store, RealmStore.info(type).table, type, () -> store.rows(RealmStore.info(type).table), o -> (E) o);
    }

    RealmQuery(RealmStore store, String tableName, Class<?> type, Supplier<List<Object>> source, Function<Object, E> wrap) {
        this.store = store;
        this.tableName = tableName;
        this.type = type;
        this.source = source;
        this.wrap = wrap;
        groups.add(new Group(false));
    }

    // ---------------------------------------------------------------- building

    RealmQuery<E> addCondition(Predicate<Object> p) {
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.get(groups.size() - 1).alternatives;
        alternatives.get(alternatives.size() - 1).add(p);
        return this;
    }

    /** A condition on the values found at path: true when any of them passes. */
    private RealmQuery<E> any(String path, Predicate<Object> test) {
        checkPath(path);
        return addCondition(row -> {
            for (Object v : values(row, path, true)) if (test.test(v)) return true;
            return false;
        });
    }

    private void checkPath(String path) {
        Class<?> c = type;
        String table = tableName;
        for (String part : path.split("\\.")) {
            if (c != null) {
                RealmStore.ModelInfo info = RealmStore.info(c);
                java.lang.reflect.Field f = info.fields.containsKey(part) ? info.fields.get(part) : info.linking.get(part);
                if (f == null && !hasProp(table, part)) {
                    throw new IllegalArgumentException("Invalid query: field '" + part + "' not found in class '" + info.table + "'.");
                }
                c = f == null ? null : RealmList.class.isAssignableFrom(f.getType()) || RealmResults.class.isAssignableFrom(f.getType()) ? RealmStore.elementType(f) : f.getType();
                if (c != null && !RealmStore.isModel(c)) c = null;
                table = c == null ? null : RealmStore.info(c).table;
            } else if (table != null) {
                if (!hasProp(table, part)) throw new IllegalArgumentException("Invalid query: field '" + part + "' not found in class '" + table + "'.");
                table = store.table(table).props.get(part).linkTable;
            }
        }
    }

    private boolean hasProp(String table, String field) {
        RealmStore.Table t = table == null || store == null ? null : store.table(table);
        return t != null && t.props.containsKey(field);
    }

    /** Values at a path; lists along the way are expanded, a null link gives null. */
    static List<Object> values(Object row, String path, boolean expandLast) {
        List<Object> current = Collections.singletonList(row);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Object v = RealmStore.get(o, parts[i]);
                RealmStore.ObjState s = v instanceof RealmModel ? RealmStore.state(v) : null;
                if (s != null && !s.valid) v = null;
                if (v instanceof List && (expandLast || i < parts.length - 1)) {
                    for (Object e : (List<?>) v) {
                        RealmStore.ObjState es = e instanceof RealmModel ? RealmStore.state(e) : null;
                        if (es == null || es.valid) next.add(e);
                    }
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        Group g = groups.remove(groups.size() - 1);
        Predicate<Object> p = g::test;
        return addCondition(g.negated ? p.negate() : p);
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---------------------------------------------------------------- conditions

    static boolean same(Object v, Object value, Case casing) {
        if (v == null || value == null) return v == value;
        if (v instanceof Number && value instanceof Number) return compare(v, value) == 0;
        // Case-insensitive matching here folds every letter by Java's rules, while Realm's
        // Case.INSENSITIVE covers only Latin-1 characters, so results can differ for other
        // scripts.
        if (v instanceof String && value instanceof String && casing == Case.INSENSITIVE) return ((String) v).equalsIgnoreCase((String) value);
        if (v instanceof RealmModel || value instanceof RealmModel) return RealmStore.unwrap(v) == RealmStore.unwrap(value);
        return v.equals(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return any(field, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return any(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return any(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return any(field, v -> !same(v, value, Case.SENSITIVE));
    }

    /**
     * An empty array adds a condition that no row passes, and a null array fails only once rows
     * are tested, while Realm's in() throws IllegalArgumentException at once for a null or empty
     * array.
     */
    public RealmQuery<E> in(String field, String[] values) {
        return any(field, v -> {
            for (String s : values) if (same(v, s, Case.SENSITIVE)) return true;
            return false;
        });
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return any(field, v -> v instanceof String && value != null && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String field, String value) {
        return any(field, v -> v instanceof String && value != null && ((String) v).endsWith(value));
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase() : s;
    }

    public RealmQuery<E> isNull(String field) {
        return any(field, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String field) {
        return any(field, v -> v != null);
    }

    /** Empty: a "" string, an empty byte array or an empty list (null is not empty). */
    public RealmQuery<E> isEmpty(String field) {
        checkPath(field);
        return addCondition(row -> {
            for (Object v : values(row, field, false)) {
                if ("".equals(v) || (v instanceof byte[] && ((byte[]) v).length == 0) || (v instanceof List && ((List<?>) v).isEmpty())) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> isNotEmpty(String field) {
        not();
        return isEmpty(field);
    }

    public RealmQuery<E> greaterThan(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) <= 0);
    }

    // ---------------------------------------------------------------- ordering

    public RealmQuery<E> sort(String field) {
        return sort(new String[]{field}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String field, Sort order) {
        return sort(new String[]{field}, new Sort[]{order});
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(new String[]{field1, field2}, new Sort[]{order1, order2});
    }

    /** Nulls sort first ascending; strings ignore case first, then upper before lower. */
    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        if (fields.length != orders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        for (String f : fields) checkPath(f);
        Comparator<Object> cmp = (a, b) -> 0;
        for (int i = 0; i < fields.length; i++) {
            String f = fields[i];
            Comparator<Object> one = (a, b) -> {
                Object x = first(values(a, f, false)), y = first(values(b, f, false));
                if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
                return compare(x, y);
            };
            cmp = cmp.thenComparing(orders[i] == Sort.DESCENDING ? one.reversed() : one);
        }
        Comparator<Object> order = cmp;
        ordering.add(rows -> {
            List<Object> sorted = new ArrayList<>(rows);
            sorted.sort(order);
            return sorted;
        });
        return this;
    }

    /** Keeps the first object for each value of field. */
    public RealmQuery<E> distinct(String field) {
        checkPath(field);
        ordering.add(rows -> {
            List<Object> kept = new ArrayList<>();
            Set<Object> seen = new HashSet<>();
            for (Object row : rows) {
                Object v = first(values(row, field, false));
                if (v instanceof Number && !(v instanceof Double || v instanceof Float)) v = ((Number) v).longValue();
                if (seen.add(v instanceof RealmModel ? System.identityHashCode(v) : v)) kept.add(row);
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    // ---------------------------------------------------------------- results

    List<Object> evaluate() {
        Group root = groups.get(0);
        List<Object> rows = new ArrayList<>();
        for (Object row : source.get()) if (root.test(row)) rows.add(row);
        for (Function<List<Object>, List<Object>> op : ordering) rows = op.apply(rows);
        if (limit > 0 && rows.size() > limit) rows = new ArrayList<>(rows.subList(0, (int) limit));
        return rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<Object> rows = evaluate();
        return rows.isEmpty() ? null : wrap.apply(rows.get(0));
    }

    public long count() {
        return evaluate().size();
    }
}
