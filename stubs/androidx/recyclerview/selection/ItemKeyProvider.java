package androidx.recyclerview.selection;

/**
 * Stand-in for androidx recyclerview-selection (not served here): maps adapter positions to
 * selection keys and back.
 */
public abstract class ItemKeyProvider<K> {
    public abstract K getKey(int position);

    /** The adapter position of {@code key}, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
