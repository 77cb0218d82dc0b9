/*
 * Keeps the communication detail views in step with six LiveData values read from
 * CommunicationDetailViewModel. Each source of change sets bits in mDirtyFlags: a LiveData update
 * arriving through onFieldChange sets one of bits 0 to 5, replacing the model sets 0x40, and
 * invalidateAll sets 0x80. executeBindings takes and clears the flags under the lock. It then
 * re-reads and re-registers only the LiveData whose own bit, or the model or full-refresh bit, is
 * set, and pushes the values into the matching views. The constructor maps the inflated views by
 * index and ends with invalidateAll, so the first pass binds everything.
 */
package com.caldato.communications.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.communications.R;
import com.caldato.communications.ui.detail.CommunicationDetailViewModel;

public class FragmentCommunicationDetailBindingImpl extends FragmentCommunicationDetailBinding {

    /**
     * Null because no included layouts are bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 13 of the bindings array for views found by id. Slots 0 to 7
        // hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_error, 8);
        sViewsWithIds.put(R.id.details_loading, 9);
        sViewsWithIds.put(R.id.details_container, 10);
        sViewsWithIds.put(R.id.detail_list, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.expire_icon, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCommunicationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 14 slots, indices 0 to 13,
        // matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommunicationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData registration ids, 0 to 5, used by updateLiveDataRegistration
        // in executeBindings. The casts read fixed slots; for example, bindings[12] is card and
        // bindings[5] is card2. Changing the layout therefore means keeping these indices and
        // sViewsWithIds in agreement.
        super(bindingComponent, root, 6
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that identified these views during mapping are reset to null once the views
        // have been found.
        this.btnQuestionnaire.setTag(null);
        this.card2.setTag(null);
        this.expireDate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionnaireTitle.setTag(null);
        this.remainingDays.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets flag 0x80, which every mask in executeBindings includes, so the first bind reads
        // all six LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it in. No earlier bit is lost, because every
                // update mask in executeBindings already contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending. A zero value means the views already reflect
            // the last values read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same variable id that setDetailViewModel passes to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (8060928 == variableId) {
            setDetailViewModel((com.caldato.communications.ui.detail.CommunicationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable CommunicationDetailViewModel DetailViewModel) {
        // 0x40 is part of every update mask. Replacing the model therefore re-reads all six
        // LiveData and moves each registration to the new model's LiveData. With a null model,
        // every registration is dropped.
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets property-change listeners on this binding know the model variable changed before
        // the rebind runs.
        notifyPropertyChanged(8060928);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration. For example, an
        // update on id 3, expiredDate, sets bit 0x8. Returning true tells the base class to
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewModelHasQuestionnaire((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailViewModelRemaining((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailViewModelCommunication((androidx.lifecycle.LiveData<com.caldato.communications.ui.model.UICommunicationDetails>) object, fieldId);
            case 3 :
                return onChangeDetailViewModelExpiredDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailViewModelCommunicationTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailViewModelQuestionnaireTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewModelHasQuestionnaire(androidx.lifecycle.LiveData<java.lang.Boolean> DetailViewModelHasQuestionnaire, int fieldId) {
        // Only field id 0 marks the value dirty; any other id is ignored and causes no rebind. The
        // other five handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelRemaining(androidx.lifecycle.LiveData<java.lang.String> DetailViewModelRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelCommunication(androidx.lifecycle.LiveData<com.caldato.communications.ui.model.UICommunicationDetails> DetailViewModelCommunication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelExpiredDate(androidx.lifecycle.LiveData<java.lang.String> DetailViewModelExpiredDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelCommunicationTitle(androidx.lifecycle.LiveData<java.lang.String> DetailViewModelCommunicationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModelQuestionnaireTitle(androidx.lifecycle.LiveData<java.lang.String> DetailViewModelQuestionnaireTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change arriving while the
        // views are being updated therefore sets a fresh bit and triggers another pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> detailViewModelRemaining = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailViewModelHasQuestionnaire = null;
        java.lang.Boolean detailViewModelHasQuestionnaireGetValue = null;
        boolean safeUnboxDetailViewModelHasQuestionnaireGetValue = false;
        int detailViewModelHasQuestionnaireGetValueViewVISIBLEViewGONE = 0;
        java.lang.String detailViewModelExpiredDateGetValue = null;
        java.lang.String detailViewModelRemainingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> detailViewModelExpiredDate = null;
        androidx.lifecycle.LiveData<com.caldato.communications.ui.model.UICommunicationDetails> detailViewModelCommunication = null;
        com.caldato.communications.ui.model.UICommunicationDetails detailViewModelCommunicationGetValue = null;
        java.lang.String detailViewModelQuestionnaireTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> detailViewModelCommunicationTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> detailViewModelQuestionnaireTitle = null;
        // The model is read once. If it is null, every LiveData stays null, its registration is
        // cleared, and the views receive null text and GONE visibility.
        com.caldato.communications.ui.detail.CommunicationDetailViewModel detailViewModel = mDetailViewModel;
        java.lang.String detailViewModelCommunicationTitleGetValue = null;

        // 0xff covers bits 0 to 7, so nothing is read when only other bits are present.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0x1 (hasQuestionnaire) plus 0x40 (model replaced) plus 0x80 (full
            // refresh). The later blocks use the same pattern with their own bit: 0xc2 remaining,
            // 0xc4 communication, 0xc8 expiredDate, 0xd0 communicationTitle, 0xe0
            // questionnaireTitle.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (detailViewModel != null) {
                        // read detailViewModel.getHasQuestionnaire()
                        detailViewModelHasQuestionnaire = detailViewModel.getHasQuestionnaire();
                    }
                    // Passing a new LiveData moves the observer for slot 0 to it, and passing null
                    // removes the observer. Later updates on that LiveData reach onFieldChange
                    // with id 0.
                    updateLiveDataRegistration(0, detailViewModelHasQuestionnaire);


                    if (detailViewModelHasQuestionnaire != null) {
                        // read detailViewModel.hasQuestionnaire.getValue()
                        detailViewModelHasQuestionnaireGetValue = detailViewModelHasQuestionnaire.getValue();
                    }


                    // read detailViewModel.hasQuestionnaire.getValue().booleanValue()
                    safeUnboxDetailViewModelHasQuestionnaireGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelHasQuestionnaireGetValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (safeUnboxDetailViewModelHasQuestionnaireGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read detailViewModel.hasQuestionnaire.getValue() ? View.VISIBLE : View.GONE
                    detailViewModelHasQuestionnaireGetValueViewVISIBLEViewGONE = safeUnboxDetailViewModelHasQuestionnaireGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.getRemaining()
                        detailViewModelRemaining = detailViewModel.getRemaining();
                    }
                    updateLiveDataRegistration(1, detailViewModelRemaining);


                    if (detailViewModelRemaining != null) {
                        // read detailViewModel.remaining.getValue()
                        detailViewModelRemainingGetValue = detailViewModelRemaining.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.getCommunication()
                        detailViewModelCommunication = detailViewModel.getCommunication();
                    }
                    updateLiveDataRegistration(2, detailViewModelCommunication);


                    if (detailViewModelCommunication != null) {
                        // read detailViewModel.communication.getValue()
                        detailViewModelCommunicationGetValue = detailViewModelCommunication.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.getExpiredDate()
                        detailViewModelExpiredDate = detailViewModel.getExpiredDate();
                    }
                    updateLiveDataRegistration(3, detailViewModelExpiredDate);


                    if (detailViewModelExpiredDate != null) {
                        // read detailViewModel.expiredDate.getValue()
                        detailViewModelExpiredDateGetValue = detailViewModelExpiredDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.getCommunicationTitle()
                        detailViewModelCommunicationTitle = detailViewModel.getCommunicationTitle();
                    }
                    updateLiveDataRegistration(4, detailViewModelCommunicationTitle);


                    if (detailViewModelCommunicationTitle != null) {
                        // read detailViewModel.communicationTitle.getValue()
                        detailViewModelCommunicationTitleGetValue = detailViewModelCommunicationTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.getQuestionnaireTitle()
                        detailViewModelQuestionnaireTitle = detailViewModel.getQuestionnaireTitle();
                    }
                    updateLiveDataRegistration(5, detailViewModelQuestionnaireTitle);


                    if (detailViewModelQuestionnaireTitle != null) {
                        // read detailViewModel.questionnaireTitle.getValue()
                        detailViewModelQuestionnaireTitleGetValue = detailViewModelQuestionnaireTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The button and card2 always share one visibility, taken from hasQuestionnaire.
            this.btnQuestionnaire.setVisibility(detailViewModelHasQuestionnaireGetValueViewVISIBLEViewGONE);
            this.card2.setVisibility(detailViewModelHasQuestionnaireGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // re-running with the same date does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, detailViewModelExpiredDateGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The value may be null when the model or its value is absent; the adapter in
            // CommunicationDetailFragmentKt receives it as is.
            com.caldato.communications.ui.detail.CommunicationDetailFragmentKt.questionnaireTitle(this.questionnaireTitle, detailViewModelQuestionnaireTitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // remainingDays is written by two paths: this adapter with the whole communication
            // under 0xc4, and setText with the remaining string under 0xc2. When both bits are
            // set, as after invalidateAll, setText runs second and is the last write.
            com.caldato.communications.ui.detail.CommunicationDetailFragmentKt.remaining(this.remainingDays, detailViewModelCommunicationGetValue);
            com.caldato.communications.ui.detail.CommunicationDetailFragmentKt.status(this.status, detailViewModelCommunicationGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDays, detailViewModelRemainingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // title follows communicationTitle only, not the communication object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailViewModelCommunicationTitleGetValue);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x80.
     * Bits 0x100 and 0x200 are only ever set on executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailViewModel.hasQuestionnaire
        flag 1 (0x2L): detailViewModel.remaining
        flag 2 (0x4L): detailViewModel.communication
        flag 3 (0x8L): detailViewModel.expiredDate
        flag 4 (0x10L): detailViewModel.communicationTitle
        flag 5 (0x20L): detailViewModel.questionnaireTitle
        flag 6 (0x40L): detailViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): detailViewModel.hasQuestionnaire.getValue() is false
        flag 9 (0x200L): detailViewModel.hasQuestionnaire.getValue() is true
    flag mapping end*/
}
