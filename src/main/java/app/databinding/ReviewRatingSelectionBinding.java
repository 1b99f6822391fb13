/*
 * Binds layout_review_rating_selection, a row of five star ImageViews and a title TextView, to one
 * int rating. Every static inflate and bind overload goes through ViewDataBinding with that layout
 * id and casts the result to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). getRating returns the public field, and setRating is left
 * to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewRatingSelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ratingStar1;
    @NonNull
    public final ImageView ratingStar2;
    @NonNull
    public final ImageView ratingStar3;
    @NonNull
    public final ImageView ratingStar4;
    @NonNull
    public final ImageView ratingStar5;
    @NonNull
    public final TextView ratingTitleText;
    // variables
    @Bindable public int rating;

    /**
     * rating1 to rating5 become ratingStar1 to ratingStar5 in order, and tvRatingTitle becomes
     * ratingTitleText, so swapping two arguments would swap which star each field refers to.
     */
    public ReviewRatingSelectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView rating1,
            ImageView rating2, ImageView rating3, ImageView rating4, ImageView rating5, TextView tvRatingTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ratingStar1 = rating1;
        this.ratingStar2 = rating2;
        this.ratingStar3 = rating3;
        this.ratingStar4 = rating4;
        this.ratingStar5 = rating5;
        this.ratingTitleText = tvRatingTitle;
    }

    @NonNull
    public static ReviewRatingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewRatingSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the row detached.
        return (ReviewRatingSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_rating_selection, null, false, component);
    }

    @NonNull
    public static ReviewRatingSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewRatingSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the row is also added to root.
        return (ReviewRatingSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_rating_selection, root, attachToRoot,
                component);
    }

    public static ReviewRatingSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewRatingSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // layout_review_rating_selection.
        return (ReviewRatingSelectionBinding)ViewDataBinding.bind(component, view, R.layout.layout_review_rating_selection);
    }

    public int getRating() {
        return rating;
    }

    /**
     * Implemented by the subclass, which decides how the number maps onto the five star views.
     */
    public abstract void setRating(int rating);

}
