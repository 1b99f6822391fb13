/*
 * Binds the activity_delivery_address_edit layout, holding a toolbar wrapper and a nested
 * LayoutDeliveryAddressInputBinding for the address input. It also exposes a bindable title and a
 * bindable selected address. Static factories inflate the layout via inflateInternal or wrap an
 * existing view via ViewDataBinding.bind, using DataBindingUtil's default component when none is
 * passed. The nested binding is a binding of its own, so its views are reached through
 * deliveryAddressInput rather than through fields of this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.DeliveryAddressViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class DeliveryAddressEditBinding extends ViewDataBinding {

  /**
   * Final and non-null, so the included layout's binding is fixed at construction and lasts as
   * long as this binding.
   */
  @NonNull
  public final LayoutDeliveryAddressInputBinding deliveryAddressInput;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  @Bindable
  public CharSequence mTitle;

  /**
   * Null until set. getSelectedAddress hands back this field, so a null result means no address
   * has been bound.
   */
  @Bindable
  public DeliveryAddressViewModel mSelectedAddress;

  public DeliveryAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDeliveryAddressInputBinding deliveryAddressInput, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryAddressInput = deliveryAddressInput;
    this.toolbar = toolbarWrapper;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  /**
   * Abstract, so mSelectedAddress changes only when the implementing class assigns it.
   */
  public abstract void setSelectedAddress(@Nullable DeliveryAddressViewModel selectedAddress);

  @Nullable
  public DeliveryAddressViewModel getSelectedAddress() {
    return mSelectedAddress;
  }

  @NonNull
  public static DeliveryAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryAddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_address_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is fixed to null and attachToRoot to false, so the returned root view has no parent.
    return (DeliveryAddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_address_edit, null, false, component);
  }

  public static DeliveryAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_delivery_address_edit.
    return (DeliveryAddressEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_delivery_address_edit);
  }
}
