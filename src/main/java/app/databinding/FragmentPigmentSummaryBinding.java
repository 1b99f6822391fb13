/*
 * Binds the fragment_pigment_summary layout. It holds the pigment container, the navigation
 * constraint layout and its text, plus one bindable ProductDetailViewModel. Get an instance by
 * inflating through an overload or by attaching to an existing root with bind; each short overload
 * supplies the default binding component and delegates. Unlike the view fields, the view model
 * field is public but not final, so callers can read or overwrite it without the setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;

public abstract class FragmentPigmentSummaryBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout pigmentContainer;

  @NonNull
  public final ConstraintLayout pigmentNavigation;

  @NonNull
  public final TextView navigationText;

  /**
   * Being public, this field can be assigned directly, which skips setProductDetailViewModel and
   * any update that setter performs. Call the setter whenever the layout should react to the new
   * value.
   */
  @Bindable
  public ProductDetailViewModel productDetailViewModel;

  public FragmentPigmentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutPigmentContainer,
      ConstraintLayout layoutPigmentNavigation, TextView tvNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pigmentContainer = layoutPigmentContainer;
    this.pigmentNavigation = layoutPigmentNavigation;
    this.navigationText = tvNavigation;
  }

  /**
   * Implemented by the concrete binding. The getter below only returns whatever the field
   * currently holds.
   */
  public abstract void setProductDetailViewModel(
      @Nullable ProductDetailViewModel productDetailViewModel);

  @Nullable
  public ProductDetailViewModel getProductDetailViewModel() {
    return productDetailViewModel;
  }

  @NonNull
  public static FragmentPigmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPigmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPigmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params; the view joins that root only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentPigmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_pigment_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPigmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<FragmentPigmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_pigment_summary, null, false, component);
  }

  public static FragmentPigmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPigmentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a root that already exists; the view has to carry the binding for
    // fragment_pigment_summary for the cast to hold.
    return (FragmentPigmentSummaryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pigment_summary);
  }
}
