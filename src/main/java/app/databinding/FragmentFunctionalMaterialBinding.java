/*
 * Wraps the fragment_functional_material layout, giving direct access to its list, the frame used
 * as the more view and a nested title binding. It also carries three bindable values: a view model
 * and two click listeners. Instances come from the inflate overloads or from bind on an existing
 * root; the overloads without a component delegate to the component-taking ones with the default
 * component. Each bindable value is pushed in through its abstract setter and read back through a
 * getter. The getter returns the stored field, so it stays null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentFunctionalMaterialBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView functionalMaterialListView;

  @NonNull
  public final FrameLayout moreView;

  /**
   * The title is a binding for an included layout. Its own views and variables are reached through
   * this object, not through separate view fields in this class.
   */
  @NonNull
  public final ComponentContentsTitleBinding titleView;

  @Bindable
  protected kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FunctionalMaterialViewModel viewModel;

  @Bindable
  protected View.OnClickListener moreClickListener;

  @Bindable
  protected View.OnClickListener titleClickListener;

  /**
   * The three view arguments land in final fields in the order given, and the local field count is
   * handed to the base class for tracking observable fields.
   */
  public FragmentFunctionalMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView functionalMaterialListView, FrameLayout moreView,
      ComponentContentsTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionalMaterialListView = functionalMaterialListView;
    this.moreView = moreView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(
      @Nullable kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FunctionalMaterialViewModel viewModel);

  @Nullable
  public kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FunctionalMaterialViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Accepts null, so a caller can pass null to drop a listener it set before. What the layout then
   * does on a click depends on the concrete setter.
   */
  public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

  @Nullable
  public View.OnClickListener getMoreClickListener() {
    return moreClickListener;
  }

  /**
   * Independent of the more listener: setting one does not touch the other, since each has its own
   * field.
   */
  public abstract void setTitleClickListener(@Nullable View.OnClickListener titleClickListener);

  @Nullable
  public View.OnClickListener getTitleClickListener() {
    return titleClickListener;
  }

  @NonNull
  public static FragmentFunctionalMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFunctionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload that actually inflates; the ones above only fill in the default
    // component.
    return ViewDataBinding.<FragmentFunctionalMaterialBinding>inflateInternal(inflater, R.layout.fragment_functional_material, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shortest form: a null root and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<FragmentFunctionalMaterialBinding>inflateInternal(inflater, R.layout.fragment_functional_material, null, false, component);
  }

  public static FragmentFunctionalMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFunctionalMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root whose binding comes from fragment_functional_material for this cast
    // to yield this type.
    return (FragmentFunctionalMaterialBinding)ViewDataBinding.bind(component, view, R.layout.fragment_functional_material);
  }
}
