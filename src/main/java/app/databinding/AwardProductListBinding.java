/*
 * Gives typed access to the views of the award product list screen: a header that is itself a
 * nested binding, a RecyclerView and a custom toolbar wrapper. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout
 * id, and the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component, so both kinds of call behave the same. The view fields are
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class AwardProductListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the header's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ItemAwardCategorySelectBinding headerContainer;

  @NonNull
  public final RecyclerView awardProductList;

  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  /** The screen, which AwardProductListActivity hands to its layout; no expression of the layout reads it. */
  @Nullable
  public AwardProductListActivity awardProductListModel;

  /**
   * Parameter names differ from field names (llHeaderContainer, rvAwardProduct), so match by
   * position when changing the list; _localFieldCount goes straight to ViewDataBinding.
   */
  public AwardProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAwardCategorySelectBinding llHeaderContainer, RecyclerView rvAwardProduct,
      CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = llHeaderContainer;
    this.awardProductList = rvAwardProduct;
    this.toolbarWrapper = toolbarWrapper;
  }

  /**
   * For a view already inflated from this layout; the view must be the root of that layout for the
   * cast to hold.
   */
  public static AwardProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardProductListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (AwardProductListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_award_product_list);
  }

  /**
   * Routes to the two-argument overload, which passes no parent and attachToRoot false, so the
   * root comes back detached.
   */
  @NonNull
  public static AwardProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AwardProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (AwardProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_award_product_list, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AwardProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (AwardProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_award_product_list, null, false, _bindingComponent);
  }
}
