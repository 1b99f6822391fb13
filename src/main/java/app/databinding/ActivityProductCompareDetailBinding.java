/*
 * Wraps the activity_product_compare_detail layout, exposing three LinearLayout containers and a
 * toolbar wrapper as final fields, plus a bindable ProductCompareDetailViewModel. The static bind
 * and inflate overloads are the only ways shown to obtain an instance. Shorter overloads add
 * DataBindingUtil's default component and delegate down to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id. The view model is null until setViewModel
 * supplies one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductCompareDetailViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityProductCompareDetailBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final LinearLayout firstProductLayout;
@NonNull
public final LinearLayout secondProductLayout;
@NonNull
public final LinearLayout thirdProductLayout;
@NonNull
public final CustomToolbarWrapper toolbarWrapper;
@androidx.databinding.Bindable
protected ProductCompareDetailViewModel viewModel;
/**
 * Stores the view references handed in from the inflated tree. They are final, so a binding always
 * points at the views of the root it was created for.
 */
public ActivityProductCompareDetailBinding(Object _bindingComponent, android.view.View _root,
                                              int _localFieldCount, LinearLayout firstProductLayout,
                                              LinearLayout secondProductLayout, LinearLayout thirdProductLayout,
                                              CustomToolbarWrapper toolbarWrapper) {
super(_bindingComponent, _root, _localFieldCount);
this.firstProductLayout = firstProductLayout;
this.secondProductLayout = secondProductLayout;
this.thirdProductLayout = thirdProductLayout;
this.toolbarWrapper = toolbarWrapper;
}
/**
 * Left abstract, so the implementing subclass decides how a new view model, or null, is pushed to
 * the views.
 */
public abstract void setViewModel(@Nullable ProductCompareDetailViewModel viewModel);

public static ActivityProductCompareDetailBinding bind(@NonNull View view) {
// Uses whatever DataBindingUtil holds as its default component, possibly null, and goes through
// the deprecated overload.
return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ActivityProductCompareDetailBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
// The result is cast to this type, which holds only if the view was inflated from
// activity_product_compare_detail.
return (ActivityProductCompareDetailBinding)bind(bindingComponent, view, R.layout.activity_product_compare_detail);
}

@Nullable
public ProductCompareDetailViewModel getViewModel() {
return viewModel;
}

  @NonNull
  public static ActivityProductCompareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
    // Routes to the four-argument overload with the default component so the parent and attach
    // flag are kept.
    return inflate(inflater, viewGroup, attachToViewGroup, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
    // With attachToViewGroup true, the inflated root is added to viewGroup; when false, viewGroup
    // only shapes the layout parameters.
    return (ActivityProductCompareDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_product_compare_detail, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent-derived
    // layout parameters.
    return (ActivityProductCompareDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_product_compare_detail, null, false, component);
  }

}
