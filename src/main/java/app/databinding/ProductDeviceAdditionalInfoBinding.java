/*
 * Wraps the fragment_product_device_additional_info layout, whose four device sections (model,
 * size, tech, weight) are held as ViewStubProxy objects rather than inflated views. A
 * ViewStubProxy holds a ViewStub that inflates only when asked, so a section's views exist only
 * after its stub is inflated, and isInflated reports whether that has happened. One bindable
 * variable, a ProductDetail, is read by getDeviceInfo and written by the abstract setDeviceInfo.
 * Instances come from the static inflateView and bindView overloads.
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

public abstract class ProductDeviceAdditionalInfoBinding extends ViewDataBinding {

  /**
   * The four proxies share a type, so the argument order must match the assignments: a swap would
   * compile but attach the wrong section to a field.
   */
  public ProductDeviceAdditionalInfoBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ViewStubProxy stubDetailDeviceModel,
      final ViewStubProxy stubDetailDeviceSize, final ViewStubProxy stubDetailDeviceTech,
      final ViewStubProxy stubDetailDeviceWeight) {
    super(bindingComponent, root, localFieldCount);
    this.stubDetailDeviceModel = stubDetailDeviceModel;
    this.stubDetailDeviceSize = stubDetailDeviceSize;
    this.stubDetailDeviceTech = stubDetailDeviceTech;
    this.stubDetailDeviceWeight = stubDetailDeviceWeight;
  }

  /**
   * Returns the stored field, which is null until a ProductDetail has been stored.
   */
  @Nullable
  public ProductDetail getDeviceInfo() {
    return this.deviceInfo;
  }

  /**
   * Abstract; the implementing subclass decides which stubs a new ProductDetail causes to inflate
   * or update.
   */
  public abstract void setDeviceInfo(@Nullable final ProductDetail deviceInfo);

  /**
   * The proxy itself is never null, but getBinding returns null while the stub is uninflated, and
   * getViewStub returns null once it has inflated, so check isInflated first.
   */
  @NonNull
  public final ViewStubProxy stubDetailDeviceModel;

  @NonNull
  public final ViewStubProxy stubDetailDeviceSize;

  @NonNull
  public final ViewStubProxy stubDetailDeviceTech;

  @NonNull
  public final ViewStubProxy stubDetailDeviceWeight;

  /**
   * Protected and null by default; outside code goes through getDeviceInfo and setDeviceInfo.
   */
  @Bindable
  protected ProductDetail deviceInfo;

  @NonNull
  public static ProductDeviceAdditionalInfoBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDeviceAdditionalInfoBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDeviceAdditionalInfoBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // Inflates the layout but not the stub sections inside it; those stay uninflated until
    // inflated through their proxies.
    return ((ProductDeviceAdditionalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_device_additional_info, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static ProductDeviceAdditionalInfoBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    return ((ProductDeviceAdditionalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_device_additional_info, null, false, bindingComponent));
  }

  public static ProductDeviceAdditionalInfoBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDeviceAdditionalInfoBinding bindView(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an existing view tree from fragment_product_device_additional_info; any stubs it holds
    // keep whatever inflation state they already have.
    return ((ProductDeviceAdditionalInfoBinding)bind(bindingComponent, view, R.layout.fragment_product_device_additional_info));
  }
}
