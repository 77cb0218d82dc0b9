/*
 * Fragment that inflates the product search layout and takes its controller from the host
 * activity. drawLayout, clearAll and onViewCreated add no behaviour of their own, and saveAll
 * reports false.
 */
package com.evnetra.neofrogmi.views.components.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity;
import com.evnetra.neofrogmi.utils.NeoCaldatoExecutionFragment;

public class CPGSingleLevelListFragment extends NeoCaldatoExecutionFragment {

    /**
     * The bundle is only attached as the fragment's arguments and is not read anywhere in this
     * class.
     */
    public static CPGSingleLevelListFragment newInstance(Bundle bundle) {
        CPGSingleLevelListFragment categoryFragment = new CPGSingleLevelListFragment();
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    @Override
    protected void drawLayout() {

    }

    @Override
    public boolean saveAll() {
        // Returns false unconditionally, so this fragment never reports a successful save.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a NeoCaldatoActivity. Any other activity makes this cast throw a
        // ClassCastException.
        controller = ((NeoCaldatoActivity) getActivity()).getController();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cpg_search_products, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressWarnings("all")
    public void clearAll() {
    }

}
