/*
 * Abstract binding for the layout_search_product_summary layout that holds two TextViews and the
 * ConstraintLayout root. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal with this layout id. bind and bindWithComponent work the same
 * way through ViewDataBinding.bind for views that already exist. Each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SearchProductSummaryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView orderText;
    @NonNull
    public final TextView productCount;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orderText
        , TextView productCount
        , ConstraintLayout rootView
        ) {
        // The superclass constructor runs first, and then each final view field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderText = orderText;
        this.productCount = productCount;
        // The constructor parameter rootView is stored as rootLayout.
        this.rootLayout = rootView;
    }

    @NonNull
    public static SearchProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Equals the deprecated overload called with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (SearchProductSummaryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.layout_search_product_summary, root, attachToRoot, component);
    }
    @NonNull
    public static SearchProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing null as parent and false for attach returns a detached tree, which the caller
        // must add to a parent.
        return (SearchProductSummaryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            kr.co.dralero.valrazo.presentation.R.layout.layout_search_product_summary,
            null,
            false, component);
    }
    public static SearchProductSummaryBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchProductSummaryBinding bindWithComponent(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the same layout id as inflate, so the view passed in must come from
        // layout_search_product_summary.
        return (SearchProductSummaryBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.layout_search_product_summary);
    }
}
