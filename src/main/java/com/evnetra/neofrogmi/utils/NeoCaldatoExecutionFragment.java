/*
 * A base fragment for execution screens. newInstance attaches the given bundle as arguments,
 * onActivityCreated calls the drawLayout hook (empty here), and saveAll returns false unless a
 * subclass overrides it. It also declares listener interfaces for next/back, add-node and
 * node-click events.
 */
package com.evnetra.neofrogmi.utils;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evnetra.neofrogmi.helpers.SessionManager;
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion;

public class NeoCaldatoExecutionFragment extends NeoCaldatoFragment {

    public static NeoCaldatoExecutionFragment newInstance(Bundle bundle) {
        NeoCaldatoExecutionFragment fragment = new NeoCaldatoExecutionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected SessionManager sessionManager =
            SessionManager.Companion.getInstance(getActivity());

    protected IQuestion.OnForkSelectionListener forkSelectionListener;
    protected ExecutionFlowListener flowListener;
    protected String label = "";

    public interface ExecutionFlowListener {

        void onPressNext();

        void onPressBask();

    }

    public interface OnAddNodeClickListener {

        void onAddClick();

    }

    public interface OnNodeClickListener {

        void onNodeClick(int position);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // drawLayout runs after the superclass call, once the host activity has been created.
        drawLayout();
    }

    protected void drawLayout() {
    }

    public boolean saveAll() {
        return false;
    }

}
