/*
 * Wraps a layout whose only exposed view is a ComposeView, so a data-binding screen can host
 * Compose content in this search product item. It holds no bindable values. The bind and inflate
 * overloads all reach ViewDataBinding with item_compose_search_product and fill in
 * DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SearchProductComposeBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    /**
     * Only stores the ComposeView. Nothing here supplies content, so the holder must set it on
     * composeView.
     */
    public SearchProductComposeBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, ComposeView composeView) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.composeView = composeView;
    }

    public static SearchProductComposeBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchProductComposeBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        // The cast assumes the binding made for this layout id is of this class.
        return (SearchProductComposeBinding) ViewDataBinding.bind(p_component, p_view, R.layout.item_compose_search_product);
    }

    @NonNull
    public static SearchProductComposeBinding inflate(@NonNull LayoutInflater p_inflater) {
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchProductComposeBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchProductComposeBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (SearchProductComposeBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_compose_search_product, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static SearchProductComposeBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        // Inflates with no parent and attachToRoot false, so the view is detached on return.
        return (SearchProductComposeBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.item_compose_search_product, null, false, p_component);
    }
}
