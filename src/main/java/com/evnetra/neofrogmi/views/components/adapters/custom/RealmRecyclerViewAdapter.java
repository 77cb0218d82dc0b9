/*
 * Lets a RecyclerView show Realm query results by delegating count and item lookup to an inner
 * RealmBaseAdapter built from those results. A DataSetObserver registered in the constructor
 * forwards each change reported by that inner adapter to notifyDataSetChanged. Subclasses create
 * and bind the views, and their holders can extend ViewHolder to report taps and long presses
 * through the listeners set here.
 */
package com.evnetra.neofrogmi.views.components.adapters.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmBaseAdapter;
import io.realm.RealmObject;
import io.realm.RealmResults;

public abstract class RealmRecyclerViewAdapter<T extends RealmObject, E extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<E> {
    public RealmBaseAdapter<T> mRealmBaseAdapter;
    private final Context mContext;
    private final DataSetObserver mObserver;

    public OnItemClickListener mOnItemClickListener;
    public OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Interface definition for a callback to be invoked when an item in this view has been clicked
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int p_position);
    }

    /**
     * Interface definition for a callback to be invoked when an item in this view has been clicked
     * and held.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int p_position);
    }

    public RealmRecyclerViewAdapter(Context context, RealmResults<T> realmResults, boolean automaticUpdate) {
        mContext = context;
        mRealmBaseAdapter = new RealmAdapter<T>(context, realmResults, automaticUpdate);
        mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Any change seen by the inner adapter rebinds the whole list; no item-level
                // notifications are sent.
                notifyDataSetChanged();
            }
        };
        mRealmBaseAdapter.registerDataSetObserver(mObserver);
    }

    public T getItem(int index) {
        return mRealmBaseAdapter.getItem(index);
    }

    @Override
    public int getItemCount() {
        return mRealmBaseAdapter.getCount();
    }

    /**
     * Returns the RealmBaseAdapter backing this adapter.
     */
    public RealmBaseAdapter<T> getRealmAdapter() {
        return mRealmBaseAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ViewHolder(View itemView) {
            super(itemView);

            // Both the click and long-click callbacks are registered on the item view.
            itemView.setOnClickListener(this);
            // The holder itself handles both events, so any subclass of it reports taps without
            // extra wiring.
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // Nothing is reported while no listener is set; the position passed is the
                // holder's position at the time of the tap.
                mOnItemClickListener.onItemClick(view, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(view, getPosition());
            }

            // Returns false, so the long press is reported as not consumed.
            return false;
        }
    }

    /**
     * Within this class only getItem and getCount are called on it, so getView returns null
     * because the RecyclerView side builds the views.
     */
    public class RealmAdapter<T extends RealmObject> extends RealmBaseAdapter<T> {
        public RealmAdapter(Context context, RealmResults<T> realmResults, boolean automaticUpdate) {
            super(context, realmResults);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    public Context getContext() {
        return mContext;
    }

}
