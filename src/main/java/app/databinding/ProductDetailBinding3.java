/*
 * Binds a product detail layout to a ProductDetailViewModel, a SampleGoodsReviewViewModel, a
 * FirstPurchaseDealInfo and several plain pigment values, and turns them into view visibility,
 * badges, images and values on four included child bindings. Each setter, and each change to an
 * observed LiveData or StateFlow, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, derives booleans only for branches whose bits
 * are set, and pushes the results to the views. Derived conditions set higher bits in a local copy
 * of the flags, so later steps know which side of a condition was taken. invalidateAll marks
 * everything and cascades to the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import binding.BR;
import bindingadapter.ViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealInfo;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductImageBindingAdapter;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleGoodsReviewViewModel;
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp;
import kr.co.dralero.valrazo.presentation.util.BadgeBindingAdapter;
import productdetail.Goods;
import productdetail.model.ProductDetail;
import productdetail.model.ProductDetailImage;
import app.velrara.GoodsReviewEntity;

/**
 * Adds nine view fields that the superclass constructor does not receive: the root, the container,
 * six constraint groups, a divider and the promotion stamp include.
 */
public class ProductDetailBinding3 extends ProductDetailBinding2 {

    /**
     * Tells mapBindings which include layouts sit under which parent slot, so it can create child
     * bindings for slots 21 to 24; filled in the static block below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to their slot in the bindings array (25 to 55), so mapBindings can locate
     * those views by id.
     */
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Visibility follows the view model's showTrySampleGoods LiveData (observable slot 8).
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTrySampleGoods;
    /**
     * Visibility follows the view model's showTrySampleCategory LiveData (slot 6), not a review
     * value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSampleGoodsReview;
    /**
     * Shown when the sample review's product list is non-empty, and also when that list is
     * missing; hidden only for an empty list or when no reviews are bound.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPigment;
    /**
     * Visibility follows the view model's showFoodTypeInfoSection LiveData (slot 7).
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTrySampleCategory;
    /**
     * Shown only when pigment upload is allowed, pigment categories exist and isVisiblePigment is
     * false; see the derivation near the end of executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupFirstDeal;
    /**
     * Shown only when the goods is not a sample, hasPigmentCategories is true and isVisiblePigment
     * is true.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupBottomSpace;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Included binding at slot 21 inside containerLayout; it receives the stamp image URL and is
     * set visible on a full invalidation.
     */
    @Nullable
    public final PromotionStampBinding layoutPromotionStamp;
    /**
     * Shown when the product has additional info, or, lacking it, when its goods is a sample.
     */
    @NonNull
    public final android.view.View dividerPigment;

