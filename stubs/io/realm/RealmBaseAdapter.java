/*
 * Stand-in for io.realm:android-adapters (not served by Maven Central), written for this app's
 * calls: a ListView adapter over Realm results that refreshes itself after commits change them.
 */
package io.realm;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T extends RealmModel> extends BaseAdapter {

    protected Context context;
    protected OrderedRealmCollection<T> adapterData;
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();

    public RealmBaseAdapter(Context context, OrderedRealmCollection<T> data) {
        this.context = context;
        this.adapterData = data;
        if (data instanceof RealmResults && ((RealmResults<T>) data).isManaged()) ((RealmResults<T>) data).addChangeListener(listener);
    }

    @Override
    public int getCount() {
        return adapterData == null || !adapterData.isValid() ? 0 : adapterData.size();
    }

    @Override
    public T getItem(int position) {
        return adapterData == null || !adapterData.isValid() ? null : adapterData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
