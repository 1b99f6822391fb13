/*
 * Gives typed access to a search button and a title text inflated from
 * fragment_select_pigment_review_product. It declares no bindable variables, so it has no setters
 * or getters beyond the two view fields. Inflate and bind are the only entry points, and those
 * without a component argument pass the default component along.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentSelectSyroRexProductBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the button and title text in final fields; the base class receives the local field
   * count.
   */
  public FragmentSelectSyroRexProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = btnSearch;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FragmentSelectSyroRexProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectSyroRexProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSyroRexProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path in this class, inflate and bind alike, uses the layout resource
    // fragment_select_pigment_review_product.
    return ViewDataBinding.<FragmentSelectSyroRexProductBinding>inflateInternal(inflater, R.layout.fragment_select_pigment_review_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSyroRexProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view returns unattached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentSelectSyroRexProductBinding>inflateInternal(inflater, R.layout.fragment_select_pigment_review_product, null, false, component);
  }

  public static FragmentSelectSyroRexProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSyroRexProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's binding comes from fragment_select_pigment_review_product.
    return (FragmentSelectSyroRexProductBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_pigment_review_product);
  }
}
