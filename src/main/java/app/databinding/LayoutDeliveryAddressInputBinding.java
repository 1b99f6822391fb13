/*
 * Abstract binding base for the delivery address input layout. It exposes the address, detail, zip
 * code and recipient name EditTexts, three cell phone EditTexts, the zip code search button and
 * their container. It also declares six bindable variables with plain getters and abstract
 * setters, so the concrete binding decides how those values reach the views. Every static factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_delivery_address_input, and DataBindingUtil.getDefaultComponent() is substituted when no
 * component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import java.util.List;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Base binding for the delivery address input layout.
 */
public abstract class LayoutDeliveryAddressInputBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout addressContainer;

    @NonNull
    public final EditText addressDetailText;

    @NonNull
    public final EditText addressText;

    /**
     * The phone number input is spread over three separate fields, named first, second and third.
     */
    @NonNull
    public final EditText cellPhoneTextFirst;

    @NonNull
    public final EditText cellPhoneTextSecond;

    @NonNull
    public final EditText cellPhoneTextThird;

    @NonNull
    public final EditText recipientNameText;

    /**
     * A plain Button; no click listener is attached anywhere in this class.
     */
    @NonNull
    public final Button zipCodeSearchButton;

    @NonNull
    public final EditText zipCodeText;
    // variables
    @Bindable
    public String addressDetail;
    /**
     * cellPhone and cellPhoneParts are separate bindable variables, and nothing here keeps one in
     * step with the other.
     */
    @Bindable
    public CharSequence cellPhone;
    @Bindable
    public List<String> cellPhoneParts;
    @Bindable
    public String address;
    /**
     * Defaults to false until the setter runs.
     */
    @Bindable
    public boolean zipCodeSearching;
    @Bindable
    public CharSequence recipientName;

    /**
     * The fields are final, so these view references are fixed for the lifetime of the binding.
     */
    public LayoutDeliveryAddressInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout addressContainer
            , EditText addressDetailText
            , EditText addressText
            , EditText cellPhoneTextFirst
            , EditText cellPhoneTextSecond
            , EditText cellPhoneTextThird
            , EditText recipientNameText
            , Button zipCodeSearchButton
            , EditText zipCodeText
    ) {
        // The slot count sizes ViewDataBinding's observer table for whatever the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressContainer = addressContainer;
        this.addressDetailText = addressDetailText;
        this.addressText = addressText;
        this.cellPhoneTextFirst = cellPhoneTextFirst;
        this.cellPhoneTextSecond = cellPhoneTextSecond;
        this.cellPhoneTextThird = cellPhoneTextThird;
        this.recipientNameText = recipientNameText;
        this.zipCodeSearchButton = zipCodeSearchButton;
        this.zipCodeText = zipCodeText;
    }

    @Nullable
    public String getAddressDetail() {
        // Each getter returns the stored field directly, which is null for the reference types
        // until it is set.
        return addressDetail;
    }

    public abstract void setAddressDetail(@Nullable String AddressDetail);

    @Nullable
    public CharSequence getCellPhone() {
        return cellPhone;
    }

    public abstract void setCellPhone(@Nullable CharSequence CellPhone);

    @Nullable
    public List<String> getCellPhoneParts() {
        // Returns the same list reference that was set, so later changes to that list by the
        // caller are visible here without any rebind.
        return cellPhoneParts;
    }

    public abstract void setCellPhoneParts(@Nullable List<String> CellPhoneParts);

    @Nullable
    public String getAddress() {
        return address;
    }

    public abstract void setAddress(@Nullable String Address);

    public boolean isZipCodeSearching() {
        // False unless setZipCodeSearching has stored true.
        return zipCodeSearching;
    }

    public abstract void setZipCodeSearching(boolean ZipCodeSearching);

    @Nullable
    public CharSequence getRecipientName() {
        return recipientName;
    }

    public abstract void setRecipientName(@Nullable CharSequence RecipientName);

    @NonNull
    public static LayoutDeliveryAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, passing DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDeliveryAddressInputBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDeliveryAddressInputBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout id yields a LayoutDeliveryAddressInputBinding. Any other binding
        // type throws ClassCastException.
        return (LayoutDeliveryAddressInputBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_delivery_address_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutDeliveryAddressInputBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller places the returned
        // root.
        return (LayoutDeliveryAddressInputBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_delivery_address_input, null, false, component);
    }

    public static LayoutDeliveryAddressInputBinding bind(@NonNull View view) {
        // Binds an existing view through the overload below, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDeliveryAddressInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout; the cast throws ClassCastException
        // for another binding type.
        return (LayoutDeliveryAddressInputBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_delivery_address_input);
    }
}
