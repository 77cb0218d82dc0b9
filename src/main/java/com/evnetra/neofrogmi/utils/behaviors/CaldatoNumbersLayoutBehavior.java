/*
 * CoordinatorLayout behavior that keeps a RelativeLayout just below the filled part of a list
 * inside a sibling SwipeRefreshLayout, following it as it moves but never above the child's
 * starting Y. On the first change it estimates the list height as item count times one item
 * height, capped by the content height less a header height, and stores it with the child's
 * starting Y; later changes reuse those values. Example: 5 items of 48 px give 240, content 600
 * less header 100 gives 500, so 240 is used; with the dependency at Y 0 the child goes to 240, or
 * stays at 300 if it started there.
 */
package com.evnetra.neofrogmi.utils.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;

public class CaldatoNumbersLayoutBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    private final int mActionBarSize;
    /**
     * Fixed after the first call, so later changes to the item count or content height do not
     * change the offset.
     */
    private int mRecyclerViewUsedHeight;

    private float mInitialChildY;
    private float mInitialDependencyBottomY;
    private boolean initialYWasCalculated;


    public CaldatoNumbersLayoutBehavior() {
        mActionBarSize = getToolbarHeight();
    }

    public CaldatoNumbersLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        mActionBarSize = getToolbarHeight();
    }

    /**
     * Resolves the theme's actionBarSize attribute through the application context and converts
     * its dimension resource to pixels.
     */
    public int getToolbarHeight() {
        final TypedValue tv = new TypedValue();
        NeoCaldatoApplication.Companion.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        return NeoCaldatoApplication.Companion.getContext().getResources().getDimensionPixelSize(tv.resourceId);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child,
                                   View dependency) {
        return dependency instanceof SwipeRefreshLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child,
                                          View dependency) {

        if (!initialYWasCalculated) {
            initialYWasCalculated = true;
            float arrow_target_size = NeoCaldatoApplication.Companion.getContext().getResources().getDimension(R.dimen.caldato_go_to_item_height);
            View contents = dependency.findViewById(R.id.home_contents_frame);
            // Requires home_contents_frame inside the dependency to be a RecyclerView with an
            // adapter already set, otherwise the cast or getItemCount call throws.
            int calculatedRecyclerViewHeight = (int) (((RecyclerView) contents).getAdapter().getItemCount() * arrow_target_size);
            int calculatedHeightContent = (int) (contents.getHeight() - NeoCaldatoApplication.Companion.getContext().getResources().getDimension(R.dimen.caldato_myfrogmi_header_size));
            mRecyclerViewUsedHeight = calculatedRecyclerViewHeight < calculatedHeightContent ? calculatedRecyclerViewHeight : calculatedHeightContent;
            mInitialChildY = child.getY();
            mInitialDependencyBottomY = dependency.getY() + mRecyclerViewUsedHeight;
            child.setY(mInitialDependencyBottomY);
        }
        float currentChildY = dependency.getY() + mRecyclerViewUsedHeight;

        // Clamps so the child never rises above where it started.
        if (currentChildY <= mInitialChildY) {
            child.setY(mInitialChildY);
        } else {
            child.setY(currentChildY);
        }

        return false;
    }

}
