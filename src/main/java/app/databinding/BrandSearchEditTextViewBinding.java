/*
 * Exposes the search EditText, its clear-button frame and the search icon from
 * layout_brand_search_edit_text_view as final fields, and inflates or binds that layout. The short
 * inflate forms supply the default binding component and pass on to the forms that take a
 * component, which alone call inflateInternal. bind(view) likewise supplies the default component
 * before casting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class BrandSearchEditTextViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clearButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final EditText searchText;

    /**
     * The parameters arrive as text field, clear frame, then search image, and are stored under
     * searchText, clearButton and searchButton, so a concrete binding must pass them in that
     * order.
     */
    public BrandSearchEditTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearchText, FrameLayout frameClearTextButton, ImageView imgSearchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = editSearchText;
        this.clearButton = frameClearTextButton;
        this.searchButton = imgSearchButton;
    }

    @NonNull
    public static BrandSearchEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandSearchEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; either way the binding for
        // the new root is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandSearchEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_brand_search_edit_text_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BrandSearchEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_brand_search_edit_text_view, null, false, component);
    }

    public static BrandSearchEditTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandSearchEditTextViewBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casting assumes the view was inflated from layout_brand_search_edit_text_view.
        return (BrandSearchEditTextViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_brand_search_edit_text_view);
    }
}
