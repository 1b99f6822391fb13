/*
 * Binds the item_product_common layout, which shows a product card. It holds sixteen views as
 * final fields, including two ConstraintLayout barriers and a CheckBox, and keeps four boolean
 * flags plus a ProductCardEntity as observable properties. Instances are made by inflateView,
 * inflateViewWithRoot or bindView. Each forwards the default binding component to a deprecated
 * overload that inflates item_product_common or binds an existing view, then casts the result. The
 * getters read the stored fields, and the abstract setters leave applying new values to a concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.product.ProductCardEntity;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ProductCommonBinding extends ViewDataBinding {

    /**
     * The base constructor runs before any assignment. Each of the sixteen views is then stored
     * once in a final field, in the same order as the parameters.
     */
    public ProductCommonBinding(Object binding, View root,
            int localFieldCount, TextView awardTitle,
            Barrier barrierBadges, Barrier barrierProductImage,
            TextView brandName, CheckBox checkProduct,
            ImageView ivProductImage, ImageView noSale,
            TextView productName, LinearLayout rankChangeContainer,
            ImageView rankDeltaImage, TextView rankDeltaNumber,
            ImageView shoppingBadge, TextView tvBuyinfo,
            TextView tvRankNumberImage, TextView tvRating,
            TextView tvReviewCount ) {
        super(binding, root, localFieldCount);
        this.awardTitle = awardTitle;
        this.barrierBadges = barrierBadges;
        this.barrierProductImage = barrierProductImage;
        this.brandName = brandName;
        this.checkProduct = checkProduct;
        this.ivProductImage = ivProductImage;
        this.noSale = noSale;
        this.productName = productName;
        this.rankChangeContainer = rankChangeContainer;
        this.rankDeltaImage = rankDeltaImage;
        this.rankDeltaNumber = rankDeltaNumber;
        this.shoppingBadge = shoppingBadge;
        this.tvBuyinfo = tvBuyinfo;
        this.tvRankNumberImage = tvRankNumberImage;
        this.tvRating = tvRating;
        this.tvReviewCount = tvReviewCount;
    }

    
    /**
     * isShowBadges and getShowBadges return the same field, so either accessor name reads one
     * value.
     */
    public boolean isShowBadges() {
        return showBadges;
    }
    public boolean getShowBadges() {
        return showBadges;
    }
    /**
     * Both showRankChange accessors read the same field, and both return false until a value is
     * assigned.
     */
    public boolean isShowRankChange() {
        return showRankChange;
    }
    public boolean getShowRankChange() {
        return showRankChange;
    }
    /**
     * showRating is read only through this is-form accessor. Unlike the other flags, its field is
     * public, so it can also be written without going through the setter.
     */
    public boolean isShowRating() {
        return showRating;
    }
    /**
     * isChecked and getChecked both return the checked field, which defaults to false.
     */
    public boolean isChecked() {
        return checked;
    }
    public boolean getChecked() {
        return checked;
    }
    /**
     * Returns the stored product card, which is null until one is assigned.
     */
    @Nullable
    public ProductCardEntity getProduct() {
        return product;
    }

    /**
     * Abstract, so a concrete subclass decides how each flag or product reaches the card's views.
     */
    public abstract void setShowBadges(boolean showBadges);
    public abstract void setShowRankChange(boolean showRankChange);
    public abstract void setShowRating(boolean showRating);
    public abstract void setChecked(boolean checked);
    public abstract void setProduct(@Nullable ProductCardEntity product);

/**
 * These sixteen view references are final and are assigned only by the constructor above.
 */
@NonNull
    public final TextView awardTitle;
    /**
     * ConstraintLayout barriers have no content of their own. They give other views a line to
     * align to, placed at the edge of the views they reference.
     */
    @NonNull
    public final Barrier barrierBadges;
    @NonNull
    public final Barrier barrierProductImage;
    @NonNull
    public final TextView brandName;
    /**
     * The CheckBox view, which is separate from the checked property tracked below.
     */
    @NonNull
    public final CheckBox checkProduct;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final ImageView noSale;
    @NonNull
    public final TextView productName;
    @NonNull
    public final LinearLayout rankChangeContainer;
    @NonNull
    public final ImageView rankDeltaImage;
    @NonNull
    public final TextView rankDeltaNumber;
    @NonNull
    public final ImageView shoppingBadge;
    @NonNull
    public final TextView tvBuyinfo;
    @NonNull
    public final TextView tvRankNumberImage;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvReviewCount;
    /**
     * Backing fields for the observable properties. The three boolean fields default to false and
     * product defaults to null.
     */
    @Bindable
    protected boolean showBadges;
    @Bindable
    protected boolean showRankChange;
    @Bindable
    public boolean showRating;
    @Bindable
    protected boolean checked;
    @Bindable
    protected ProductCardEntity product;

    /**
     * Inflates with a null parent and without attaching, so the card's root is not yet laid out
     * against any list or container.
     */
    @NonNull
    public static ProductCommonBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A true attachToRoot adds the card to root, while false uses root only for layout parameters.
     */
    @NonNull
    public static ProductCommonBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_product_common.
     */
    public static ProductCommonBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ProductCommonBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for item_product_common is not
        // a ProductCommonBinding.
        return (ProductCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_common,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ProductCommonBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false for attaching reproduce inflateView's behaviour.
        return (ProductCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_common,
                null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static ProductCommonBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Resolves the binding for an existing root against item_product_common.
        return (ProductCommonBinding) bind(bindingComponent, root, R.layout.item_product_common);
    }
}
