/*
 * Gives typed access to the fragment_old_user_modify_step_two layout and to the two values it
 * binds. The layout part consists of a nested content binding and a modify button. The bound
 * values are a click listener and an OldUserModifyViewModel. The static inflate and bind methods
 * pass this layout id to ViewDataBinding and cast the result. The bound values are supplied
 * through abstract setters and read back through getters that return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signin.view_model.OldUserModifyViewModel;

public abstract class FragmentOldUserModifyStepTwoBinding extends ViewDataBinding {

  /**
   * Typed as ContentOldUserModifyStepTwoBinding rather than as a view, and final, so it stays the
   * object given at construction.
   */
  @NonNull
  public final ContentOldUserModifyStepTwoBinding content;

  @NonNull
  public final Button modifyInformationButton;

  /**
   * Public, so it can also be read or assigned directly. Such an assignment bypasses
   * setClickListener and runs none of its body. It is null until set.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public OldUserModifyViewModel viewModel;

  /**
   * Only the content binding and the button are constructor arguments. clickListener and viewModel
   * start null and must be supplied through their setters.
   */
  public FragmentOldUserModifyStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentOldUserModifyStepTwoBinding content,
      Button modifyInformationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.modifyInformationButton = modifyInformationButton;
  }

  public static FragmentOldUserModifyStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldUserModifyStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOldUserModifyStepTwoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_old_user_modify_step_two);
  }

  @NonNull
  public static FragmentOldUserModifyStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload with the default
    // component, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOldUserModifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the layout's root attributes get LayoutParams from it; attachToRoot
    // decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldUserModifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOldUserModifyStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_user_modify_step_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOldUserModifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOldUserModifyStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_user_modify_step_two, null, false, component);
  }

  /**
   * The concrete subclass supplies the body; null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract like the other setter. getViewModel returns null until this has been called with a
   * non-null value.
   */
  public abstract void setViewModel(@Nullable OldUserModifyViewModel viewModel);

  @Nullable
  public OldUserModifyViewModel getViewModel() {
    return viewModel;
  }
}
