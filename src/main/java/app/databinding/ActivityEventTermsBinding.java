/*
 * Binding base type for the activity_event_terms layout, exposing its web view container and
 * custom toolbar wrapper as final fields. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with that layout id. The two-argument overloads pass
 * DataBindingUtil's default component for the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityEventTermsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout webviewContainer;
    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;

    /**
     * Holds the two child views that the data binding runtime passes in after it maps the layout,
     * so callers can reach them without calling findViewById.
     */
    public ActivityEventTermsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flWebviewContainer, CustomToolbarWrapper toolbarWrapper) {
        super(bindingComponent, root, localFieldCount);
        this.webviewContainer = flWebviewContainer;
        this.toolbarWrapper = toolbarWrapper;
    }

    /**
     * Wraps a view that is already inflated from activity_event_terms, using the default binding
     * component.
     */
    public static ActivityEventTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEventTermsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is activity_event_terms, because the runtime picks
        // the binding class from the layout id.
        return (ActivityEventTermsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_event_terms);
    }

    @NonNull
    public static ActivityEventTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose a parent and whether to attach to it; the parent still supplies
     * layout params when attachToRoot is false.
     */
    @NonNull
    public static ActivityEventTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEventTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All the parent-aware inflate overloads end here.
        return (ActivityEventTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_terms, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityEventTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root view gets no layout params from a
        // parent until it is added somewhere.
        return (ActivityEventTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_terms, null, false, bindingComponent);
    }

}
