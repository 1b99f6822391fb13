/*
 * Binds the item_ingredient_purpose_group_graph layout. It has a TextView for an ingredient count,
 * a ProgressBar used as a graph, and one bindable PurposeCount value named graphData from
 * IngredientsSummary. Callers create it with inflateLayout or attach it to an existing view with
 * bindLayout. The overloads without a component pass the default binding component to the
 * deprecated ones. setGraphData is abstract and left to a subclass; this class only returns the
 * field through getGraphData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ingredient.model2.IngredientsSummary.PurposeCount;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemIngredientPurposeGroupGraphBinding extends ViewDataBinding {

  @NonNull
  public final TextView ingredientCountText;

  @NonNull
  public final ProgressBar purposeGraph;

  @Bindable
  protected PurposeCount graphData;

  /**
   * ingredientCountView and purposeGroupGraph become ingredientCountText and purposeGraph. Their
   * types differ, so swapping the two arguments would not compile.
   */
  public ItemIngredientPurposeGroupGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ingredientCountView, ProgressBar purposeGroupGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientCountText = ingredientCountView;
    this.purposeGraph = purposeGroupGraph;
  }

  public static ItemIngredientPurposeGroupGraphBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIngredientPurposeGroupGraphBinding bindLayout(@NonNull View view,
                                                                  @Nullable Object component) {
    // The cast holds only for views inflated from item_ingredient_purpose_group_graph.
    return (ItemIngredientPurposeGroupGraphBinding) ViewDataBinding.bind(component, view, R.layout.item_ingredient_purpose_group_graph);
  }

  @NonNull
  public static ItemIngredientPurposeGroupGraphBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIngredientPurposeGroupGraphBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIngredientPurposeGroupGraphBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ingredient_purpose_group_graph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIngredientPurposeGroupGraphBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return an unparented view whose XML root layout params
    // are not applied to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ingredient_purpose_group_graph, null, false, component);
  }

  public abstract void setGraphData(@Nullable PurposeCount purposeCount);

  @Nullable
  public PurposeCount getGraphData() {
    // Nothing in this class writes graphData, so it stays null until a subclass assigns it.
    // Callers reading it before setGraphData must handle null.
    return graphData;
  }
}
