/*
 * Gives typed access to a video-ad product card layout with eight views, including a frame, a left
 * container, name, title, rating and review-count texts, and rating and shopping-badge images. It
 * also holds a bindable ProductReviewViewModel that a concrete subclass sets through setProduct.
 * The inflate overloads build the view from layout_video_ad_product through inflateInternal. The
 * bind overloads attach to a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.review.viewmodel.ProductReviewViewModel;

public abstract class VideoAdProductBinding extends ViewDataBinding {


    @Bindable()
    public ProductReviewViewModel mProduct;

    @NonNull
    public final FrameLayout containerProduct;

    @NonNull
    public final ConstraintLayout leftContainer;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView rating;

    @NonNull
    public final ImageView ratingImage;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final ImageView shoppingBadge;

    @NonNull
    public final TextView title;


    public abstract void setProduct(@Nullable ProductReviewViewModel rhs);

    @Nullable()
    public ProductReviewViewModel getProduct() {
        return this.mProduct;
    }


    /**
     * The views arrive in a fixed order, frame, left container, name, rating, rating image, review
     * count, badge, title; a caller that swaps two views of the same type would compile but store
     * the wrong view.
     */
    public VideoAdProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout containerProduct, ConstraintLayout leftContainer, TextView productName
            , TextView rating, ImageView ratingImage, TextView reviewCount
            , ImageView shoppingBadge, TextView title) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerProduct = containerProduct;
        this.leftContainer = leftContainer;
        this.productName = productName;
        this.rating = rating;
        this.ratingImage = ratingImage;
        this.reviewCount = reviewCount;
        this.shoppingBadge = shoppingBadge;
        this.title = title;
    }

    @NonNull
    public static VideoAdProductBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static VideoAdProductBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // With _attachToRoot true, the new view is added to _root; with it false, _root only
        // supplies layout params.
        return (VideoAdProductBinding) inflateInternal(_inflater, R.layout.layout_video_ad_product, _root, _attachToRoot, _bindingComponent);
    }


    @NonNull
    public static VideoAdProductBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static VideoAdProductBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the root element's layout params are ignored and the card stays
        // unattached until a caller adds it.
        return (VideoAdProductBinding) inflateInternal(_inflater, R.layout.layout_video_ad_product, null, false, _bindingComponent);
    }

    public static VideoAdProductBinding bind(@NonNull View _root) {
        // Uses the default component, for a view the caller already inflated.
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static VideoAdProductBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Finds the binding by layout id, so the cast holds only for a view inflated from
        // layout_video_ad_product.
        return (VideoAdProductBinding) bind(_bindingComponent, _root, R.layout.layout_video_ad_product);
    }


}
