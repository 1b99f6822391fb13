/*
 * Gives typed access to the views of the fragment_debug_product_detail layout: three EditTexts and
 * three ImageButtons. They pair by name as editEncryptedProduct with btnEncryptedProduct,
 * editGoods with btnGoods, and editProduct with btnProduct. The class declares no bindable
 * variables, getters or setters, so it only hands out views, and any link between a text field and
 * its button is made by code that uses the binding. The bind and inflate overloads end in the
 * library call with R.layout.fragment_debug_product_detail, and the shorter ones supply the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentDebugProductDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageButton btnEncryptedProduct;
    @NonNull
    public final ImageButton btnGoods;
    @NonNull
    public final ImageButton btnProduct;
    @NonNull
    public final EditText editEncryptedProduct;
    @NonNull
    public final EditText editGoods;
    @NonNull
    public final EditText editProduct;

    /**
     * The six view arguments come in two runs of three views of the same type, buttons first and
     * then text fields. Because the types repeat, a swapped order would still compile but store
     * the wrong views.
     */
    public FragmentDebugProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnEncryptedProduct, ImageButton btnGoods, ImageButton btnProduct, EditText editEncryptedProduct, EditText editGoods, EditText editProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEncryptedProduct = btnEncryptedProduct;
        this.btnGoods = btnGoods;
        this.btnProduct = btnProduct;
        this.editEncryptedProduct = editEncryptedProduct;
        this.editGoods = editGoods;
        this.editProduct = editProduct;
    }

    public static FragmentDebugProductDetailBinding bind(@NonNull View view) {
        return FragmentDebugProductDetailBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDebugProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Marked deprecated; bind(view) reaches it by passing
        // DataBindingUtil.getDefaultComponent().
        return (FragmentDebugProductDetailBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_debug_product_detail);
    }

    @NonNull
    public static FragmentDebugProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentDebugProductDetailBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDebugProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentDebugProductDetailBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDebugProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDebugProductDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debug_product_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDebugProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving placement of the returned root view
        // to the caller.
        return (FragmentDebugProductDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debug_product_detail, null, false, component);
    }
}
