/*
 * Holds typed references to every view of the activity_sample_goods_list layout, plus three
 * nullable Boolean bindable variables: loadingVisible, emptyVisible and bannerVisible. The views
 * are an app bar, a scroll-to-top ImageView, three ComposeViews, two Guidelines, a
 * ConstraintLayout Group, two RecyclerViews, a NestedTabLayout and two TextViews. It also holds
 * four nested bindings of included loading layouts. The flags are read back through getters that
 * return the stored field and are written through abstract setters a subclass implements. All bind
 * and inflate overloads resolve to the library call with R.layout.activity_sample_goods_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.NestedTabLayout;

import androidx.annotation.Nullable;

public abstract class ActivitySampleGoodsListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These are boxed Booleans, so each flag has a third state: null until set, which is distinct
     * from false. Unboxing a null, as in if (getLoadingVisible()), throws NullPointerException.
     */
    @androidx.databinding.Bindable
    public Boolean loadingVisible;
    @androidx.databinding.Bindable
    public Boolean emptyVisible;
    @androidx.databinding.Bindable
    public Boolean bannerVisible;
    @NonNull
    public final AppBarLayout appBarSampleGoods;
    @NonNull
    public final ImageView btnScrollToTop;
    @NonNull
    public final ComposeView composeEmptyState;
    @NonNull
    public final ComposeView composeSampleGroup;
    @NonNull
    public final ComposeView composeToolbar;
    /**
     * A Guideline draws nothing; it is an anchor that other views in the ConstraintLayout are
     * constrained against, so moving it shifts those views.
     */
    @NonNull
    public final Guideline glBtnTopBottom;
    @NonNull
    public final Guideline glEmptyViewBottom;
    /**
     * A ConstraintLayout Group applies its visibility to each view it references, so changing
     * grEmptyView's visibility toggles that whole set of views together.
     */
    @NonNull
    public final Group grEmptyView;
    /**
     * The four loading fields are bindings of included layouts, each carrying its own views, not
     * single View objects.
     */
    @NonNull
    public final LoadingBinding layoutGroupLoading;
    @NonNull
    public final LayoutSampleGoodsListActivityLoadingBinding layoutLoading;
    @NonNull
    public final LayoutSampleGoodsGroupListLoadingBinding layoutLoadingGroupList;
    @NonNull
    public final SampleGoodsListLoadingBinding layoutLoadingList;
    @NonNull
    public final RecyclerView rvSampleGoodsBanner;
    @NonNull
    public final RecyclerView rvSampleGoodsRequest;
    @NonNull
    public final NestedTabLayout tabSampleGoods;
    @NonNull
    public final TextView tvNoSampleGoods;
    @NonNull
    public final TextView tvPreparingSampleGoods;

    /**
     * The constructor takes twenty arguments. The seventeen after _localFieldCount must arrive in
     * this exact order, because several share a type (three ComposeViews, two Guidelines, two
     * RecyclerViews, two TextViews), so a swap would still compile but store the wrong view.
     */
    public ActivitySampleGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarSampleGoods, ImageView btnScrollToTop, ComposeView composeEmptyState, ComposeView composeSampleGroup, ComposeView composeToolbar, Guideline glBtnTopBottom, Guideline glEmptyViewBottom, Group grEmptyView, LoadingBinding layoutGroupLoading, LayoutSampleGoodsListActivityLoadingBinding layoutLoading, LayoutSampleGoodsGroupListLoadingBinding layoutLoadingGroupList, SampleGoodsListLoadingBinding layoutLoadingList, RecyclerView rvSampleGoodsBanner, RecyclerView rvSampleGoodsRequest, NestedTabLayout tabSampleGoods, TextView tvNoSampleGoods, TextView tvPreparingSampleGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument spelled appbarSampleGoods is stored in the field spelled appBarSampleGoods.
        this.appBarSampleGoods = appbarSampleGoods;
        this.btnScrollToTop = btnScrollToTop;
        this.composeEmptyState = composeEmptyState;
        this.composeSampleGroup = composeSampleGroup;
        this.composeToolbar = composeToolbar;
        this.glBtnTopBottom = glBtnTopBottom;
        this.glEmptyViewBottom = glEmptyViewBottom;
        this.grEmptyView = grEmptyView;
        this.layoutGroupLoading = layoutGroupLoading;
        this.layoutLoading = layoutLoading;
        this.layoutLoadingGroupList = layoutLoadingGroupList;
        this.layoutLoadingList = layoutLoadingList;
        this.rvSampleGoodsBanner = rvSampleGoodsBanner;
        this.rvSampleGoodsRequest = rvSampleGoodsRequest;
        this.tabSampleGoods = tabSampleGoods;
        this.tvNoSampleGoods = tvNoSampleGoods;
        this.tvPreparingSampleGoods = tvPreparingSampleGoods;
    }

    public static ActivitySampleGoodsListBinding bind(@NonNull View view) {
        return ActivitySampleGoodsListBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySampleGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySampleGoodsListBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_sample_goods_list);
    }

    @NonNull
    public static ActivitySampleGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySampleGoodsListBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySampleGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivitySampleGoodsListBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySampleGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySampleGoodsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sample_goods_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySampleGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return (ActivitySampleGoodsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sample_goods_list, null, false, component);
    }

    /**
     * Returns null, the field's initial value, until a value has been stored; callers that unbox
     * the result must check for null first.
     */
    @Nullable
    public Boolean getBannerVisible() {
        return this.bannerVisible;
    }

    @Nullable
    public Boolean getEmptyVisible() {
        return this.emptyVisible;
    }

    @Nullable
    public Boolean getLoadingVisible() {
        return this.loadingVisible;
    }

    /**
     * All three setters are abstract, and the subclass decides how each value reaches the views.
     * Change the flags only through these setters, since writing the public fields directly
     * bypasses that code.
     */
    public abstract void setBannerVisible(@Nullable Boolean bannerVisible);

    public abstract void setEmptyVisible(@Nullable Boolean emptyVisible);

    public abstract void setLoadingVisible(@Nullable Boolean loadingVisible);
}
