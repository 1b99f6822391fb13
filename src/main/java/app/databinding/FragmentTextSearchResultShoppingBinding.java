/*
 * Exposes a shopping search results screen's top button, filter ComposeView, tooltip Guideline and
 * result RecyclerView, plus two bindable view models: an ExpectedPointsViewModel and a
 * SearchViewModel. Instances come from the static bind and inflate methods, which call
 * ViewDataBinding.bind or inflateInternal with the fragment_text_search_result_shopping layout id
 * and cast the result. The non-deprecated methods supply DataBindingUtil.getDefaultComponent().
 * After creation the caller passes both view models in through the abstract setters, and the
 * getters read back the stored fields. The four view fields are final and fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.viewmodel.ExpectedPointsViewModel;
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel;
import kr.co.dralero.valrazo.presentation.view.ScrollableImageView;
import androidx.annotation.Nullable;

public abstract class FragmentTextSearchResultShoppingBinding extends ViewDataBinding {
    /**
     * Stays null until assigned, so getFilterViewModel returns null if read before
     * setFilterViewModel runs.
     */
    @Bindable
    public ExpectedPointsViewModel mFilterViewModel;

    /**
     * Public and non-final like mFilterViewModel, so a direct assignment here skips
     * setResultViewModel.
     */
    @Bindable
    public SearchViewModel mResultViewModel;

    @NonNull
    public final ScrollableImageView topButton;

    @NonNull
    public final ComposeView filterView;

    @NonNull
    public final Guideline tooltipGuideline;

    @NonNull
    public final RecyclerView resultList;

    /**
     * Arguments map by position: btnTop becomes topButton, composeFilterView becomes filterView,
     * glTooltipBottom becomes tooltipGuideline and rvSearchResultShopping becomes resultList.
     */
    public FragmentTextSearchResultShoppingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ScrollableImageView btnTop, ComposeView composeFilterView,
            Guideline glTooltipBottom, RecyclerView rvSearchResultShopping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topButton = btnTop;
        this.filterView = composeFilterView;
        this.tooltipGuideline = glTooltipBottom;
        this.resultList = rvSearchResultShopping;
    }

    public static FragmentTextSearchResultShoppingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTextSearchResultShoppingBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException when the bound view belongs to another binding type.
        return (FragmentTextSearchResultShoppingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_text_search_result_shopping);
    }

    @NonNull
    public static FragmentTextSearchResultShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTextSearchResultShoppingBinding inflateWithRoot(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTextSearchResultShoppingBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true joins the new tree to root during inflation; false leaves it detached,
        // with root only supplying layout parameters.
        return (FragmentTextSearchResultShoppingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_search_result_shopping, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTextSearchResultShoppingBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTextSearchResultShoppingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_search_result_shopping, null, false, component);
    }

    public abstract void setFilterViewModel(@Nullable ExpectedPointsViewModel filterViewModel);

    @Nullable
    public ExpectedPointsViewModel getFilterViewModel() {
        return mFilterViewModel;
    }

    /**
     * Abstract as well. The two view models are set independently, and neither setter depends on
     * the other having run.
     */
    public abstract void setResultViewModel(@Nullable SearchViewModel resultViewModel);

    @Nullable
    public SearchViewModel getResultViewModel() {
        return mResultViewModel;
    }
}
