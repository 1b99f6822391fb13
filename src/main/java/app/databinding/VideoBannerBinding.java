/*
 * Typed base for the video banner layout. It keeps the video view, placeholder image, more-content
 * image and title container handed in by a concrete subclass, and its static factories inflate or
 * attach that layout through the data binding runtime and cast the result. setViewModel is left
 * abstract, and getViewModel reads mViewModel directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorlezo.LorleZoVideoBanner;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.lorlezo.view.VideoView;

/**
 * Binding for layout_lorlezo_video_banner. The four view fields are non-null and fixed at
 * construction. mViewModel is the only bindable variable.
 */
public abstract class VideoBannerBinding extends ViewDataBinding {
    @NonNull
    public final VideoView bannerVideoView;
    @NonNull
    public final ImageView imagePlaceholder;
    @NonNull
    public final ImageView moreContent;
    @NonNull
    public final LinearLayout videoTitle;
    @Bindable
    public LorleZoVideoBanner mViewModel;

    /**
     * Views are assigned in parameter order, so a subclass must pass them as video view,
     * placeholder, more content, then title.
     */
    public VideoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView bannerVideoView, ImageView imagePlaceholder, ImageView moreContent, LinearLayout videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerVideoView = bannerVideoView;
        this.imagePlaceholder = imagePlaceholder;
        this.moreContent = moreContent;
        this.videoTitle = videoTitle;
    }

    /**
     * Abstract, so the concrete binding decides how the view model is stored and applied; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable LorleZoVideoBanner viewModel);

    @Nullable
    public LorleZoVideoBanner getViewModel() {
        // Null until a view model has been assigned.
        return mViewModel;
    }

    @NonNull
    public static VideoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lorlezo_video_banner, root, attachToRoot, component);
    }

    @NonNull
    public static VideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container.
        return (VideoBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lorlezo_video_banner, null, false, component);
    }

    /**
     * The view must be the root of an inflated layout_lorlezo_video_banner, because the result
     * is cast to this type.
     */
    public static VideoBannerBinding bind(@NonNull View view) {
        // Delegates using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here is the one the view must have been inflated from.
        return (VideoBannerBinding) ViewDataBinding.bind(component, view, R.layout.layout_lorlezo_video_banner);
    }
}
