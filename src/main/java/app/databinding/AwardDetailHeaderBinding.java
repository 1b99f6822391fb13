/*
 * Binds the item_award_detail_header layout. It holds six views as final fields, plus
 * aggregatePopupView, which is the binding of a nested layout. It also keeps an icon Drawable and
 * an AwardHeader as observable properties. The static entry points either inflate the layout
 * fresh, inflate it against an optional parent, or bind an existing view. Each does so by
 * forwarding the default binding component to a deprecated overload that names the layout resource
 * and casts the result. Getters return the stored values, while setting them goes through abstract
 * setters implemented by a concrete subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader;

public abstract class AwardDetailHeaderBinding extends ViewDataBinding {

    /**
     * The base constructor must run before any field is stored. Every view argument, including the
     * nested header binding, then lands in a final field that cannot be reassigned later.
     */
    public AwardDetailHeaderBinding(Object binding, View root,
            int localFieldCount, AwardAggregateHeaderBinding aggregatePopupView,
            TextView aggregateTextView, TextView categoryTextView,
            TextView descriptionTextView, ImageView iconImageView,
            LinearLayout selectedCategoryView, TextView titleTextView ) {
        super(binding, root, localFieldCount);
        this.aggregatePopupView = aggregatePopupView;
        this.aggregateTextView = aggregateTextView;
        this.categoryTextView = categoryTextView;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.selectedCategoryView = selectedCategoryView;
        this.titleTextView = titleTextView;
    }

    
    /**
     * Returns the stored icon, which stays null until setIcon or a subclass assigns the field.
     */
    @Nullable
    public Drawable getIcon() {
        return icon;
    }
    /**
     * Returns the stored header model, null by default until it is assigned.
     */
    @Nullable
    public AwardHeader getAwardHeader() {
        return awardHeader;
    }

    /**
     * Being abstract, these leave storing the value and updating the bound views to a concrete
     * subclass. Writing the protected fields directly skips whatever those setters do.
     */
    public abstract void setIcon(@Nullable Drawable icon);
    public abstract void setAwardHeader(@Nullable AwardHeader awardHeader);

/**
 * Holds a binding for a nested layout rather than a plain view, so that layout's own views are
 * reached through this object.
 */
@NonNull
    public final AwardAggregateHeaderBinding aggregatePopupView;
    @NonNull
    public final TextView aggregateTextView;
    @NonNull
    public final TextView categoryTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final LinearLayout selectedCategoryView;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected Drawable icon;
    @Bindable
    protected AwardHeader awardHeader;

    @NonNull
    public static AwardDetailHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static AwardDetailHeaderBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AwardDetailHeaderBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflateViewWithRoot(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AwardDetailHeaderBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for item_award_detail_header is
        // not of this class.
        return (AwardDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_header,
                root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflateView(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AwardDetailHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, which is the same inflation inflateView
        // performs.
        return (AwardDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_header,
                null, false, bindingComponent);
    }

    
    /**
     * @deprecated use {@link #bindView(View)}
     */
    @Deprecated
    public static AwardDetailHeaderBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Looks up the binding for an existing root view against item_award_detail_header instead
        // of inflating a new hierarchy.
        return (AwardDetailHeaderBinding) bind(bindingComponent, root, R.layout.item_award_detail_header);
    }
}
