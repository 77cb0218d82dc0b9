/*
 * Shows place categories and products as a sectioned list that a text query narrows down. The
 * constructor takes a table from section key to element paths. It builds two parallel tables from
 * it: one of visible elements, holding every key with at least one element, and one of search
 * strings, one per element in the same order. The filter matches a lowercased query against those
 * strings and publishes a new visible table. Every count, header and bound row is then read from
 * that table by section index. A section index maps to a key through the visible table's key
 * order, and taps are reported back as section and item indices.
 */
package com.evnetra.neofrogmi.views.components.adapters.cpg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper;
import com.evnetra.neofrogmi.support.SectioningAdapter;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class PlacesCategoriesSearchAdapter extends SectioningAdapter implements Filterable {
    private final Context mContext;

    /**
     * Input table as given, never changed here; the filter picks elements from its lists by the
     * same positions it matched in mStringsHash.
     */
    private Hashtable<String, ArrayList<CPGActivityHelper.CPGElementPath>> mOriginalElementsHash = new Hashtable<>();
    /**
     * Table the list actually shows; each published filter result replaces it whole.
     */
    private Hashtable<String, ArrayList<CPGActivityHelper.CPGElementPath>> mFilteredElementsHash = new Hashtable<>();
    /**
     * Per key, one search string per element, in the same order as mOriginalElementsHash, so
     * position i in both refers to the same element.
     */
    private Hashtable<String, ArrayList<String>> mStringsHash = new Hashtable<>();

    private Filter mFilter;

    private OnItemClickListener mItemClickListener;

    public PlacesCategoriesSearchAdapter(
            Context context,
            Hashtable<String, ArrayList<CPGActivityHelper.CPGElementPath>> elementsHash) {
        super();

        mContext = context;

        mFilter = new CategoryProductFilter();

        mOriginalElementsHash = elementsHash;

        prepareHashtable();

    }

    /**
     * Turns a section index into a key by its position in the visible table's key set. Hashtable
     * key order is neither sorted nor insertion order, so section order follows whatever order it
     * gives. Returns null past the last key, e.g. index 2 with two keys.
     */
    private String getKeyFromIndex(int sectionIndex) {
        return (sectionIndex < mFilteredElementsHash.keySet().toArray().length)
                ? mFilteredElementsHash.keySet().toArray()[sectionIndex].toString()
                : null;
    }

    /**
     * Maps the two known section keys to their title strings; any other key or an out-of-range
     * index gives null.
     */
    private String getStringHeaderFromIndex(int sectionIndex) {
        String result = null;

        String key = getKeyFromIndex(sectionIndex);

        if (key != null) {
            if (key.equalsIgnoreCase("KEY_CATEGORIES")) {
                result = mContext.getString(R.string.categories_title);
            } else if (key.equalsIgnoreCase("KEY_PRODUCTS")) {
                result = mContext.getString(R.string.products_title);
            }
        }

        return result;
    }

    private void prepareHashtable() {
        Enumeration<String> hashTableKeys = mOriginalElementsHash.keys();

        while (hashTableKeys.hasMoreElements()) {
            String key = hashTableKeys.nextElement();

            ArrayList<CPGActivityHelper.CPGElementPath> elements = mOriginalElementsHash.get(key);

            for (CPGActivityHelper.CPGElementPath elementPath : elements) {
                // A key and its string list are created on its first element, so a key whose list
                // is empty gets no section at all.
                if (!mFilteredElementsHash.containsKey(key)) {
                    mFilteredElementsHash.put(key, new ArrayList<CPGActivityHelper.CPGElementPath>());
                    mStringsHash.put(key, new ArrayList<String>());
                }

                mFilteredElementsHash.get(key).add(elementPath);

                // Category-only paths search on place and category names; e.g. place "Store A" and
                // category "Dairy" become "Store A Dairy", so a query for a place name matches all
                // its categories.
                if (elementPath.product == null) {
                    mStringsHash.get(key).add(
                            String.format(
                                    "%s %s",
                                    elementPath.place.getName(),
                                    elementPath.category.getName()
                            )
                    );
                    continue;
                }

                // Product paths add product name, barcode and SKU, so a query typed as a barcode
                // or SKU also finds the product.
                mStringsHash.get(key).add(
                        String.format(
                                "%s %s %s %s %s",
                                elementPath.place.getName(),
                                elementPath.category.getName(),
                                elementPath.product.getName(),
                                elementPath.product.getBarcode(),
                                elementPath.product.getSku()
                        )
                );
            }
        }
    }

    /**
     * Section and position must be valid for the current visible table, which changes after each
     * published filter.
     */
    public CPGActivityHelper.CPGElementPath getElementAt(int section, int position) {
        return mFilteredElementsHash.get(getKeyFromIndex(section)).get(position);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        int result = 0;

        // An index past the last section gives zero items instead of failing.
        String key = getKeyFromIndex(sectionIndex);

        if (key != null) {
            result = mFilteredElementsHash.get(key).size();
        }

        return result;
    }

    @Override
    public int getNumberOfSections() {
        return (mFilteredElementsHash != null) ? mFilteredElementsHash.size() : 0;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // A header is shown only for a non-empty section; published results also drop empty
        // sections entirely.
        return (mFilteredElementsHash.get(getKeyFromIndex(sectionIndex)).size() > 0);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder vh, final int sectionIndex, final int itemIndex, int itemType) {
        // Category rows show the category over its place; product rows show the product name over
        // the place and category path.
        String key = getKeyFromIndex(sectionIndex);

        ItemViewHolder holder = (ItemViewHolder)vh;

        CPGActivityHelper.CPGElementPath elementPath = mFilteredElementsHash.get(key).get(itemIndex);

        if (key.equalsIgnoreCase("KEY_CATEGORIES")) {
            holder.title.setText(elementPath.category.getName());
            holder.subtitle.setText(elementPath.place.getName());
        } else if (key.equalsIgnoreCase("KEY_PRODUCTS")) {
            holder.title.setText(elementPath.product.getName());
            holder.subtitle.setText(StringFormatUtils.getCPGProductPath(elementPath.place.getName(), elementPath.category.getName()));
        }

        // The listener captures the indices at bind time, and setOnItemClickListener must have
        // been called before a tap reaches it.
        holder.placeCategoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(sectionIndex, itemIndex);
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder holder, int sectionIndex, int headerIndex) {
        HeaderViewHolder hvh = (HeaderViewHolder)holder;
        hvh.sectionName.setText(getStringHeaderFromIndex(sectionIndex));
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());

        View v = li.inflate(R.layout.item_cpg_element, parent, false);

        return new ItemViewHolder(v);
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());

        View v = li.inflate(R.layout.header_simple_section, parent, false);

        return new HeaderViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public class CategoryProductFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults result = null;

            if (charSequence != null) {
                // The query is lowercased once here and each candidate string per comparison, so
                // matching is a case-insensitive substring test.
                String searchString = charSequence.toString().toLowerCase();

                result = new FilterResults();

                Hashtable<String, ArrayList<CPGActivityHelper.CPGElementPath>> tempResultsHash = new Hashtable<>();

                int counter = 0;

                // First let's search categories
                if (mStringsHash.containsKey("KEY_CATEGORIES")) {
                    tempResultsHash.put(
                            "KEY_CATEGORIES",
                            new ArrayList<CPGActivityHelper.CPGElementPath>()
                    );

                    for (int i = 0; i < mStringsHash.get("KEY_CATEGORIES").size(); i++) {
                        String element = mStringsHash.get("KEY_CATEGORIES").get(i).toLowerCase();

                        if (element.contains(searchString)) {
                            // The same index i picks the element from the original list, relying
                            // on the parallel order set up by prepareHashtable.
                            tempResultsHash.get("KEY_CATEGORIES").add(mOriginalElementsHash.get("KEY_CATEGORIES").get(i));
                            counter++;
                        }
                    }
                }

                // And next, products
                if (mStringsHash.containsKey("KEY_PRODUCTS")) {
                    tempResultsHash.put(
                            "KEY_PRODUCTS",
                            new ArrayList<CPGActivityHelper.CPGElementPath>()
                    );

                    int productsCounter = 0;

                    for (int i = 0; i < mStringsHash.get("KEY_PRODUCTS").size(); i++) {
                        String element = mStringsHash.get("KEY_PRODUCTS").get(i).toLowerCase();

                        if (element.contains(searchString)) {
                            tempResultsHash.get("KEY_PRODUCTS").add(mOriginalElementsHash.get("KEY_PRODUCTS").get(i));
                            productsCounter++;
                        }
                    }

                    // The count is the total across both sections, e.g. 2 category hits and 3
                    // product hits give 5.
                    counter += productsCounter;
                }

                result.values = tempResultsHash;
                result.count = counter;
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (filterResults != null) {

                // The cast matches the Hashtable built in performFiltering.
                mFilteredElementsHash = (Hashtable<String, ArrayList<CPGActivityHelper.CPGElementPath>>)filterResults.values;

                if (mFilteredElementsHash != null) {
                    // Empty sections are removed, so a search with no category hits shows only the
                    // products section; with both empty there are zero sections.
                    if (mFilteredElementsHash.containsKey("KEY_CATEGORIES") &&
                            mFilteredElementsHash.get("KEY_CATEGORIES").size() == 0)
                    {
                        mFilteredElementsHash.remove("KEY_CATEGORIES");
                    }

                    if (mFilteredElementsHash.containsKey("KEY_PRODUCTS") &&
                            mFilteredElementsHash.get("KEY_PRODUCTS").size() == 0) {
                        mFilteredElementsHash.remove("KEY_PRODUCTS");
                    }
                }
            }
        }
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        TextView sectionName;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            sectionName = (TextView)itemView.findViewById(R.id.cpg_section_name);
        }
    }

    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        View placeCategoryContainer;
        TextView title;
        TextView subtitle;

        public ItemViewHolder(View itemView) {
            super(itemView);

            placeCategoryContainer = itemView.findViewById(R.id.cpg_place_category_container);
            title = (TextView)itemView.findViewById(R.id.cpg_element_title);
            subtitle = (TextView)itemView.findViewById(R.id.cpg_element_subtitle);
        }
    }

    /**
     * Receives indices into the visible table; getElementAt resolves them while that table is
     * unchanged.
     */
    public interface OnItemClickListener {
         void onItemClick(int sectionIndex, int itemIndex);
    }
}
