/*
 * Binds a product detail section made of three instances of one top-info row layout: award,
 * buy-info and ranking. Two strings and a ProductDetailViewModel come in through setters that mark
 * dirtyFlags bits. executeBindings reads the view model's product detail LiveData and derives
 * labels, images and visibility for the buy-info and ranking rows. On full invalidation it also
 * applies fixed labels and badge flags, and it then runs each row's own bindings. All three rows
 * share this binding's lifecycle owner, invalidation and pending-binding checks.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;

public class ProductDetailAwardBinding extends ProductAdditionalInfoBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at slot 0 holds three includes of the same row layout, in slots 1,
        // 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_detail_top_info_row", "layout_product_detail_top_info_row", "layout_product_detail_top_info_row"},
            new int[] {1, 2, 3},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_product_detail_top_info_row, kr.co.dralero.valrazo.presentation.R.layout.layout_product_detail_top_info_row, kr.co.dralero.valrazo.presentation.R.layout.layout_product_detail_top_info_row});
        sViewsWithIds = null;
    }
    /**
     * Root view, taken from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ProductDetailAwardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-slot array that the three-argument constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row reads LiveData of its own and needs the same owner to observe it.
        this.layoutDetailBuyinfo.setLifecycleOwner(lifecycleOwner);
        this.layoutDetailRanking.setLifecycleOwner(lifecycleOwner);
        this.layoutDetailAward.setLifecycleOwner(lifecycleOwner);
    }
    public ProductDetailAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches local field ids 0 to 3 in onFieldChange; the rows arrive from slots 3, 1 and
        // 2.
        super(bindingComponent, root, 4
            , (ProductDetailTopInfoRowBinding) bindings[3]
            , (ProductDetailTopInfoRowBinding) bindings[1]
            , (ProductDetailTopInfoRowBinding) bindings[2]
            );
        // Each row is made a child of this binding, so rebinds it requests are routed through
        // here.
        setContainedBinding(this.layoutDetailAward);
        setContainedBinding(this.layoutDetailBuyinfo);
        setContainedBinding(this.layoutDetailRanking);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x80 set, so the first pass writes every value, including the fixed
        // labels.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any of the three rows has bits set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDetailBuyinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailRanking.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailAward.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone reaches every branch, because each mask in executeBindings includes it,
            // and it is the only bit that writes the fixed labels.
            dirtyFlags = 0x80L;
        }
        layoutDetailBuyinfo.invalidateAll();
        layoutDetailRanking.invalidateAll();
        layoutDetailAward.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id this layout does not declare.
        boolean variableSet = true;
        if (BR.awardDescription == variableId) {
            setProductBrand((java.lang.String) variable);
        }
        else if (BR.productName == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductBrand(@androidx.annotation.Nullable java.lang.String AwardDescription) {
        this.productBrand = AwardDescription;
        synchronized(this) {
            // Bit 0x10 reapplies only the award row's subtitle.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.awardDescription);
        super.requestRebind();
    }
    @Override
    public void setProductName(@androidx.annotation.Nullable java.lang.String AwardTitle) {
        this.productName = AwardTitle;
        synchronized(this) {
            // Bit 0x20 affects only the award row.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 re-registers the new view model's product detail LiveData and recomputes
            // both data-driven rows.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is the product detail LiveData registered in executeBindings; ids 0, 2 and 3 belong
        // to the three rows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDetailRanking((ProductDetailTopInfoRowBinding) object, fieldId);
            case 1 :
                return onChangeProductDetailViewModel((androidx.lifecycle.LiveData<productdetail.model.ProductDetail>) object, fieldId);
            case 2 :
                return onChangeLayoutDetailBuyinfo((ProductDetailTopInfoRowBinding) object, fieldId);
            case 3 :
                return onChangeLayoutDetailAward((ProductDetailTopInfoRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 recomputes the buy-info and ranking rows from the latest product detail.
     */
    private boolean onChangeProductDetailViewModel(androidx.lifecycle.LiveData<productdetail.model.ProductDetail> ViewModelProductDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Row bits 0x4, 0x8 and 0x1 are set only on whole-object changes; other field ids return
     * false.
     */
    public final boolean onChangeLayoutDetailBuyinfo(ProductDetailTopInfoRowBinding LayoutDetailBuyinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutDetailAward(ProductDetailTopInfoRowBinding LayoutDetailAward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutDetailRanking(ProductDetailTopInfoRowBinding LayoutDetailRanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during the pass set fresh
        // bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productBrand = this.productBrand;
        java.lang.String descriptionBuyinfo = null;
        boolean productDetailViewModelGetValueIsCheck = false;
        java.lang.String productName = this.productName;
        boolean productDetailViewModelGetValueHasRankingCategories = false;
        androidx.lifecycle.LiveData<productdetail.model.ProductDetail> productDetailViewModel = null;
        productdetail.model.ProductDetail productDetailViewModelGetValue1 = null;
        java.lang.String productDetailViewModelGetValueFirstCategoryTitle = null;
        java.lang.String productDetailViewModelGetValueBuyinfoImage = null;
        java.lang.String productDetailViewModelGetValueFirstCategoryRankLabel = null;
        kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel viewModel = this.viewModel;
        boolean stringIsEmptyProductDetailViewModelGetValueBuyinfoImage2 = false;

        // 0xc2 means the product detail changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.getProductDetailLiveData()
                productDetailViewModel = viewModel.getProductDetailLiveData();
            }
            // Registering a null LiveData drops any observer left on the previous view model.
            updateLiveDataRegistration(1, productDetailViewModel);


            if (productDetailViewModel != null) {
                // read viewModel.getProductDetailLiveData().getValue()
                productDetailViewModelGetValue1 = productDetailViewModel.getValue();
            }


            // A null view model, LiveData or value leaves every derived field at its default:
            // false flags and null strings.
            if ((productDetailViewModelGetValue1) != null) {
                // read viewModel.getProductDetailLiveData().getValue().isCheck()
                productDetailViewModelGetValueIsCheck = productDetailViewModelGetValue1.isCheck();
                // read viewModel.getProductDetailLiveData().getValue().firstCategoryTitle()
                productDetailViewModelGetValueFirstCategoryTitle = productDetailViewModelGetValue1.firstCategoryTitle();
                // read viewModel.getProductDetailLiveData().getValue().getBuyinfoImage()
                productDetailViewModelGetValueBuyinfoImage = productDetailViewModelGetValue1.getBuyinfoImage();
                // read viewModel.getProductDetailLiveData().getValue().firstCategoryRankLabel()
                productDetailViewModelGetValueFirstCategoryRankLabel = productDetailViewModelGetValue1.firstCategoryRankLabel();
                // read viewModel.getProductDetailLiveData().getValue().hasRankingCategories()
                productDetailViewModelGetValueHasRankingCategories = productDetailViewModelGetValue1.hasRankingCategories();
            }

            // Picks one of two fixed labels by isCheck; when the product detail is missing,
            // isCheck stays false and the second label is used.
            descriptionBuyinfo = productDetailViewModelGetValueIsCheck ? "정가" : "용량";

            // the buy-info row is shown only when it has an image
            stringIsEmptyProductDetailViewModelGetValueBuyinfoImage2 = !TextUtils.isEmpty((productDetailViewModelGetValueBuyinfoImage == null) ? ("") : (productDetailViewModelGetValueBuyinfoImage));
        }
        // Fixed labels and badge flags are written only on full invalidation, since no setter or
        // LiveData affects them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutDetailAward.setBadgeVisible(true);
            this.layoutDetailAward.setDescription("수상");
            this.layoutDetailBuyinfo.setBadgeVisible(false);
            this.layoutDetailBuyinfo.setTitle("입고미정");
            this.layoutDetailRanking.setBadgeVisible(true);
            this.layoutDetailRanking.setDescription("랭킹");
        }
        // 0x90 means productBrand changed or everything was invalidated.
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutDetailAward.setSubTitle(productBrand);
        }
        // 0xa0 means productName changed or everything was invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutDetailAward.setImageUrl(productName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The description text is always set, but it is shown only when isCheck is true.
            this.layoutDetailBuyinfo.setDescriptionVisible(productDetailViewModelGetValueIsCheck);
            this.layoutDetailBuyinfo.setDescription(descriptionBuyinfo);
            this.layoutDetailBuyinfo.setImageUrl(productDetailViewModelGetValueBuyinfoImage);
            // Example: a null or empty buyinfoImage gives false and hides the buy-info row's root;
            // a non-empty value shows it.
            CustomBindingAdaptersKt.setVisible(this.layoutDetailBuyinfo.getRoot(), stringIsEmptyProductDetailViewModelGetValueBuyinfoImage2);
            this.layoutDetailRanking.setSubTitle(productDetailViewModelGetValueFirstCategoryTitle);
            this.layoutDetailRanking.setImageUrl(productDetailViewModelGetValueFirstCategoryRankLabel);
            // Ranking row visibility follows hasRankingCategories, so a missing product detail
            // hides the row.
            CustomBindingAdaptersKt.setVisible(this.layoutDetailRanking.getRoot(), productDetailViewModelGetValueHasRankingCategories);
        }
        // Rows are run after all their inputs are set, so each shows this pass's values at once.
        ViewDataBinding.executeBindingsOn(layoutDetailBuyinfo);
        ViewDataBinding.executeBindingsOn(layoutDetailRanking);
        ViewDataBinding.executeBindingsOn(layoutDetailAward);
    }
    // 0x1 layoutDetailRanking, 0x2 viewModel product detail, 0x4 layoutDetailBuyinfo,
    // 0x8 layoutDetailAward, 0x10 productBrand, 0x20 productName, 0x40 viewModel, 0x80 invalidateAll
    public long dirtyFlags = 0xffffffffffffffffL;
}
