/*
 * Holds views from fragment_in_my_pouch_select: the go and go-enable buttons, an image used as the
 * button container, the product list, a tab layout and two texts. It also carries one bindable
 * Boolean named checked. Create it with inflate, or wrap an already inflated root with bind; the
 * overloads without a component use the default one. The checked value enters only through the
 * abstract setter and is read back as the raw stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentTorroVexSelectBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final MaterialButton goEnableButton;

  @NonNull
  public final ImageView buttonContainer;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * This is a boxed Boolean, so besides true and false it can be null, and it is null until
   * setChecked runs. Code reading getChecked must handle null before unboxing, or it throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean checked;

  /**
   * The seven view arguments map one to one onto the final fields in declaration order, and the
   * local field count goes to the base class.
   */
  public FragmentTorroVexSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGo, MaterialButton btnGoEnable,
      ImageView ivBtnContainer, RecyclerView rvProduct, TabLayout tabLayout, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = btnGo;
    this.goEnableButton = btnGoEnable;
    this.buttonContainer = ivBtnContainer;
    this.productList = rvProduct;
    this.tabLayout = tabLayout;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  /**
   * Null is allowed and is distinct from false.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @NonNull
  public static FragmentTorroVexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTorroVexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTorroVexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentTorroVexSelectBinding>inflateInternal(inflater, R.layout.fragment_in_my_pouch_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTorroVexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<FragmentTorroVexSelectBinding>inflateInternal(inflater, R.layout.fragment_in_my_pouch_select, null, false, component);
  }

  public static FragmentTorroVexSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTorroVexSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the binding for fragment_in_my_pouch_select for this cast to succeed.
    return (FragmentTorroVexSelectBinding)ViewDataBinding.bind(component, view, R.layout.fragment_in_my_pouch_select);
  }
}
