/*
 * Abstract binding for a single information line that shows a label and a value, both held as
 * nullable CharSequence variables. Subclasses implement the two setters, and the getters return
 * the stored fields. The inflate overloads without a component pass DataBindingUtil's default one,
 * and every inflate and bind path resolves through the base ViewDataBinding with this layout's
 * resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ProviderInformationLineBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  public CharSequence mLabel;

  @androidx.databinding.Bindable
  public CharSequence mValue;

  public ProviderInformationLineBinding(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount is how many observable fields the subclass watches; the base receives it
    // unchanged.
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ProviderInformationLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderInformationLineBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderInformationLineBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout params.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_provider_information_line, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProviderInformationLineBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and no attach, the inflated root is returned on its own.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_provider_information_line, null, false, component);
  }

  public static ProviderInformationLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderInformationLineBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (ProviderInformationLineBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_provider_information_line);
  }

  @androidx.annotation.Nullable
  public CharSequence getValue() {
    // Null until the value is assigned; the same holds for the label.
    return mValue;
  }

  @androidx.annotation.Nullable
  public CharSequence getLabel() {
    return mLabel;
  }

  /**
   * The setters are left to a subclass, which decides how each value reaches the views.
   */
  public abstract void setLabel(@androidx.annotation.Nullable CharSequence label);

  public abstract void setValue(@androidx.annotation.Nullable CharSequence value);
}
