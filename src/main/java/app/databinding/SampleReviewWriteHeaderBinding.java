/*
 * Binds or inflates R.layout.item_sample_goods_review_write_header. It exposes no view fields and
 * no bindable variables, so callers use only the root view. Each factory overload ends in bind or
 * inflateInternal, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class SampleReviewWriteHeaderBinding extends ViewDataBinding {

    /**
     * Forwards the component, root and local field count unchanged to ViewDataBinding.
     */
    public SampleReviewWriteHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SampleReviewWriteHeaderBinding bindLayout(@NonNull View view) {
        // Uses the default component through the two-argument overload.
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SampleReviewWriteHeaderBinding bindLayout(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from item_sample_goods_review_write_header.
        return (SampleReviewWriteHeaderBinding) bind(_bindingComponent, view,
                R.layout.item_sample_goods_review_write_header);
    }

    @NonNull
    public static SampleReviewWriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the component overload passes a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SampleReviewWriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. Otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SampleReviewWriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (SampleReviewWriteHeaderBinding) inflateInternal(inflater,
                R.layout.item_sample_goods_review_write_header, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SampleReviewWriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // With no parent, the root element's layout params are dropped.
        return (SampleReviewWriteHeaderBinding) inflateInternal(inflater,
                R.layout.item_sample_goods_review_write_header, null, false, _bindingComponent);
    }
}
