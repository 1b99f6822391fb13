/*
 * Holds typed references to the seven views of the activity_shopping layout, among them a toolbar
 * wrapper, a category filter view, an app bar, two ComposeView hosts and the goods RecyclerView.
 * An instance comes from inflate, which creates the view tree, or from bind, which wraps an
 * existing one. Both route to the overloads taking a binding component, with
 * DataBindingUtil.getDefaultComponent() used when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CategoryFilterView;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityShoppingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView activityShoppingScrollToTop;
    @NonNull
    public final AppBarLayout appbarCategorySort;
    @NonNull
    public final CategoryFilterView categoryFilterView;
    /**
     * composeProductAttribute and composeShadow are both ComposeView hosts; this class sets no
     * Compose content on either of them.
     */
    @NonNull
    public final ComposeView composeProductAttribute;
    @NonNull
    public final ComposeView composeShadow;
    @NonNull
    public final RecyclerView recyclerviewGoods;
    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;
    

    /**
     * The view parameters follow the field order. Several share a type, such as the two
     * ComposeView arguments, so swapped positional arguments still compile but store the wrong
     * views.
     */
    public ActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView activityShoppingScrollToTop, AppBarLayout appbarCategorySort, CategoryFilterView categoryFilterView, ComposeView composeProductAttribute, ComposeView composeShadow, RecyclerView recyclerviewGoods, CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);

        this.activityShoppingScrollToTop = activityShoppingScrollToTop;

        this.appbarCategorySort = appbarCategorySort;

        this.categoryFilterView = categoryFilterView;

        this.composeProductAttribute = composeProductAttribute;

        this.composeShadow = composeShadow;

        this.recyclerviewGoods = recyclerviewGoods;

        this.toolbarWrapper = toolbarWrapper;

    }

    // binding methods
    @NonNull
    public static ActivityShoppingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShoppingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_shopping through ViewDataBinding.inflateInternal and casts
        // the result to this abstract type.
        return (ActivityShoppingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityShoppingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no root, layout parameters declared on the layout's root element are not applied
        // until the view is added to a parent.
        return (ActivityShoppingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping, null, false, bindingComponent);
    }

    public static ActivityShoppingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShoppingBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_shopping rather than creating new views.
        return (ActivityShoppingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_shopping);
    }


}
