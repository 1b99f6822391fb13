/*
 * Gives typed access to the fragment_dropdown_bottom_dialog layout through three final view
 * fields: a close ImageView, a title TextView and a RecyclerView for options. There are no
 * bindable variables, so the class only carries view references. Callers get an instance from bind
 * or inflate. The shorter overloads pass DataBindingUtil's default component to the longer ones,
 * which call ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentDropdownBottomDialogBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final ImageView dropdownFragmentClose;
@NonNull
public final TextView dropdownFragmentTitle;
@NonNull
public final RecyclerView optionRecyclerView;
/**
 * Stores the views found in the inflated tree. They are final, so they cannot be swapped after
 * construction.
 */
public FragmentDropdownBottomDialogBinding(Object _bindingComponent, android.view.View _root,
                                              int _localFieldCount, ImageView dropdownFragmentClose,
                                              TextView dropdownFragmentTitle,
                                              RecyclerView optionRecyclerView) {
super(_bindingComponent, _root, _localFieldCount);
this.dropdownFragmentClose = dropdownFragmentClose;
this.dropdownFragmentTitle = dropdownFragmentTitle;
this.optionRecyclerView = optionRecyclerView;
}

public static FragmentDropdownBottomDialogBinding bind(@NonNull View view) {
// Falls through to the deprecated overload with the default component, which may be null.
return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentDropdownBottomDialogBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
// Casting works only when the view is a root of fragment_dropdown_bottom_dialog.
return (FragmentDropdownBottomDialogBinding)bind(bindingComponent, view, R.layout.fragment_dropdown_bottom_dialog);
}

  @NonNull
  public static FragmentDropdownBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with no parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDropdownBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDropdownBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // A non-null viewGroup supplies layout parameters. The root is added to it only if
    // attachToViewGroup is true.
    return (FragmentDropdownBottomDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_dropdown_bottom_dialog, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDropdownBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no container layout
    // parameters.
    return (FragmentDropdownBottomDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_dropdown_bottom_dialog, null, false, component);
  }

}
