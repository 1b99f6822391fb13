/*
 * Binds layout_product_review_footer, which exposes no views or variables, so the binding only
 * carries the root view. The static factories either inflate the layout or attach to an existing
 * view, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ProductReviewFooterBinding extends ViewDataBinding {

    /**
     * Only the component, root and local field count are needed, because nothing in the layout is
     * bound.
     */
    public ProductReviewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProductReviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // container itself.
        return (ProductReviewFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_review_footer, null, false, component);
    }

    @NonNull
    public static ProductReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProductReviewFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_review_footer, root, attachToRoot, component);
    }

    public static ProductReviewFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductReviewFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for a view that was already inflated; the cast assumes the
        // view came from the footer layout.
        return (ProductReviewFooterBinding) ViewDataBinding.bind(component, view, R.layout.layout_product_review_footer);
    }
}
