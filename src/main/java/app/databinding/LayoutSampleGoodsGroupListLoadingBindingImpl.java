/*
 * Shows a shimmer placeholder for a sample goods group list and hides or shows it from a nullable
 * isLoading value. The root slot 0 is a ShimmerFrameLayout that the superclass holds, slot 1 is a
 * LinearLayout, and five copies of item_sample_goods_group_list_loading are included inside it in
 * slots 2 to 6, each with its own SampleGoodsGroupListLoadingBinding. Lifecycle owner,
 * invalidation, pending checks and execution are all passed on to those five child bindings. Flag
 * 0x1 marks a loading change and 0x2 a full invalidation, and either one makes executeBindings set
 * the shimmer's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.BR;

public class LayoutSampleGoodsGroupListLoadingBindingImpl extends LayoutSampleGoodsGroupListLoadingBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the seven slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 1 says the includes sit inside the view in slot 1; the three arrays line up by
        // position, so include n gets slot 2+n and the layout id at n.
        sIncludes.setIncludes(1,
            new String[] {"item_sample_goods_group_list_loading", "item_sample_goods_group_list_loading", "item_sample_goods_group_list_loading", "item_sample_goods_group_list_loading", "item_sample_goods_group_list_loading"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.item_sample_goods_group_list_loading,
                R.layout.item_sample_goods_group_list_loading, R.layout.item_sample_goods_group_list_loading,
                R.layout.item_sample_goods_group_list_loading, R.layout.item_sample_goods_group_list_loading});
        // No id table is used; every view is reached through binding tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    public final SampleGoodsGroupListLoadingBinding mboundView02;
    @androidx.annotation.Nullable
    public final SampleGoodsGroupListLoadingBinding mboundView03;
    @androidx.annotation.Nullable
    public final SampleGoodsGroupListLoadingBinding mboundView04;
    @androidx.annotation.Nullable
    public final SampleGoodsGroupListLoadingBinding mboundView05;
    @androidx.annotation.Nullable
    public final SampleGoodsGroupListLoadingBinding mboundView06;

    public LayoutSampleGoodsGroupListLoadingBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root shimmer, inner LinearLayout, five included rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSampleGoodsGroupListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout root, so the ShimmerFrameLayout passed up here is the outermost
        // view.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // Despite its name, this field takes slot 1, the inner LinearLayout, not the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView02 = (SampleGoodsGroupListLoadingBinding) bindings[2];
        // Registers the row as contained, so a rebind requested by that row is routed through this
        // binding instead of being scheduled alone.
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (SampleGoodsGroupListLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (SampleGoodsGroupListLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (SampleGoodsGroupListLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (SampleGoodsGroupListLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the owner to each included row so their own observed data follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports true if this binding's flags are set or any of the five rows still has work, checked
     * in slot order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The value is cast to Boolean before setLoading; a non-Boolean value for this id throws
        // ClassCastException, and any other id returns false.
        if (BR.isLoading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, which is inside the 0x3 mask, so the next pass reapplies visibility
                // even if loading never changed; the rows are invalidated before the rebind is
                // requested.
                mDirtyFlags = 0x2L;
        }
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setLoading call made during this pass
        // sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // Example: right after construction the flags are 0x2 and loading is still unset; 0x2 &
        // 0x3 is nonzero, safeUnbox turns null into false, and the shimmer is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            CustomBindingAdaptersKt.setVisible(this.shimmerLayout, androidxDatabindingViewDataBindingSafeUnboxLoading);
        }
        // The rows are executed on every pass, whatever this binding's own flags say.
        ViewDataBinding.executeBindingsOn(mboundView02);
        ViewDataBinding.executeBindingsOn(mboundView03);
        ViewDataBinding.executeBindingsOn(mboundView04);
        ViewDataBinding.executeBindingsOn(mboundView05);
        ViewDataBinding.executeBindingsOn(mboundView06);
    }

    @Override
    public void setLoading(@androidx.annotation.Nullable Boolean IsLoading) {
        // Stores the value, sets bit 0x1, notifies BR.isLoading observers, then schedules a rebind
        // so visibility updates on the next frame.
        this.loading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
