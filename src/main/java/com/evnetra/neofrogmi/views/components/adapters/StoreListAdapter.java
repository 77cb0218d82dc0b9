/*
 * RecyclerView adapter that lists mixed store records (plain stores, ticket stores, ticket store
 * assignations and sales stores), picking a row layout and holder by each item's class and showing
 * a single empty-state row when nothing is listed. The constructor stores the given list as both
 * originalStores and filteredStores and caches each item's searchable text in storeNames. The text
 * filter builds a new filteredStores from originalStores by reading storeNames at the same index,
 * and the count, type and item lookups all read filteredStores, falling back to originalStores
 * when it is null. The inner holders read the adapter's fields (context, listeners, selection
 * type, flags) when drawing, so setters take effect on the next redraw. After the contents of
 * originalStores change, notifyDataSetChanged2 must be called so storeNames lines up with the list
 * again.
 */
package com.evnetra.neofrogmi.views.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.SessionManager;
import com.evnetra.neofrogmi.helpers.api.ApiFilters;
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings;
import com.evnetra.neofrogmi.helpers.ticketmanager.TicketCreationHelper;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.sales.SalesStore;
import com.evnetra.neofrogmi.models.ticketmanager.TicketStore;
import com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation;
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.interfaces.Filtrable;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;
import com.evnetra.neofrogmi.utils.views.adapters.AlertIndicator;
import com.evnetra.neofrogmi.utils.views.adapters.AlertIndicatorState;
import com.evnetra.neofrogmi.utils.views.adapters.SalesAlertCountIndicatorAdapter;
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2;
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketStoreClickListener;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Filterable lets a search view drive the inner StoreListFilter; the Filtrable type argument lets
 * items of several classes share one list.
 */
public class StoreListAdapter extends RealmRecyclerViewAdapter2<Filtrable, RealmRecyclerViewAdapter2.CaldatoViewHolder> implements Filterable {
    /**
     * The two empty-state codes serve as view types, and NOT_SEARCHING_AND_NO_RESULTS (1) also
     * doubles as the item count when the list is empty, so exactly one empty-state row is bound.
     */
    private static final int SEARCHING_AND_NO_RESULTS = 0;
    private static final int NOT_SEARCHING_AND_NO_RESULTS = 1;
    private final Filter mFilter;
    private final Context mContext;
    private boolean mCanShowEmptyState;
    private boolean mShowDistanceLabel;
    private int mEmptyStateDrawable;
    private String mEmptyStateTitle;
    private String mEmptyStateSubtitle;
    private int mSelectionType;
    private boolean mShowAsCachedStores;
    private TicketStoreClickListener mTicketStoreClickListener;
    /**
     * Together with mUsingSearchView, this decides which empty-state variant getItemViewType
     * picks.
     */
    private boolean mAlreadyMadeApiRequest;
    private boolean mUsingSearchView;
    private boolean mSingleMode;
    /**
     * originalStores and storeNames are parallel: entry i of storeNames is the searchable text of
     * item i of originalStores.
     */
    private List<Filtrable> originalStores;
    private List<Filtrable> filteredStores;
    private ArrayList<String> storeNames;
    private AdapterView.OnItemClickListener mItemClickListener;
    /**
     * Only USE_TICKET_FILTER_SELECTION is tested by the holders; any other value, including the
     * default 0, selects ticket-creation behaviour.
     */
    public static final int USE_TICKET_CREATION_SELECTION = 1;
    public static final int USE_TICKET_FILTER_SELECTION = 2;
    private UIChangeListenerWhenItemsChanges mUIChangeListenerWhenItemsChanges;

    /**
     * Negative values keep these row types apart from the empty-state codes 0 and 1.
     */
    public static int TICKET_SELECTED_STORE_ITEM_VIEW = -5662;
    public static int TICKET_STORE_ITEM_VIEW = -5663;
    public static int SALES_STORE = -5661;
    public static int TICKET_WORKFLOW_STORE_ITEM_VIEW = -5660;

