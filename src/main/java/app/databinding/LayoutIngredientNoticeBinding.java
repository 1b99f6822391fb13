/*
 * Abstract binding for the ingredient notice layout that carries one list-of-strings variable,
 * read through a getter and written through an abstract setter that a subclass implements. Callers
 * get an instance either by inflating the layout through one of the inflate overloads or by
 * binding a view that is already inflated. Both routes end in the base ViewDataBinding calls with
 * this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;

public abstract class LayoutIngredientNoticeBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  public List<String> mIngredients;

  /**
   * localFieldCount is the number of observable fields the subclass watches; it is passed straight
   * to the base.
   */
  public LayoutIngredientNoticeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static LayoutIngredientNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fill in DataBindingUtil's default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIngredientNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIngredientNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout params.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredient_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIngredientNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_ingredient_notice, null, false, component);
  }

  public static LayoutIngredientNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIngredientNoticeBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    return (LayoutIngredientNoticeBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_ingredient_notice);
  }

  @androidx.annotation.Nullable
  public List<String> getIngredients() {
    // Returns the field as stored, which is null until it is assigned.
    return mIngredients;
  }

  public abstract void setIngredients(@androidx.annotation.Nullable List<String> ingredients);
}
