/*
 * Keeps the Lorle Zo page in step with its view model by observing four observable values and one
 * plain title. A change to any of them sets its own dirty bit and requests a rebind.
 * executeBindings then copies and clears the flags under the lock, re-registers listeners on the
 * current view model's values, and updates only the views whose own bit or the full-rebind bit is
 * set. A new view model or invalidateAll sets 0x1, which passes every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.RecyclerViewHeader;
import kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoActivity;
import kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoBannerAdapter;
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoViewModel;
import kr.co.dralero.valrazo.presentation.view.MeasureHeightAutoRollingViewPager;
import kr.co.dralero.valrazo.presentation.view.NestedScrollableHost;
import kr.co.dralero.valrazo.presentation.view.ScrollableImageView;
import kr.co.dralero.valrazo.presentation.view.ValraZoIndicator;
import lorlezo.BannerItem;
import lorlezo.LorleZoPreview;

/**
 * Binds activity_lorlezo: the view model's banners to the pager, the first banner's pick title and
 * title, its previews to the list, and the page title to the selected collection's heading.
 * Observed local fields: 0 banners, 1 products, 2 bannerTitle, 3 bannerSubtitle; each has its dirty
 * bit (0x2 to 0x10), the page title 0x20, and 0x1 rebinds all.
 */
public class LorleZoBindingImpl extends LorleZoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 1 to 15 for the id'd views. Slot 0 is the LinearLayout root, which has no entry
     * here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_container, 1);
        sViewsWithIds.put(R.id.banner_pick_title, 2);
        sViewsWithIds.put(R.id.banner_title, 3);
        sViewsWithIds.put(R.id.btn_lorle_zo_top, 4);
        sViewsWithIds.put(R.id.compose_collect_empty_state, 5);
        sViewsWithIds.put(R.id.compose_content_empty_state, 6);
        sViewsWithIds.put(R.id.compose_toolbar, 7);
        sViewsWithIds.put(R.id.compose_total_empty_state, 8);
        sViewsWithIds.put(R.id.lorle_zo_banner, 9);
        sViewsWithIds.put(R.id.lorle_zo_banner_nested, 10);
        sViewsWithIds.put(R.id.lorle_zo_header, 11);
        sViewsWithIds.put(R.id.lorle_zo_recycler_view, 12);
        sViewsWithIds.put(R.id.lorle_zo_selected_collection, 13);
        sViewsWithIds.put(R.id.lorle_zo_spanner, 14);
        sViewsWithIds.put(R.id.indicator_lorle_zo_banner, 15);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public LorleZoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root slot plus the 15 id slots, and it must match the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LorleZoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ScrollableImageView) bindings[4]
            , (ComposeView) bindings[5]
            , (ComposeView) bindings[6]
            , (ComposeView) bindings[7]
            , (ComposeView) bindings[8]
            , (MeasureHeightAutoRollingViewPager) bindings[9]
            , (NestedScrollableHost) bindings[10]
            , (RecyclerViewHeader) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (ValraZoIndicator) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 alone is enough for a full rebind because every mask in executeBindings includes
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's flags count.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LorleZoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LorleZoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setPageTitle(@Nullable CharSequence pageTitle) {
        this.pageTitle = pageTitle;
        synchronized(this) {
            // Only the page title's text view depends on 0x20. No property change is notified for
            // it.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Shifts the field id onto its bit: field 0 (banners) gives 0x2, 1 gives 0x4, 2 gives
            // 0x8 and 3 (bannerSubtitle) gives 0x10. Returning true asks the library to schedule a
            // rebind for any change.
            mDirtyFlags |= 0x2L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LorleZoViewModel viewModel = this.viewModel;
        // With no view model, each value is null, so the registrations are dropped and the views
        // below receive null.
        ObservableArrayList<BannerItem> banners = viewModel != null ? viewModel.getBanners() : null;
        ObservableArrayList<LorleZoPreview> products = viewModel != null ? viewModel.getProducts() : null;
        ObservableField<String> pickTitle = viewModel != null ? viewModel.getBannerTitle() : null;
        ObservableField<String> title = viewModel != null ? viewModel.getBannerSubtitle() : null;
        // Registration runs on every pass, before the flag checks, so the listeners follow the
        // current model's objects even when their bits are clear. Registering null removes the old
        // listener.
        updateRegistration(0, (ObservableList) banners);
        updateRegistration(1, (ObservableList) products);
        updateRegistration(2, pickTitle);
        updateRegistration(3, title);
        // 0x3 is the full bit plus the banners bit, so a change in the banner list rebinds only
        // the pager.
        if ((dirtyFlags & 0x3L) != 0) {
            LorleZoBannerAdapter.setItems(this.lorleZoBanner, banners);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            LorleZoActivity.setPreviews(this.lorleZoRecyclerView, products);
        }
        // For example, if bannerTitle changes, onFieldChange(2) sets 0x8, and only this block
        // passes its mask (0x8 & 0x9). All the others give zero.
        if ((dirtyFlags & 0x9L) != 0) {
            this.bannerPickTitle.setText(pickTitle != null ? pickTitle.get() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.bannerTitle.setText(title != null ? title.get() : null);
        }
        // pageTitle is a plain field, so only setPageTitle's 0x20 or a full rebind reaches this
        // view.
        if ((dirtyFlags & 0x21L) != 0) {
            this.lorleZoSelectedCollection.setText(this.pageTitle);
        }
    }
}
