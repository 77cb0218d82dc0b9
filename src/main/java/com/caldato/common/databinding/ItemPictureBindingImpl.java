package com.caldato.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.common.R;

/**
 * Binds a GalleryItem to the thumbnail, loader, file name and selection mark through the
 * attachments adapters.
 */
public class ItemPictureBindingImpl extends ItemPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The not-loaded mark has an id but no expression, so it gets slot 5 from its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attachment_img_not_loaded, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    // dirty flags: 0x1 galleryItem, 0x2 all bindings
    private long mDirtyFlags = -1L;

    public ItemPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, image 1, loader 2, name 3, selection 4, not-loaded mark 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private ItemPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.attachmentImage.setTag(null);
        this.attachmentLoader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableVersion) {
        // With zero local fields nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR id of galleryItem
        if (1 == variableId) {
            setGalleryItem((com.caldato.common.presentation.attachments.GalleryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryItem(@Nullable com.caldato.common.presentation.attachments.GalleryItem GalleryItem) {
        this.mGalleryItem = GalleryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR id of galleryItem
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // galleryItem
        com.caldato.common.presentation.attachments.GalleryItem galleryItem = mGalleryItem;

        // 0x3 is galleryItem (0x1) or all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            com.caldato.common.presentation.attachments.AdapterBindingsKt.imageSource(this.attachmentImage, galleryItem);
            com.caldato.common.presentation.attachments.AdapterBindingsKt.isLoading(this.attachmentLoader, galleryItem);
            com.caldato.common.presentation.attachments.AdapterBindingsKt.fileName(this.mboundView3, galleryItem);
            com.caldato.common.presentation.attachments.AdapterBindingsKt.isActivated(this.mboundView4, galleryItem);
        }
    }
}
