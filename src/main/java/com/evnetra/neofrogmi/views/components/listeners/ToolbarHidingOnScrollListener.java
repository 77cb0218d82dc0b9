/*
 * Tracks RecyclerView scrolling and moves a toolbar and the layout behind it vertically. Each
 * scroll moves the helper view by the opposite of the scroll distance, so its offset holds the
 * total scrolled. The three views are shared state: the hide and clamp logic reads the toolbar's
 * offset, the back layout's bottom and the helper view's position. Public methods animate the
 * toolbar between fully hidden, which is minus the back layout's bottom, and its resting offset of
 * zero.
 */
package com.evnetra.neofrogmi.views.components.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;

public class ToolbarHidingOnScrollListener extends RecyclerView.OnScrollListener {

    private final View mToolbar;
    private final View mBackLayout;
    private final View mHelperView;


    public ToolbarHidingOnScrollListener(View toolbar, View backLayout, View helperView) {
        mToolbar = toolbar;
        mBackLayout = backLayout;
        mHelperView = helperView;
    }



    /**
     * True when the next step would move the toolbar further than the back layout's bottom.
     * Example: offset -80, dy 30, bottom 100 gives |-110| > 100, so it is true.
     */
    private boolean cannotHideMore(int scrollByY){
        return Math.abs(mToolbar.getTranslationY() - scrollByY) > mBackLayout.getBottom();
    }

    /**
     * True when the next step would push the toolbar below its resting offset. Example: offset 0,
     * dy -10 gives 10 > 0.
     */
    private boolean cannotShowMore(int scrollByY){
        return mToolbar.getTranslationY() - scrollByY > 0;
    }

    private void hideToolbarBy(int dy) {
        NeoCaldatoApplication.Companion.logInfo("mToolbar: B="+mToolbar.getBottom()+" T="+mToolbar.getTranslationY());
        NeoCaldatoApplication.Companion.logInfo("mBackLayout: B="+mBackLayout.getBottom()+" T="+mBackLayout.getTranslationY());
        NeoCaldatoApplication.Companion.logInfo("mHelperView: B="+mHelperView.getBottom()+" T="+mHelperView.getTranslationY());
        // Clamps the toolbar at the fully hidden offset instead of moving it past it.
        if(cannotHideMore(dy)){
            mToolbar.setTranslationY(-mBackLayout.getBottom());
        }else if((int) (mHelperView.getBottom()+mHelperView.getTranslationY()) > mToolbar.getBottom()*1.9){
            mBackLayout.setTranslationY(mBackLayout.getTranslationY() - dy);
        }
    }

    public void hideToolbar() {
        mToolbar.clearAnimation();
        // Animates to the same hidden offset that the clamp in hideToolbarBy uses.
        mToolbar.animate().translationY(-mBackLayout.getBottom()).start();
    }

    public void showToolbar() {
        mToolbar.clearAnimation();
        mToolbar.animate().translationY(0).start();
    }

    public void showToolbarAndProfileLayout(){
        this.showToolbar();
        // Also returns the back layout to zero, undoing any shift made by hideToolbarBy.
        mBackLayout.animate().translationY(0).start();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling down 30 px moves the helper view up 30 px, so its offset always equals minus
        // the total scrolled.
        mHelperView.setTranslationY(mHelperView.getTranslationY() - dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // When scrolling stops, the toolbar's offset and height are only logged; nothing is moved.
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            NeoCaldatoApplication.Companion.logInfo("y: " + mToolbar.getTranslationY() + " >  H: " + mToolbar.getHeight());
            Math.abs(mToolbar.getTranslationY());
            mToolbar.getHeight();
        }
    }
}