    public StoreListAdapter(final NeoCaldatoActivity context,
                            Realm realm,
                            List<Filtrable> list) {
        // getItemCount, getItemViewType and getItem are overridden below to read this class's own
        // lists.
        super(context, realm, null, true);

        mContext = context;
        mEmptyStateDrawable = R.drawable.ic_location_off_black_24_px;
        mEmptyStateTitle = context.getString(R.string.no_stores_found);
        mEmptyStateSubtitle = context.getString(R.string.could_not_found_stores_in_your_area);
        mFilter = new StoreListFilter();
        // Both fields point to the same list object until a filter result replaces filteredStores,
        // which the identity check in removeElementWithUuid relies on.
        filteredStores = list;
        originalStores = list;
        mUsingSearchView = false;
        mAlreadyMadeApiRequest = false;
        mShowDistanceLabel = false;

        String storeName = null;
        storeNames = new ArrayList<>();
        // Names are appended in list order to keep the index pairing with originalStores; a null
        // list would fail here.
        for (Filtrable o : list) {
            storeName = o.getSearchableText();
            NeoCaldatoApplication.Companion.logInfo("Store: " + storeName);
            storeNames.add(storeName);
        }
        mShowAsCachedStores = false;
    }

    /**
     * Defaults to false, in which case the empty-state row is bound but its icon and texts are
     * hidden.
     */
    public void canShowEmptyStates(boolean showEmptyStates) {
        mCanShowEmptyState = showEmptyStates;
    }

