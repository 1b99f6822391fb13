/*
 * Declares the binding for the review-writer layout. It holds six view references fixed at
 * construction, two of which are nested bindings for the included product and rating layouts. It
 * also holds four bindable values: a Review, a UserEntity named reviewRating, and the myReview and
 * scrapped flags. Callers get an instance from the static inflate or bind methods, which resolve
 * layout_review_writer and cast the result. The abstract setters push values, and the getters read
 * the stored fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.db.entity.UserEntity;
import kr.co.dralero.valrazo.presentation.R;
import review.Review;

public abstract class LayoutReviewWriterBinding extends ViewDataBinding {

    @NonNull
    public final OriginalProductBinding originalProductLayout;
    @NonNull
    public final ReviewRatingBinding reviewRatingLayout;
    @NonNull
    public final FrameLayout reviewWriterButtonContainer;
    @NonNull
    public final ImageView reviewWriterMenuImageView;
    @NonNull
    public final LinearLayout reviewWriterProfile;
    @NonNull
    public final ImageView reviewWriterScrapImageView;
    @Bindable
    public boolean myReview;
    @Bindable
    public boolean scrapped;
    @Bindable
    public Review review;
    @Bindable
    public UserEntity reviewRating;

    /**
     * Passes the binding component, root view and observable local field count to ViewDataBinding,
     * then stores the six view references. Parameter names differ from the field names:
     * layoutOriginalProduct goes into originalProductLayout and reviewWriterScrap into
     * reviewWriterScrapImageView.
     */
    public  LayoutReviewWriterBinding(Object bindingComponent, View root, int localFieldCount
                                 , OriginalProductBinding layoutOriginalProduct, ReviewRatingBinding layoutReviewRating, FrameLayout reviewWriterButtonContainer, ImageView reviewWriterMenuImageView, LinearLayout reviewWriterProfile, ImageView reviewWriterScrap) {
        super(bindingComponent, root, localFieldCount);
        this.originalProductLayout = layoutOriginalProduct;
        this.reviewRatingLayout = layoutReviewRating;
        this.reviewWriterButtonContainer = reviewWriterButtonContainer;
        this.reviewWriterMenuImageView = reviewWriterMenuImageView;
        this.reviewWriterProfile = reviewWriterProfile;
        this.reviewWriterScrapImageView = reviewWriterScrap;
    }

    public abstract void setMyReview(boolean MyReview);

    public abstract void setScrapped(boolean Scrapped);

    public abstract void setReview(@androidx.annotation.Nullable Review Review);

    public abstract void setReviewRating(@androidx.annotation.Nullable UserEntity ReviewRatingData);

    public boolean isMyReview() {
        return myReview;
    }

    public boolean isScrapped() {
        return scrapped;
    }

    @androidx.annotation.Nullable
    public Review getReview() {
        return review;
    }

    @androidx.annotation.Nullable
    public UserEntity getReviewRating() {
        return reviewRating;
    }

    /**
     * Inflates without attaching to any parent and uses the default component set through
     * DataBindingUtil.
     */
    @NonNull
    public static LayoutReviewWriterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.inflateInternal inflates layout_review_writer and builds its binding; the
     * cast assumes that binding is of this type.
     */
    @Deprecated
    @NonNull
    public static LayoutReviewWriterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (LayoutReviewWriterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_writer, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutReviewWriterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReviewWriterBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (LayoutReviewWriterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_writer, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view of layout_review_writer that is already inflated, instead of inflating a new
     * one, again with the default component.
     */
    public static LayoutReviewWriterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReviewWriterBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (LayoutReviewWriterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_review_writer);
    }
}
