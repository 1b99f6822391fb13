/*
 * Binds the fragment_product_tool_additional_info layout. Its materials, size and weight sections
 * are view stubs wrapped in ViewStubProxy, not plain views, and the binding carries one bindable
 * ProductDetail. Get it from an inflate overload or from bind on an existing root; the shorter
 * overloads delegate with the default component. The ProductDetail field is public, so it can be
 * set with or without the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.ProductDetail;

public abstract class FragmentProductToolAdditionalInfoBinding extends ViewDataBinding {

  /**
   * A ViewStubProxy holds its stub until the stub is inflated. Before that, the proxy's inflated
   * root and binding are null, so check isInflated before reaching into the section's views. The
   * size and weight proxies below behave the same way.
   */
  @NonNull
  public final ViewStubProxy materialsStub;

  @NonNull
  public final ViewStubProxy sizeStub;

  @NonNull
  public final ViewStubProxy weightStub;

  /**
   * Public and bindable: assigning it directly bypasses setAdditionalInfo and whatever refresh
   * that setter triggers.
   */
  @Bindable
  public ProductDetail additionalInfo;

  /**
   * Stores the three stub proxies in final fields and passes the local field count to the base
   * class.
   */
  public FragmentProductToolAdditionalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy stubDetailToolMaterials,
      ViewStubProxy stubDetailToolSize, ViewStubProxy stubDetailToolWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialsStub = stubDetailToolMaterials;
    this.sizeStub = stubDetailToolSize;
    this.weightStub = stubDetailToolWeight;
  }

  public abstract void setAdditionalInfo(@Nullable ProductDetail additionalInfo);

  @Nullable
  public ProductDetail getAdditionalInfo() {
    return additionalInfo;
  }

  @NonNull
  public static FragmentProductToolAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductToolAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductToolAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_product_tool_additional_info. A non-null root provides layout params and
    // receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentProductToolAdditionalInfoBinding>inflateInternal(inflater, R.layout.fragment_product_tool_additional_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductToolAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, leaving the view detached.
    return ViewDataBinding.<FragmentProductToolAdditionalInfoBinding>inflateInternal(inflater, R.layout.fragment_product_tool_additional_info, null, false, component);
  }

  public static FragmentProductToolAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductToolAdditionalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding belongs to
    // fragment_product_tool_additional_info.
    return (FragmentProductToolAdditionalInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product_tool_additional_info);
  }
}
