package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx recyclerview-selection (not served here): the adapter's stable item ids
 * are the selection keys.
 */
public final class StableIdKeyProvider extends ItemKeyProvider<Long> {
    private final RecyclerView recyclerView;

    public StableIdKeyProvider(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * This stub reads ids for any adapter position, while the library's provider knows only items
     * attached to the RecyclerView.
     */
    @Override
    public Long getKey(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return null;
        return adapter.getItemId(position);
    }

    @Override
    public int getPosition(Long key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || key == null) return RecyclerView.NO_POSITION;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (adapter.getItemId(position) == key) return position;
        }
        return RecyclerView.NO_POSITION;
    }
}
