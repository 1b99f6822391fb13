/*
 * Binds a review-writing screen: a write button, a recycler view, a toolbar wrapper, a bottom
 * divider and an included loading layout with its own binding. Two variables drive it. A Boolean
 * enables the button and picks its label, and a view model supplies loading LiveData, observed
 * through local field 0, that toggles which views are visible. Setters and LiveData changes OR
 * bits into mDirtyFlags and request a rebind, and executeBindings snapshots the bits, recomputes
 * only the dependent values, then runs the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.adapters.CustomBindingAdaptersKt;
import app.screen.MviBaseViewModel;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class SampleGoodsReviewWriteBinding extends ActivitySampleGoodsReviewWriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 0, the root, and its binding is stored in slot 4. The
        // toolbar wrapper takes slot 5, so six slots are needed.
        sIncludes.setIncludes(0, 
            new String[] {"layout_sample_goods_review_write_loading"},
            new int[] {4},
            new int[] {R.layout.layout_sample_goods_review_write_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 5);
    }
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ReviewWriteLoadingBinding loadingBinding;
    @NonNull
    public final View bottomDivider;

    public SampleGoodsReviewWriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SampleGoodsReviewWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateLiveDataRegistration(0, ...) fills
        // with the view model's loading LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[1]
            , (CustomToolbarWrapper) bindings[5]
            );
        this.btnRequestWrite.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (ReviewWriteLoadingBinding) bindings[4];
        setContainedBinding(this.loadingBinding);
        this.bottomDivider = (View) bindings[2];
        this.bottomDivider.setTag(null);
        this.rvSampleGoodsReviewWrite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included binding too makes its next pass rebind everything, and
        // executeBindingsOn at the end of executeBindings runs that pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has pending work when either its own flags or the included loading
        // binding's flags are set.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.satisfyToWrite == variableId) {
            // BR.satisfyToWrite is stored through setEnabled, so the variable's name and the
            // setter's name differ.
            setEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SampleGoodsReviewWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean SatisfyToWrite) {
        this.enabled = SatisfyToWrite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.satisfyToWrite);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SampleGoodsReviewWriteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its own LiveData under the same
        // lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData registered in executeBindings. Any other
                // id returns false, so no rebind is requested.
                return onChangeIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData marks bit 0x1, and returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = null;
        java.lang.String btnText = null;
        MviBaseViewModel viewModel = null;
        boolean isLoadingValue = false;
        boolean isLoadingLoadingStateGetValueNot = false;
        LiveData<java.lang.Boolean> isLoadingLoadingState = null;

        enabled = this.enabled;
        viewModel = this.viewModel;

        boolean isEnabledFinal = false;
        // Mask 0xa is the enabled bit 0x2 plus invalidate-all 0x8. A null Boolean counts as false.
        // For example, setEnabled(null) leaves isEnabledFinal false, so the button is disabled and
        // shows the select-all prompt, while true enables it with the write label.
        if ((dirtyFlags & 0xaL) != 0) {

                if (enabled != null) {
                    // read enabled.booleanValue()
                    isEnabledFinal = enabled.booleanValue();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isEnabledFinal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read isEnabledFinal ? @string/do_sample_goods_review_write : @string/select_all_sample_goods_product_satisfaction
                btnText = isEnabledFinal ? btnRequestWrite.getResources().getString(R.string.do_sample_goods_review_write) : btnRequestWrite.getResources().getString(R.string.select_all_sample_goods_product_satisfaction);
        }
        // Mask 0xd is the loading LiveData bit 0x1, the view model bit 0x4 and invalidate-all 0x8,
        // so either a new view model or a new loading value re-reads the state.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.getLoadingState()
                isLoadingLoadingState = null;
                if (viewModel != null) {
                    isLoadingLoadingState = viewModel.getLoadingState();
                }

            // Re-registering slot 0 moves the observer to the current view model's LiveData, or
            // drops it when that is null. safeUnbox below then turns a missing value into false,
            // so with no view model nothing counts as loading.
            updateLiveDataRegistration(0, isLoadingLoadingState);


                // read viewModel.getLoadingState().getValue()
                isLoadingValue = ViewDataBinding.safeUnbox(isLoadingLoadingState != null ? isLoadingLoadingState.getValue() : null);


                // read !viewModel.getLoadingState().getValue()
                isLoadingLoadingStateGetValueNot = ViewDataBinding.safeUnbox(!isLoadingValue);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.btnRequestWrite.setEnabled(isEnabledFinal);
            TextViewBindingAdapter.setText(this.btnRequestWrite, btnText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Loading and content are shown exclusively. With loading true, the loading root gets
            // true and the button, divider and list get false; the reverse applies when loading is
            // false.
            CustomBindingAdaptersKt.setVisible(this.btnRequestWrite, isLoadingLoadingStateGetValueNot);
            CustomBindingAdaptersKt.setVisible(this.loadingBinding.getRoot(), isLoadingValue);
            CustomBindingAdaptersKt.setVisible(this.bottomDivider, isLoadingLoadingStateGetValueNot);
            CustomBindingAdaptersKt.setVisible(this.rvSampleGoodsReviewWrite, isLoadingLoadingStateGetValueNot);
        }
        // Runs the included loading binding's pending bindings in the same pass, after this
        // binding's own views are updated.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): enabled ? @string/do_sample_goods_review_write : @string/select_all_sample_goods_product_satisfaction
        flag 5 (0x20L): enabled ? @string/do_sample_goods_review_write : @string/select_all_sample_goods_product_satisfaction
    flag mapping end*/
}
