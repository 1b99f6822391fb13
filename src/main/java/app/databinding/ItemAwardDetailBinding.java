/*
 * Holds the views of one award product entry from the item_award_detail_c layout, ten final fields
 * in all, together with a bindable AwardsProducts item. The item is read through getItem and
 * written through the abstract setItem supplied by the concrete subclass. Instances are produced
 * by the static inflateView overloads, which end in ViewDataBinding.inflateInternal, and by
 * bindView, which ends in ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled
 * in by the shorter forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import award.AwardsProducts;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemAwardDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView capacityText;
    @NonNull
    public final TextView companyProductNameText;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final ImageView productImage;
    /**
     * A Space only occupies room and draws nothing, so its size or visibility is all there is to
     * change on it.
     */
    @NonNull
    public final Space rankDescSpace;
    @NonNull
    public final TextView rankDescText;
    @NonNull
    public final LinearLayout rankDescLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView reviewCountText;
    /**
     * Typed as a LinearLayout; the constructor parameter that feeds it is named
     * shoppingBadgeImageView.
     */
    @NonNull
    public final LinearLayout shoppingBadgeLayout;

    /**
     * Ten views are mapped by position, and several neighbours share a type (TextView,
     * LinearLayout), so a reordered argument list still compiles but binds the wrong view, e.g.
     * swapping ratingView and reviewCountTextView.
     */
    public ItemAwardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView capacityTextView, TextView companyProductNameTextView, LinearLayout priceView, ImageView productImageView, Space rankDescSpace, TextView rankDescTextView, LinearLayout rankDescView, TextView ratingView, TextView reviewCountTextView, LinearLayout shoppingBadgeImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capacityText = capacityTextView;
        this.companyProductNameText = companyProductNameTextView;
        this.priceLayout = priceView;
        this.productImage = productImageView;
        this.rankDescSpace = rankDescSpace;
        this.rankDescText = rankDescTextView;
        this.rankDescLayout = rankDescView;
        this.ratingText = ratingView;
        this.reviewCountText = reviewCountTextView;
        this.shoppingBadgeLayout = shoppingBadgeImageView;
    }

    /**
     * Null until a value is stored in the field, so callers of getItem must allow for null.
     */
    @Nullable
    public AwardsProducts getItem() {
        return item;
    }

    public abstract void setItem(@Nullable AwardsProducts item);

    /**
     * Writing it directly bypasses setItem and its refresh.
     */
    @Bindable
    protected AwardsProducts item;

    @NonNull
    public static ItemAwardDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAwardDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_award_detail_c, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemAwardDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAwardDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_award_detail_c, null, false, component);
    }

    public static ItemAwardDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAwardDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the bind result to this class; a view whose binding is another class throws
        // ClassCastException.
        return (ItemAwardDetailBinding) bind(component, view, R.layout.item_award_detail_c);
    }
}
