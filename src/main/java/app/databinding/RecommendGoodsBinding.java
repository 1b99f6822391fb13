/*
 * Declares the views and bindable variables of the recommended-goods item layout, and static
 * factories that bind or inflate R.layout.item_recommend_goods. Views include badge rows, the
 * product and star images, prices, discount rate, review figures, and the sold-out button and
 * overlay. The four bindable variables are a click listener, the SaleGoods item, an int rank and a
 * Boolean highlight. Their setters are abstract, so applying them to the views belongs to a
 * subclass. The getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import app.shopping.model.SaleGoods;
import kr.co.dralero.valrazo.presentation.R;

public abstract class RecommendGoodsBinding extends ViewDataBinding {

    /**
     * Two FlexboxLayout rows that hold badges and wrap them onto further lines when they run out
     * of width.
     */
    @NonNull
    public final FlexboxLayout primaryBadges;
    @NonNull
    public final FlexboxLayout secondaryBadges;
    /**
     * A ConstraintLayout Group applies visibility to all its referenced views at once, so the
     * discount views can be shown or hidden together.
     */
    @NonNull
    public final Group discountGroup;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final ImageView starImage;
    @NonNull
    public final LinearLayout shoppingPoint;
    @NonNull
    public final TextView discountPrice;
    @NonNull
    public final TextView discountRate;
    @NonNull
    public final TextView discountPriceWon;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView originPrice;
    @NonNull
    public final TextView originPriceWon;
    @NonNull
    public final TextView reviewCount;
    @NonNull
    public final TextView reviewRating;
    /**
     * The sold-out indicator is a MaterialButton, held apart from the plain soldOutView overlay
     * below.
     */
    @NonNull
    public final MaterialButton soldOutButton;
    @NonNull
    public final View soldOutView;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public SaleGoods mGoods;
    /**
     * A primitive int, so it reads 0 until a value is set and cannot be null.
     */
    @Bindable
    public int mRank;
    /**
     * A boxed Boolean, so it can be null, which is distinct from false.
     */
    @Bindable
    public Boolean mHighlighted;

    /**
     * Parameter names map to different field names: tvSoldout becomes soldOutButton, vSoldout
     * becomes soldOutView, grRecommendHasDiscount becomes discountGroup. The sixteen views must be
     * passed in exactly this order.
     */
    public RecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlexboxLayout flRecommendPrimaryBadges, FlexboxLayout flRecommendSecondaryBadges,
            Group grRecommendHasDiscount, ImageView ivRecommendGoods, ImageView ivRecommendStar,
            LinearLayout shoppingPoint, TextView tvRecommendDiscountPrice,
            TextView tvRecommendDiscountPriceRate, TextView tvRecommendDiscountPriceWon,
            TextView tvRecommendGoodsName, TextView tvRecommendOriginPrice,
            TextView tvRecommendOriginPriceWon, TextView tvRecommendReviewCount,
            TextView tvRecommendReviewRating, MaterialButton tvSoldout, View vSoldout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryBadges = flRecommendPrimaryBadges;
        this.secondaryBadges = flRecommendSecondaryBadges;
        this.discountGroup = grRecommendHasDiscount;
        this.goodsImage = ivRecommendGoods;
        this.starImage = ivRecommendStar;
        this.shoppingPoint = shoppingPoint;
        this.discountPrice = tvRecommendDiscountPrice;
        this.discountRate = tvRecommendDiscountPriceRate;
        this.discountPriceWon = tvRecommendDiscountPriceWon;
        this.goodsName = tvRecommendGoodsName;
        this.originPrice = tvRecommendOriginPrice;
        this.originPriceWon = tvRecommendOriginPriceWon;
        this.reviewCount = tvRecommendReviewCount;
        this.reviewRating = tvRecommendReviewRating;
        this.soldOutButton = tvSoldout;
        this.soldOutView = vSoldout;
    }

    public static RecommendGoodsBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendGoodsBinding bindLayout(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from item_recommend_goods.
        return (RecommendGoodsBinding) bind(_bindingComponent, view, R.layout.item_recommend_goods);
    }

    @NonNull
    public static RecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot unchanged. With attachToRoot true, the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RecommendGoodsBinding) inflateInternal(inflater, R.layout.item_recommend_goods, root, attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent means the root element's layout params are not applied.
        return (RecommendGoodsBinding) inflateInternal(inflater, R.layout.item_recommend_goods, null, false,
                _bindingComponent);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract; the getter above returns only what was stored in mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public SaleGoods getGoods() {
        return mGoods;
    }

    /**
     * Abstract; getGoods returns whatever sits in mGoods.
     */
    public abstract void setGoods(@Nullable SaleGoods goods);

    public int getRank() {
        return mRank;
    }

    /**
     * Abstract; getRank returns mRank, which is 0 until it is assigned.
     */
    public abstract void setRank(int rank);

    @Nullable
    public Boolean getHighlighted() {
        return mHighlighted;
    }

    /**
     * Abstract, and it takes a nullable Boolean to match mHighlighted.
     */
    public abstract void setHighlighted(@Nullable Boolean highlighted);

}
