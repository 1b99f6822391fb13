/*
 * Binds the fragment_product_detail_tab_goods2 layout, whose single exposed view is a
 * RecyclerView, and has no bindable variables. inflate builds the tree from that layout and bind
 * wraps an existing tree. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentProductDetailTabGoods2Binding extends ViewDataBinding {
  /**
   * The only view reference. Items appear only after a caller sets a layout manager and an adapter
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentProductDetailTabGoods2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The component, root and local field count go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentProductDetailTabGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailTabGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<FragmentProductDetailTabGoods2Binding>inflateInternal(inflater, R.layout.fragment_product_detail_tab_goods2, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailTabGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailTabGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; if attachToRoot is true, the tree is also added to
    // it.
    return ViewDataBinding.<FragmentProductDetailTabGoods2Binding>inflateInternal(inflater, R.layout.fragment_product_detail_tab_goods2, root, attachToRoot, component);
  }

  public static FragmentProductDetailTabGoods2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailTabGoods2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding for this layout id to this class.
    return (FragmentProductDetailTabGoods2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_product_detail_tab_goods2);
  }
}
