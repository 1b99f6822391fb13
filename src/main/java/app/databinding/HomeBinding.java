/*
 * Connects the home fragment layout to its binding base class: a static id table maps 24 views to
 * slots 1 to 24, and the constructor casts each slot into the base class in that order. The only
 * value this binding pushes into a view is the refreshing flag, which reaches the swipe refresh
 * layout. Setters OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and applies what they cover. The constructor's
 * invalidateAll call is what makes the first pass run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel;

/**
 * Binds fragment_home: its compose slots and containers found by id; refreshing drives the
 * pull-to-refresh indicator.
 */
public class HomeBinding extends FragmentHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must equal the index cast in the private constructor, and slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_notification_talk, 1);
        sViewsWithIds.put(R.id.compose_banner, 2);
        sViewsWithIds.put(R.id.compose_btn_now_top, 3);
        sViewsWithIds.put(R.id.compose_company_information, 4);
        sViewsWithIds.put(R.id.compose_home_block_slot, 5);
        sViewsWithIds.put(R.id.compose_velra_ra_section, 6);
        sViewsWithIds.put(R.id.compose_home_search_trend, 7);
        sViewsWithIds.put(R.id.compose_loading_spinner, 8);
        sViewsWithIds.put(R.id.compose_mdpick_section, 9);
        sViewsWithIds.put(R.id.compose_now_popular_product, 10);
        sViewsWithIds.put(R.id.compose_only_valrazo_recommendation, 11);
        sViewsWithIds.put(R.id.compose_personalized_recommendation, 12);
        sViewsWithIds.put(R.id.compose_recently_product_ingredient_similar, 13);
        sViewsWithIds.put(R.id.compose_recommend_compliment_buttons, 14);
        sViewsWithIds.put(R.id.compose_recommendation_onlyhwaahe_newproduct, 15);
        sViewsWithIds.put(R.id.compose_review_pick, 16);
        sViewsWithIds.put(R.id.compose_shadow, 17);
        sViewsWithIds.put(R.id.compose_skin_type_category, 18);
        sViewsWithIds.put(R.id.compose_today_special_price, 19);
        sViewsWithIds.put(R.id.container_bottom_floating_view, 20);
        sViewsWithIds.put(R.id.home_scroll_content, 21);
        sViewsWithIds.put(R.id.home_shortcut, 22);
        sViewsWithIds.put(R.id.pager_home_main, 23);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 24);
    }

    // 0x1 homeViewModel, 0x2 refreshing, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 id slots above, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base class constructor, which here matches slot order. A slot
        // holding a different view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (ComposeView) bindings[2]
            , (ComposeView) bindings[3]
            , (ComposeView) bindings[4]
            , (ComposeView) bindings[5]
            , (ComposeView) bindings[6]
            , (ComposeView) bindings[7]
            , (ComposeView) bindings[8]
            , (ComposeView) bindings[9]
            , (ComposeView) bindings[10]
            , (ComposeView) bindings[11]
            , (ComposeView) bindings[12]
            , (ComposeView) bindings[13]
            , (ComposeView) bindings[14]
            , (ComposeView) bindings[15]
            , (ComposeView) bindings[16]
            , (ComposeView) bindings[17]
            , (ComposeView) bindings[18]
            , (ComposeView) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (ComposeView) bindings[22]
            , (NestedScrollView) bindings[23]
            , (SwipeRefreshLayout) bindings[24]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value of mDirtyFlags with the full rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable. A value
        // of another type makes the cast throw.
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized (this) {
            // The bit is ORed in, so bits that other setters set before the next pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable Boolean refreshing) {
        this.mRefreshing = refreshing;
        synchronized (this) {
            // For example, setRefreshing(true) leaves 0x2 set. The next pass sees 0x2 within the
            // 0x6 mask and calls setRefreshing(true) on the layout.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets
            // fresh bits for the following pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null refreshing leaves the indicator as it is.
        if ((dirtyFlags & 0x6L) != 0 && mRefreshing != null) {
            this.swipeRefreshLayout.setRefreshing(mRefreshing);
        }
    }
}
