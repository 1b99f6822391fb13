/*
 * Binds one prize row of the item_ad_event_prize layout: six final view references, and three
 * bindable variables (the Prize, its position and a PrizeClickListener), each read through a
 * concrete getter and written through an abstract setter that the concrete subclass provides. The
 * static inflateView and bindView overloads create instances through
 * ViewDataBinding.inflateInternal and bind, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. Each getter returns null until its field holds a value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import event.Prize;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.view.PrizeClickListener;

public abstract class ItemAdEventPrizeBinding extends ViewDataBinding {

    /**
     * A Barrier is a ConstraintLayout helper that positions itself from the views it references
     * and draws nothing.
     */
    @NonNull
    public final Barrier productBarrier;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final ImageView sampleLabelImage;
    @NonNull
    public final TextView capacityText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView productTypeText;

    public ItemAdEventPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier brProduct, ImageView ivProduct, ImageView ivSampleLabel, TextView tvProductCapacity, TextView tvProductName, TextView tvProductType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productBarrier = brProduct;
        this.productImage = ivProduct;
        this.sampleLabelImage = ivSampleLabel;
        this.capacityText = tvProductCapacity;
        this.productNameText = tvProductName;
        this.productTypeText = tvProductType;
    }

    @Nullable
    public Prize getPrize() {
        return prize;
    }

    public abstract void setPrize(@Nullable Prize prize);

    @Bindable
    protected Prize prize;

    /**
     * Boxed Integer, so it can be null: unboxing getPosition() into an int before a position is
     * stored throws NullPointerException.
     */
    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Bindable
    protected Integer position;

    @Nullable
    public PrizeClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * The clickHandler field belongs to each instance, so every row's binding holds its own
     * reference; sharing one listener across rows means passing the same object to each.
     */
    public abstract void setClickHandler(@Nullable PrizeClickListener clickHandler);

    @Bindable
    protected PrizeClickListener clickHandler;

    @NonNull
    public static ItemAdEventPrizeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAdEventPrizeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With a non-null viewGroup and attachToParent false, the root gets that parent's layout
        // parameters without being added to it.
        return inflateInternal(inflater, R.layout.item_ad_event_prize, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemAdEventPrizeBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAdEventPrizeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_ad_event_prize, null, false, component);
    }

    public static ItemAdEventPrizeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdEventPrizeBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ItemAdEventPrizeBinding) bind(component, view, R.layout.item_ad_event_prize);
    }
}
