/*
 * Moves a LinearLayout in a CoordinatorLayout along with a RecyclerView sibling. The coordinator
 * uses layoutDependsOn to pick RecyclerView siblings as dependencies, then calls
 * onDependentViewChanged whenever one moves or resizes, which sets the layout's vertical offset.
 */
package com.evnetra.neofrogmi.views.components.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public class ProfilesLayoutBehaviour extends CoordinatorLayout.Behavior<LinearLayout> {

    public ProfilesLayoutBehaviour(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        // Capped at zero so the layout only moves upward. A list 400 px tall at translation 0
        // gives -400, and at translation 600 the raw 200 becomes 0.
        float translateY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translateY);
        return true;
    }
}
