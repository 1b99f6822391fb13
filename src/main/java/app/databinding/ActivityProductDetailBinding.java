/*
 * Binds the product detail layout. The constructor maps views into slots using sIncludes and
 * sViewsWithIds, casts each slot into a final field, and adopts the included loading layout's
 * binding as a child. The view model setter and three flag setters store the value, set a dirty
 * bit and request a rebind; the other setters only store the value, and some also notify
 * listeners. executeBindings takes and clears the bits under the lock and reruns only the blocks
 * whose bits are set, with 0x10 from invalidateAll selecting every block. The view model's product
 * LiveData is registered as local field 0, so its changes reach onFieldChange and refresh the
 * image pager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.binding.adapters.CustomBindingAdaptersKt;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.view.LoopingImagePagerAdapter;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductTopInfoViewModel;
import kr.co.dralero.valrazo.presentation.view.ValraZoIndicator;
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout;
import productdetail.model.ProductDetail;
import productdetail.model.ProductDetailImage;

/**
 * Binds activity_product_detail for ProductDetailActivity: its app bar, pagers, tab strip and
 * compose slots found by id, the included bottom loading skeleton, the view model's product images
 * in the image pager (its indicator for two or more), and the screen's flags.
 */
public class ActivityProductDetailBinding extends ViewDataBinding {
    /**
     * Slot 1 is the view holding the include and slot 22 is the included loading binding, so the
     * array spans indices 0 to 22.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The included layout takes slot 22 inside the view at slot 1, and that slot holds a
        // binding object rather than a view.
        sIncludes.setIncludes(1, new String[] {"layout_loading_product_detail"},
            new int[] {22}, new int[] {R.layout.layout_loading_product_detail});
        sViewsWithIds = new SparseIntArray();
        // Each number here is the slot that the matching cast in the private constructor reads.
        // Changing one side alone makes that cast throw, or silently attach another view of the
        // same type.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.layout_coordinator, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.vp_image, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.top_info, 7);
        sViewsWithIds.put(R.id.highlight_reviews, 8);
        sViewsWithIds.put(R.id.certifications, 9);
        sViewsWithIds.put(R.id.brand_entry, 10);
        sViewsWithIds.put(R.id.point_exchange_banner, 11);
        sViewsWithIds.put(R.id.layout_pigment, 12);
        sViewsWithIds.put(R.id.syro_rex_upload, 13);
        sViewsWithIds.put(R.id.tab_detail, 14);
        sViewsWithIds.put(R.id.vp_detail, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.floating_view, 17);
        sViewsWithIds.put(R.id.cta, 18);
        sViewsWithIds.put(R.id.btn_test, 19);
        sViewsWithIds.put(R.id.tooltip_anchor, 20);
    }

    @NonNull public final AppBarLayout appBar;
    @NonNull public final ComposeView brandEntry;
    @NonNull public final MaterialButton btnTest;
    @NonNull public final ComposeView certifications;
    @NonNull public final ComposeView cta;
    @NonNull public final ComposeView floatingView;
    @NonNull public final ComposeView highlightReviews;
    @NonNull public final ValraZoIndicator indicator;
    /**
     * This is the loading layout's binding, not a view. Invalidation, pending checks, the
     * lifecycle owner and execution are all passed on to it from this class.
     */
    @NonNull public final LoadingProductDetailBinding layoutBottomLoading;
    @NonNull public final CoordinatorLayout layoutCoordinator;
    @NonNull public final FragmentContainerView layoutPigment;
    @NonNull public final ComposeView pointExchangeBanner;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final TextView syroRexUpload;
    @NonNull public final TabLayout tabDetail;
    @NonNull public final ComposeView toolbar;
    @NonNull public final HDSTooltipFrameLayout tooltipAnchor;
    @NonNull public final ComposeView topInfo;
    @NonNull public final ViewPager vpDetail;
    @NonNull public final ViewPager vpImage;

