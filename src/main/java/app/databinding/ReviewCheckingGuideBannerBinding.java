package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

/**
 * Binding for the guide banner layout. It declares no view fields and no variables, so only the
 * root view is reachable through it.
 */
public abstract class ReviewCheckingGuideBannerBinding extends ViewDataBinding {

    public ReviewCheckingGuideBannerBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ReviewCheckingGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewCheckingGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on layout_review_checking_guide_banner being generated against this class.
     */
    @Deprecated
    @NonNull
    public static ReviewCheckingGuideBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (ReviewCheckingGuideBannerBinding)
                ViewDataBinding.inflateInternal(inflater,
                        R.layout.layout_review_checking_guide_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReviewCheckingGuideBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ReviewCheckingGuideBannerBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_checking_guide_banner,
                        null, false, component);
    }

    /**
     * The view passed in must be the root of the guide banner layout, or the cast fails.
     */
    public static ReviewCheckingGuideBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewCheckingGuideBannerBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        return (ReviewCheckingGuideBannerBinding)ViewDataBinding.bind(component, view, R.layout.layout_review_checking_guide_banner);
    }
}
