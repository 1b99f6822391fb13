/*
 * Backs the item_goods_maximum_benefit_loading layout with typed references to its placeholder
 * views, a ShimmerFrameLayout, and two bindable values, an int count and a nullable String label.
 * The static bind and inflate overloads resolve the layout through ViewDataBinding and cast the
 * result. The shorter overloads add DataBindingUtil's default component and delegate to the longer
 * ones. The two values are read through plain getters but written through abstract setters, whose
 * bodies a concrete subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class GoodsMaximumBenefitLoadingBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    public int count;
    @androidx.databinding.Bindable
    public String label;
    /**
     * Each view field is final and set once by the constructor, so it stays tied to the same view
     * for the life of the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView couponButtonImage;
    @NonNull
    public final android.widget.ImageView couponImage1;
    @NonNull
    public final android.widget.ImageView couponImage2;
    @NonNull
    public final android.widget.ImageView couponLabelImage;
    @NonNull
    public final android.widget.ImageView expandableImage;
    @NonNull
    public final android.view.View lineView1;
    @NonNull
    public final android.view.View lineView2;
    @NonNull
    public final android.widget.ImageView pointImage;
    @NonNull
    public final android.widget.ImageView pointLabelImage;
    /**
     * Wraps the placeholder views in the shimmer container, and the caller drives that container's
     * animation through this reference.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    // constructor
    public GoodsMaximumBenefitLoadingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView ivCoupon1, android.widget.ImageView ivCoupon2, android.widget.ImageView ivCouponButton, android.widget.ImageView ivCouponLabel, android.widget.ImageView ivExpandable, android.widget.ImageView ivPoint, android.widget.ImageView ivPointLabel, com.facebook.shimmer.ShimmerFrameLayout shimmer, View vLine1, View vLine2) {
        // The constructor's parameter order differs from the field declaration order. For example,
        // ivCoupon1 comes first and fills couponImage1, while couponButtonImage is declared first
        // but filled from the third argument. Callers must match the parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponImage1 = ivCoupon1;
        this.couponImage2 = ivCoupon2;
        this.couponButtonImage = ivCouponButton;
        this.couponLabelImage = ivCouponLabel;
        this.expandableImage = ivExpandable;
        this.pointImage = ivPoint;
        this.pointLabelImage = ivPointLabel;
        // The shimmer argument keeps its own type, so only the ImageView and View arguments can be
        // swapped by mistake without a compile error.
        this.shimmerLayout = shimmer;
        // vLine1 and vLine2 are plain Views, not ImageViews, and map in order to lineView1 and
        // lineView2.
        this.lineView1 = vLine1;
        this.lineView2 = vLine2;
    }

    /**
     * Uses the default component and defers to bindView, which does the cast.
     */
    public static app.databinding.GoodsMaximumBenefitLoadingBinding bind(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    public static app.databinding.GoodsMaximumBenefitLoadingBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        return (GoodsMaximumBenefitLoadingBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_goods_maximum_benefit_loading);
    }

    @NonNull
    public static app.databinding.GoodsMaximumBenefitLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.GoodsMaximumBenefitLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.GoodsMaximumBenefitLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (GoodsMaximumBenefitLoadingBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_goods_maximum_benefit_loading, viewGroup, attachToRoot, component);
    }

    // deprecated
    @Deprecated
    @NonNull
    public static app.databinding.GoodsMaximumBenefitLoadingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent or attach, so the caller adds the returned root to a layout.
        return (GoodsMaximumBenefitLoadingBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_goods_maximum_benefit_loading, null, false, component);
    }

    // getter
    public int getCount() {
        // Returns the stored count directly, with no change or range check.
        return this.count;
    }

    // getter
    @Nullable
    public String getLabel() {
        // Returns the label as stored, possibly null.
        return this.label;
    }

    // setter
    public abstract void setCount(int count);

    // setter
    public abstract void setLabel(@Nullable String label);
}