    /**
     * Walks the inflated root and collects 56 views and child bindings into an array whose indexes
     * the next constructor reads.
     */
    public ProductDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, INCLUDES, SPARSE_VIEW_IDS));
    }

    /**
     * The 11 passed up is the number of observable slots that onFieldChange handles (0 to 10);
     * every other argument is a view or child binding picked by its fixed index in bindings.
     */
    public ProductDetailBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[27], (com.google.android.material.button.MaterialButton) bindings[54]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1], (androidx.compose.ui.platform.ComposeView) bindings[41]
            , (androidx.compose.ui.platform.ComposeView) bindings[35], (androidx.compose.ui.platform.ComposeView) bindings[53]
            , (androidx.compose.ui.platform.ComposeView) bindings[20], (androidx.compose.ui.platform.ComposeView) bindings[40]
            , (kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout) bindings[55], (androidx.compose.ui.platform.ComposeView) bindings[33]
            , (androidx.compose.ui.platform.ComposeView) bindings[28], (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (android.widget.LinearLayout) bindings[15], (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (FoodTypeInfoSectionBinding) bindings[22], (androidx.fragment.app.FragmentContainerView) bindings[31]
            , (androidx.fragment.app.FragmentContainerView) bindings[14], (androidx.fragment.app.FragmentContainerView) bindings[43]
            , (androidx.fragment.app.FragmentContainerView) bindings[44], (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[11], (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6], (androidx.fragment.app.FragmentContainerView) bindings[34]
            , (androidx.fragment.app.FragmentContainerView) bindings[9], (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[32], (androidx.fragment.app.FragmentContainerView) bindings[39]
            , (androidx.fragment.app.FragmentContainerView) bindings[37], (android.view.View) bindings[51]
            , (android.view.View) bindings[42], (android.view.View) bindings[47]
            , (android.view.View) bindings[48], (android.view.View) bindings[49]
            , (android.view.View) bindings[45], (android.view.View) bindings[38]
            , (android.view.View) bindings[36], (kr.co.dralero.valrazo.presentation.view.ValraZoIndicator) bindings[5]
            , (SyroRexUploadInfoBinding) bindings[23], (LoadingProductDetailBinding) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30], (androidx.fragment.app.FragmentContainerView) bindings[50]
            , (androidx.fragment.app.FragmentContainerView) bindings[46], (com.google.android.material.tabs.TabLayout) bindings[52]
            , (androidx.viewpager.widget.ViewPager) bindings[26], (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.detailContainer.setTag(null);
        this.floatingView.setTag(null);
        this.firstDealContainer.setTag(null);
        this.primaryBadges.setTag(null);
        // Registers the include as a child, so its lifecycle and rebinds are tied to this binding.
        setContainedBinding(this.foodTypeInfoSection);
        this.firstDealGoodsDetailEntrance.setTag(null);
        this.foodAdditionalInfo.setTag(null);
        this.goodsAdditionalInfo.setTag(null);
        this.goodsPriceInfo.setTag(null);
        this.pigmentSummary.setTag(null);
        this.productAdditionalInfo.setTag(null);
        this.indicatorImage.setTag(null);
        setContainedBinding(this.syroRexUploadInfo);
        setContainedBinding(this.loadingProductDetail);
        // Slot 0 is the layout root, matching the INCLUDES entry for parent 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupTrySampleGoods = (androidx.constraintlayout.widget.Group) bindings[12];
        this.groupTrySampleGoods.setTag(null);
        this.groupSampleGoodsReview = (androidx.constraintlayout.widget.Group) bindings[13];
        this.groupSampleGoodsReview.setTag(null);
        this.groupPigment = (androidx.constraintlayout.widget.Group) bindings[16];
        this.groupPigment.setTag(null);
        this.groupTrySampleCategory = (androidx.constraintlayout.widget.Group) bindings[17];
        this.groupTrySampleCategory.setTag(null);
        this.groupFirstDeal = (androidx.constraintlayout.widget.Group) bindings[18];
        this.groupFirstDeal.setTag(null);
        this.groupBottomSpace = (androidx.constraintlayout.widget.Group) bindings[19];
        this.groupBottomSpace.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        // Slot 21 is one of the three includes placed under containerLayout (slot 2) by INCLUDES.
        this.layoutPromotionStamp = (PromotionStampBinding) bindings[21];
        setContainedBinding(this.layoutPromotionStamp);
        this.dividerPigment = (android.view.View) bindings[8];
        this.dividerPigment.setTag(null);
        this.imagePager.setTag(null);
        // Associates this binding with the root view, so a lookup from that view returns it.
        setRootTag(root);
        // Makes sure the first executeBindings fills every view instead of waiting for a setter.
        invalidateAll();
    }

    /**
     * Assigns (rather than ORs) bit 0x200000; each view update in executeBindings tests a mask
     * containing it, so every view is rewritten. The included bindings are invalidated too, before
     * one rebind request covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2097152L;
        }
        layoutPromotionStamp.invalidateAll();
        foodTypeInfoSection.invalidateAll();
        syroRexUploadInfo.invalidateAll();
        loadingProductDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has dirty bits or any of the four includes still has work; only
     * the own flags need the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPromotionStamp.hasPendingBindings()) {
            return true;
        }
        if (foodTypeInfoSection.hasPendingBindings()) {
            return true;
        }
        if (syroRexUploadInfo.hasPendingBindings()) {
            return true;
        }
        if (loadingProductDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter; the casts throw
     * ClassCastException on a value of the wrong type. Returns false for an id this layout does
     * not use, leaving the caller to try elsewhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pigmentUploadText == variableId) {
            setPigmentUploadText((java.lang.String) variable);
        }
        else if (BR.isVisiblePigment == variableId) {
            setIsVisiblePigment((java.lang.Boolean) variable);
        }
        else if (BR.hasPigments == variableId) {
            setHasPigments((java.lang.Boolean) variable);
        }
        else if (BR.isPigmentVisible == variableId) {
            setIsPigmentVisible((java.lang.Boolean) variable);
        }
        else if (BR.pigmentUploadClickListener == variableId) {
            setPigmentUploadClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.hasPigmentCategories == variableId) {
            setHasPigmentCategories((java.lang.Boolean) variable);
        }
        else if (BR.sampleGoodsReviewViewModel == variableId) {
            setSampleGoodsReviewViewModel((SampleGoodsReviewViewModel) variable);
        }
        else if (BR.pigmentUploadVisibility == variableId) {
            setPigmentUploadVisibility((java.lang.Boolean) variable);
        }
        else if (BR.firstPurchaseDealViewModel == variableId) {
            setFirstPurchaseDealViewModel((FirstPurchaseDealInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pushes the owner down to the includes, so LiveData in them is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPromotionStamp.setLifecycleOwner(lifecycleOwner);
        foodTypeInfoSection.setLifecycleOwner(lifecycleOwner);
        syroRexUploadInfo.setLifecycleOwner(lifecycleOwner);
        loadingProductDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object observed in slot localFieldId changes. The slot numbers must match
     * those given to updateLiveDataRegistration and updateStateFlowRegistration in
     * executeBindings: 1 product detail, 2 review, 3 entrance flow, 5 loading, 6, 7 and 8
     * visibility flags, 10 first-deal-page flow. Returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSyroRexUploadLayout((SyroRexUploadInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProductDetail((LiveData<ProductDetail>) object, fieldId);
            case 2 :
                return onChangeSampleGoodsReviewState((LiveData<GoodsReviewEntity>) object, fieldId);
            case 3 :
                return onChangeFirstPurchaseDealShowFirstDealGoodsEntrance((StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLoadingProductDetailLayout((LoadingProductDetailBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowTrySampleCategory((LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowFoodTypeInfoSection((LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowTrySampleGoods((LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeFoodTypeInfoSectionLayout((FoodTypeInfoSectionBinding) object, fieldId);
            case 10 :
                return onChangeFirstPurchaseDealIsFirstDealPage((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR.ALL, a change of the whole object, by ORing the bit 1
     * shifted by its slot; for example slot 0 gives 0x1 and slot 10 gives 0x400. Any other field
     * id returns false and causes no rebind.
     */
    public final boolean onChangeSyroRexUploadLayout(SyroRexUploadInfoBinding LayoutInfoSyroRexUpload, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of most product-related masks, such as 0x300002, so a new ProductDetail
     * value re-derives badges, images, additional-info views and the pigment conditions.
     */
    public final boolean onChangeViewModelProductDetail(LiveData<ProductDetail> ViewModelProductDetail, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x220004, which re-reads the review and recomputes groupPigment's
     * visibility.
     */
    public final boolean onChangeSampleGoodsReviewState(LiveData<GoodsReviewEntity> SampleGoodsReviewViewModelReview, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x280008, which controls firstDealGoodsDetailEntrance.
     */
    public final boolean onChangeFirstPurchaseDealShowFirstDealGoodsEntrance(StateFlow<java.lang.Boolean> FirstPurchaseDealViewModelShowFirstDealGoodsEntrance, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingProductDetailLayout(LoadingProductDetailBinding LayoutLoadingProductDetail, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Private, unlike its siblings; bit 0x20 feeds loading mask 0x300022, which controls
     * detailContainer and floatingView.
     */
    private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowTrySampleCategory(LiveData<java.lang.Boolean> ViewModelShowTrySampleCategory, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowFoodTypeInfoSection(LiveData<java.lang.Boolean> ViewModelShowFoodTypeInfoSection, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowTrySampleGoods(LiveData<java.lang.Boolean> ViewModelShowTrySampleGoods, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFoodTypeInfoSectionLayout(FoodTypeInfoSectionBinding FoodTypeInfoSectionLayout, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mask 0x280400, which controls firstDealContainer.
     */
    public final boolean onChangeFirstPurchaseDealIsFirstDealPage(StateFlow<java.lang.Boolean> FirstPurchaseDealViewModelIsFirstDealPage, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter below stores its value, ORs its own bit under the lock, notifies listeners of
     * the property and requests a rebind; the views change only when executeBindings runs later.
     * This one sets 0x80000, which is in masks 0x280408, 0x280008 and 0x280400.
     */
    @Override
    public void setFirstPurchaseDealViewModel(@Nullable FirstPurchaseDealInfo FirstPurchaseDealViewModel) {
        this.mFirstPurchaseDealViewModel = FirstPurchaseDealViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.firstPurchaseDealViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in masks 0x351002 and 0x311002, so it affects groupFirstDeal and
     * groupBottomSpace.
     */
    @Override
    public void setHasPigmentCategories(@Nullable java.lang.Boolean HasPigmentCategories) {
        this.mHasPigmentCategories = HasPigmentCategories;
        synchronized(this) {
                mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.hasPigmentCategories);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in mask 0x302002, which drives pigmentSummary.
     */
    @Override
    public void setHasPigments(@Nullable java.lang.Boolean HasPigments) {
        this.mHasPigments = HasPigments;
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.hasPigments);
        super.requestRebind();
    }
    @Override
    public void setIsPigmentVisible(@Nullable java.lang.Boolean IsPigmentVisible) {
        this.mIsPigmentVisible = IsPigmentVisible;
    }
    /**
     * Bit 0x1000 is in masks 0x351002 and 0x311002, so changing it re-evaluates groupFirstDeal and
     * groupBottomSpace.
     */
    @Override
    public void setIsVisiblePigment(@Nullable java.lang.Boolean IsVisiblePigment) {
        this.mIsVisiblePigment = IsVisiblePigment;
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isVisiblePigment);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is tested by mask 0x208000, which hands the listener to the upload include.
     */
    @Override
    public void setPigmentUploadClickListener(@Nullable android.view.View.OnClickListener PigmentUploadClickListener) {
        this.mPigmentUploadClickListener = PigmentUploadClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.pigmentUploadClickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x800 is tested by mask 0x200800, which hands the text to the upload include.
     */
    @Override
    public void setPigmentUploadText(@Nullable java.lang.String PigmentUploadText) {
        this.mPigmentUploadText = PigmentUploadText;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.pigmentUploadText);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 appears only in mask 0x351002, the pigment-upload chain that ends in
     * groupFirstDeal.
     */
    @Override
    public void setPigmentUploadVisibility(@Nullable java.lang.Boolean PigmentUploadVisibility) {
        this.mPigmentUploadVisibility = PigmentUploadVisibility;
        synchronized(this) {
                mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.pigmentUploadVisibility);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 is in mask 0x220004, so a new review view model re-registers the review
     * LiveData.
     */
    @Override
    public void setSampleGoodsReviewViewModel(@Nullable SampleGoodsReviewViewModel SampleGoodsReviewViewModel) {
        this.mSampleGoodsReviewViewModel = SampleGoodsReviewViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.sampleGoodsReviewViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 is in every view-model mask, for example 0x300002, and in mask 0x300000, which
     * passes the view model to the loading include.
     */
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * Takes and clears the flags under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable once, so each pass works from one consistent set of values even if
        // a setter runs meanwhile.
        String pigmentUploadText = mPigmentUploadText;
        Boolean isVisiblePigment = mIsVisiblePigment;
        Boolean hasPigments = mHasPigments;
        View.OnClickListener pigmentUploadClickListener = mPigmentUploadClickListener;
        Boolean hasPigmentCategories = mHasPigmentCategories;
        SampleGoodsReviewViewModel sampleGoodsReviewViewModel = mSampleGoodsReviewViewModel;
        Boolean pigmentUploadVisibility = mPigmentUploadVisibility;
        FirstPurchaseDealInfo firstPurchaseDealViewModel = mFirstPurchaseDealViewModel;
        ProductDetailViewModel viewModel = mViewModel;

        boolean hasProductReviews;
        // Mask 0x220004 holds full invalidation (0x200000), a new review view model (0x20000) and
        // a review LiveData change (0x4).
        if ((dirtyFlags & 0x220004L) != 0L) {
            LiveData<GoodsReviewEntity> sampleGoodsReviewViewModelReview;
            if (sampleGoodsReviewViewModel != null) {
                sampleGoodsReviewViewModelReview = sampleGoodsReviewViewModel.getReview();
            } else {
                sampleGoodsReviewViewModelReview = null;
            }
            // Observes the current review LiveData in slot 2 in place of whatever was registered
            // there before.
            updateLiveDataRegistration(2, sampleGoodsReviewViewModelReview);
            GoodsReviewEntity review;
            if (sampleGoodsReviewViewModelReview != null) {
                review = sampleGoodsReviewViewModelReview.getValue();
            } else {
                review = null;
            }
            List<GoodsReviewEntity.ProductReviewEntity> products;
            if (review != null) {
                products = review.getProductsList();
            } else {
                products = null;
            }
            // a missing product list counts as not empty
            hasProductReviews = !(products != null ? products.isEmpty() : false);
        } else {
            hasProductReviews = false;
        }

        // Mask 0x351002 is 0x200000 plus 0x100000, 0x40000, 0x10000, 0x1000 and 0x2: every input
        // that feeds the pigment-upload and first-deal chain.
        long pigmentUploadFlags = dirtyFlags & 0x351002L;
        boolean showPigmentUpload;
        if (pigmentUploadFlags != 0L) {
            showPigmentUpload = ViewDataBinding.safeUnbox(pigmentUploadVisibility);
            if (pigmentUploadFlags != 0L) {
                // Records the outcome as 0x8000000 (true) or 0x4000000 (false); 0x8000000 is part
                // of the later mask 0x2068000000, so notSample is re-read when upload is shown,
                // which pigmentUploadAllowed needs.
                dirtyFlags |= showPigmentUpload ? 134217728L : 67108864L;
            }
        } else {
            showPigmentUpload = false;
        }

        boolean isFirstDealPage;
        boolean showFirstDealGoodsEntrance;
        // Mask 0x280408 covers both first-deal flows; the inner masks split it so that a change in
        // one flow re-reads only that flow.
        if ((dirtyFlags & 0x280408L) != 0L) {
            if ((dirtyFlags & 0x280008L) != 0L) {
                StateFlow<Boolean> firstPurchaseDealShowFirstDealGoodsEntrance;
                if (firstPurchaseDealViewModel != null) {
                    firstPurchaseDealShowFirstDealGoodsEntrance = firstPurchaseDealViewModel.getShowFirstDealGoodsEntrance();
                } else {
                    firstPurchaseDealShowFirstDealGoodsEntrance = null;
                }
                // Collects the StateFlow in slot 3 through the lifecycle owner; a null flow leaves
                // nothing to collect and yields false below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, firstPurchaseDealShowFirstDealGoodsEntrance);
                // safeUnbox turns a null value into false, so a missing view model or flow hides
                // the entrance.
                showFirstDealGoodsEntrance = ViewDataBinding.safeUnbox(firstPurchaseDealShowFirstDealGoodsEntrance != null ? firstPurchaseDealShowFirstDealGoodsEntrance.getValue() : null);
            } else {
                showFirstDealGoodsEntrance = false;
            }
            if ((dirtyFlags & 0x280400L) != 0L) {
                StateFlow<Boolean> firstPurchaseDealIsFirstDealPage;
                if (firstPurchaseDealViewModel != null) {
                    firstPurchaseDealIsFirstDealPage = firstPurchaseDealViewModel.isFirstDealPage();
                } else {
                    firstPurchaseDealIsFirstDealPage = null;
                }
                // Slot 10 must match the case handled by
                // onFieldChangeFirstPurchaseDealIsFirstDealPage.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, firstPurchaseDealIsFirstDealPage);
                isFirstDealPage = ViewDataBinding.safeUnbox(firstPurchaseDealIsFirstDealPage != null ? firstPurchaseDealIsFirstDealPage.getValue() : null);
            } else {
                isFirstDealPage = false;
            }
        } else {
            isFirstDealPage = false;
            showFirstDealGoodsEntrance = false;
        }

        ProductDetail productDetail;
        boolean notLoading;
        boolean hasGoods;
        boolean hasAdditionalInfo;
        boolean showFoodTypeInfoSection;
        boolean isHealthFunctionalFood;
        LiveData<ProductDetail> viewModelProductDetail;
        boolean hasMultipleImages;
        boolean isSample;
        String stampImageUrl;
        boolean showTrySampleGoods;
        List<String> specialBadges;
        Goods goods;
        boolean showTrySampleCategory;
        boolean notSample;
        List<ProductDetailImage> images;
        // Mask 0x3131e2 is every bit that involves the view model or the pigment setters whose
        // visibility depends on product data; inner masks narrow it per LiveData.
        if ((dirtyFlags & 0x3131e2L) != 0L) {
            if ((dirtyFlags & 0x313002L) != 0L) {
                if (viewModel != null) {
                    viewModelProductDetail = viewModel.getProductDetail();
                } else {
                    viewModelProductDetail = null;
                }
                // Observes productDetail in slot 1; later reads take its current value, which may
                // still be null.
                updateLiveDataRegistration(1, viewModelProductDetail);
                if (viewModelProductDetail != null) {
                    productDetail = viewModelProductDetail.getValue();
                } else {
                    productDetail = null;
                }
                long productDetailFlags = dirtyFlags & 0x300002L;
                if (productDetailFlags != 0L) {
                    if (productDetail != null) {
                        hasAdditionalInfo = productDetail.hasAdditionalInfo();
                        isHealthFunctionalFood = productDetail.isHealthFunctionalFood();
                        hasGoods = productDetail.hasGoods();
                        images = productDetail.getImages();
                    } else {
                        hasAdditionalInfo = false;
                        isHealthFunctionalFood = false;
                        hasGoods = false;
                        images = null;
                    }
                    if (productDetailFlags != 0L) {
                        if (hasAdditionalInfo) {
                            // Records hasAdditionalInfo as 0x80000000 or 0x40000000; only
                            // 0x40000000 is tested later, to compute isSampleGoods for the
                            // divider.
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x300002L) != 0L) {
                        // 137438953472 is 0x2000000000 and 68719476736 is 0x1000000000; the first
                        // bit, set when goods exist, makes the later pass re-read notSample for
                        // showGoodsInfo.
                        dirtyFlags |= hasGoods ? 137438953472L : 68719476736L;
                    }
                    int imageCount;
                    if (images != null) {
                        imageCount = images.size();
                    } else {
                        imageCount = 0;
                    }
                    // Only more than one image shows the indicator: one image gives false, and a
                    // null list counts as 0.
                    hasMultipleImages = imageCount > 1;
                } else {
                    hasMultipleImages = false;
                    hasAdditionalInfo = false;
                    isHealthFunctionalFood = false;
                    hasGoods = false;
                    images = null;
                }
                if (productDetail != null) {
                    // Goods is read whenever this block runs, because isSample also feeds the
                    // pigment masks 0x302002 and 0x311002.
                    goods = productDetail.getGoodsNullable();
                } else {
                    goods = null;
                }
                if ((dirtyFlags & 0x300002L) != 0L) {
                    PromotionStamp stamp;
                    if (goods != null) {
                        stamp = goods.getStamp();
                        specialBadges = goods.getSpecialBadges();
                    } else {
                        stamp = null;
                        specialBadges = null;
                    }
                    if (stamp != null) {
                        stampImageUrl = stamp.getStampImageUrl();
                    } else {
                        stampImageUrl = null;
                    }
                } else {
                    stampImageUrl = null;
                    specialBadges = null;
                }
                if (goods != null) {
                    isSample = goods.isSample();
                } else {
                    isSample = false;
                }
                // With no goods isSample is false, so notSample is true; a missing goods is
                // treated as non-sample.
                notSample = !isSample;
                if ((dirtyFlags & 0x302002L) != 0L) {
                    if (notSample) {
                        // 0x2000000 records notSample for pigmentSummary; 0x200000000 below
                        // records it for the pigment categories.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x311002L) != 0L) {
                    if (notSample) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                hasMultipleImages = false;
                hasAdditionalInfo = false;
                isHealthFunctionalFood = false;
                hasGoods = false;
                isSample = false;
                notSample = false;
                productDetail = null;
                viewModelProductDetail = null;
                images = null;
                goods = null;
                stampImageUrl = null;
                specialBadges = null;
            }
            // Mask 0x300022 is invalidation, viewModel and the isLoading LiveData (0x20).
            long loadingFlags = dirtyFlags & 0x300022L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(5, viewModelIsLoading);
                // A null LiveData or value unboxes to false, so notLoading becomes true.
                notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    if (notLoading) {
                        // 0x20000000 marks "not loading"; it later lets hasProductDetail be
                        // computed, so detail views stay hidden while loading.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                notLoading = false;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                LiveData<Boolean> viewModelShowTrySampleCategory;
                if (viewModel != null) {
                    viewModelShowTrySampleCategory = viewModel.getShowTrySampleCategory();
                } else {
                    viewModelShowTrySampleCategory = null;
                }
                // Slots 6, 7 and 8 register the three visibility LiveData values; each null one
                // unboxes to false.
                updateLiveDataRegistration(6, viewModelShowTrySampleCategory);
                showTrySampleCategory = ViewDataBinding.safeUnbox(viewModelShowTrySampleCategory != null ? viewModelShowTrySampleCategory.getValue() : null);
            } else {
                showTrySampleCategory = false;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                LiveData<Boolean> viewModelShowFoodTypeInfoSection;
                if (viewModel != null) {
                    viewModelShowFoodTypeInfoSection = viewModel.getShowFoodTypeInfoSection();
                } else {
                    viewModelShowFoodTypeInfoSection = null;
                }
                updateLiveDataRegistration(7, viewModelShowFoodTypeInfoSection);
                showFoodTypeInfoSection = ViewDataBinding.safeUnbox(viewModelShowFoodTypeInfoSection != null ? viewModelShowFoodTypeInfoSection.getValue() : null);
            } else {
                showFoodTypeInfoSection = false;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                LiveData<Boolean> viewModelShowTrySampleGoods;
                if (viewModel != null) {
                    viewModelShowTrySampleGoods = viewModel.getShowTrySampleGoods();
                } else {
                    viewModelShowTrySampleGoods = null;
                }
                updateLiveDataRegistration(8, viewModelShowTrySampleGoods);
                showTrySampleGoods = ViewDataBinding.safeUnbox(viewModelShowTrySampleGoods != null ? viewModelShowTrySampleGoods.getValue() : null);
            } else {
                showTrySampleGoods = false;
            }
        } else {
            // Defaults for a pass where no product or view model bit is dirty; the views that use
            // them are not touched then.
            hasGoods = false;
            isHealthFunctionalFood = false;
            hasMultipleImages = false;
            showFoodTypeInfoSection = false;
            hasAdditionalInfo = false;
            showTrySampleCategory = false;
            showTrySampleGoods = false;
            notLoading = false;
            isSample = false;
            notSample = false;
            stampImageUrl = null;
            images = null;
            specialBadges = null;
            viewModelProductDetail = null;
            goods = null;
            productDetail = null;
        }

        // values needed only by the conditional branches flagged above
        boolean hasProductDetail;
        boolean isSampleGoods;
        // Mask 0x2068000000 consists only of branch bits set above: goods present (0x2000000000),
        // not loading (0x20000000), no additional info (0x40000000) and pigment upload shown
        // (0x8000000). Product data is re-read only when one of those outcomes needs it.
        if ((dirtyFlags & 0x2068000000L) != 0L) {
            // With no view model, this reuses the LiveData found earlier, which is then also null.
            LiveData<ProductDetail> viewModelProductDetail1 = viewModel != null ? viewModel.getProductDetail() : viewModelProductDetail;
            updateLiveDataRegistration(1, viewModelProductDetail1);
            if (viewModelProductDetail1 != null) {
                productDetail = viewModelProductDetail1.getValue();
            }
            if ((0x2048000000L & dirtyFlags) != 0L) {
                if (productDetail != null) {
                    goods = productDetail.getGoodsNullable();
                }
                // isSampleGoods is computed only when additional info is absent, because
                // showDivider is already true otherwise.
                if ((dirtyFlags & 0x40000000L) != 0L && goods != null) {
                    isSampleGoods = goods.isSample();
                } else {
                    isSampleGoods = false;
                }
                if ((dirtyFlags & 0x2008000000L) != 0L) {
                    // Falls back to the earlier isSample when goods is null; the branch bits are
                    // then set again, so later masks see the refreshed value.
                    notSample = !(goods != null ? goods.isSample() : isSample);
                    if ((dirtyFlags & 0x302002L) != 0L) {
                        if (notSample) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x311002L) != 0L) {
                        if (notSample) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                }
            } else {
                isSampleGoods = false;
            }
            // True only when the view model is not loading and a ProductDetail value exists.
            hasProductDetail = (dirtyFlags & 0x20000000L) != 0L && productDetail != null;
        } else {
            isSampleGoods = false;
            hasProductDetail = false;
        }

        long pigmentUploadFlags1 = dirtyFlags & 0x351002L;
        boolean pigmentUploadAllowed;
        if (pigmentUploadFlags1 != 0L) {
            // Upload is allowed only when pigmentUploadVisibility is true and the goods is not a
            // sample; for example, true and a sample goods give false.
            if (showPigmentUpload) {
                pigmentUploadAllowed = notSample;
            } else {
                pigmentUploadAllowed = false;
            }
            if (pigmentUploadFlags1 != 0L) {
                // 34359738368 is 0x800000000, which is part of mask 0xa00000000 below, so
                // hasPigmentCategories is read when upload is allowed.
                dirtyFlags |= pigmentUploadAllowed ? 34359738368L : 17179869184L;
            }
        } else {
            pigmentUploadAllowed = false;
        }
        boolean showDetail;
        if ((dirtyFlags & 0x300022L) != 0L) {
            // Example: isLoading true gives notLoading false, so showDetail is false and both
            // containers are hidden whatever the product data holds.
            showDetail = !notLoading ? false : hasProductDetail;
        } else {
            showDetail = false;
        }
        boolean showDivider;
        boolean showGoodsInfo;
        if ((dirtyFlags & 0x300002L) != 0L) {
            // showDivider is hasAdditionalInfo or isSampleGoods; showGoodsInfo is hasGoods and
            // notSample, so a sample goods hides its badges and price.
            showDivider = hasAdditionalInfo ? true : isSampleGoods;
            showGoodsInfo = hasGoods ? notSample : false;
        } else {
            showGoodsInfo = false;
            showDivider = false;
        }
        // hasPigments is read only when the notSample bit 0x2000000 was set; the next check also
        // clears the result for samples or when its mask is clean.
        boolean showPigmentSummary = (dirtyFlags & 0x2000000L) != 0L ? ViewDataBinding.safeUnbox(hasPigments) : false;
        boolean hasPigmentCategoriesValue;
        // Mask 0xa00000000 joins 0x800000000 (upload allowed) and 0x200000000 (not a sample): the
        // two consumers of hasPigmentCategories.
        if ((dirtyFlags & 0xa00000000L) != 0L) {
            hasPigmentCategoriesValue = ViewDataBinding.safeUnbox(hasPigmentCategories);
        } else {
            hasPigmentCategoriesValue = false;
        }
        if ((dirtyFlags & 0x302002L) == 0L || !notSample) {
            showPigmentSummary = false;
        }
        long pigmentCategoryFlags = dirtyFlags & 0x311002L;
        boolean showPigmentCategories;
        if (pigmentCategoryFlags != 0L) {
            if (notSample) {
                showPigmentCategories = hasPigmentCategoriesValue;
            } else {
                showPigmentCategories = false;
            }
            if (pigmentCategoryFlags != 0L) {
                // 8388608 is 0x800000, set when categories are shown; it later requires
                // isVisiblePigment to be read for groupBottomSpace.
                dirtyFlags |= showPigmentCategories ? 8388608L : 4194304L;
            }
        } else {
            showPigmentCategories = false;
        }
        long pigmentUploadFlags2 = dirtyFlags & 0x351002L;
        // The value is narrowed here to pigmentUploadAllowed and hasPigmentCategories;
        // 0x8000000000 records a true result for groupFirstDeal.
        if (pigmentUploadFlags2 != 0L) {
            if (!pigmentUploadAllowed) {
                hasPigmentCategoriesValue = false;
            }
            if (pigmentUploadFlags2 != 0L) {
                if (hasPigmentCategoriesValue) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            hasPigmentCategoriesValue = false;
        }
        boolean isVisiblePigmentValue;
        boolean pigmentHidden;
        // isVisiblePigment is needed when categories are shown (0x800000) or when upload and
        // categories both hold (0x8000000000).
        if ((dirtyFlags & 0x8000800000L) != 0L) {
            isVisiblePigmentValue = ViewDataBinding.safeUnbox(isVisiblePigment);
            pigmentHidden = (dirtyFlags & 0x8000000000L) != 0L ? !isVisiblePigmentValue : false;
        } else {
            isVisiblePigmentValue = false;
            pigmentHidden = false;
        }
        long bottomSpaceFlags = dirtyFlags & 0x311002L;
        // Example: not a sample, hasPigmentCategories true and isVisiblePigment true keep the
        // value true and show groupBottomSpace; a sample goods forces it false.
        if (bottomSpaceFlags == 0L || !showPigmentCategories) {
            isVisiblePigmentValue = false;
        }
        long firstDealFlags = dirtyFlags & 0x351002L;
        // Parsed as (flags dirty and categories allowed) ? pigmentHidden : false; for example
        // upload allowed, categories present and isVisiblePigment false give true.
        boolean showFirstDealGroup = firstDealFlags != 0L && hasPigmentCategoriesValue ? pigmentHidden : false;

        // Each view update is guarded by the mask of its inputs, so views whose inputs did not
        // change are not rewritten.
        if ((dirtyFlags & 0x300022L) != 0L) {
            ViewBindingAdapter.setVisible(this.detailContainer, showDetail);
            ViewBindingAdapter.setVisible(this.floatingView, showDetail);
        }
        if ((dirtyFlags & 0x280400L) != 0L) {
            ViewBindingAdapter.setVisible(this.firstDealContainer, isFirstDealPage);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            ViewBindingAdapter.setVisible(this.primaryBadges, showGoodsInfo);
            // Sets the badge list from goods.getSpecialBadges(); a null list is passed through as
            // is.
            BadgeBindingAdapter.setBadges(this.primaryBadges, specialBadges, null);
            // Only stores the value on the include; it reaches the include's views when
            // executeBindingsOn runs below.
            this.foodTypeInfoSection.setIsHealthFunctionalFood(isHealthFunctionalFood);
            ViewBindingAdapter.setVisible(this.foodAdditionalInfo, notSample);
            ViewBindingAdapter.setVisible(this.goodsAdditionalInfo, hasGoods);
            ViewBindingAdapter.setVisible(this.goodsPriceInfo, showGoodsInfo);
            ViewBindingAdapter.setVisible(this.productAdditionalInfo, notSample);
            ViewBindingAdapter.setVisible(this.indicatorImage, hasMultipleImages);
            this.layoutPromotionStamp.setStampImageUrl(stampImageUrl);
            ViewBindingAdapter.setVisible(this.dividerPigment, showDivider);
            ProductImageBindingAdapter.setImages(this.imagePager, images);
        }
        if ((dirtyFlags & 0x280008L) != 0L) {
            ViewBindingAdapter.setVisible(this.firstDealGoodsDetailEntrance, showFirstDealGoodsEntrance);
        }
        if ((dirtyFlags & 0x302002L) != 0L) {
            ViewBindingAdapter.setVisible(this.pigmentSummary, showPigmentSummary);
        }
        if ((0x208000L & dirtyFlags) != 0L) {
            this.syroRexUploadInfo.setClickListener(pigmentUploadClickListener);
        }
        if ((0x200800L & dirtyFlags) != 0L) {
            this.syroRexUploadInfo.setText(pigmentUploadText);
        }
        if ((0x300000L & dirtyFlags) != 0L) {
            // Hands the view model to the loading include only when it changes or on a full
            // invalidation.
            this.loadingProductDetail.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            ViewBindingAdapter.setVisible(this.groupTrySampleGoods, showTrySampleGoods);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            ViewBindingAdapter.setVisible(this.groupSampleGoodsReview, showTrySampleCategory);
        }
        if ((0x220004L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setVisible(this.groupPigment, hasProductReviews);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            ViewBindingAdapter.setVisible(this.groupTrySampleCategory, showFoodTypeInfoSection);
        }
        if (firstDealFlags != 0L) {
            ViewBindingAdapter.setVisible(this.groupFirstDeal, showFirstDealGroup);
        }
        if (bottomSpaceFlags != 0L) {
            ViewBindingAdapter.setVisible(this.groupBottomSpace, isVisiblePigmentValue);
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            // The stamp is made visible only on a full invalidation; no other input here changes
            // that.
            this.layoutPromotionStamp.setIsVisible(Boolean.TRUE);
        }
        // Runs each include's pending bindings after this pass has pushed values into them, so
        // children show those values in the same frame.
        ViewDataBinding.executeBindingsOn(layoutPromotionStamp);
        ViewDataBinding.executeBindingsOn(foodTypeInfoSection);
        ViewDataBinding.executeBindingsOn(syroRexUploadInfo);
        ViewDataBinding.executeBindingsOn(loadingProductDetail);
    }

    static {
        // Sized to 56, the same count passed to mapBindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The root (slot 0) contains the loading include, which goes into slot 24.
        INCLUDES.setIncludes(0
            , new String[] {"layout_loading_product_detail"}
            , new int[] {24}
            , new int[] {R.layout.layout_loading_product_detail});
        // containerLayout (slot 2) contains three includes; the name, slot and layout arrays must
        // line up position by position, giving slots 21, 22 and 23.
        INCLUDES.setIncludes(2
            , new String[] {"layout_promotion_stamp", "layout_food_type_info_section", "layout_info_pigment_review_upload"}
            , new int[] {21, 22, 23}
            , new int[] {R.layout.layout_promotion_stamp,
            R.layout.layout_food_type_info_section,
            R.layout.layout_info_pigment_review_upload});
        // Views reached by id rather than by tag occupy slots 25 to 55, matching the indexes the
        // second constructor casts.
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.compose_toolbar, 25);
        SPARSE_VIEW_IDS.put(R.id.vp_detail, 26);
        SPARSE_VIEW_IDS.put(R.id.abl_detail, 27);
        SPARSE_VIEW_IDS.put(R.id.compose_product_top_info, 28);
        SPARSE_VIEW_IDS.put(R.id.fragment_related_goods, 29);
        SPARSE_VIEW_IDS.put(R.id.ll_additional_info, 30);
        SPARSE_VIEW_IDS.put(R.id.fragment_device_additional_info, 31);
        SPARSE_VIEW_IDS.put(R.id.fragment_tool_additional_info, 32);
        SPARSE_VIEW_IDS.put(R.id.compose_product_detail_point_exchange_banner, 33);
        SPARSE_VIEW_IDS.put(R.id.fragment_product_action, 34);
        SPARSE_VIEW_IDS.put(R.id.compose_certifications, 35);
        SPARSE_VIEW_IDS.put(R.id.hds_divider_try_sample_goods, 36);
        SPARSE_VIEW_IDS.put(R.id.fragment_try_sample_goods, 37);
        SPARSE_VIEW_IDS.put(R.id.hds_divider_try_sample_category, 38);
        SPARSE_VIEW_IDS.put(R.id.fragment_try_sample_category, 39);
        SPARSE_VIEW_IDS.put(R.id.compose_highlight_reviews, 40);
        SPARSE_VIEW_IDS.put(R.id.compose_brand_entry, 41);
        SPARSE_VIEW_IDS.put(R.id.hds_divider_first_deal, 42);
        SPARSE_VIEW_IDS.put(R.id.fragment_first_deal_goods_guide, 43);
        SPARSE_VIEW_IDS.put(R.id.fragment_first_deal_other_goods_list, 44);
        SPARSE_VIEW_IDS.put(R.id.hds_divider_sample_goods_review, 45);
        SPARSE_VIEW_IDS.put(R.id.sample_goods_review_fragment, 46);
        SPARSE_VIEW_IDS.put(R.id.hds_divider_food_type_info_section, 47);
        SPARSE_VIEW_IDS.put(R.id.hds_divider_info_pigment_review_upload, 48);
        SPARSE_VIEW_IDS.put(R.id.hds_divider_pigment, 49);
        SPARSE_VIEW_IDS.put(R.id.pigment_fragment, 50);
        SPARSE_VIEW_IDS.put(R.id.hds_divider_bottom_space, 51);
        SPARSE_VIEW_IDS.put(R.id.tab_detail, 52);
        SPARSE_VIEW_IDS.put(R.id.compose_cta, 53);
        SPARSE_VIEW_IDS.put(R.id.btn_test, 54);
        SPARSE_VIEW_IDS.put(R.id.compose_layout_tooltip, 55);
    }
    /**
     * The dirty bit set, read and written under synchronized(this) in every method shown; a long
     * is needed because bits reach 0x8000000000. It starts at -1, which sets every bit, until the
     * constructor's invalidateAll replaces it with 0x200000.
     */
    public long mDirtyFlags = -1L;

}
