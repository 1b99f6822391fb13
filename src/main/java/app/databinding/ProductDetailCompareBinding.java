/*
 * Binds a product-detail action area, and the compare-content layout it includes, to a
 * ProductDetailViewModel. Four view-model LiveData sources and the included binding are observed
 * in slots 0 to 4: compare-button visibility, compare products, the compare-spread state and
 * favorite visibility. Each change, setViewModel or invalidateAll sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears the bits, reads the affected values and
 * derives the divider and spread flags from pairs of them. It updates the buttons and pushes
 * products, delete listener and spread flag into the included binding before running that
 * binding's own pass; a compare-button click goes through a ClickCallback to the view model's
 * openCompare.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import productdetail.model.ProductDetail;

import kr.co.dralero.valrazo.presentation.productdetail.view.DeleteCompareListener;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

public class ProductDetailCompareBinding extends FragmentProductActionBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    public static final android.util.SparseIntArray viewIdsMap;
    static {
        // One included layout sits under root slot 0 and lands in binding slot 4; compose_view and
        // layout_buttons are located by id into slots 5 and 6 of the seven-slot array.
        includeBindings =  new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includeBindings.setIncludes(0,
            new String[] {"layout_product_information_compare_content"},
            new int[] {4},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_product_information_compare_content});
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(kr.co.dralero.valrazo.presentation.R.id.compose_view, 5);
        viewIdsMap.put(kr.co.dralero.valrazo.presentation.R.id.layout_buttons, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener btnCompareClickListener;

    /**
     * Bits: 0x1 compare action, 0x2 compare products, 0x4 included binding, 0x8 spread, 0x10
     * favorite action, 0x20 new view model, 0x40 full refresh; 0x80/0x100 (spread false/true) and
     * 0x200/0x400 (compare action false/true) are derived inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts, so a caller waiting for no
        // pending bindings waits for both.
        if (layoutCompareProducts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ProductDetailCompareBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeBindings, viewIdsMap));
    }
    public ProductDetailCompareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, 0 to 4, dispatched by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (ProductCompareContentBinding) bindings[4]
            );
        this.btnCompare.setTag(null);
        this.btnFavorite.setTag(null);
        this.dividerCommonAction.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange in slot 2.
        setContainedBinding(this.layoutCompareProducts);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this button to _internalCallbackOnClick, which does not branch on
        // it.
        btnCompareClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its own LiveData observers follow
        // the same lifecycle.
        this.layoutCompareProducts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask in executeBindings, including the one that attaches the
                // click listener; the included binding is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        this.layoutCompareProducts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 3 and 4 are view-model LiveData sources registered in executeBindings; slot
        // 2 is the included binding; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCompareAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCompareProducts((androidx.lifecycle.LiveData<java.util.List<kr.co.dralero.valrazo.presentation.compare.model.CompareProduct>>) object, fieldId);
            case 2 :
                return onChangeLayoutCompareProducts((ProductCompareContentBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSpreadCompare((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowFavoriteAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowCompareAction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCompareAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCompareProducts(androidx.lifecycle.LiveData<java.util.List<kr.co.dralero.valrazo.presentation.compare.model.CompareProduct>> ViewModelCompareProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so an included-binding change only leads
     * to the final executeBindingsOn call on that binding.
     */
    public final boolean onChangeLayoutCompareProducts(ProductCompareContentBinding LayoutCompareProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpreadCompare(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpreadCompare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowFavoriteAction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFavoriteAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<kr.co.dralero.valrazo.presentation.compare.model.CompareProduct>> viewModelCompareProducts = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCompareAction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFavoriteAction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpreadCompare = null;
        java.util.List<kr.co.dralero.valrazo.presentation.compare.model.CompareProduct> viewModelCompareProductsV = null;
        java.lang.Boolean viewModelShowCompareActionV = null;
        java.lang.Boolean viewModelSpreadCompareV = null;
        boolean androidBooleanViewModelSpreadCompare = false;
        kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel viewModel = mViewModel;
        boolean viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction = false;
        boolean androidBooleanViewModelShowFavoriteAction = false;
        DeleteCompareListener viewModelProductDetailHandler = null;
        java.lang.Boolean viewModelShowFavoriteActionV = null;
        boolean viewModelShowCompareActionAndroidBooleanViewModelShowFavoriteAction = false;
        boolean androidBooleanViewModelSpreadCompare1 = false;

        // 0x7b is every source bit except 0x4 for the included binding.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x71 is compare action, favorite, view model or full refresh; the compare value is
            // also read when only favorite changes, because the divider needs both values.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowCompareAction()
                        viewModelShowCompareAction = viewModel.isCompareButtonVisible();
                    }
                    updateLiveDataRegistration(0, viewModelShowCompareAction);


                    if (viewModelShowCompareAction != null) {
                        // read viewModel.getShowCompareAction().getValue()
                        viewModelShowCompareActionV = viewModelShowCompareAction.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowCompareAction().getValue())
                    viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCompareActionV);
                // 0x400 for a visible compare action and 0x200 otherwise; 0x400 later pulls in the
                // favorite value for the divider.
                if((dirtyFlags & 0x71L) != 0) {
                    if(viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // 0x62 is compare products, view model or full refresh; the list is passed on
            // unchanged and may be null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCompareProducts()
                        viewModelCompareProducts = viewModel.getCompareProductsState();
                    }
                    updateLiveDataRegistration(1, viewModelCompareProducts);


                    if (viewModelCompareProducts != null) {
                        // read viewModel.getCompareProducts().getValue()
                        viewModelCompareProductsV = viewModelCompareProducts.getValue();
                    }
            }
            // The delete listener is a plain getter, not LiveData, so it is re-read only for a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProductDetailHandler()
                        viewModelProductDetailHandler = viewModel.getDeleteCompareListener();
                    }
            }
            // 0x69 is compare action, spread, view model or full refresh; spread is read when the
            // compare action changes, because the included spread flag depends on both.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spreadCompare
                        viewModelSpreadCompare = viewModel.isCompareVisibleState();
                    }
                    updateLiveDataRegistration(3, viewModelSpreadCompare);


                    if (viewModelSpreadCompare != null) {
                        // read viewModel.spreadCompare.getValue()
                        viewModelSpreadCompareV = viewModelSpreadCompare.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spreadCompare.getValue())
                    androidBooleanViewModelSpreadCompare = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpreadCompareV);
                // 0x100 for spread true, 0x80 for false; only 0x100 has a follow-up block below.
                if((dirtyFlags & 0x69L) != 0) {
                    if(androidBooleanViewModelSpreadCompare) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x70 is favorite, view model or full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowFavoriteAction()
                        viewModelShowFavoriteAction = viewModel.getShowFavoriteAction();
                    }
                    updateLiveDataRegistration(4, viewModelShowFavoriteAction);


                    if (viewModelShowFavoriteAction != null) {
                        // read viewModel.getShowFavoriteAction().getValue()
                        viewModelShowFavoriteActionV = viewModelShowFavoriteAction.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowFavoriteAction().getValue())
                    androidBooleanViewModelShowFavoriteAction = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFavoriteActionV);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

                // Runs only when spread is true: the compare action is re-read so the included
                // spread flag equals it; when spread is false the flag keeps its default of false.
                // Trace: only 0x8 dirty and spread now true sets 0x100, re-reads compare action as
                // true, sets 0x400, reads favorite; 0x71 is not hit, so the buttons are untouched
                // and only setIsCompareSpread(true) runs.
                if (viewModel != null) {
                    // read viewModel.getShowCompareAction()
                    viewModelShowCompareAction = viewModel.isCompareButtonVisible();
                }
                updateLiveDataRegistration(0, viewModelShowCompareAction);


                if (viewModelShowCompareAction != null) {
                    // read viewModel.getShowCompareAction().getValue()
                    viewModelShowCompareActionV = viewModelShowCompareAction.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowCompareAction().getValue())
                viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCompareActionV);
            // May set 0x400 again here, which makes the next block read the favorite value.
            if((dirtyFlags & 0x71L) != 0) {
                if(viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read androidBooleanViewModelSpreadCompare ? viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction : false
                    androidBooleanViewModelSpreadCompare1 = androidBooleanViewModelSpreadCompare ? viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction : false;
        }
        // The favorite value is needed only when the compare action is visible, for the divider
        // below.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShowFavoriteAction()
                    viewModelShowFavoriteAction = viewModel.getShowFavoriteAction();
                }
                updateLiveDataRegistration(4, viewModelShowFavoriteAction);


                if (viewModelShowFavoriteAction != null) {
                    // read viewModel.getShowFavoriteAction().getValue()
                    viewModelShowFavoriteActionV = viewModelShowFavoriteAction.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowFavoriteAction().getValue())
                androidBooleanViewModelShowFavoriteAction = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFavoriteActionV);
        }
        // Divider visibility is compare action AND favorite action: compare true with favorite
        // false hides it, and compare false hides it whatever favorite holds.
        if ((dirtyFlags & 0x71L) != 0) {

                // read viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction ? androidBooleanViewModelShowFavoriteAction : false
                viewModelShowCompareActionAndroidBooleanViewModelShowFavoriteAction = viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction ? androidBooleanViewModelShowFavoriteAction : false;
        }
        // The click listener is attached only on a full refresh, in practice the constructor's
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCompare.setOnClickListener(btnCompareClickListener);
        }
        // 0x61 is compare action, view model or full refresh.
        if ((dirtyFlags & 0x61L) != 0) {

            CustomBindingAdaptersKt.setVisible(this.btnCompare, viewModelShowCompareActionVAndroidBooleanViewModelShowCompareAction);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            CustomBindingAdaptersKt.setVisible(this.btnFavorite, androidBooleanViewModelShowFavoriteAction);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            CustomBindingAdaptersKt.setVisible(this.dividerCommonAction, viewModelShowCompareActionAndroidBooleanViewModelShowFavoriteAction);
        }
        // The value pushes that follow only set variables on the included binding;
        // executeBindingsOn at the end applies them.
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutCompareProducts.setCompareProducts(viewModelCompareProductsV);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutCompareProducts.setDeleteCompareListener(viewModelProductDetailHandler);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.layoutCompareProducts.setIsCompareSpread(androidBooleanViewModelSpreadCompare1);
        }
        // Runs the included binding's pending work after its variables were set in this pass, so
        // it binds the new values.
        ViewDataBinding.executeBindingsOn(this.layoutCompareProducts);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; with none set, the click does nothing.
        kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // read viewModel.getProductDetail()
            androidx.lifecycle.LiveData<ProductDetail> viewModelProductDetail = viewModel.getProductDetail();
            if (viewModelProductDetail != null) {
                // Passes the current product detail, which is null if the LiveData has no value
                // yet.
                viewModel.openCompare(viewModelProductDetail.getValue());
            }
        }
    }
    @Override
    public void setViewModel(@Nullable kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel ViewModel) {
        // Sets 0x20, which lies in every source mask, so all sources are re-read and re-registered
        // for the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
