/*
 * Declares the binding for layout_selected_pigment_image: one ImageView and a nullable bindable
 * image URL. setImageUrl is abstract, so applying the URL to the image is left to a subclass,
 * while getImageUrl simply returns the stored field. The static inflate and bind overloads route
 * through ViewDataBinding with R.layout.layout_selected_pigment_image and fall back to
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class SelectedPigmentImageBinding extends ViewDataBinding {

    @Bindable
    public String mImageUrl;
    // views
    @NonNull
    public final ImageView mProductImage;

    public SelectedPigmentImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivProduct
        ) {
        super(bindingComponent, root, localFieldCount);
        // The one ImageView argument becomes mProductImage.
        this.mProductImage = ivProduct;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }


    @NonNull
    public static SelectedPigmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectedPigmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (SelectedPigmentImageBinding)inflateInternal(inflater, R.layout.layout_selected_pigment_image, null, false, bindingComponent);
    }
    @NonNull
    public static SelectedPigmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectedPigmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A true attachToRoot adds the new view to root; with false, root only supplies layout
        // params.
        return (SelectedPigmentImageBinding)inflateInternal(inflater, R.layout.layout_selected_pigment_image, root, attachToRoot, bindingComponent);
    }
    public static SelectedPigmentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectedPigmentImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an already inflated view of this layout instead of inflating a new one.
        return (SelectedPigmentImageBinding)bind(bindingComponent, view, R.layout.layout_selected_pigment_image);
    }
}
