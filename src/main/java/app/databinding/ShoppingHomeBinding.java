/*
 * Exposes the four views of the fragment_shopping_home layout: a top button image, a bottom
 * floating ConstraintLayout, a RecyclerView list and a SwipeRefreshLayout. Instances come from
 * inflate, which builds the view tree from the layout, or from bind, which wraps a view already
 * inflated from it. Each casts the library result to this type. No bindable variables are
 * declared, so the list, refresh state and button are driven through the view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ShoppingHomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView topButton;

  @NonNull
  public final ConstraintLayout bottomFloatingContainer;

  @NonNull
  public final RecyclerView shoppingList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * btnShoppingTop, containerBottomFloatingView, rcShopping and sflShoppingHome are stored as
   * topButton, bottomFloatingContainer, shoppingList and refreshLayout. The four types differ, so
   * a call with the arguments out of order does not compile.
   */
  public ShoppingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShoppingTop, ConstraintLayout containerBottomFloatingView, RecyclerView rcShopping,
      SwipeRefreshLayout sflShoppingHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topButton = btnShoppingTop;
    this.bottomFloatingContainer = containerBottomFloatingView;
    this.shoppingList = rcShopping;
    this.refreshLayout = sflShoppingHome;
  }

  @NonNull
  public static ShoppingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ShoppingHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShoppingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached and the root
    // element's layout attributes are not applied. The three-argument overload with a parent keeps
    // them.
    return (ShoppingHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_home, null, false, component);
  }

  public static ShoppingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShoppingHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopping_home);
  }
}
