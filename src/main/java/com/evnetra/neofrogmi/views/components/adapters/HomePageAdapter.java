/*
 * Builds the pager's tab fragments on demand from registered tab descriptions. Each
 * TabClassWrapper carries a fragment class, optional arguments and a title. getItem creates the
 * fragment by reflection, gives it the arguments and the shared scroll listener, then records it
 * at its position in mFragments. The page count and titles follow the order in which tabs were
 * added. The scroll listener is handed over only when a fragment is created, so set it before the
 * pager builds its pages.
 */
package com.evnetra.neofrogmi.views.components.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.NeoCaldatoFragment;
import com.evnetra.neofrogmi.views.components.listeners.ToolbarHidingOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends FragmentStatePagerAdapter {

    /**
     * Given to each fragment at creation. Replacing it later does not reach fragments that already
     * exist.
     */
    private ToolbarHidingOnScrollListener mScrollListListener;
    private List<TabClassWrapper> mTabs = new ArrayList<>();
    /**
     * Indexed by tab position and padded with nulls. Each slot holds the fragment most recently
     * created for that position.
     */
    private List<NeoCaldatoFragment> mFragments = new ArrayList<>();

    public HomePageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(TabClassWrapper wrapper) {
        mTabs.add(wrapper);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        Class fragmentClass = mTabs.get(position).getClassDefinition();
        Bundle fragmentArguments = mTabs.get(position).getArguments();
        try {
            // The tab class needs a public no-argument constructor and must extend
            // NeoCaldatoFragment, or the cast fails and null is returned.
            NeoCaldatoFragment fragment = (NeoCaldatoFragment) fragmentClass.newInstance();
            fragment.setArguments(fragmentArguments);
            fragment.setScrollListListener(mScrollListListener);
            // Pads the list so set() has a slot to write to. Creating position 2 first on an empty
            // list adds three nulls, growing the size from 1 to 3, and then fills index 2.
            while (mFragments.size() <= position) {
                mFragments.add(null);
            }
            mFragments.set(position, fragment);
            return fragment;
        } catch (Exception exception) {
            NeoCaldatoApplication.Companion.logInfo("Error occurred when Fragment in " + position + " was creating.");
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }

    /**
     * Describes one tab. The arguments stay null unless the two-argument setClass is used.
     */
    public static class TabClassWrapper {
        public Class mClass;
        public String mTitle;
        private Bundle mArguments;

        public Bundle getArguments() {
            return mArguments;
        }

        public Class getClassDefinition() {
            return mClass;
        }

        public String getTitle() {
            return mTitle;
        }

        /**
         * Replaces only the class and leaves any previously set arguments in place.
         */
        public void setClass(Class cls) {
            mClass = cls;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setClass(Class cls, Bundle arguments) {
            mClass = cls;
            mArguments = arguments;
        }
    }

    public void setScrollListListener(ToolbarHidingOnScrollListener listener) {
        mScrollListListener = listener;
    }
}
