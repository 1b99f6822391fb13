/*
 * Exposes a FragmentContainerView and three text views from the fragment_product_dialog layout.
 * Callers get an instance only through the static factories, which inflate the layout or bind an
 * existing view of it. Each factory funnels into ViewDataBinding with the same layout id, passing
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.co.dralero.valrazo.presentation.R;

import androidx.annotation.Nullable;

public abstract class FragmentProductDialogBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView debugProductFragment;

  @NonNull
  public final TextView encryptedProductIdText;

  @NonNull
  public final TextView goodsIdText;

  @NonNull
  public final TextView productIdText;

  /**
   * Parameter names differ from the fields they fill: fragmentDebugProductDetail goes to
   * debugProductFragment, and tvEncryptedProductId, tvGoodsId and tvProductId go to
   * encryptedProductIdText, goodsIdText and productIdText. The three TextViews share a type, so
   * argument order alone decides which field gets which view.
   */
  public FragmentProductDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentDebugProductDetail,
      TextView tvEncryptedProductId, TextView tvGoodsId, TextView tvProductId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugProductFragment = fragmentDebugProductDetail;
    this.encryptedProductIdText = tvEncryptedProductId;
    this.goodsIdText = tvGoodsId;
    this.productIdText = tvProductId;
  }

  @NonNull
  public static FragmentProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view comes back unattached, so the caller adds it to a hierarchy.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true the inflated view is added to root; otherwise
    // root only supplies layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDialogBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A binding of another type for this layout id makes the cast throw ClassCastException.
    return (FragmentProductDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentProductDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_dialog, null, false, component);
  }

  public static FragmentProductDialogBinding bind(@NonNull View view) {
    // Uses an existing view; it must have been inflated from fragment_product_dialog.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product_dialog);
  }
}
