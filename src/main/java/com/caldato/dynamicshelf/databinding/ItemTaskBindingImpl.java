/*
 * Connects the task row views to three variables. Each setter stores its value, marks a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later does only the work those bits call
 * for. The constructor calls invalidateAll, which sets flag 0x8, so the first pass installs the
 * two click callbacks and fills in the status icon and the name. Clicks come back through
 * _internalCallbackOnClick, which reads the adapter, task and listener at click time. mDirtyFlags
 * is only read and written under the instance lock.
 */
package com.caldato.dynamicshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldato.dynamicshelf.R;
import com.caldato.dynamicshelf.data.models.Task;
import com.caldato.dynamicshelf.generated.callback.OnClickListener;
import com.caldato.dynamicshelf.ui.tasks.AdapterBindingsKt;
import com.caldato.dynamicshelf.ui.tasks.ItemsAdapter;
import com.caldato.dynamicshelf.ui.tasks.TaskListener;

public class ItemTaskBindingImpl extends ItemTaskBinding implements com.caldato.dynamicshelf.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views are found by id; each value is the slot in the bindings array and must match the
    // casts in the private constructor.
    sViewsWithIds.put(R.id.taskContainer, 3);
    sViewsWithIds.put(R.id.statusPending, 4);
    sViewsWithIds.put(R.id.statusExpired, 5);
    sViewsWithIds.put(R.id.statusDone, 6);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6: 0 to 2 for the views whose tags are cleared below, and 3
    // to 6 for the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.linearLayout.setTag(null);
    this.statusIcon.setTag(null);
    this.taskName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Sets flag 0x8, so the first executeBindings attaches the callbacks and draws the task even
    // before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown id
    // returns false and leaves every field unchanged.
    if (8257539 == variableId) {
      setClickListener((TaskListener) variable);
    }
    else if (8257536 == variableId) {
      setAdapter((ItemsAdapter) variable);
    }
    else if (8257550 == variableId) {
      setTask((Task) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable TaskListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        // Flag 0x1, like 0x2 from setAdapter, falls outside both masks in executeBindings; the new
        // value takes effect only through the field that is read at click time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8257539);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable ItemsAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8257536);
    super.requestRebind();
  }
  @Override
  public void setTask(@Nullable Task Task) {
    this.task = Task;
    synchronized(this) {
        // Flag 0x4 lies inside mask 0xc, so the next pass redraws the status and the name from
        // this task.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8257550);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Takes and clears the flags in one locked step, so a setter that runs during this pass
          // sets a fresh bit for the next rebind and is not lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      Task task = this.task;

      // Only a full invalidation attaches the listeners; they stay the same afterwards.
      if ((dirtyFlags & 0x8L) != 0) {
          this.statusIcon.setOnClickListener(mCallback2);
          this.taskName.setOnClickListener(mCallback1);
      }
      // 0xc is 0x8 | 0x4. After only setTask the flags are 0x4, and 0x4 & 0xc is nonzero, so both
      // helpers rerun; after only setAdapter (0x2) nothing here runs.
      if ((dirtyFlags & 0xcL) != 0) {

          com.caldato.dynamicshelf.ui.tasks.AdapterBindingsKt.storeStatus(this.statusIcon, task);
          com.caldato.dynamicshelf.ui.tasks.AdapterBindingsKt.nameString(this.taskName, task);
      }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickListener
    TaskListener clickListener = this.clickListener;
    // adapter != null
    boolean adapterJavaLangObjectNull = false;
    // adapter
    ItemsAdapter adapter = this.adapter;
    // task
    Task task = this.task;



    // Both sources take the same action: a null adapter drops the click, while a null task or
    // listener is still forwarded.
    switch(sourceId) {
      case 1: {
        // adapter != null
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.checkForTaskClickBehaviour(task, clickListener);
        }
        break;
      }
      case 2: {
        // adapter != null
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.checkForTaskClickBehaviour(task, clickListener);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): adapter
      flag 2 (0x4L): task
      flag 3 (0x8L): null
    flag mapping end*/
}
