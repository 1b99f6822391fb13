/*
 * Declares the abstract binding for layout_review_rating, holding the accuse text and its
 * container, a ProgressBar for the rating, and a timestamp TextView. It has four bindable values:
 * two flags for the accuse state, an integer rating and a nullable timestamp string. These are
 * read through concrete getters and written only through abstract setters that the generated
 * subclass implements. The static factories forward to ViewDataBinding with this layout's id,
 * adding DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

/**
 * The base "layout_review_rating" layout declaration.
 */
public abstract class ReviewRatingBinding extends ViewDataBinding {

    @NonNull
    public final TextView reviewRatingAccuse;

    @NonNull
    public final LinearLayout reviewRatingAccuseContainer;

    @NonNull
    public final ProgressBar reviewRatingBar;

    @NonNull
    public final TextView reviewRatingTimestamp;

    /**
     * Defaults before any setter runs: both flags are false, rating is 0 and timestamp is null, so
     * anything bound to timestamp must accept null.
     */
    @Bindable
    public boolean accuseVisible;
    @Bindable
    public boolean accused;
    @Bindable
    public int rating;
    @Bindable
    public String timestamp;


    /**
     * Views are passed in alphabetical order of their names and stored unchanged. Two of them are
     * TextViews, so swapping those arguments would still compile.
     */
    public ReviewRatingBinding(Object bindingComponent, View root, int localFieldCount
        , TextView reviewRatingAccuse
        , LinearLayout reviewRatingAccuseContainer
        , ProgressBar reviewRatingBar
        , TextView reviewRatingTimestamp
) {
        super(bindingComponent, root, localFieldCount);
        this.reviewRatingAccuse = reviewRatingAccuse;
        this.reviewRatingAccuseContainer = reviewRatingAccuseContainer;
        this.reviewRatingBar = reviewRatingBar;
        this.reviewRatingTimestamp = reviewRatingTimestamp;
    }
    //getters and abstract setters

    public boolean isAccuseVisible() {
      return accuseVisible;
    }
    /**
     * As with the other abstract setters, the subclass decides whether a change schedules a
     * rebind; assigning the public field directly runs no binding code.
     */
    public abstract void setAccuseVisible(boolean accuseVisible);

    public boolean isAccused() {
      return accused;
    }
    public abstract void setAccused(boolean accused);


    public int getRating() {
      return rating;
    }
    public abstract void setRating(int rating);


    /**
     * Nullable because the field has no initial value and setTimestamp accepts null.
     */
    @androidx.annotation.Nullable
    public String getTimestamp() {
      return timestamp;
    }
    public abstract void setTimestamp(@androidx.annotation.Nullable String timestamp);


    @NonNull
    public static ReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewRatingBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent and does not attach, leaving placement to the caller.
        return (ReviewRatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_rating, null, false, component);
    }
    @NonNull
    public static ReviewRatingBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewRatingBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (ReviewRatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_rating, root, attachToRoot, component);
    }
    public static ReviewRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewRatingBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps views already inflated from layout_review_rating instead of inflating new ones.
        return (ReviewRatingBinding)ViewDataBinding.bind(component, view, R.layout.layout_review_rating);
    }
}
