/*
 * Drives a layout with a title TextView and two included single-graph bindings, one for good
 * counts and one for bad counts. Each setter stores its value, ORs a bit into dirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later snapshots and clears the flags under the
 * lock and pushes only the dirty values: the title to the TextView, each count to its graph, and
 * the usability of each graph on a full pass. It then runs both included bindings so their pending
 * changes land in the same pass, and the lifecycle owner, invalidation and the pending check are
 * all forwarded to both graphs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import app.ingredient.model2.SkinType;

public class SkinTypeBinding extends SkinTypeGraphBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
      INCLUDES.setIncludes(0, 
          new String[] {"layout_skin_type_single_graph", "layout_skin_type_single_graph"},
          new int[] {2, 3},
          new int[] {R.layout.layout_skin_type_single_graph, R.layout.layout_skin_type_single_graph});
      VIEW_IDS = new SparseIntArray();
      // The guideline is looked up by id into slot 4.
      VIEW_IDS.put(R.id.graph_start_guideline, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public long dirtyFlags = -1L;

  public SkinTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  public SkinTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 is the good graph and slot 1 the bad graph, matching how
    // onFieldChange dispatches them.
    super(bindingComponent, root, 2
        , (Guideline) bindings[4]
        , (SkinTypeSingleGraphBinding) bindings[3]
        , (SkinTypeSingleGraphBinding) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    // Marks both included bindings as contained by this one, so their rebind requests go through
    // this binding.
    setContainedBinding(this.skinTypeGraphBad);
    setContainedBinding(this.skinTypeGraphGood);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    skinTypeGraphGood.setLifecycleOwner(lifecycleOwner);
    skinTypeGraphBad.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is set only here and is part of every mask in executeBindings, so the next pass
        // pushes every value and the usability again.
        dirtyFlags = 0x20L;
    }
    skinTypeGraphGood.invalidateAll();
    skinTypeGraphBad.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included graph also counts, since executeBindings runs both of them.
    if (skinTypeGraphGood.hasPendingBindings()) {
        return true;
    }
    if (skinTypeGraphBad.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.badCount == variableId) {
      // The cast unboxes the Integer, so a null count throws NullPointerException.
      setBadValue((Integer) variable);
    }
    else if (BR.goodCount == variableId) {
      setGoodValue((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBadValue(int badCount) {
    this.mBadValue = badCount;
    synchronized(this) {
      // 0x8 is tested with mask 0x28, so either this setter or invalidateAll pushes the bad count.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.badCount);
    super.requestRebind();
  }

  @Override
  public void setGoodValue(int goodCount) {
    this.mGoodValue = goodCount;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.goodCount);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGoodGraph((SkinTypeSingleGraphBinding) object, fieldId);
      case 1 :
        return onChangeBadGraph((SkinTypeSingleGraphBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeGoodGraph(SkinTypeSingleGraphBinding skinTypeGraphGood, int fieldId) {
    // Only a whole-object change sets a bit. 0x1 appears in no mask of executeBindings, so it only
    // keeps hasPendingBindings true until the next pass runs the graph.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBadGraph(SkinTypeSingleGraphBinding skinTypeGraphBad, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing under the lock means a setter called mid-pass sets a
      // fresh bit for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.mTitle;
    int badCount = this.mBadValue;
    int goodCount = this.mGoodValue;

    long badCountDirty = dirtyFlags & 0x28L;
    // Example: after only setBadValue the flags are 0x8. 0x8 & 0x28 is nonzero, so the bad count
    // is pushed, while 0x24 and 0x30 give zero, so the title and good count are skipped.
    long goodCountDirty = dirtyFlags & 0x30L;
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if (badCountDirty != 0) {
      skinTypeGraphBad.setCount(badCount);
    }
    // The usability of each included graph is set once, on the initial binding.
    if ((dirtyFlags & 0x20L) != 0) {
      skinTypeGraphBad.setUsability(SkinType.Usability.BAD);
      skinTypeGraphGood.setUsability(SkinType.Usability.GOOD);
    }
    if (goodCountDirty != 0) {
      skinTypeGraphGood.setCount(goodCount);
    }
    // The included bindings run last so that the counts and usability just set reach their views
    // in this same pass.
    ViewDataBinding.executeBindingsOn(skinTypeGraphGood);
    ViewDataBinding.executeBindingsOn(skinTypeGraphBad);
  }
}
