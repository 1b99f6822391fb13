/*
 * Holds the image and name views of item_product_select_dialog together with a bindable
 * ProductSummary. setProduct is abstract, so the concrete binding decides how the product reaches
 * the views, and getProduct returns whatever is in mProduct. All inflate overloads end in
 * inflateInternal with this layout id, and bind casts the binding found for an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.ProductSummary;

public abstract class ProductSelectDialogBinding extends ViewDataBinding {

    @Bindable
    public ProductSummary mProduct;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * The image view comes before the name view, matching the field order image, then name.
     */
    public ProductSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ivImage;
        this.name = tvName;
    }

    public abstract void setProduct(@androidx.annotation.Nullable ProductSummary product);

    /**
     * Returns the field as is, so null means no product has been assigned yet.
     */
    @androidx.annotation.Nullable
    public ProductSummary getProduct() {
        return mProduct;
    }

    @NonNull
    public static ProductSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_select_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProductSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With parent null and attachToRoot false, the new tree is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_select_dialog, null, false, component);
    }

    public static ProductSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSelectDialogBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast requires the view to belong to item_product_select_dialog.
        return (ProductSelectDialogBinding)ViewDataBinding.bind(component, view, R.layout.item_product_select_dialog);
    }
}
