package com.evnetra.neofrogmi.views.components.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * This class is used to make fab hide on bottom scroll
 */

@SuppressWarnings("unused")
public class FABBehaviour extends CoordinatorLayout.Behavior<FloatingActionButton>{

    /**
     * This two-argument constructor lets the behaviour be declared in an XML layout. Both
     * arguments are ignored.
     */
    public FABBehaviour(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts every nested scroll on any axis, so onNestedScroll always runs. Only vertical
        // movement is acted on there.
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // hide the fab if we scroll down away from the recyclerView, if we scroll up, show it, check Y only
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            // The visibility checks mean hide() and show() are only called when the state actually
            // changes.
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // Keep the fab INVISIBLE rather than GONE so it still receives nested scroll events.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }

}
