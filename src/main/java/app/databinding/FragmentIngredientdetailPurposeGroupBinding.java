/*
 * Wraps R.layout.fragment_ingredientdetail_purpose_group and exposes only its RecyclerView of
 * ingredients. There is no bindable data, so callers inflate or bind and then set up the list
 * themselves. Overloads that take no component substitute DataBindingUtil.getDefaultComponent()
 * and pass through to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class FragmentIngredientdetailPurposeGroupBinding extends ViewDataBinding {

  @NonNull public final RecyclerView ingredientListView;

  public FragmentIngredientdetailPurposeGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView purposeGroupIngredientListView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The recycler arrives as purposeGroupIngredientListView and is stored once. Because the field
    // is final, its adapter and items can change later, but this reference cannot.
    this.ingredientListView = purposeGroupIngredientListView;
  }

  @NonNull
  public static FragmentIngredientdetailPurposeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIngredientdetailPurposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIngredientdetailPurposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ingredientdetail_purpose_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIngredientdetailPurposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent
    // layout parameters. The caller must add it to a hierarchy before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ingredientdetail_purpose_group, null, false, component);
  }

  /**
   * Attaches to a view that already exists, such as one inflated elsewhere from the same layout,
   * instead of creating a new one. The default component is used because none is given.
   */
  public static FragmentIngredientdetailPurposeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIngredientdetailPurposeGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIngredientdetailPurposeGroupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ingredientdetail_purpose_group);
  }
}
