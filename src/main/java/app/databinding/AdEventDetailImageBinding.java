/*
 * Binds the layout_ad_event_detail_image layout to a typed holder that exposes its one ImageView
 * and a nullable image URL variable. An instance comes either from binding a root view that is
 * already inflated or from inflating the layout. Every entry point funnels into
 * ViewDataBinding.bind or inflateInternal with this same layout id and casts the result to this
 * type. The URL is read through getImageUrl, but written only through the abstract setImageUrl,
 * whose body a concrete subclass supplies.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AdEventDetailImageBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected String imageUrl;
    /**
     * Final and set once in the constructor from the ivDetail argument, so it refers to the same
     * view for the whole life of the binding.
     */
    @NonNull
    public final android.widget.ImageView detailImage;

    // constructor
    public AdEventDetailImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView ivDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailImage = ivDetail;

    }

    /**
     * Takes the default component held by DataBindingUtil and defers to bindView, so both paths
     * share one code path.
     */
    public static app.databinding.AdEventDetailImageBinding bind(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    public static app.databinding.AdEventDetailImageBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
        return (AdEventDetailImageBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_ad_event_detail_image);
    }

    @NonNull
    public static app.databinding.AdEventDetailImageBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.AdEventDetailImageBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.AdEventDetailImageBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (AdEventDetailImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_ad_event_detail_image, viewGroup, attachToRoot, component);
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.AdEventDetailImageBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root is not added to any
        // view group and the caller must attach it.
        return (AdEventDetailImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_ad_event_detail_image, null, false, component);
    }

    // getter
    @Nullable
    public String getImageUrl() {
        // Returns whatever the field holds, which is null when no URL has been stored.
        return this.imageUrl;
    }

    // setter
    public abstract void setImageUrl(@Nullable String imageUrl);
}
