/*
 * Declares the binding for a video product container layout, exposing its LinearLayout and two
 * bindable properties: a product list view model and a product click listener. All bind and
 * inflate overloads end in ViewDataBinding with the same layout id, and DataBindingUtil's default
 * component is filled in when none is passed. The getters return the stored fields, while the
 * setters are abstract, so a subclass stores the values and drives the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.lorlezo.view.ProductListViewModel;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoAdProductView;

public abstract class VideoProductContainerBinding extends ViewDataBinding
{
    /**
     * Both properties start null, and their getters return them as they are.
     */
    @Bindable
    public ProductListViewModel product;
    @Bindable
    public VideoAdProductView.OnProductClickListener plusItem;
    @NonNull
    public final LinearLayout productContainer;
    
    /**
     * productContainer is supplied by the caller, already located in the inflated layout.
     */
    public VideoProductContainerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout productContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productContainer = productContainer;
    }
    
    public static VideoProductContainerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static VideoProductContainerBinding bind(@NonNull final View view, @androidx.annotation.Nullable final Object component) {
        // The layout id is passed so ViewDataBinding binds the view as that layout, and the result
        // is cast to this type.
        return (VideoProductContainerBinding)ViewDataBinding.bind(component, view, R.layout.layout_video_product_container);
    }
    
    @NonNull
    public static VideoProductContainerBinding inflate(@NonNull final LayoutInflater inflater) {
        // This is the same as the three-argument form with no parent, so the returned root is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static VideoProductContainerBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static VideoProductContainerBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot, @androidx.annotation.Nullable final Object component) {
        // root and attachToRoot follow LayoutInflater rules, and the result is cast to this type.
        return (VideoProductContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_product_container, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static VideoProductContainerBinding inflate(@NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final Object component) {
        return (VideoProductContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_product_container, null, false, component);
    }
    
    @androidx.annotation.Nullable
    public VideoAdProductView.OnProductClickListener getPlusItem() {
        return this.plusItem;
    }
    
    @androidx.annotation.Nullable
    public ProductListViewModel getProduct() {
        return this.product;
    }
    
    /**
     * Abstract, so storing the listener and wiring clicks to it is left to a subclass.
     */
    public abstract void setPlusItem(@androidx.annotation.Nullable final VideoAdProductView.OnProductClickListener plusItem);
    
    /**
     * Abstract, so the concrete binding decides how a new product is stored and shown.
     */
    public abstract void setProduct(@androidx.annotation.Nullable final ProductListViewModel product);
}
