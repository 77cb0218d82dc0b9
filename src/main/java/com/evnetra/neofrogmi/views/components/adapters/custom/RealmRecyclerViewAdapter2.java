/*
 * Base RecyclerView adapter that reads rows straight from a RealmResults and can rebind the whole
 * list when its Realm changes. With automaticUpdate set, a change listener is added to the Realm
 * passed in. updateRealmResults moves that listener to the Realm of the new results, found by
 * reflection, before swapping them in and notifying. Subclasses inflate rows with the shared
 * inflater and may use the view-type constants and LoadMoreHolder. LoadMoreHolder stores its
 * button and progress bar in this adapter so the load-more methods can toggle them.
 */
package com.evnetra.neofrogmi.views.components.adapters.custom;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class RealmRecyclerViewAdapter2<T extends RealmModel, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * View-type codes shared with subclasses; none is read in this class.
     */
    public static int ITEM_VIEW = -5664;
    public static int EMPTY_VIEW = -5666;
    public static int TOP_VIEW= -5668;
    public static int BOTTOM_VIEW= -5667;
    protected OnItemClickListener onItemClickListener;
    protected AdapterView.OnItemLongClickListener onItemLongClickListener;
    protected LayoutInflater inflater;
    protected RealmResults<T> results;
    protected Context context;
    private final RealmChangeListener listener;
    protected View progressBar;
    protected View loadMoreButton;
    protected View.OnClickListener getMoreClickListener;

    public RealmRecyclerViewAdapter2(Context context, Realm realm, RealmResults<T> realmResults, boolean automaticUpdate) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null");
        this.context = context;
        this.results = realmResults;
        inflater = LayoutInflater.from(context);
        // Null when automaticUpdate is false, which also turns updateRealmResults into a plain
        // swap and notify.
        listener = automaticUpdate ? new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm realm) {
                notifyDataSetChanged();
            }
        } : null;

        // The listener is added only when results are given too, and the realm argument must then
        // be non-null.
        if (listener != null && realmResults !=null) {

            realm.addChangeListener(listener);
        }
    }

    /**
     * Reads the Realm behind a RealmResults through its non-public getUserRealm method by
     * reflection; any reflection failure is printed and null is returned.
     */
    private Realm getRealm(RealmResults<T> results) {
        try {
            Method realm = RealmResults.class.getDeclaredMethod("getUserRealm");
            realm.setAccessible(true);
            return (Realm) realm.invoke(results);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }

    public T getItem(int index) {
        if (results == null || results.size() == 0) {
            return null;
        }

        // An index equal to the size yields null instead of reaching results.get; e.g. with 10
        // results, index 10 gives null while 0 to 9 return rows.
        if (index == results.size()) return null;

        return results.get(index);
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id shifts when rows are inserted or removed above
        // it.
        return position;
    }

    /**
     * Must be set before a LoadMoreHolder is created, because the holder reads it once in its
     * constructor.
     */
    public void setGetMoreButton(View.OnClickListener clickListener) { getMoreClickListener = clickListener;}

    public void setGetMoreButtonVisibility(boolean isVisible) {
        int visibility = View.GONE;

        if (isVisible) {
            visibility = View.VISIBLE;
        }

        // Needs a LoadMoreHolder to have been created first, since loadMoreButton is only assigned
        // there.
        loadMoreButton.setVisibility(visibility);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {

        onItemLongClickListener = listener;
    }

    public void setResults(RealmResults<T> results) {
        // Unlike updateRealmResults, this neither moves the change listener nor calls
        // notifyDataSetChanged.
        this.results = results;
    }

    public int getScreenHeightSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Height in pixels of the default display, read fresh on each call.
        display.getSize(size);

        return size.y;
    }

    public void startLoadingMoreItems() {
        // The one null check covers both views, since LoadMoreHolder assigns the button and the
        // progress bar together.
        if (loadMoreButton != null) {
            loadMoreButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void stopLoadingMoreItems() {
        if (loadMoreButton != null) {
            loadMoreButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void updateRealmResults(RealmResults<T> queryResults) {

        if (listener != null) {

            if (this.results != null) {

                // The old Realm's listener is removed before the new one is added, so the listener
                // ends up registered on the new results' Realm.
                getRealm(this.results).removeChangeListener(listener);
            }

            if (queryResults != null) {

                getRealm(queryResults).addChangeListener(listener);
            }
        }

        this.results = queryResults;
        notifyDataSetChanged();
    }

    /**
     * Base holder whose draw hook does nothing here; subclasses can override it to fill a row for
     * a position and view type.
     */
    public static class CaldatoViewHolder extends RecyclerView.ViewHolder {
        public CaldatoViewHolder(View itemView) {
            super(itemView);
        }

        public void draw (int position, int viewType) {

        }
    }

    public class LoadMoreHolder extends CaldatoViewHolder {
        public LoadMoreHolder(View itemView) {
            super(itemView);

            // Assigns adapter-wide fields, so the most recently created LoadMoreHolder is the one
            // the load-more methods control.
            loadMoreButton = itemView.findViewById(R.id.button_load_more);
            progressBar = itemView.findViewById(R.id.progressbar_load_more);
            loadMoreButton.setOnClickListener(getMoreClickListener);
        }

        @Override
        public void draw (int position, int viewType) {

        }
    }

    /**
     * Reports only the tapped position; no view is passed.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
