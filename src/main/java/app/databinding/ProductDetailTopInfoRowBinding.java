/*
 * Holds the eleven views of the product detail top info row and eight bindable values: five
 * Strings for the title, subtitle, label, description and badge text, two visibility flags, and an
 * image URL string. Instances come from inflate on layout_product_detail_top_info_row or from bind
 * on a root that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each getter reads its public field directly, while each
 * setter is left abstract for a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

import com.google.android.material.button.MaterialButton;

public abstract class ProductDetailTopInfoRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier barrierEnd;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline labelGuideline;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout descriptionSlot;
    @NonNull
    public final MaterialButton badgeButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable public String title;
    @Bindable public String subTitle;
    @Bindable public String label;
    @Bindable public String description;
    @Bindable public String badge;
    /**
     * Both visibility flags start false, the boolean default, until their setters run.
     */
    @Bindable public boolean badgeVisible;
    @Bindable public boolean descriptionVisible;
    /**
     * Kept as a plain String; nothing in this class loads it.
     */
    @Bindable public String imageUrl;

    /**
     * Parameter names differ from field names: glEnd goes to endGuideline, glLabel to
     * labelGuideline, ivArrow to arrowImage, ivImage to image, llDescriptionSlot to
     * descriptionSlot, tvBadge to badgeButton, which is a MaterialButton, and each remaining tv
     * parameter goes to its matching Text field.
     */
    public ProductDetailTopInfoRowBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierEnd,
            Guideline glEnd, Guideline glLabel, ImageView ivArrow, ImageView ivImage, LinearLayout llDescriptionSlot,
            MaterialButton tvBadge, TextView tvDescription, TextView tvLabel, TextView tvSubTitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.barrierEnd = barrierEnd;
        this.endGuideline = glEnd;
        this.labelGuideline = glLabel;
        this.arrowImage = ivArrow;
        this.image = ivImage;
        this.descriptionSlot = llDescriptionSlot;
        this.badgeButton = tvBadge;
        this.descriptionText = tvDescription;
        this.labelText = tvLabel;
        this.subTitleText = tvSubTitle;
        this.titleText = tvTitle;
    }

    @NonNull
    public static ProductDetailTopInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductDetailTopInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated row detached.
        return (ProductDetailTopInfoRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_detail_top_info_row, null, false, component);
    }

    @NonNull
    public static ProductDetailTopInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductDetailTopInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the row is also added to root.
        return (ProductDetailTopInfoRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_detail_top_info_row, root,
                attachToRoot, component);
    }

    public static ProductDetailTopInfoRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailTopInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // layout_item_product_detail_top_info_row's layout id given here.
        return (ProductDetailTopInfoRowBinding)ViewDataBinding.bind(component, view, R.layout.layout_product_detail_top_info_row);
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    /**
     * Implemented by the subclass; because every variable here is public, a direct write to the
     * field skips the setter.
     */
    public abstract void setBadgeVisible(boolean badgeVisible);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Implemented by the subclass; null is allowed.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public boolean isDescriptionVisible() {
        return descriptionVisible;
    }

    /**
     * Implemented by the subclass, which decides how the flag reaches descriptionSlot or the other
     * views.
     */
    public abstract void setDescriptionVisible(boolean descriptionVisible);

    @Nullable
    public String getDescription() {
        return description;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getBadge() {
        return badge;
    }

    public abstract void setBadge(@Nullable String badge);

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Implemented by the subclass; the text setters all accept null.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getLabel() {
        return label;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getSubTitle() {
        return subTitle;
    }

    public abstract void setSubTitle(@Nullable String subTitle);

}
