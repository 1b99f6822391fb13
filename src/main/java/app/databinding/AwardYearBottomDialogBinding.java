/*
 * Gives typed access to the year list in the fragment_award_year_bottom_dialog layout. It can
 * inflate that layout or bind a view that was already built from it. Every factory method ends in
 * one of two library calls, ViewDataBinding.bind or inflateInternal. When the caller passes no
 * binding component, the default one is filled in, and the result is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AwardYearBottomDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView yearRecycler;

  public AwardYearBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView years) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned only here, so it refers to the same RecyclerView for the
    // whole life of the binding.
    this.yearRecycler = years;
  }

  public static AwardYearBottomDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardYearBottomDialogBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The library looks up the binding registered for this layout ID, so the cast holds only for a
    // view inflated from fragment_award_year_bottom_dialog.
    return (AwardYearBottomDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_award_year_bottom_dialog);
  }

  @NonNull
  public static AwardYearBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AwardYearBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardYearBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (AwardYearBottomDialogBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_award_year_bottom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AwardYearBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and false, the view comes back detached. Its root element's layout_
    // attributes are dropped because there is no parent to build LayoutParams from.
    return (AwardYearBottomDialogBinding)inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_award_year_bottom_dialog, null, false, component);
  }
}
