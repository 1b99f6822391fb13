/*
 * Abstract data binding for the item_purpose_group_ingredient layout. It keeps an arrow icon and
 * two text views, plus two bindable values: an Ingredient and a click listener. Static factories
 * inflate the layout or bind an existing view, passing the default component, and cast
 * ViewDataBinding's result to this type. Both values are read through getters and set through
 * abstract setters that a concrete subclass implements. The two setters are independent, so either
 * can be called first or alone after inflating.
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
import app.ingredient.model2.Ingredient;
import kr.co.dralero.valrazo.presentation.R;

public abstract class PurposeGroupIngredientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView ewgHazardScore;

  @NonNull
  public final TextView ingredientName;

  @Bindable
  protected Ingredient ingredient;

  /**
   * Stored like any other bindable value, so a listener must be passed through setClickListener to
   * reach the subclass.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameter names match the field names here, so the three views are assigned in the order
   * arrowIcon, ewgHazardScore, ingredientName.
   */
  public PurposeGroupIngredientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, TextView ewgHazardScore, TextView ingredientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.ewgHazardScore = ewgHazardScore;
    this.ingredientName = ingredientName;
  }

  @NonNull
  public static PurposeGroupIngredientBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurposeGroupIngredientBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurposeGroupIngredientBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes this class is the binding for item_purpose_group_ingredient; any other
    // would throw ClassCastException.
    return (PurposeGroupIngredientBinding)inflateInternal(layoutInflater, R.layout.item_purpose_group_ingredient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurposeGroupIngredientBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (PurposeGroupIngredientBinding)inflateInternal(layoutInflater, R.layout.item_purpose_group_ingredient, null, false, component);
  }

  public static PurposeGroupIngredientBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurposeGroupIngredientBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists, expected to be the root of this layout.
    return (PurposeGroupIngredientBinding)bind(component, view, R.layout.item_purpose_group_ingredient);
  }

  @Nullable
  public Ingredient getIngredient() {
    // Null until an ingredient is stored, and null again if the setter is given null.
    return ingredient;
  }

  /**
   * Bind the entities/properties
   * @param ingredient The {@link Ingredient} entity or {@code null}
   * */
  public abstract void setIngredient(@Nullable Ingredient ingredient);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener stored, or null if none was set or it was cleared with null.
    return clickListener;
  }

  /**
   * Bind the entities/properties
   * @param clickListener The {@link View.OnClickListener} entity or {@code null}
   * */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
