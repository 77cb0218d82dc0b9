/*
 * Keeps the questionnaire fragment's save button and progress container in step with two Boolean
 * LiveData values on the view model. Three events each set a bit in mDirtyFlags under the object
 * lock and request a rebind: setting the view model, invalidating, or one of the LiveData values
 * changing. executeBindings later takes and clears those bits, re-registers observers on the
 * current LiveData, and writes the view visibility. The bits are 0x1 for a save-option change, 0x2
 * for a loading change, 0x4 for a replaced view model and 0x8 for a full invalidation. Only views
 * whose mask meets a pending bit are touched.
 */
package com.caldato.communications.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldato.communications.R;

public class FragmentQuestionnaireBindingImpl extends FragmentQuestionnaireBinding  {

    /**
     * Null means the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views looked up by id into slots 3 and 4 of the bindings array; slots 0 to
        // 2 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionnaireList, 3);
        sViewsWithIds.put(R.id.progressBar3, 4);
    }

    public FragmentQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array, one slot for each
        // view the super constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // leftover binding tags.
        this.btnSave.setTag(null);
        this.frameLayout2.setTag(null);
        this.progressContainer.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Starts with bit 0x8 so the first executeBindings writes both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches both masks 0xd and 0xe, which
                // makes any other pending bit redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a change has not yet reached the views; executeBindings
            // resets the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8060929 is the generated id of the questionnaireViewModel variable
        if (8060929 == variableId) {
            setQuestionnaireViewModel((com.caldato.communications.ui.questionnaire.QuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionnaireViewModel(@Nullable com.caldato.communications.ui.questionnaire.QuestionnaireViewModel QuestionnaireViewModel) {
        // The new reference is stored before the flag is raised, so a pass started by the flag
        // reads the new model; the old model's LiveData stays observed until executeBindings
        // re-registers the slots.
        this.mQuestionnaireViewModel = QuestionnaireViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets callbacks registered on this binding learn that the variable changed, using the
        // same id that setVariable checks.
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the save option and 1
        // is loading. Returning true makes the base class schedule a rebind; false ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionnaireViewModelShowSaveOption((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeQuestionnaireViewModelShowLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionnaireViewModelShowSaveOption(androidx.lifecycle.LiveData QuestionnaireViewModelShowSaveOption, int fieldId) {
        // For LiveData only fieldId 0 arrives, meaning the whole value changed; bit 0x1 falls only
        // inside the save button's mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionnaireViewModelShowLoading(androidx.lifecycle.LiveData QuestionnaireViewModelShowLoading, int fieldId) {
        // Bit 0x2 falls only inside the progress container's mask 0xe, so a loading change leaves
        // the save button alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowSaveOptionBtnSaveAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSaveOption = null;
        com.caldato.communications.ui.questionnaire.QuestionnaireViewModel questionnaireViewModel = mQuestionnaireViewModel;
        int questionnaireViewModelShowLoadingProgressContainerAndroidViewVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean questionnaireViewModelShowSaveOptionGetValue = null;
        java.lang.Boolean questionnaireViewModelShowLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> questionnaireViewModelShowLoading = null;

        // 0xf covers all four input bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the save button is recomputed after its LiveData changes, the
            // model is replaced, or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (questionnaireViewModel != null) {
                        // read questionnaireViewModel.showSaveOption
                        viewModelShowSaveOption = questionnaireViewModel.getShowSaveOption();
                    }
                    // Runs even when the value is null. It moves the slot-0 observer to the
                    // current LiveData, or drops it when there is no model or LiveData, so a
                    // replaced model's old LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelShowSaveOption);


                    // safeUnbox turns a null value into false. For example, true gives GONE, while
                    // false, a null value or a null model gives VISIBLE.
                    if (viewModelShowSaveOption != null) {
                        // read questionnaireViewModel.showSaveOption.getValue()
                        questionnaireViewModelShowSaveOptionGetValue = viewModelShowSaveOption.getValue();
                    }

                    // read safeUnbox(ViewModel.showSaveOption.getValue())
                    boolean viewModelShowSaveOptionJavaLangBooleanFalseJavaLangBooleanTrueViewModelValue1 = androidx.databinding.ViewDataBinding.safeUnbox(questionnaireViewModelShowSaveOptionGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowSaveOptionJavaLangBooleanFalseJavaLangBooleanTrueViewModelValue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(ViewModel.showSaveOption.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowSaveOptionBtnSaveAndroidViewVisibilityViewGONEViewVISIBLE = ((viewModelShowSaveOptionJavaLangBooleanFalseJavaLangBooleanTrueViewModelValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is 0x2|0x4|0x8, the same rule as above but for the loading LiveData and the
            // progress container.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (questionnaireViewModel != null) {
                        // read questionnaireViewModel.showLoading
                        questionnaireViewModelShowLoading = questionnaireViewModel.getShowLoading();
                    }
                    // Same re-registration as slot 0, here on slot 1 for the loading LiveData.
                    updateLiveDataRegistration(1, questionnaireViewModelShowLoading);


                    // The mapping is the inverse of the save button: true shows the progress
                    // container, and false or null hides it with GONE.
                    if (questionnaireViewModelShowLoading != null) {
                        // read questionnaireViewModel.showLoading.getValue()
                        questionnaireViewModelShowLoadingGetValue = questionnaireViewModelShowLoading.getValue();
                    }

                    // read safeUnbox(ViewModel.showLoading.getValue())
                    boolean viewModelShowLoadingJavaLangBooleanFalseJavaLangBooleanTrueViewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(questionnaireViewModelShowLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowLoadingJavaLangBooleanFalseJavaLangBooleanTrueViewModelValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(ViewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                    questionnaireViewModelShowLoadingProgressContainerAndroidViewVisibilityViewVISIBLEViewGONE = ((viewModelShowLoadingJavaLangBooleanFalseJavaLangBooleanTrueViewModelValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, and only for groups whose mask matched; for
        // example, dirty bits of just 0x2 update progressContainer and leave btnSave untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSave.setVisibility(viewModelShowSaveOptionBtnSaveAndroidViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressContainer.setVisibility(questionnaireViewModelShowLoadingProgressContainerAndroidViewVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
