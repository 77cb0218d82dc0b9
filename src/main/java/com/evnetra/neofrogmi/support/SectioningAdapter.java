/*
 * Turns a subclass's section description into flat RecyclerView positions. buildSectionIndex asks
 * the subclass for the section count, header and footer flags and item counts, and stores each
 * section's start position and length in mSections. getItemViewType, onCreateViewHolder and
 * onBindViewHolder map a flat position back to a section, a role and a user type, then call the
 * matching create or bind hook. The notify methods rebuild that shared index before turning
 * section-relative changes into RecyclerView notifications.
 */
package com.evnetra.neofrogmi.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that shows its data as sections. Each section has an optional header, its
 * items and an optional footer. Subclasses describe the sections (counts, header/footer presence,
 * user view types) and create/bind one holder kind each for headers, items and footers.
 *
 * Adapter positions are worked out from the section description every time the RecyclerView asks
 * for the item count, so both notifyAllSectionsDataSetChanged and a plain notifyDataSetChanged see
 * fresh counts.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    /**
     * Base types take the low 8 bits of every view type; the subclass's user type sits in the bits
     * above.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * View types are (user type << 8) | base type, so user types must fit in 23 bits.
     */
    private static final int BASE_TYPE_BITS = 8;
    /**
     * Masks out the base type; e.g. view type 769 gives 769 & 0xFF = 1 (item), and 769 >> 8 = 3
     * (user type).
     */
    private static final int BASE_TYPE_MASK = 0xFF;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in by onBindViewHolder just before the subclass bind hook, so they are valid from
         * the hook onward.
         */
        private int section;
        private int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }

        public boolean isHeader() {
            return false;
        }

        public boolean isFooter() {
            return false;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isFooter() {
            return true;
        }
    }

    /**
     * Where one section sits in the adapter.
     */
    private static class Section {
        /**
         * First adapter position of the section, which is its header row when hasHeader is set.
         */
        int adapterPosition;
        int numberOfItems;
        int length;
        boolean hasHeader;
        boolean hasFooter;
    }

    private final List<Section> mSections = new ArrayList<>();
    private int mTotalItemCount = 0;

    // region To override

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        // By default every section has a header and no footer, so a subclass that only sets counts
        // gets one header row per section.
        return true;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionFooterUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        // The create hooks throw unless overridden, so a subclass must override each one whose row
        // kind it produces.
        throw new UnsupportedOperationException("onCreateItemViewHolder is not implemented");
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new UnsupportedOperationException("onCreateHeaderViewHolder is not implemented");
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        throw new UnsupportedOperationException("onCreateFooterViewHolder is not implemented");
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    // endregion

    // region Notifications

    public void notifyAllSectionsDataSetChanged() {
        buildSectionIndex();
        notifyDataSetChanged();
    }

    public void notifySectionDataSetChanged(int sectionIndex) {
        buildSectionIndex();
        if (sectionIndex < 0 || sectionIndex >= mSections.size()) {
            notifyDataSetChanged();
            return;
        }
        Section section = mSections.get(sectionIndex);
        notifyItemRangeChanged(section.adapterPosition, section.length);
    }

    public void notifySectionItemRangeInserted(int sectionIndex, int fromItemIndex, int count) {
        buildSectionIndex();
        if (sectionIndex < 0 || sectionIndex >= mSections.size()) {
            notifyDataSetChanged();
            return;
        }
        // The rebuilt index places the insert at the section start, plus one for a header, plus
        // fromItemIndex; e.g. a section starting at 5 with a header and fromItemIndex 2 gives
        // position 8.
        notifyItemRangeInserted(getAdapterPositionForSectionItem(sectionIndex, fromItemIndex), count);
    }

    public void notifySectionItemRangeRemoved(int sectionIndex, int fromItemIndex, int count) {
        // The position is taken from the index as it stood before the removal, matching the rows
        // RecyclerView still shows; the rebuild afterwards brings the index in line with the
        // smaller data.
        int adapterPosition = getAdapterPositionForSectionItem(sectionIndex, fromItemIndex);
        buildSectionIndex();
        notifyItemRangeRemoved(adapterPosition, count);
    }

    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        notifySectionItemRangeRemoved(sectionIndex, itemIndex, 1);
    }

    public void notifySectionItemChanged(int sectionIndex, int itemIndex) {
        buildSectionIndex();
        notifyItemChanged(getAdapterPositionForSectionItem(sectionIndex, itemIndex));
    }

    // endregion

    // region Positions

    public int getSectionForAdapterPosition(int adapterPosition) {
        // Lookups use the index from the last rebuild; it is rebuilt here only when it was never
        // filled although sections exist.
        if (mSections.isEmpty() && getNumberOfSections() > 0) {
            buildSectionIndex();
        }
        for (int i = 0; i < mSections.size(); i++) {
            Section section = mSections.get(i);
            // Linear scan over sections; a position past the last section, or any position when
            // there are no sections, yields -1.
            if (adapterPosition >= section.adapterPosition
                    && adapterPosition < section.adapterPosition + section.length) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The item index inside its section, or -1 for a header or footer position.
     */
    public int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
        Section section = mSections.get(sectionIndex);
        // E.g. for a section at 5 with a header, position 5 gives -1 (the header) and position 6
        // gives item 0; a footer position falls past numberOfItems and also gives -1.
        int index = adapterPosition - section.adapterPosition - (section.hasHeader ? 1 : 0);
        return (index >= 0 && index < section.numberOfItems) ? index : -1;
    }

    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= mSections.size() || !mSections.get(sectionIndex).hasHeader) {
            return RecyclerView.NO_POSITION;
        }
        return mSections.get(sectionIndex).adapterPosition;
    }

    public int getAdapterPositionForSectionItem(int sectionIndex, int itemIndex) {
        Section section = mSections.get(sectionIndex);
        return section.adapterPosition + (section.hasHeader ? 1 : 0) + itemIndex;
    }

    public boolean isHeaderPosition(int adapterPosition) {
        int sectionIndex = getSectionForAdapterPosition(adapterPosition);
        // A header is the first row of its section, so matching the section's start position is
        // enough.
        return sectionIndex >= 0 && mSections.get(sectionIndex).hasHeader
                && mSections.get(sectionIndex).adapterPosition == adapterPosition;
    }

    // endregion

    // region RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // The other position methods read the index this call leaves behind.
        buildSectionIndex();
        return mTotalItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int sectionIndex = getSectionForAdapterPosition(position);
        Section section = mSections.get(sectionIndex);
        // offset is the row's place within its section; e.g. with sections of lengths 5 and 3,
        // position 6 is in section 1 at offset 1.
        int offset = position - section.adapterPosition;
        if (section.hasHeader && offset == 0) {
            // E.g. a header with user type 2 encodes as (2 << 8) | 0 = 512.
            return (getSectionHeaderUserType(sectionIndex) << BASE_TYPE_BITS) | TYPE_HEADER;
        }
        // The footer is the section's last row; because the header is tested first, a section with
        // a header, a footer and no items (length 2) maps offset 0 to the header and offset 1 to
        // the footer.
        if (section.hasFooter && offset == section.length - 1) {
            return (getSectionFooterUserType(sectionIndex) << BASE_TYPE_BITS) | TYPE_FOOTER;
        }
        int itemIndex = offset - (section.hasHeader ? 1 : 0);
        return (getSectionItemUserType(sectionIndex, itemIndex) << BASE_TYPE_BITS) | TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int baseType = viewType & BASE_TYPE_MASK;
        // The signed shift brings back negative user types too; e.g. -1 as an item type encodes to
        // -255, and -255 >> 8 gives -1 while -255 & 0xFF gives 1.
        int userType = viewType >> BASE_TYPE_BITS;
        switch (baseType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, userType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, userType);
            default:
                return onCreateItemViewHolder(parent, userType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int sectionIndex = getSectionForAdapterPosition(position);
        Section section = mSections.get(sectionIndex);
        holder.section = sectionIndex;
        holder.numberOfItemsInSection = section.numberOfItems;

        // The role is recomputed from the position, so the casts below rely on RecyclerView
        // handing over a holder that was created for this position's view type.
        int viewType = getItemViewType(position);
        int userType = viewType >> BASE_TYPE_BITS;
        switch (viewType & BASE_TYPE_MASK) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, sectionIndex, userType);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, sectionIndex, userType);
                break;
            default:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // Same arithmetic as getPositionOfItemInSection; the value is stored on the holder
                // before the hook runs so that the hook can read getPositionInSection.
                int itemIndex = position - section.adapterPosition - (section.hasHeader ? 1 : 0);
                itemHolder.positionInSection = itemIndex;
                onBindItemViewHolder(itemHolder, sectionIndex, itemIndex, userType);
                break;
        }
    }

    // endregion

    private void buildSectionIndex() {
        mSections.clear();
        int position = 0;
        int numberOfSections = getNumberOfSections();
        for (int i = 0; i < numberOfSections; i++) {
            Section section = new Section();
            section.adapterPosition = position;
            section.hasHeader = doesSectionHaveHeader(i);
            section.hasFooter = doesSectionHaveFooter(i);
            section.numberOfItems = getNumberOfItemsInSection(i);
            // E.g. a section with a header, 3 items and a footer has length 5 and spans positions
            // 0 to 4; the next section then starts at 5.
            section.length = section.numberOfItems + (section.hasHeader ? 1 : 0) + (section.hasFooter ? 1 : 0);
            position += section.length;
            mSections.add(section);
        }
        mTotalItemCount = position;
    }
}
