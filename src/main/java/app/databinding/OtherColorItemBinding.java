/*
 * Binds the item_other_color layout, exposing an ImageView for the pigment, a TextView for the
 * product name and a bindable OtherColorEntity product variable. Instances come from binding an
 * inflated root or from inflating the layout. Each route ends in a ViewDataBinding call with the
 * item_other_color id, followed by a cast to this type. The product is read through getProduct but
 * written through the abstract setProduct, which a concrete subclass implements.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class OtherColorItemBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @NonNull
    public final android.widget.ImageView pigmentImage;
    /**
     * Final, and filled from the tvProductName argument, the second view argument after ivPigment.
     */
    @NonNull
    public final android.widget.TextView productName;
    /**
     * Public as well as bindable, so it can be read directly or through getProduct, and it may be
     * null.
     */
    @androidx.databinding.Bindable
    public app.pigment.OtherColorEntity product;

    // constructor
    public OtherColorItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView ivPigment, android.widget.TextView tvProductName) {
        // Hands the component, root and local field count to ViewDataBinding before the two views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.pigmentImage = ivPigment;
        this.productName = tvProductName;
    }

    /**
     * Binds an existing root with the default component by way of bindView.
     */
    public static app.databinding.OtherColorItemBinding bind(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    public static app.databinding.OtherColorItemBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (OtherColorItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_other_color);
    }

    @NonNull
    public static app.databinding.OtherColorItemBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.OtherColorItemBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach flag.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.OtherColorItemBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (OtherColorItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_other_color, viewGroup, attachToRoot, component);
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.OtherColorItemBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, leaving the root detached for the
        // caller.
        return (OtherColorItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_other_color, null, false, component);
    }

    // getter
    @Nullable
    public app.pigment.OtherColorEntity getProduct() {
        // Returns the current product reference, which is null when no product has been stored.
        return this.product;
    }

    // setter
    public abstract void setProduct(@Nullable app.pigment.OtherColorEntity otherColorEntity);
}
