/*
 * Shows a shimmer placeholder built from five copies of item_sample_goods_group_list_loading
 * inside a linear container. The shimmer's visibility is driven by a nullable loading flag. The
 * flag travels from setLoading through dirty bit 0x1 to executeBindings, which passes it to
 * CustomBindingAdaptersKt.setVisible on the shimmer layout. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to the five nested bindings, so the group
 * acts as one unit. The dirty word is read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;

public class SampleGoodsGroupShimmerBinding extends LoadingBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the shimmer root, 1 is the container, and 2 to 6 are the
        // included layouts. setIncludes(1, ...) places all five includes inside slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"item_sample_goods_group_list_loading", "item_sample_goods_group_list_loading", "item_sample_goods_group_list_loading", "item_sample_goods_group_list_loading", "item_sample_goods_group_list_loading"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.item_sample_goods_group_list_loading, R.layout.item_sample_goods_group_list_loading, R.layout.item_sample_goods_group_list_loading, R.layout.item_sample_goods_group_list_loading, R.layout.item_sample_goods_group_list_loading});
        // No view is looked up by id. Every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout containerLayout;
    @Nullable
    public final SampleGoodsGroupListLoadingBinding loadingItem1;
    @Nullable
    public final SampleGoodsGroupListLoadingBinding loadingItem2;
    @Nullable
    public final SampleGoodsGroupListLoadingBinding loadingItem3;
    @Nullable
    public final SampleGoodsGroupListLoadingBinding loadingItem4;
    @Nullable
    public final SampleGoodsGroupListLoadingBinding loadingItem5;

    // bit 0x1: loading changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1L;
    public SampleGoodsGroupShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SampleGoodsGroupShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
            );
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.loadingItem1 = (SampleGoodsGroupListLoadingBinding) bindings[2];
        // Registers each nested binding with this one as its container.
        setContainedBinding(this.loadingItem1);
        this.loadingItem2 = (SampleGoodsGroupListLoadingBinding) bindings[3];
        setContainedBinding(this.loadingItem2);
        this.loadingItem3 = (SampleGoodsGroupListLoadingBinding) bindings[4];
        setContainedBinding(this.loadingItem3);
        this.loadingItem4 = (SampleGoodsGroupListLoadingBinding) bindings[5];
        setContainedBinding(this.loadingItem4);
        this.loadingItem5 = (SampleGoodsGroupListLoadingBinding) bindings[6];
        setContainedBinding(this.loadingItem5);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full rebind of the group also refreshes every loading
        // item.
        loadingItem1.invalidateAll();
        loadingItem2.invalidateAll();
        loadingItem3.invalidateAll();
        loadingItem4.invalidateAll();
        loadingItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The group is pending if any child is, even when this binding's own word is zero.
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
        if (loadingItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast accepts null, which safeUnbox later treats as false.
        if (BR.isLoading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same lifecycle owner as the parent.
        loadingItem1.setLifecycleOwner(lifecycleOwner);
        loadingItem2.setLifecycleOwner(lifecycleOwner);
        loadingItem3.setLifecycleOwner(lifecycleOwner);
        loadingItem4.setLifecycleOwner(lifecycleOwner);
        loadingItem5.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Boolean loading = this.loading;
        boolean loadingBool = false;

        // Mask 0x3 is the loading bit or full rebind. Example: setLoading(null) sets bit 0x1,
        // safeUnbox gives false, and false is passed to setVisible.
        if ((dirtyFlags & 0x3L) != 0) {
                loadingBool = safeUnbox(loading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.shimmerLayout, loadingBool);
        }
        // Children are executed on every pass, after the shimmer visibility has been applied.
        executeBindingsOn(loadingItem1);
        executeBindingsOn(loadingItem2);
        executeBindingsOn(loadingItem3);
        executeBindingsOn(loadingItem4);
        executeBindingsOn(loadingItem5);
    }

    @Override
    public void setLoading(@Nullable Boolean IsLoading) {
        this.loading = IsLoading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
}
