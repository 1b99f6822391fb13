/*
 * Wraps the fragment_selected_review_product layout: four final view fields plus one bindable
 * ProductSummary variable whose getter is concrete and whose setter is left abstract for the
 * concrete subclass. Instances come from the static inflateView overloads, which end in
 * ViewDataBinding.inflateInternal, or from bindView, which ends in ViewDataBinding.bind; the short
 * overloads supply DataBindingUtil.getDefaultComponent(). Callers pass the product through
 * setViewModel and read it back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.ProductSummary;

public abstract class FragmentSelectedReviewProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;
    /**
     * Guideline is a ConstraintLayout positioning helper that draws nothing, so it is useful only
     * for reading or changing constraint positions.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout reviewProductButton;

    public FragmentSelectedReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, Guideline guide, ImageView image, ConstraintLayout reviewProductButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrow;
        this.guideline = guide;
        this.image = image;
        this.reviewProductButton = reviewProductButton;
    }

    /**
     * Returns the field as it stands; it is null until a value is stored in it, so callers must
     * handle null.
     */
    @Nullable
    public ProductSummary getViewModel() {
        return viewModel;
    }

    /**
     * Accepts null; what null does to the views is decided by the subclass implementation.
     */
    public abstract void setViewModel(@Nullable ProductSummary viewModel);

    /**
     * Protected, for the subclass. Assigning it directly skips setViewModel and whatever refresh that
     * setter performs.
     */
    @Bindable
    protected ProductSummary viewModel;

    @NonNull
    public static FragmentSelectedReviewProductBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectedReviewProductBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_selected_review_product, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentSelectedReviewProductBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectedReviewProductBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_selected_review_product, null, false, component);
    }

    public static FragmentSelectedReviewProductBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectedReviewProductBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the bind result; a view that yields a different binding class makes this throw
        // ClassCastException.
        return (FragmentSelectedReviewProductBinding) bind(component, view, R.layout.fragment_selected_review_product);
    }
}