    /**
     * Resets to the very same original list instance rather than a copy, so later removals reach
     * both lists again.
     */
    public void cleanFilters() {
        filteredStores = originalStores;
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list in place, then redraws every row so the check icons are
     * recomputed.
     */
    public void deselectAllStores(ArrayList<String> storeUuids) {
        storeUuids.clear();
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row for the empty state: 0 stores gives 1, 3 stores give
        // 3.
        if (filteredStores != null) {
            return (filteredStores.size() != 0) ? filteredStores.size() : NOT_SEARCHING_AND_NO_RESULTS;
        } else {
            return (originalStores.size() != 0) ? originalStores.size() : NOT_SEARCHING_AND_NO_RESULTS;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The branches differ only in the empty-state variant: after an API search an empty filter
        // result gives SEARCHING_AND_NO_RESULTS, otherwise NOT_SEARCHING_AND_NO_RESULTS, and the
        // two search-view branches are identical. When filteredStores is null, getItem returns
        // null, which getItemViewTypeByClass also maps to NOT_SEARCHING_AND_NO_RESULTS.
        if (mAlreadyMadeApiRequest) {
            if (filteredStores != null && filteredStores.size() == 0) return SEARCHING_AND_NO_RESULTS;
            else return getItemViewTypeByClass(getItem(position));
        } else {
            if (mUsingSearchView) {
                if (filteredStores != null && filteredStores.size() == 0) return NOT_SEARCHING_AND_NO_RESULTS;
                else return getItemViewTypeByClass(getItem(position));
            } else {
                if (filteredStores != null && filteredStores.size() == 0) return NOT_SEARCHING_AND_NO_RESULTS;
                else return getItemViewTypeByClass(getItem(position));
            }
        }
    }

    /**
     * A TicketStore row depends on mSingleMode, so toggling it changes the row type on the next
     * redraw; classes not listed fall back to the standard store row.
     */
    private int getItemViewTypeByClass(Filtrable object) {
        if (object == null) return NOT_SEARCHING_AND_NO_RESULTS;
        if (object instanceof StoreModel) return ITEM_VIEW;
        else if (object instanceof TicketStore) {
            if (mSingleMode) return TICKET_WORKFLOW_STORE_ITEM_VIEW;
            else return TICKET_STORE_ITEM_VIEW;
        } else if (object instanceof TicketStoreAssignation) {
            return TICKET_SELECTED_STORE_ITEM_VIEW;
        } else if (object instanceof SalesStore) {
            return SALES_STORE;
        }

        return ITEM_VIEW;
    }

    /**
     * Unlike getItemCount, this returns the real size without the placeholder row, so 0 means
     * nothing is listed.
     */
    public int getTotalItemCount() {
        if (filteredStores != null) return filteredStores.size();
        else return originalStores.size();
    }

    /**
     * Rebuilds storeNames from originalStores and stops at the first null or no-longer-valid Realm
     * object. For example, [A, deleted B, C] gives names [A] only, so C can never match the filter
     * until the names are rebuilt.
     */
    public void notifyDataSetChanged2(View parent) {
        String storeName = null;
        storeNames = new ArrayList<>();
        for (Filtrable o : originalStores) {
            if (o != null && RealmObject.isValid(o)) {
                storeName = o.getSearchableText();
                storeNames.add(storeName);
            } else {
                NeoCaldatoApplication.Companion.logInfo("No valid object");
                break;
            }
        }

        // Posting to the parent's queue defers the redraw until after the current UI pass instead
        // of running it inside it.
        parent.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

        // The listener is told synchronously whether any name was collected, before the posted
        // redraw runs.
        if (mUIChangeListenerWhenItemsChanges != null) {
            mUIChangeListenerWhenItemsChanges.onChange(storeNames.size() > 0);
        }
    }

    /**
     * i tracks the loop position so remove(i) deletes by index; only filteredStores is scanned, so
     * a store hidden by the current filter is not found.
     */
    public void removeElementWithUuid(String uuid) {
        int i = 0;
        for (Filtrable store : filteredStores) {
            if (store.getFiltrableUUID().equals(uuid)) {
                // The break is required because removing from the list and then continuing the
                // for-each loop would throw ConcurrentModificationException. Only the first store
                // with this uuid is removed. Nothing is notified. When the removal also reaches
                // originalStores, the matching name is dropped from storeNames.
                filteredStores.remove(i);
                // The size guard covers storeNames being shorter than the list when
                // notifyDataSetChanged2 stopped early.
                if (filteredStores == originalStores && i < storeNames.size()) storeNames.remove(i);
                break;
            }
            i += 1;
        }
    }

    /**
     * Collects the UUIDs of the stores currently shown, or of all stores when no filter result
     * exists; clearing first keeps a repeated call from adding duplicates.
     */
    public void selectAllStores(ArrayList<String> storeUuids) {
        List<Filtrable> filtered = filteredStores;
        if (filteredStores == null) {
            filtered = originalStores;
        }

        storeUuids.clear();
        for (Filtrable store : filtered) {
            storeUuids.add(store.getFiltrableUUID());
        }

        notifyDataSetChanged();
    }

    /**
     * Turning the API-search flag on also clears the search-view flag; turning it off leaves that
     * flag as it was.
     */
    public void setAlreadyMadeApiSearch(boolean alreadyMadeApiRequest) {
        if (alreadyMadeApiRequest) {
            setUsingSearchView(false);
        }
        mAlreadyMadeApiRequest = alreadyMadeApiRequest;
    }

    /**
     * Read by the standard store row, which hides its cached label when this is true and shows it
     * when false.
     */
    public void setAsCachedStores(boolean asCachedStores) {
        mShowAsCachedStores = asCachedStores;
    }

    /**
     * Used by both ticket row holders; a null listener is skipped on click.
     */
    public void setClickOnSomeStore(TicketStoreClickListener l) {
        mTicketStoreClickListener = l;
    }

    public void setEmptyStateDrawable(int drawableId) {
        mEmptyStateDrawable = drawableId;
    }

    public void setEmptyStateSubtitle(@Nullable String subtitle) {
        mEmptyStateSubtitle = subtitle;
    }

    public void setEmptyStateTitle(@Nullable String title) {
        mEmptyStateTitle = title;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener storeClickListener) {
        mItemClickListener = storeClickListener;
    }

    public void setShowDistanceLabel(boolean showDistanceLabel) {
        mShowDistanceLabel = showDistanceLabel;
    }

    /**
     * Consulted in getItemViewTypeByClass, so TicketStore rows become radio-button workflow rows
     * on the next redraw.
     */
    public void setSingleMode(boolean singleMode) {
        mSingleMode = singleMode;
    }

    /**
     * Must be set before any selected-ticket row is drawn, since that holder calls it without a
     * null check.
     */
    public void setUIChangeListenerWhenItemsChanges(UIChangeListenerWhenItemsChanges l) {
        mUIChangeListenerWhenItemsChanges = l;
    }

    public void setUsingSearchView(boolean isUsingSearchView) {
        mUsingSearchView = isUsingSearchView;
    }

    /**
     * Compared only against USE_TICKET_FILTER_SELECTION when ticket rows are drawn or tapped.
     */
    public void useSelection(int selectionType) {
        mSelectionType = selectionType;
    }

    @Override
    public Filtrable getItem(int index) {
        // No fallback to originalStores here, unlike the holders' own lookups.
        if (filteredStores == null) return null;
        return filteredStores.get(index);
    }

    @Override
    public void onBindViewHolder(CaldatoViewHolder holder, final int position) {
        // The type is recomputed rather than taken from the holder so NoStoresFoundHolder can tell
        // its two variants apart.
        holder.draw(position, getItemViewType(position));
    }

    @Override
    public CaldatoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        CaldatoViewHolder holder = null;

        // The three ticket row types share one layout but use different holders; a view type
        // matched by none of the branches yields a null holder.
        if (viewType == ITEM_VIEW) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_store, parent, false);
            holder = new StandardStoreViewHolder(view);
        } else if (viewType == TICKET_STORE_ITEM_VIEW) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_ticket_store, parent, false);
            holder = new TicketStoreViewHolder(view);
        } else if (viewType == TICKET_WORKFLOW_STORE_ITEM_VIEW) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_ticket_store, parent, false);
            holder = new TicketStoreViewHolder(view, true);
        } else if (viewType == SALES_STORE) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_sales_store, parent, false);
            holder = new SalesStoreViewHolder(view);
        } else if (viewType == TICKET_SELECTED_STORE_ITEM_VIEW) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_ticket_store, parent, false);
            holder = new TicketSelectedStoreViewHolder(view);
        } else if (viewType == SEARCHING_AND_NO_RESULTS || viewType == NOT_SEARCHING_AND_NO_RESULTS) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_no_stores_found, parent, false);
            holder = new NoStoresFoundHolder(view);
        } else if (viewType == BOTTOM_VIEW) {
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_load_more_button, parent, false);
            holder = new RealmRecyclerViewAdapter2.LoadMoreHolder(view);
        }

        return holder;
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    private class StoreListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Sized to originalStores because at most every store can match.
            final ArrayList<Filtrable> filteredCandidates =
                    new ArrayList<>(originalStores.size());
            String candidate;

            if (constraint != null) {
                // The loop bound comes from storeNames, so stores past its end are never
                // candidates.
                final int count = storeNames.size();

                // Matching is a case-insensitive substring test of every space-separated word, so
                // "cen" keeps "Central Store" and "cen sto" does too.
                // storeNames and originalStores are read by the same index, so entry i of
                // storeNames must be the name of originalStores item i. An empty constraint keeps
                // every named store, in a new list.
                final String[] words = constraint.toString().toLowerCase().split(" ");
                for (int i = 0; i < count; i += 1) {
                    candidate = storeNames.get(i).toLowerCase();
                    boolean matchesAll = true;
                    for (String word : words) matchesAll &= candidate.contains(word);
                    if (matchesAll) {
                        filteredCandidates.add(originalStores.get(i));
                    }
                }

                filterResults.values = filteredCandidates;
                filterResults.count = filteredCandidates.size();
            } else {
                // A null constraint publishes the original list instance itself, which also
                // restores the identity between the two lists.
                if (originalStores != null) {
                    filterResults.values = originalStores;
                    filterResults.count = originalStores.size();
                } else {
                    filterResults.values = filteredCandidates;
                    filterResults.count = filteredCandidates.size();
                }
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because values is always either originalStores or a newly built list
            // of Filtrable.
            filteredStores = (List<Filtrable>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Draws one of the two empty-state variants chosen by getItemViewType.
     */
    class NoStoresFoundHolder extends RealmRecyclerViewAdapter2.CaldatoViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView subtitleView;

        NoStoresFoundHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.icon);
            titleView = (TextView) view.findViewById(R.id.empty_stores_list_text);
            subtitleView = (TextView) view.findViewById(R.id.empty_stores_list_subtext);
        }

        @Override
        public void draw(int position, int viewType) {
            // The search variant shows an icon plus the configurable title and subtitle; when
            // empty states are disabled, the texts are left alone and all three views are hidden.
            if (viewType == SEARCHING_AND_NO_RESULTS) {
                if (mCanShowEmptyState) {
                    iconView.setImageDrawable(ContextCompat.getDrawable(mContext, mEmptyStateDrawable));
                    titleView.setText(mEmptyStateTitle);
                    subtitleView.setText(mEmptyStateSubtitle);
                }
                iconView.setVisibility(mCanShowEmptyState ? View.VISIBLE : View.GONE);
                titleView.setVisibility(mCanShowEmptyState ? View.VISIBLE : View.GONE);
                subtitleView.setVisibility(mCanShowEmptyState ? View.VISIBLE : View.GONE);
            } else if (viewType == NOT_SEARCHING_AND_NO_RESULTS) {
                if (mCanShowEmptyState) {
                    titleView.setText(mContext.getString(R.string.no_stores_found));
                    subtitleView.setText(mContext.getString(R.string.try_pressing_search_button_to_search_in_servers));
                }
                iconView.setVisibility(View.GONE);
                titleView.setVisibility(mCanShowEmptyState ? View.VISIBLE : View.GONE);
                subtitleView.setVisibility(mCanShowEmptyState ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Receives true when the list or selection has at least one item.
     */
    public interface UIChangeListenerWhenItemsChanges {
        void onChange(boolean thereAreItems);
    }

    class StandardStoreViewHolder extends RealmRecyclerViewAdapter2.CaldatoViewHolder {
        View rootView;
        ImageView pinImage;
        TextView nameView;
        TextView addressView;
        TextView distanceView;
        TextView cachedTextView;
        View pendingRevisionView;

        StandardStoreViewHolder(View view) {
            super(view);
            pinImage = (ImageView) view.findViewById(R.id.pin);
            // The inflated row is not yet attached, so getRootView returns the row's own root and
            // the click area covers the whole row.
            rootView = view.findViewById(R.id.name).getRootView();
            nameView = (TextView) view.findViewById(R.id.name);
            addressView = (TextView) view.findViewById(R.id.address);
            distanceView = (TextView) view.findViewById(R.id.distance_textview);
            cachedTextView = (TextView) view.findViewById(R.id.cached_text);
            pendingRevisionView = view.findViewById(R.id.pending_store_revision);
        }

        @Override
        public void draw(final int position, int viewType) {
            Filtrable model;

            if (filteredStores != null) {
                model = filteredStores.get(position);
            } else {
                model = originalStores.get(position);
            }

            // For an invalid Realm object the text, distance and pin are not updated, so a
            // recycled row keeps its previous item's values, while the cached label and click are
            // still set.
            if (RealmObject.isValid(model)) {
                nameView.setText(model.getFiltrableName());
                if (StringFormatUtils.isNullOrEmpty(model.getFiltrableAddress())) addressView.setText("-");
                else addressView.setText(model.getFiltrableAddress());

                if (mShowDistanceLabel) {
                    distanceView.setVisibility(View.VISIBLE);
                    // The distance is compared for exact equality with the too-far sentinel; any
                    // other value is printed with two decimals in the default locale, e.g. 3.14159
                    // gives "3.14 Km".
                    if (model.getFiltrableDistance() == StoreModel.Companion.getDISTANTE_TOO_FAR()) {
                        distanceView.setText(mContext.getString(R.string.too_far));
                    } else {
                        distanceView.setText(String.format("%.2f Km", model.getFiltrableDistance()));
                    }
                } else {
                    distanceView.setVisibility(View.GONE);
                }

                // Pending stores get a gray pin and a visible pending-revision marker; others get
                // the primary colour with the marker hidden.
                if (model.isPending()) {
                    pinImage.setColorFilter(ContextCompat.getColor(mContext, R.color.colorGray1));
                    pendingRevisionView.setVisibility(View.VISIBLE);
                } else {
                    pinImage.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
                    pendingRevisionView.setVisibility(View.GONE);
                }
            }

            if (mShowAsCachedStores) {
                cachedTextView.setVisibility(View.GONE);
            } else {
                cachedTextView.setVisibility(View.VISIBLE);
            }

            // mItemClickListener must be set before a row is tapped; only the position bound here
            // is passed, with null views and id 0.
            rootView.setOnClickListener(view -> mItemClickListener.onItemClick(null, null, position, 0));
        }
    }

    /**
     * Shows a store with a check icon: checkbox style normally, radio style in workflow mode.
     */
    public class TicketStoreViewHolder extends RealmRecyclerViewAdapter2.CaldatoViewHolder {
        View rootView;
        TextView nameView;
        TextView addressView;
        ImageView checkboxView;
        boolean workflowMode;

        TicketStoreViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.name).getRootView();
            nameView = (TextView) view.findViewById(R.id.name);
            addressView = (TextView) view.findViewById(R.id.address);
            checkboxView = (ImageView) view.findViewById(R.id.checkbox);
        }
        TicketStoreViewHolder(View view, boolean useWorkflowMode) {
            this(view);
            workflowMode = useWorkflowMode;
        }

        /**
         * Reads the preselected store UUIDs held by the shared TicketCreationHelper instance.
         */
        private void checkAsTicketCreation(String uuid) {
            TicketCreationHelper helper = TicketCreationHelper.getInstance();
            if (workflowMode) {
                if (helper.getPreselectedStoresUuids().contains(uuid)) {
                    checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_on_black_24dp));
                } else {
                    checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_off_black_24dp));
                }
            } else {
                if (helper.getPreselectedStoresUuids().contains(uuid)) {
                    checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_box_black_24dp));
                } else {
                    checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_box_outline_blank_black_24dp));
                }
            }
        }

        private void checkAsTicketFilter(String uuid) {
            // Gets the filter helper for the logged-in user's Realm, sets the namespace, then
            // tests whether that list of values holds the store UUID.
            ApiFilters filterHelper = ApiFilters.Companion.getInstance(SessionManager.Companion.getUserLoggedRealm());
            filterHelper.useNamespace("filter[states][]");
            if (workflowMode) {
                if (filterHelper.getFilterListValues("filter[states][]").contains(uuid)) {
                    checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_on_black_24dp));
                } else {
                    checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_off_black_24dp));
                }
            } else {
                if (filterHelper.getFilterListValues("filter[states][]").contains(uuid)) {
                    checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_box_black_24dp));
                } else {
                    checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_box_outline_blank_black_24dp));
                }
            }
        }

        @Override
        public void draw(int position, int viewType) {
            final Filtrable o;
            if (filteredStores != null) {
                o = filteredStores.get(position);
            } else {
                o = originalStores.get(position);
            }

            nameView.setText(o.getFiltrableName());
            addressView.setText(o.getFiltrableAddress());

            // The initial icon comes from the same source the click handler re-reads, so both stay
            // consistent.
            if (mSelectionType == USE_TICKET_FILTER_SELECTION) {
                checkAsTicketFilter(o.getFiltrableUUID());
            } else {
                checkAsTicketCreation(o.getFiltrableUUID());
            }

            // The listener runs first, so the icon redraw below reflects any change it made to the
            // selection.
            rootView.setOnClickListener(view -> {
                if (mTicketStoreClickListener != null) {
                    mTicketStoreClickListener.onSelectStore(position, o.getFiltrableUUID());
                }
                if (mSelectionType == USE_TICKET_FILTER_SELECTION) {
                    checkAsTicketFilter(o.getFiltrableUUID());
                } else {
                    checkAsTicketCreation(o.getFiltrableUUID());
                }
            });
        }
    }

    /**
     * The cast below holds because SALES_STORE is assigned only to SalesStore items.
     */
    public class SalesStoreViewHolder extends RealmRecyclerViewAdapter2.CaldatoViewHolder {
        View containerView;
        TextView nameView;
        TextView amountView;
        RecyclerView alertsRecyclerView;

        public SalesStoreViewHolder(View view) {
            super(view);
            containerView = view.findViewById(R.id.container);
            nameView = (TextView) view.findViewById(R.id.name);
            amountView = (TextView) view.findViewById(R.id.amount);
            alertsRecyclerView = view.findViewById(R.id.alertsCountRecyclerView);
            // The horizontal layout manager is set once per holder and reused across binds.
            alertsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }

        @Override
        public void draw(final int position, int viewType) {
            final SalesStore o;
            if (filteredStores != null) {
                o = (SalesStore) filteredStores.get(position);
            } else {
                o = (SalesStore) originalStores.get(position);
            }

            nameView.setText(o.getFiltrableName());
            amountView.setText(new NumberStrings().toShortMoneyFormat(mContext, o.getSales_opportunity()));
            // Three indicators in fixed order: the OK count from no alerts, PROBLEM from
            // unattended alerts and PROBLEM_HANDLING from attended alerts.
            ArrayList<AlertIndicatorState> data = new ArrayList<>();
            data.add(new AlertIndicatorState(AlertIndicator.OK, o.getNo_alert()));
            data.add(new AlertIndicatorState(AlertIndicator.PROBLEM, o.getAlerts_unattended()));
            data.add(new AlertIndicatorState(AlertIndicator.PROBLEM_HANDLING, o.getAlerts_attended()));

            // A new indicator adapter is attached on every bind, replacing the one from the
            // recycled row.
            SalesAlertCountIndicatorAdapter adapter = new SalesAlertCountIndicatorAdapter(mContext, data);
            alertsRecyclerView.setAdapter(adapter);

            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As in the standard row, mItemClickListener must be set and only position is
                    // meaningful.
                    mItemClickListener.onItemClick(null, null, position, 0);
                }
            });
        }
    }

    /**
     * Unlike its parent, this holder checks the selected (not preselected) UUIDs, always uses
     * checkbox icons and hides an empty address.
     */
    class TicketSelectedStoreViewHolder extends TicketStoreViewHolder {

        TicketSelectedStoreViewHolder(View view) {
            super(view);
        }

        private void check(String uuid) {
            TicketCreationHelper helper = TicketCreationHelper.getInstance();

            if (helper.getSelectedStoresUuids().contains(uuid)) {
                checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_box_black_24dp));
            } else {
                checkboxView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_box_outline_blank_black_24dp));
            }

            // Runs on every draw and tap, reporting whether any store is currently selected.
            mUIChangeListenerWhenItemsChanges.onChange(helper.getSelectedStoresUuids().size() > 0);
        }

        @Override
        public void draw(int position, int viewType) {
            final Filtrable o;
            if (filteredStores != null) {
                o = filteredStores.get(position);
            } else {
                o = originalStores.get(position);
            }

            nameView.setText(o.getFiltrableName());

            // An empty address hides the view instead of showing a placeholder.
            if (StringFormatUtils.isNullOrEmpty(o.getFiltrableAddress())) {
                addressView.setVisibility(View.GONE);
            } else {
                addressView.setVisibility(View.VISIBLE);
                addressView.setText(o.getFiltrableAddress());
            }

            check(o.getFiltrableUUID());

            // The listener runs before check so the icon and the selection report reflect its
            // change.
            rootView.setOnClickListener(view -> {
                if (mTicketStoreClickListener != null) {
                    mTicketStoreClickListener.onSelectStore(position, o.getFiltrableUUID());
                }
                check(o.getFiltrableUUID());
            });
        }
    }
}
