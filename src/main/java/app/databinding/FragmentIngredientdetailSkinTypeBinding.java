/*
 * Wraps the fragment_ingredientdetail_skin_type layout, whose only exposed view is a RecyclerView
 * held in a final field. It has no bindable variables or setters. Callers obtain it through bind
 * on an inflated root or through inflate, and the shorter overloads fill in DataBindingUtil's
 * default component before calling ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentIngredientdetailSkinTypeBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final RecyclerView skinTypeIngredientListView;
/**
 * Keeps the RecyclerView located in the inflated tree. Its adapter and layout manager are not set
 * here, so callers must configure them.
 */
public FragmentIngredientdetailSkinTypeBinding(Object _bindingComponent,
                                                  android.view.View _root, int _localFieldCount,
                                                  RecyclerView skinTypeIngredientListView) {
super(_bindingComponent, _root, _localFieldCount);
this.skinTypeIngredientListView = skinTypeIngredientListView;
}

public static FragmentIngredientdetailSkinTypeBinding bind(@NonNull View view) {
// Delegates with the default component, possibly null, to the deprecated two-argument overload.
return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentIngredientdetailSkinTypeBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
// The cast expects the view to be a fragment_ingredientdetail_skin_type root.
return (FragmentIngredientdetailSkinTypeBinding)bind(bindingComponent, view, R.layout.fragment_ingredientdetail_skin_type);
}

  @NonNull
  public static FragmentIngredientdetailSkinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIngredientdetailSkinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    // Passes the parent and attach flag through unchanged, along with the default component.
    return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIngredientdetailSkinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // With attachToViewGroup false, viewGroup shapes only the layout parameters and the root stays
    // detached.
    return (FragmentIngredientdetailSkinTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_ingredientdetail_skin_type, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIngredientdetailSkinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root itself.
    return (FragmentIngredientdetailSkinTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_ingredientdetail_skin_type, null, false, component);
  }

}
