/*
 * Exposes a LinearLayout container and the ScrollView around the category_list_window layout as
 * final fields. It declares no bindable variables and no setters, so it only gives typed access to
 * views. Instances come from bind or inflate, and the shorter overloads supply DataBindingUtil's
 * default component before reaching the base class helpers for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class CategoryListWindowBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final LinearLayout categoryListContainer;
@NonNull
public final ScrollView categoryListScrollView;
/**
 * The two views come from the already inflated tree and are fixed for the life of the binding.
 */
public CategoryListWindowBinding(Object _bindingComponent, android.view.View _root,
                                    int _localFieldCount, LinearLayout categoryListContainer,
                                    ScrollView categoryListScrollView) {
super(_bindingComponent, _root, _localFieldCount);
this.categoryListContainer = categoryListContainer;
this.categoryListScrollView = categoryListScrollView;
}

public static CategoryListWindowBinding bind(@NonNull View view) {
// Goes through the deprecated overload with the default component, which may be null.
return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static CategoryListWindowBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
// The cast requires the view to be a category_list_window root; the base class resolves the
// binding from the layout id.
return (CategoryListWindowBinding)bind(bindingComponent, view, R.layout.category_list_window);
}

  @NonNull
  public static CategoryListWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryListWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // If attachToViewGroup is true, the root joins viewGroup. Otherwise, viewGroup only supplies
    // layout parameters.
    return (CategoryListWindowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.category_list_window, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  @NonNull
  public static CategoryListWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // parameters.
    return (CategoryListWindowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.category_list_window, null, false, component);
  }

}
