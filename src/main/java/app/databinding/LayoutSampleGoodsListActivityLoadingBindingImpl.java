/*
 * Binds a shimmer loading placeholder made of four included copies of one item layout, driven by a
 * single nullable Boolean isLoading variable. setLoading records the value and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings copies and clears these bits under the object
 * lock before applying them. The shimmer root's visibility follows isLoading whenever either bit
 * is set, while the four child bindings get fixed loading values only on a full invalidate.
 * Lifecycle owner, invalidation, pending checks and binding execution are all forwarded to the
 * four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;

public class LayoutSampleGoodsListActivityLoadingBindingImpl extends LayoutSampleGoodsListActivityLoadingBinding  {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // Root slot 0 includes the same item layout four times, placed in binding slots 1 to 4; the
    // slot count of 5 covers the root plus the four includes.
    sIncludes.setIncludes(0,
        new String[]{"item_sample_goods_list_loading", "item_sample_goods_list_loading", "item_sample_goods_list_loading", "item_sample_goods_list_loading"},
        new int[]{1, 2, 3, 4},
        new int[]{R.layout.item_sample_goods_list_loading, R.layout.item_sample_goods_list_loading, R.layout.item_sample_goods_list_loading, R.layout.item_sample_goods_list_loading});
    // No views are looked up by id, because every non-root slot is an included binding.
    sViewsWithIds = null;
  }
  @androidx.annotation.Nullable
  public final SampleGoodsLoadingBinding loadingItemOne;
  @androidx.annotation.Nullable
  public final SampleGoodsLoadingBinding loadingItemTwo;
  @androidx.annotation.Nullable
  public final SampleGoodsLoadingBinding loadingItemThree;
  @androidx.annotation.Nullable
  public final SampleGoodsLoadingBinding loadingItemFour;

  /**
   * Bit 0x1 means isLoading changed and bit 0x2 means a full invalidate; the -1 start value is
   * overwritten by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1L;
  public LayoutSampleGoodsListActivityLoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutSampleGoodsListActivityLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
    this.loadingItemOne = (SampleGoodsLoadingBinding) bindings[1];
    // Registering each included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.loadingItemOne);
    this.loadingItemTwo = (SampleGoodsLoadingBinding) bindings[2];
    setContainedBinding(this.loadingItemTwo);
    this.loadingItemThree = (SampleGoodsLoadingBinding) bindings[3];
    setContainedBinding(this.loadingItemThree);
    this.loadingItemFour = (SampleGoodsLoadingBinding) bindings[4];
    setContainedBinding(this.loadingItemFour);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Children get the same owner, so lifecycle-aware data inside them follows the parent's
    // lifecycle.
    this.loadingItemOne.setLifecycleOwner(lifecycleOwner);
    this.loadingItemTwo.setLifecycleOwner(lifecycleOwner);
    this.loadingItemThree.setLifecycleOwner(lifecycleOwner);
    this.loadingItemFour.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Because 0x2 still
      // passes the 0x3 test in executeBindings, isLoading is reapplied anyway.
      dirtyFlags = 0x2L;
    }
    this.loadingItemOne.invalidateAll();
    this.loadingItemTwo.invalidateAll();
    this.loadingItemThree.invalidateAll();
    this.loadingItemFour.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if any child still has unapplied bindings, even when this binding's own
    // flags are clear.
    if (loadingItemOne.hasPendingBindings()) {
      return true;
    }
    if (loadingItemTwo.hasPendingBindings()) {
      return true;
    }
    if (loadingItemThree.hasPendingBindings()) {
      return true;
    }
    if (loadingItemFour.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.isLoading is accepted; any other id returns false. A non-Boolean value throws
    // ClassCastException at the cast.
    if (kr.co.dralero.valrazo.presentation.BR.isLoading == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@androidx.annotation.Nullable Boolean IsLoading) {
    // The field is written before the lock is taken; only the flag update is synchronized.
    this.loading = IsLoading;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of the isLoading property are told before the rebind is scheduled.
    notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.isLoading);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and cleared under the lock, a setLoading call that arrives
      // during this pass sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean IsLoading = this.loading;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
    if ((dirtyFlags & 0x3L) != 0) {
      // read IsLoading
      androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(IsLoading);
    }
    // Example: after invalidateAll, dirtyFlags is 0x2, so both this test and the 0x3 test pass;
    // the children receive false, true, false, true and the shimmer root gets the unboxed
    // isLoading. After only setLoading(TRUE), dirtyFlags is 0x1, so this block is skipped and only
    // the visibility call runs, with true.
    if ((dirtyFlags & 0x2L) != 0) {
      this.loadingItemOne.setLoading(false);
      this.loadingItemTwo.setLoading(true);
      this.loadingItemThree.setLoading(false);
      this.loadingItemFour.setLoading(true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CustomBindingAdaptersKt.setVisible(this.shimmerLayout, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
    }
    // The children run their own pending bindings at the end of every pass, whatever bits were set
    // here.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.loadingItemOne);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.loadingItemTwo);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.loadingItemThree);
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.loadingItemFour);
  }
}
