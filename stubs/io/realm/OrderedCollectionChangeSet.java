/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): the positions removed from,
 * inserted into and changed in a collection by one commit, as ranges.
 */
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderedCollectionChangeSet {

    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    private final Range[] deletions;
    private final Range[] insertions;
    private final Range[] changes;

    /** Deletions are positions in before; insertions and changes are positions in after. */
    OrderedCollectionChangeSet(List<Object> before, List<Object> after, Set<Object> changed) {
        Map<Object, Boolean> inBefore = new IdentityHashMap<>(), inAfter = new IdentityHashMap<>();
        for (Object o : before) inBefore.put(o, true);
        for (Object o : after) inAfter.put(o, true);
        List<Integer> deleted = new ArrayList<>(), inserted = new ArrayList<>(), modified = new ArrayList<>();
        // Objects are matched by identity wherever they sit, so one that only moved position
        // yields no range at all; Realm Java reports such a move as a deletion plus an insertion.
        for (int i = 0; i < before.size(); i++) if (!inAfter.containsKey(before.get(i))) deleted.add(i);
        for (int i = 0; i < after.size(); i++) {
            if (!inBefore.containsKey(after.get(i))) inserted.add(i);
            else if (changed.contains(after.get(i))) modified.add(i);
        }
        deletions = ranges(deleted);
        insertions = ranges(inserted);
        changes = ranges(modified);
    }

    private static Range[] ranges(List<Integer> indices) {
        List<Range> out = new ArrayList<>();
        for (int i = 0; i < indices.size(); ) {
            int j = i;
            while (j + 1 < indices.size() && indices.get(j + 1) == indices.get(j) + 1) j++;
            out.add(new Range(indices.get(i), j - i + 1));
            i = j + 1;
        }
        return out.toArray(new Range[0]);
    }

    public Range[] getDeletionRanges() {
        return deletions;
    }

    public Range[] getInsertionRanges() {
        return insertions;
    }

    public Range[] getChangeRanges() {
        return changes;
    }
}
