/*
 * Binds the fragment_old_user_modify_step_one layout, whose inner content is itself a nested
 * ContentOldUserModifyStepOneBinding, and adds a next-step button. Two bindable variables, a click
 * listener and an OldUserModifyViewModel, are pushed in through abstract setters and read back
 * through getters. Both fields are protected, so code outside the package and its subclasses
 * changes them only through the setters. Instances come from inflate or bind, and each casts the
 * library's result.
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

public abstract class OldUserModifyStepOneBinding extends ViewDataBinding {

  /**
   * This field is a binding object, not a view, so the inner views are reached through its own
   * fields.
   */
  @NonNull
  public final ContentOldUserModifyStepOneBinding content;

  @NonNull
  public final Button nextStepButton;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OldUserModifyViewModel viewModel;

  /**
   * The startNextStep argument is stored as nextStepButton. The content argument must be the
   * nested binding object, not a plain view.
   */
  public OldUserModifyStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentOldUserModifyStepOneBinding content, Button startNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.nextStepButton = startNextStep;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable OldUserModifyViewModel viewModel);

  @Nullable
  public OldUserModifyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OldUserModifyStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OldUserModifyStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OldUserModifyStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (OldUserModifyStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_user_modify_step_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OldUserModifyStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OldUserModifyStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_user_modify_step_one, null, false, component);
  }

  public static OldUserModifyStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldUserModifyStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OldUserModifyStepOneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_old_user_modify_step_one);
  }
}
