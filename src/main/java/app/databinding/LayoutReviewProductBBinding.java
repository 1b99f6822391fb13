/*
 * Gives typed access to the review product card layout: a nested rating binding, a menu image and
 * a scrap image. It also declares four bindable inputs: menu visibility, scrap visibility, rating
 * and product name. Static inflate and bind methods produce an instance from
 * layout_review_product_b, the short forms adding the default binding component before delegating.
 * Each input has a getter that reads the stored field and an abstract setter that a subclass
 * implements to push the value to the views.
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

public abstract class LayoutReviewProductBBinding extends ViewDataBinding {
    /**
     * The rating section is a nested binding, so its views are reached through reviewRating.
     */
    @NonNull
    public final ReviewRatingBinding reviewRating;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final ImageView scrapImage;
    /**
     * The visibility flags are primitive booleans and default to false, and rating defaults to 0,
     * until their setters run.
     */
    @Bindable
    public boolean menuVisible;
    @Bindable
    public boolean scrapVisible;
    @Bindable
    public int rating;
    /**
     * The only reference-typed input, so getProductName returns null before a name is set.
     */
    @Bindable
    public String productName;

    public LayoutReviewProductBBinding(Object _bindingComponent, View _root, int _localFieldCount, ReviewRatingBinding layoutReviewRating, ImageView reviewProductMenuImageView, ImageView reviewProductScrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewRating = layoutReviewRating;
        this.menuImage = reviewProductMenuImageView;
        this.scrapImage = reviewProductScrap;
    }

    @NonNull
    public static LayoutReviewProductBBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutReviewProductBBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReviewProductBBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutReviewProductBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_product_b, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutReviewProductBBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached for the
        // caller to place.
        return (LayoutReviewProductBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_product_b, null, false, component);
    }

    public static LayoutReviewProductBBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReviewProductBBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating a new one; the cast fails if that
        // view's binding is of another class.
        return (LayoutReviewProductBBinding) ViewDataBinding.bind(component, view, R.layout.layout_review_product_b);
    }

    public boolean isMenuVisible() {
        return this.menuVisible;
    }

    public abstract void setMenuVisible(boolean menuVisible);

    public boolean isScrapVisible() {
        return this.scrapVisible;
    }

    public abstract void setScrapVisible(boolean scrapVisible);

    public int getRating() {
        return this.rating;
    }

    public abstract void setRating(int rating);

    @Nullable
    public String getProductName() {
        return this.productName;
    }

    public abstract void setProductName(@Nullable String productName);
}
