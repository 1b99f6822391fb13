/*
 * Fills three included info rows (form, usage, supplement facts) from a view model's LiveData of
 * product details, and hides each row whose value is null. The view model setter and LiveData
 * changes set bits in a shared dirty mask guarded by the lock. executeBindings reads the mask and
 * re-registers the LiveData observer. It then follows a null-safe chain to the product, pushes
 * values into the rows and finally runs each row's own bindings. This binding owns the three child
 * bindings and forwards invalidation, the lifecycle owner and pending checks to each.
 */
package app.databinding;

import androidx.annotation.NonNull;

public class ProductDetailInfoBinding extends FragmentFoodAdditionalInfoBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes the same row layout three times, into slots 1 to 3. No views are
        // mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_detail_top_info_row", "layout_product_detail_top_info_row", "layout_product_detail_top_info_row"},
            new int[] {1, 2, 3},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_product_detail_top_info_row,
                kr.co.dralero.valrazo.presentation.R.layout.layout_product_detail_top_info_row,
                kr.co.dralero.valrazo.presentation.R.layout.layout_product_detail_top_info_row});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.Nullable
    public final app.databinding.ProductDetailTopInfoRowBinding formRow;
    @androidx.annotation.Nullable
    public final app.databinding.ProductDetailTopInfoRowBinding usageRow;
    @androidx.annotation.Nullable
    public final app.databinding.ProductDetailTopInfoRowBinding supplementRow;
    // runtime
    public long mDirtyFlags = -1;

    public ProductDetailInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root plus the three included rows.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductDetailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the product detail LiveData.
        super(bindingComponent, root, 1
            );
        this.formRow = (app.databinding.ProductDetailTopInfoRowBinding) bindings[1];
        // Links each row to this binding as its container before the row is used below.
        setContainedBinding(this.formRow);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usageRow = (app.databinding.ProductDetailTopInfoRowBinding) bindings[2];
        setContainedBinding(this.usageRow);
        this.supplementRow = (app.databinding.ProductDetailTopInfoRowBinding) bindings[3];
        setContainedBinding(this.supplementRow);
        setRootTag(root);
        // Sets 0x4, the bit that writes the fixed row descriptions, and invalidates each row as
        // well.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with its own pending work also counts as pending, since executeBindings runs each
        // row.
        if (formRow.hasPendingBindings()) {
            return true;
        }
        if (usageRow.hasPendingBindings()) {
            return true;
        }
        if (supplementRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (kr.co.dralero.valrazo.presentation.BR.viewModel == variableId) {
            setViewModel((kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. It forces a new LiveData lookup and
            // registration in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and never by the setters. So the fixed descriptions are
                // written on the first bind or an explicit invalidation, not on each data change.
                mDirtyFlags = 0x4L;
        }
        formRow.invalidateAll();
        usageRow.invalidateAll();
        supplementRow.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner, so LiveData observed inside the rows follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        formRow.setLifecycleOwner(lifecycleOwner);
        usageRow.setLifecycleOwner(lifecycleOwner);
        supplementRow.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the product detail LiveData registered in executeBindings. Any
                // other id is ignored and returns false.
                return onProductDetailLiveDataChanged((androidx.lifecycle.LiveData<productdetail.model.ProductDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onProductDetailLiveDataChanged(androidx.lifecycle.LiveData<productdetail.model.ProductDetail> ViewModelProductDetail, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true, which asks for a rebind. Other
        // field ids return false.
        if (fieldId == kr.co.dralero.valrazo.presentation.BR._all) {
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
        kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel viewModel = this.viewModel;
        java.lang.String supplementsFacts = null;
        androidx.lifecycle.LiveData<productdetail.model.ProductDetail> viewModelProductDetail = null;
        productdetail.model.ProductDetail viewModelProductDetailValue = null;
        java.lang.String usage = null;
        java.lang.String form = null;
        boolean usageIsNotNull = false;
        boolean supplementsFactsIsNotNull = false;
        boolean formIsNotNull = false;
        productdetail.model.Product viewModelProductDetailValueProduct = null;

        // Mask 0x7 covers three cases: a LiveData change, a view model change and a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productDetail
                    viewModelProductDetail = viewModel.getProductDetail();
                }
                // Runs even when the LiveData is null, which drops any earlier observer. After a
                // view model swap, this moves observation to the new LiveData.
                updateLiveDataRegistration(0, viewModelProductDetail);

                if (viewModelProductDetail != null) {
                    // read viewModel.productDetail.getValue()
                    viewModelProductDetailValue = viewModelProductDetail.getValue();
                }

                if (viewModelProductDetailValue != null) {
                    // read viewModel.productDetail.getValue().product
                    viewModelProductDetailValueProduct = viewModelProductDetailValue.getProduct();
                }

                // If any link in the chain is null, all three values stay null and every row is
                // hidden. For example, a product with only a form set shows just the form row.
                if (viewModelProductDetailValueProduct != null) {
                    supplementsFacts = viewModelProductDetailValueProduct.getFoodSupplementFacts();
                    form = viewModelProductDetailValueProduct.getFoodForm();
                    usage = viewModelProductDetailValueProduct.getFoodUsage();
                }
                // each row is shown only when its value is present
                supplementsFactsIsNotNull = supplementsFacts != null;
                formIsNotNull = form != null;
                usageIsNotNull = usage != null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.formRow.setDescription(getRoot().getResources().getString(kr.co.dralero.valrazo.presentation.R.string.productinfo_form));
            this.usageRow.setDescription(getRoot().getResources().getString(kr.co.dralero.valrazo.presentation.R.string.productinfo_usage));
            this.supplementRow.setDescription(getRoot().getResources().getString(kr.co.dralero.valrazo.presentation.R.string.productinfo_supplementfacts));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each row's value goes to setImageUrl, and its visibility follows the matching null
            // check computed above.
            this.formRow.setImageUrl(form);
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.formRow.getRoot(), formIsNotNull);
            this.usageRow.setImageUrl(usage);
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.usageRow.getRoot(), usageIsNotNull);
            this.supplementRow.setImageUrl(supplementsFacts);
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.supplementRow.getRoot(), supplementsFactsIsNotNull);
        }
        // The children run after this pass has pushed values into them, so they render this pass's
        // values.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.formRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.usageRow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.supplementRow);
    }
}
