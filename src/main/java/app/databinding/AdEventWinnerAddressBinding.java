/*
 * Binds the winner shipping-address layout to two bindable values, a shipping address and a list
 * of detail strings, and exposes its eight TextViews as final fields. Every static bind and
 * inflate overload reaches ViewDataBinding with the same layout resource. Each overload without a
 * component argument fills in DataBindingUtil's default component. The getters return the bindable
 * fields as stored, and the setters are abstract, so a concrete subclass decides how a new value
 * reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import event.AdEventWinnerContent;
import kr.co.dralero.valrazo.presentation.R;

public abstract class AdEventWinnerAddressBinding extends ViewDataBinding {

    /**
     * getAddress returns this reference directly, with no copy or null check, so it is null until
     * something assigns it.
     */
    @Bindable
    public AdEventWinnerContent.ShippingAddressInfo mAddress;

    @Bindable
    public List<String> mDetails;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvCellphoneTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWinnerCellphone;

    @NonNull
    public final TextView tvWinnerName;

    @NonNull
    public final TextView tvWinnerTitle;

    @NonNull
    public final TextView winnerNotice;

    /**
     * Stores each view reference once in a final field, so one binding instance stays tied to the
     * views it was built with. The first three arguments pass unchanged to ViewDataBinding.
     */
    public AdEventWinnerAddressBinding(Object p_bindingComponent, View p_root, int p_localFieldCount, TextView tvAddress, TextView tvAddressTitle, TextView tvCellphoneTitle, TextView tvTitle, TextView tvWinnerCellphone, TextView tvWinnerName, TextView tvWinnerTitle, TextView winnerNotice) {
        super(p_bindingComponent, p_root, p_localFieldCount);
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCellphoneTitle = tvCellphoneTitle;
        this.tvTitle = tvTitle;
        this.tvWinnerCellphone = tvWinnerCellphone;
        this.tvWinnerName = tvWinnerName;
        this.tvWinnerTitle = tvWinnerTitle;
        this.winnerNotice = winnerNotice;
    }

    /**
     * Delegates to the two-argument overload with DataBindingUtil's default component, so callers
     * need not supply one.
     */
    public static AdEventWinnerAddressBinding bind(@NonNull View p_view) {
        return bind(p_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdEventWinnerAddressBinding bind(@NonNull View p_view, @Nullable Object p_component) {
        // The cast assumes ViewDataBinding.bind yields a binding of this class for this layout id.
        // A binding of another class would fail here with a ClassCastException.
        return (AdEventWinnerAddressBinding) ViewDataBinding.bind(p_component, p_view, R.layout.layout_adeventwinner_address);
    }

    @NonNull
    public static AdEventWinnerAddressBinding inflate(@NonNull LayoutInflater p_inflater) {
        return inflate(p_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdEventWinnerAddressBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot) {
        // Unlike the one-argument inflate, this lets the caller choose a parent and whether to
        // attach to it. A parent passed with attachToRoot false still supplies layout parameters
        // for the inflated root.
        return inflate(p_inflater, p_root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdEventWinnerAddressBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable ViewGroup p_root, boolean attachToRoot, @Nullable Object p_component) {
        return (AdEventWinnerAddressBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.layout_adeventwinner_address, p_root, attachToRoot, p_component);
    }

    @Deprecated
    @NonNull
    public static AdEventWinnerAddressBinding inflate(@NonNull LayoutInflater p_inflater, @Nullable Object p_component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy itself.
        return (AdEventWinnerAddressBinding) ViewDataBinding.inflateInternal(p_inflater, R.layout.layout_adeventwinner_address, null, false, p_component);
    }

    @Nullable
    public List<String> getDetails() {
        return this.mDetails;
    }

    @Nullable
    public AdEventWinnerContent.ShippingAddressInfo getAddress() {
        return this.mAddress;
    }

    /**
     * Abstract, so the concrete binding decides how the list reaches the views. The annotation
     * allows a null list.
     */
    public abstract void setDetails(@Nullable List<String> details);

    public abstract void setAddress(@Nullable AdEventWinnerContent.ShippingAddressInfo shippingAddressInfo);
}
