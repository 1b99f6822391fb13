/*
 * Drives a shimmer placeholder made of four included loading item layouts. The root
 * ShimmerFrameLayout and the four contained bindings are mapped in one pass, and invalidation,
 * pending-binding checks and the lifecycle owner are each forwarded to all four children. A
 * nullable loading flag set through setVariable or setLoading marks bit 0 and schedules a rebind.
 * executeBindings passes that flag to setVisible for the shimmer, sets fixed loading values on the
 * children only on a full invalidation, then flushes each child's own bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class LoadingGoodsListBinding extends SampleGoodsListLoadingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root that holds the includes; the four item layouts map into slots 1 to 4,
    // matching the bindings array read by the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"item_sample_goods_list_loading","item_sample_goods_list_loading","item_sample_goods_list_loading","item_sample_goods_list_loading"},
            new int[] {1,2,3,4},
            new int[] {R.layout.item_sample_goods_list_loading,
                    R.layout.item_sample_goods_list_loading,
                    R.layout.item_sample_goods_list_loading,
                    R.layout.item_sample_goods_list_loading
            });
    sViewsWithIds = null;
  }

  @Nullable
  public final SampleGoodsLoadingBinding loadingItem1;

  @Nullable
  public final SampleGoodsLoadingBinding loadingItem2;

  @Nullable
  public final SampleGoodsLoadingBinding loadingItem3;

  @Nullable
  public final SampleGoodsLoadingBinding loadingItem4;

  public LoadingGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LoadingGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShimmerFrameLayout) bindings[0]
        );
    this.loadingItem1 = (SampleGoodsLoadingBinding) bindings[1];
    // setContainedBinding makes each child route its rebind requests through this binding.
    setContainedBinding(this.loadingItem1);
    this.loadingItem2 = (SampleGoodsLoadingBinding) bindings[2];
    setContainedBinding(this.loadingItem2);
    this.loadingItem3 = (SampleGoodsLoadingBinding) bindings[3];
    setContainedBinding(this.loadingItem3);
    this.loadingItem4 = (SampleGoodsLoadingBinding) bindings[4];
    setContainedBinding(this.loadingItem4);
    this.shimmer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Besides setting the full-invalidation bit, each child is invalidated too, so one
          // requestRebind refreshes the whole list.
          dirtyFlags = 2;
    }
    loadingItem1.invalidateAll();
    loadingItem2.invalidateAll();
    loadingItem3.invalidateAll();
    loadingItem4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or any of the four children still has dirty state.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (loadingItem1.hasPendingBindings()) {
        return true;
    }
    if (loadingItem2.hasPendingBindings()) {
        return true;
    }
    if (loadingItem3.hasPendingBindings()) {
        return true;
    }
    if (loadingItem4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingItem1.setLifecycleOwner(lifecycleOwner);
    loadingItem2.setLifecycleOwner(lifecycleOwner);
    loadingItem3.setLifecycleOwner(lifecycleOwner);
    loadingItem4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean IsLoading) {
    // Null is accepted here; executeBindings turns it into false with safeUnbox.
    this.mLoading = IsLoading;
    synchronized(this) {
          dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        Boolean isLoading = this.mLoading;
        long isLoadingChanged = dirtyFlags & 3;
        // Example: setLoading(null) leaves the copied flags at 1, so the unboxed value is false
        // and setVisible receives false for the shimmer.
        boolean isLoadingUnboxed = isLoadingChanged != 0 ? ViewDataBinding.safeUnbox(isLoading) : false;

        // These child values are constants, so they are applied only when bit 1 marks a full
        // invalidation, alternating false and true across the four items.
        if ((dirtyFlags & 2) != 0) {
                this.loadingItem1.setLoading(false);
                this.loadingItem2.setLoading(true);
                this.loadingItem3.setLoading(false);
                this.loadingItem4.setLoading(true);
        }
        if (isLoadingChanged != 0) {
                CustomBindingAdaptersKt.setVisible(this.shimmer, isLoadingUnboxed);
        }
        // Runs each child's pending bindings now, after the values above have been set on them.
        executeBindingsOn(loadingItem1);
        executeBindingsOn(loadingItem2);
        executeBindingsOn(loadingItem3);
        executeBindingsOn(loadingItem4);
  }

  // bit 0: isLoading changed, bit 1: everything invalidated
  public long dirtyFlags = 0xffffffffffffffffL;
}
