/*
 * Binds the item_sample_goods_review_write_product layout to a SampleGoodsProduct held in the
 * satisfaction property. It also exposes the product image, a divider, a RadioGroup and two
 * RadioButtons. Callers get an instance from the static factories, pass the product through
 * setSatisfaction, and use the radio views directly, for example to read which button is checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import app.sample.model.SampleGoodsProduct;

public abstract class ItemSampleGoodsReviewWriteProductBinding extends ViewDataBinding {

    /**
     * rbSatisfy is stored as satisfyButton and rbSatisfyNot as notSatisfyButton. Both are
     * RadioButton, so swapping those two arguments would compile and reverse which button means
     * what.
     */
    public ItemSampleGoodsReviewWriteProductBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivProductImage, RadioButton rbSatisfy, RadioButton rbSatisfyNot, RadioGroup rgSatisfaction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.productImage = ivProductImage;
        this.satisfyButton = rbSatisfy;
        this.notSatisfyButton = rbSatisfyNot;
        this.satisfactionGroup = rgSatisfaction;
    }

    /**
     * This class keeps no checked state of its own. Read the choice from isChecked() on each
     * button or from satisfactionGroup.
     */
    @NonNull
    public final RadioButton notSatisfyButton;

    @NonNull
    public final RadioButton satisfyButton;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView productImage;

    /**
     * The satisfaction property holds a SampleGoodsProduct, not a boolean. It is null until
     * setSatisfaction or the subclass stores a value.
     */
    @Nullable
    public SampleGoodsProduct getSatisfaction() {
        return satisfaction;
    }

    /**
     * Abstract, so the concrete subclass decides how the product reaches the views. The parameter
     * may be null.
     */
    public abstract void setSatisfaction(@Nullable SampleGoodsProduct satisfaction);

    @Bindable
    protected SampleGoodsProduct satisfaction;

    @NonNull
    public final RadioGroup satisfactionGroup;

    /**
     * Uses the default component and no parent, so the root's layout params are not resolved until
     * the caller adds the view to a parent.
     */
    @NonNull
    public static ItemSampleGoodsReviewWriteProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSampleGoodsReviewWriteProductBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSampleGoodsReviewWriteProductBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (ItemSampleGoodsReviewWriteProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_goods_review_write_product,
            root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSampleGoodsReviewWriteProductBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemSampleGoodsReviewWriteProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sample_goods_review_write_product,
            null, false, _bindingComponent);
    }

    /**
     * Binds an existing item_sample_goods_review_write_product root without inflating. The layout
     * id passed to bind is fixed to that resource.
     */
    public static ItemSampleGoodsReviewWriteProductBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSampleGoodsReviewWriteProductBinding bindViewWithComponent(
            @NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemSampleGoodsReviewWriteProductBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_sample_goods_review_write_product);
    }
}
