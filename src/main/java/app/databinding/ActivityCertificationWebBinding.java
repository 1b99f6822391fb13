/*
 * Gives typed access to a screen's toolbar and WebView by binding or inflating the
 * activity_certification_web layout through the androidx data binding library. Every static entry
 * point ends in one of two library calls. ViewDataBinding.bind wraps an existing view, and
 * ViewDataBinding.inflateInternal builds a new tree; both get the same layout id, and the result
 * is cast to this type. The non-deprecated methods pass DataBindingUtil.getDefaultComponent(), so
 * they use whatever default component was set before the call. Both view fields are final and set
 * once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import androidx.annotation.Nullable;

public abstract class ActivityCertificationWebBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbarWrapper toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Views are matched by position, not by name: toolbarWrapper becomes toolbar and the last
     * argument becomes webView.
     */
    public ActivityCertificationWebBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomToolbarWrapper toolbarWrapper, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbarWrapper;
        this.webView = webView;
    }

    public static ActivityCertificationWebBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificationWebBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the library hands back a binding of another type
        // for this view.
        return (ActivityCertificationWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_certification_web);
    }

    @NonNull
    public static ActivityCertificationWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCertificationWebBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCertificationWebBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the new tree is added to root during inflation; with false, root
        // only supplies layout parameters for the tree's top view.
        return (ActivityCertificationWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCertificationWebBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the tree comes back detached, and the caller must add
        // the binding's root view to a parent itself.
        return (ActivityCertificationWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification_web, null, false, component);
    }
}
