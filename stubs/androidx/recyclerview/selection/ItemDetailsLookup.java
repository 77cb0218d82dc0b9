package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Stand-in for androidx recyclerview-selection (not served here): tells the tracker which item,
 * if any, a touch event is over.
 */
public abstract class ItemDetailsLookup<K> {
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
