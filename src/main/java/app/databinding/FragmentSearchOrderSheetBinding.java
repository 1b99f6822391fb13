/*
 * Wraps the fragment_search_order_sheet layout, whose only referenced view is a RecyclerView. The
 * static factories inflate that layout or bind a view already made from it. They all end in
 * ViewDataBinding calls with this one layout id and the default binding component unless another
 * is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

import androidx.annotation.Nullable;

public abstract class FragmentSearchOrderSheetBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView orderList;

  /**
   * The argument orderRecyclerView is stored under the field name orderList; the superclass call
   * must come first.
   */
  public FragmentSearchOrderSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderRecyclerView;
  }

  @NonNull
  public static FragmentSearchOrderSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Root null and attachToRoot false, so the returned root view is not in any hierarchy yet.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchOrderSheetBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; with true the view is
    // added to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchOrderSheetBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is of another
    // type.
    return (FragmentSearchOrderSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_order_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchOrderSheetBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentSearchOrderSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_order_sheet, null, false, component);
  }

  public static FragmentSearchOrderSheetBinding bind(@NonNull View view) {
    // No inflation happens; the view passed in must come from fragment_search_order_sheet.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchOrderSheetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchOrderSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_order_sheet);
  }
}
