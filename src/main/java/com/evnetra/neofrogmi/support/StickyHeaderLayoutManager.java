/*
 * Pins a copy of the current section's header over a vertical list by adding an item decoration
 * when the RecyclerView is attached. On each draw the decoration finds the section of the first
 * visible row and binds that section's header into a detached holder, kept per view type. It
 * measures the header to the list width and draws it at the top padding, shifted up when the next
 * header comes within its height. The layout manager's change callbacks reset the decoration's
 * cached binding so the copy follows the data.
 */
package com.evnetra.neofrogmi.support;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout for a SectioningAdapter whose current section header stays pinned at the
 * top while its items scroll under it. The next section's header pushes the pinned one up when it
 * arrives. The pinned header is a drawn copy: taps land on the list below it.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    private final StickyHeaderDecoration mDecoration = new StickyHeaderDecoration();

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager does not use the context it is given.
        super(null, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing first keeps a repeated attach from registering the same decoration twice.
        view.removeItemDecoration(mDecoration);
        view.addItemDecoration(mDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(mDecoration);
        // Dropping the cached holders on detach means a reattached list creates fresh ones.
        mDecoration.clear();
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        // A new adapter can use different view types, so the holders keyed by type are discarded
        // as well.
        mDecoration.clear();
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        mDecoration.clear();
    }

    @Override
    public void onItemsAdded(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
        // Item changes keep the holders but force the next draw to rebind, since the pinned
        // header's content or position may have moved.
        mDecoration.mBoundSection = -1;
    }

    @Override
    public void onItemsRemoved(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        mDecoration.mBoundSection = -1;
    }

    @Override
    public void onItemsUpdated(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
        mDecoration.mBoundSection = -1;
    }

    @Override
    public void onItemsMoved(@NonNull RecyclerView recyclerView, int from, int to, int itemCount) {
        super.onItemsMoved(recyclerView, from, to, itemCount);
        mDecoration.mBoundSection = -1;
    }

    private static class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

        /**
         * One header holder per view type, rebound whenever the pinned section changes.
         */
        private final SparseArray<SectioningAdapter.ViewHolder> mHeaderHolders = new SparseArray<>();
        /**
         * The section whose header the cached holder shows, and the width it was measured at; -1
         * means nothing is bound.
         */
        private int mBoundSection = -1;
        private int mBoundWidth = -1;

        void clear() {
            mHeaderHolders.clear();
            mBoundSection = -1;
            mBoundWidth = -1;
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectioningAdapter) || parent.getChildCount() == 0) {
                return;
            }
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            View firstChild = parent.getChildAt(0);
            // Child 0 is taken as the top row; a row without an adapter position skips drawing for
            // this frame.
            int firstPosition = parent.getChildAdapterPosition(firstChild);
            if (firstPosition == RecyclerView.NO_POSITION) {
                return;
            }
            int section = adapter.getSectionForAdapterPosition(firstPosition);
            if (section < 0) {
                return;
            }
            int headerPosition = adapter.getAdapterPositionForSectionHeader(section);
            if (headerPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // When the section's own header is the first row and fully in place, nothing needs
            // pinning.
            if (headerPosition == firstPosition && firstChild.getTop() >= parent.getPaddingTop()) {
                return;
            }

            View header = getBoundHeader(adapter, parent, section, headerPosition);
            int headerHeight = header.getHeight();

            // The next section's header, once it reaches the pinned one, pushes it up.
            int offset = 0;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position != headerPosition
                        && adapter.isHeaderPosition(position)) {
                    int top = child.getTop() - parent.getPaddingTop();
                    if (top > 0 && top < headerHeight) {
                        // E.g. with a 60-pixel header and the next header 40 pixels below the top
                        // padding, offset is 40 - 60 = -20, and the pinned copy is drawn 20 pixels
                        // higher.
                        offset = top - headerHeight;
                    }
                    // The scan stops at the first other header below the top; headers already at
                    // or above it (top <= 0) are passed over.
                    if (top > 0) {
                        break;
                    }
                }
            }

            int saveCount = canvas.save();
            // The canvas is translated because the header view is laid out at (0, 0) and is never
            // attached to the list.
            canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
            header.draw(canvas);
            canvas.restoreToCount(saveCount);
        }

        private View getBoundHeader(SectioningAdapter adapter, RecyclerView parent, int section, int headerPosition) {
            int viewType = adapter.getItemViewType(headerPosition);
            // Holders are cached by full view type, so sections whose headers share a type reuse
            // one holder.
            SectioningAdapter.ViewHolder holder = mHeaderHolders.get(viewType);
            if (holder == null) {
                holder = adapter.createViewHolder(parent, viewType);
                mHeaderHolders.put(viewType, holder);
                // A fresh holder has never been bound, so the bound-section marker is reset to
                // force the bind below.
                mBoundSection = -1;
            }
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // Rebinds when the section or the available width changed, or when the view has no
            // width yet because it was never laid out.
            if (mBoundSection != section || mBoundWidth != width || holder.itemView.getWidth() == 0) {
                adapter.bindViewHolder(holder, headerPosition);
                View header = holder.itemView;
                ViewGroup.LayoutParams params = header.getLayoutParams();
                // A fixed pixel height from the layout params is kept exactly; otherwise the
                // header takes whatever height its content measures to.
                int heightSpec = (params != null && params.height > 0)
                        ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
                header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
                mBoundSection = section;
                mBoundWidth = width;
            }
            return holder.itemView;
        }
    }
}