    @Bindable protected ProductDetailViewModel mViewModel;
    @Bindable protected ProductTopInfoViewModel mTopInfoViewModel;
    @Bindable protected FirstPurchaseDealViewModel mFirstPurchaseDealViewModel;
    @Bindable protected Boolean mShowFloatingButton;
    @Bindable protected Boolean mShowCompareButton;
    @Bindable protected Boolean mShowPigmentEntry;
    @Bindable protected String mCompareCountText;
    @Bindable protected Boolean mShowPigmentUpload;
    @Bindable protected View.OnClickListener mOnSyroRexClick;

    // 0x1 viewModel, 0x2 showPigmentEntry, 0x4 showPigmentUpload, 0x8 onSyroRexClick,
    // 0x10 invalidateAll, 0x20 viewModel.productDetail
    private long mDirtyFlags = -1L;

    public ActivityProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must stay one more than the highest slot, 22, which holds the included
        // binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0, which executeBindings uses for the view model's product
        // LiveData.
        super(bindingComponent, root, 1);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.layoutCoordinator = (CoordinatorLayout) bindings[3];
        this.appBar = (AppBarLayout) bindings[4];
        this.vpImage = (ViewPager) bindings[5];
        this.indicator = (ValraZoIndicator) bindings[6];
        this.topInfo = (ComposeView) bindings[7];
        this.highlightReviews = (ComposeView) bindings[8];
        this.certifications = (ComposeView) bindings[9];
        this.brandEntry = (ComposeView) bindings[10];
        this.pointExchangeBanner = (ComposeView) bindings[11];
        this.layoutPigment = (FragmentContainerView) bindings[12];
        this.syroRexUpload = (TextView) bindings[13];
        this.tabDetail = (TabLayout) bindings[14];
        this.vpDetail = (ViewPager) bindings[15];
        this.toolbar = (ComposeView) bindings[16];
        this.floatingView = (ComposeView) bindings[17];
        this.cta = (ComposeView) bindings[18];
        this.btnTest = (MaterialButton) bindings[19];
        this.tooltipAnchor = (HDSTooltipFrameLayout) bindings[20];
        this.layoutBottomLoading = (LoadingProductDetailBinding) bindings[22];
        // This registers the loading binding as contained in this one, so its rebinds are
        // scheduled through this binding.
        setContainedBinding(this.layoutBottomLoading);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x10, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so one call refreshes both layouts.
        layoutBottomLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included one still has bits set.
        return layoutBottomLoading.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type for a known id throws ClassCastException. An unknown id
        // returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else if (BR.topInfoViewModel == variableId) {
            setTopInfoViewModel((ProductTopInfoViewModel) variable);
        } else if (BR.firstPurchaseDealViewModel == variableId) {
            setFirstPurchaseDealViewModel((FirstPurchaseDealViewModel) variable);
        } else if (BR.showFloatingButton == variableId) {
            setShowFloatingButton((Boolean) variable);
        } else if (BR.showCompareButton == variableId) {
            setShowCompareButton((Boolean) variable);
        } else if (BR.showPigmentEntry == variableId) {
            setShowPigmentEntry((Boolean) variable);
        } else if (BR.compareCountText == variableId) {
            setCompareCountText((String) variable);
        } else if (BR.showPigmentUpload == variableId) {
            setShowPigmentUpload((Boolean) variable);
        } else if (BR.onSyroRexClick == variableId) {
            setOnSyroRexClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        // Sets 0x1 so that the next pass reads the new view model's LiveData and moves the
        // listener registration onto it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setTopInfoViewModel(@Nullable ProductTopInfoViewModel topInfoViewModel) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mTopInfoViewModel = topInfoViewModel;
    }

    @Nullable
    public ProductTopInfoViewModel getTopInfoViewModel() {
        return mTopInfoViewModel;
    }

    public void setFirstPurchaseDealViewModel(@Nullable FirstPurchaseDealViewModel firstPurchaseDealViewModel) {
        // Like setTopInfoViewModel, this only stores the value.
        this.mFirstPurchaseDealViewModel = firstPurchaseDealViewModel;
    }

    @Nullable
    public FirstPurchaseDealViewModel getFirstPurchaseDealViewModel() {
        return mFirstPurchaseDealViewModel;
    }

    public void setShowFloatingButton(@Nullable Boolean showFloatingButton) {
        this.mShowFloatingButton = showFloatingButton;
        // Notifies listeners but sets no dirty bit and requests no rebind, and executeBindings
        // does not read this flag.
        notifyPropertyChanged(BR.showFloatingButton);
    }

    @Nullable
    public Boolean getShowFloatingButton() {
        return mShowFloatingButton;
    }

    public void setShowCompareButton(@Nullable Boolean showCompareButton) {
        this.mShowCompareButton = showCompareButton;
        // Notifies only, the same as setShowFloatingButton.
        notifyPropertyChanged(BR.showCompareButton);
    }

    @Nullable
    public Boolean getShowCompareButton() {
        return mShowCompareButton;
    }

    public void setShowPigmentEntry(@Nullable Boolean showPigmentEntry) {
        this.mShowPigmentEntry = showPigmentEntry;
        synchronized (this) {
            // 0x2 reruns the layoutPigment visibility block on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPigmentEntry);
        super.requestRebind();
    }

    @Nullable
    public Boolean getShowPigmentEntry() {
        return mShowPigmentEntry;
    }

    public void setCompareCountText(@Nullable String compareCountText) {
        this.mCompareCountText = compareCountText;
        // Notifies only. No block in executeBindings reads this text.
        notifyPropertyChanged(BR.compareCountText);
    }

    @Nullable
    public String getCompareCountText() {
        return mCompareCountText;
    }

    public void setShowPigmentUpload(@Nullable Boolean showPigmentUpload) {
        this.mShowPigmentUpload = showPigmentUpload;
        synchronized (this) {
            // 0x4 reruns only the syroRexUpload visibility block and leaves its click listener
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showPigmentUpload);
        super.requestRebind();
    }

    @Nullable
    public Boolean getShowPigmentUpload() {
        return mShowPigmentUpload;
    }

    public void setOnSyroRexClick(@Nullable View.OnClickListener onSyroRexClick) {
        this.mOnSyroRexClick = onSyroRexClick;
        synchronized (this) {
            // 0x8 reruns only the listener block, so a null value removes the click handler from
            // syroRexUpload.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onSyroRexClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnSyroRexClick() {
        return mOnSyroRexClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so LiveData in both layouts is observed
        // under one lifecycle.
        layoutBottomLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product LiveData registered in executeBindings, and BR._all means
        // its whole value changed. Returning true lets the base class schedule a rebind, and 0x20
        // makes that pass rerun the image block.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x31 covers a new view model (0x1), invalidateAll (0x10) and a new LiveData value
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<ProductDetail> productDetail = mViewModel != null ? mViewModel.getProductDetail() : null;
            // Re-registers local field 0 on the current LiveData. With a null view model it passes
            // null, which drops the previous registration.
            updateLiveDataRegistration(0, productDetail);
            // Images are null when the view model, its LiveData or the LiveData's value is null.
            List<ProductDetailImage> images = productDetail != null && productDetail.getValue() != null
                ? productDetail.getValue().getImages() : null;
            LoopingImagePagerAdapter.setItems(this.vpImage, images);
            // The indicator shows only for two or more images. For example, 3 images show it,
            // while 1 image, 0 images or null hide it.
            CustomBindingAdaptersKt.setVisible(this.indicator, images != null && images.size() > 1);
        }
        // Each flag shows its view only when it is exactly true; null hides it like false.
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutPigment.setVisibility(Boolean.TRUE.equals(mShowPigmentEntry) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.syroRexUpload.setVisibility(Boolean.TRUE.equals(mShowPigmentUpload) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Reached when 0x8 (a new listener) or 0x10 (invalidateAll) is set.
            this.syroRexUpload.setOnClickListener(mOnSyroRexClick);
        }
        // Runs the included binding's pending work after this layout's blocks.
        executeBindingsOn(layoutBottomLoading);
    }
}
