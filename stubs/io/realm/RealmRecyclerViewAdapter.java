/*
 * Stand-in for io.realm:android-adapters (not served by Maven Central), written for this app's
 * calls: a RecyclerView adapter over a Realm collection; with autoUpdate it refreshes itself after
 * commits change the collection, while attached to a RecyclerView.
 */
package io.realm;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {

    protected final Context context;
    private final OrderedRealmCollection<T> adapterData;
    private final boolean autoUpdate;
    /**
     * Every change redraws the whole list through notifyDataSetChanged, while the android-adapters
     * class uses the collection's change set to notify only the ranges that were inserted, removed
     * or changed.
     */
    private final RealmChangeListener<Object> listener = collection -> notifyDataSetChanged();

    public RealmRecyclerViewAdapter(Context context, OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.context = context;
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public T getItem(int index) {
        return adapterData == null || !adapterData.isValid() ? null : adapterData.get(index);
    }

    @Override
    public int getItemCount() {
        return adapterData == null || !adapterData.isValid() ? 0 : adapterData.size();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!autoUpdate || adapterData == null) return;
        if (adapterData instanceof RealmResults && ((RealmResults) adapterData).isManaged()) ((RealmResults) adapterData).addChangeListener((RealmChangeListener) listener);
        if (adapterData instanceof RealmList && ((RealmList) adapterData).isManaged()) ((RealmList) adapterData).addChangeListener((RealmChangeListener) listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (!autoUpdate || adapterData == null) return;
        if (adapterData instanceof RealmResults) ((RealmResults) adapterData).removeChangeListener((RealmChangeListener) listener);
        if (adapterData instanceof RealmList) ((RealmList) adapterData).removeChangeListener((RealmChangeListener) listener);
    }
}
