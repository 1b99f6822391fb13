/*
 * Keeps a shopping filter sheet's views in step with a ShoppingFilterViewModel. The reset button
 * is enabled by the view model's active-filter LiveData. The loading animation shows while the
 * loading LiveData is true. The result button shows a formatted result count, or an empty label
 * while loading. setViewModel, invalidateAll and each of the three observed LiveData sources set a
 * bit in mDirtyFlags and ask for a rebind; executeBindings then takes and clears those bits under
 * the object lock, reads only the values a set bit touches and pushes them to the views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;

public class FragmentShoppingFilterSheetBindingImpl extends FragmentShoppingFilterSheetBinding  {

    /**
     * No included layouts; only the title and filter-group views are located by id, into slots 4
     * and 5 of the six-slot array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    public static final android.util.SparseIntArray viewIdsMap;
    static {
        includeBindings = null;
        viewIdsMap =  new android.util.SparseIntArray();
        viewIdsMap.put(kr.co.dralero.valrazo.presentation.R.id.title_view, 4);
        viewIdsMap.put(kr.co.dralero.valrazo.presentation.R.id.filter_group_recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bit meanings: 0x1 active filters, 0x2 result count, 0x4 loading, 0x8 new view model, 0x10
     * full refresh; 0x20 and 0x40 are derived only inside executeBindings. Starting at -1 (every
     * bit set) makes hasPendingBindings report work until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change not yet bound, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentShoppingFilterSheetBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIdsMap));
    }
    public FragmentShoppingFilterSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, ids 0 to 2, that onFieldChange and
        // updateLiveDataRegistration use; the casts fix which array slot holds which view.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the bound views and the root after lookup leaves only the root tag
        // set by setRootTag.
        this.loadingLottieView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        this.resultButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled here.
        if (BR.viewModel == variableId) {
            setViewModel((kr.co.dralero.valrazo.presentation.search.viewmodel.ShoppingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside every mask in executeBindings
                // (0x1f, 0x19, 0x1e, 0x1c), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 active filters, 1
        // result count, 2 loading; an unknown slot changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEdited((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResultCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsEdited(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEdited, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change arriving during this
            // pass sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEdited = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Integer viewModelResultCountV = null;
        java.lang.String viewModelResultCountVResourcesGetStringSearchResultCompleteViewModelResultCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEdited = false;
        // Snapshot of the view model so the whole pass reads from one instance even if
        // setViewModel runs meanwhile.
        kr.co.dralero.valrazo.presentation.search.viewmodel.ShoppingFilterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEditedV = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingV = false;
        java.lang.String viewModelIsLoadingFalseViewModelResultButtonResourcesGetStringSearchResultCompleteViewModelResultCount = null;
        java.lang.String viewModelIsLoadingFalseViewModelResultButtonResourcesGetStringSearchResultCompleteViewModelResultCountEmptyString = null;
        java.lang.Boolean viewModelIsLoadingV = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is active filters, new view model or full refresh; a change to only the count
            // or loading skips this block and leaves the reset button untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEdited
                        viewModelIsEdited = viewModel.getHasActiveFilters();
                    }
                    // Registering in slot 0 makes later changes to this LiveData come back through
                    // onFieldChange as bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsEdited);


                    // With no view model or no value yet, safeUnbox below turns null into false,
                    // so the reset button ends up disabled.
                    if (viewModelIsEdited != null) {
                        // read viewModel.isEdited.getValue()
                        viewModelIsEditedV = viewModelIsEdited.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdited.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEdited = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditedV);
            }
            // 0x1e covers the result count as well as loading, because the button label depends on
            // both; only the loading value is read here.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingV = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingV = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingV);
                // Records the loading outcome as a derived bit, 0x40 for loading and 0x20 for
                // idle, which selects the branch of the label built below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingV) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                    // read ""
                    viewModelIsLoadingFalseViewModelResultButtonResourcesGetStringSearchResultCompleteViewModelResultCountEmptyString = "";
        }

        // The result count is read, registered and formatted only when not loading. Trace: loading
        // flips from true to false, so only 0x4 is dirty; this pass sets 0x20, reads a count of 12
        // and formats search_result_complete with 12; while loading, 0x40 is set instead and the
        // label is the empty string.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultCount
                    viewModelResultCount = viewModel.getResultCount();
                }
                // Slot 1 is registered only on this idle path, so while loading the result count
                // is not read or re-registered.
                updateLiveDataRegistration(1, viewModelResultCount);


                if (viewModelResultCount != null) {
                    // read viewModel.resultCount.getValue()
                    viewModelResultCountV = viewModelResultCount.getValue();
                }


                // read resultButton.getResources().getString(R.string.search_result_complete, viewModel.resultCount.getValue())
                viewModelResultCountVResourcesGetStringSearchResultCompleteViewModelResultCount = resultButton.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.search_result_complete, viewModelResultCountV);
        }
        // Chooses between the empty string and the formatted count using the loading value from
        // the first block.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? "" : resultButton.getResources().getString(R.string.search_result_complete, viewModel.resultCount.getValue())
                viewModelIsLoadingFalseViewModelResultButtonResourcesGetStringSearchResultCompleteViewModelResultCount = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingV ? viewModelIsLoadingFalseViewModelResultButtonResourcesGetStringSearchResultCompleteViewModelResultCountEmptyString : viewModelResultCountVResourcesGetStringSearchResultCompleteViewModelResultCount;
        }
        // 0x1c leaves out the result-count bit, since the animation depends only on loading.
        if ((dirtyFlags & 0x1cL) != 0) {

            CustomBindingAdaptersKt.setVisible(this.loadingLottieView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingV);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.resetButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEdited);
        }
        // Same mask as the label computation, so the text is set exactly when a new label was
        // built.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultButton, viewModelIsLoadingFalseViewModelResultButtonResourcesGetStringSearchResultCompleteViewModelResultCount);
        }
    }
    @Override
    public void setViewModel(@Nullable kr.co.dralero.valrazo.presentation.search.viewmodel.ShoppingFilterViewModel ViewModel) {
        // Stores the view model, then sets 0x8, which lies in every mask, so all three sources are
        // re-read and re-registered against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
