/*
 * Holds typed references to the brand header views and prize list of the ad event prizes layout,
 * plus a Brand view-model slot whose setter a concrete subclass implements. Callers get an
 * instance through bindView for a view that is already inflated, or through inflateView to create
 * one. Every overload ends in the data-binding library's bind or inflateInternal with
 * R.layout.layout_ad_event_content_prizes. The short overloads pass
 * DataBindingUtil.getDefaultComponent(), so binding adapters resolve through the app-wide default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brand.Brand;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class AdEventContentPrizesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerBrand;

    @NonNull
    public final ConstraintLayout containerBrandLogo;

    @NonNull
    public final ImageView ivMoreArrow;

    @NonNull
    public final RecyclerView rcPrize;

    @NonNull
    public final TextView tvBrandName;

    /**
     * Backing field for the Bindable view model; getViewModel reads it directly and returns null
     * until something assigns it.
     */
    @Bindable
    public Brand mViewModel;

    /**
     * The subclass locates the views and hands them in, so each final field is set once here and
     * never reassigned.
     */
    public AdEventContentPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerBrand, ConstraintLayout containerBrandLogo, ImageView ivMoreArrow
        , RecyclerView rcPrize, TextView tvBrandName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBrand = containerBrand;
        this.containerBrandLogo = containerBrandLogo;
        this.ivMoreArrow = ivMoreArrow;
        this.rcPrize = rcPrize;
        this.tvBrandName = tvBrandName;
    }

    public abstract void setViewModel(@Nullable Brand viewModel);

    @Nullable
    public Brand getViewModel() {
        return mViewModel;
    }

    public static AdEventContentPrizesBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdEventContentPrizesBinding bindView(@NonNull View view
        ,@Nullable Object _component) {
        // The cast relies on the binding that the library maps to this layout being a subclass of
        // this class.
        return (AdEventContentPrizesBinding)bind(_component, view, R.layout.layout_ad_event_content_prizes);
    }

    @NonNull
    public static AdEventContentPrizesBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdEventContentPrizesBinding inflateView(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateView(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdEventContentPrizesBinding inflateView(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object _component) {
        return (AdEventContentPrizesBinding)inflateInternal(inflater, R.layout.layout_ad_event_content_prizes, viewGroup, attachToParent, _component);
    }

    @Deprecated
    @NonNull
    public static AdEventContentPrizesBinding inflateView(@NonNull LayoutInflater inflater
        , @Nullable Object _component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (AdEventContentPrizesBinding)inflateInternal(inflater, R.layout.layout_ad_event_content_prizes, null, false, _component);
    }

}
