/*
 * Gives typed access to the views of the activity_apply_event layout and holds the
 * ApplyEventViewModel that the layout binds to. Callers get an instance from one of the static
 * inflate methods, which build a fresh hierarchy, or from bind, which wraps a hierarchy already
 * inflated. Every path ends in a ViewDataBinding helper keyed by the same layout id. View
 * references are handed in once through the constructor and never change, while the view model is
 * supplied afterwards through setViewModel, whose body a concrete subclass provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.event.viewmodel.ApplyEventViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.dralero.valrazo.presentation.view.toolbar.CustomTooltipView;

public abstract class ActivityApplyEventBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Bindable, so the data binding framework can track changes to it. It stays null until a view
   * model is assigned, and getViewModel returns it as is.
   */
  @androidx.databinding.Bindable
  public ApplyEventViewModel mViewModel;

  /**
   * Included layouts arrive as their own binding objects rather than plain views, so their child
   * views take a second field access: this button, the delivery address input and the SNS info
   * section all work this way.
   */
  @NonNull
  public final ComponentTextButtonBinding bottomButton;

  @NonNull
  public final LayoutDeliveryAddressInputBinding deliveryAddressInput;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView optionSelectionButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SnsInfoInputBinding snsInfoContainer;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TextView termsCheckboxText;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView termsDetailButton;

  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  @NonNull
  public final CustomTooltipView tooltip;

  /**
   * Arguments map to fields purely by position, so reordering them could silently swap views of
   * the same type, such as the two LinearLayouts or the three TextViews. _localFieldCount goes
   * straight to the superclass, which uses it to size its table of observed fields.
   */
  public ActivityApplyEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentTextButtonBinding bottomButton, LayoutDeliveryAddressInputBinding deliveryAddressInput,
      LinearLayout optionContainer, TextView optionSelectionButton, ScrollView scrollView,
      SnsInfoInputBinding snsInfoContainer, CheckBox termsCheckbox, TextView termsCheckboxText,
      LinearLayout termsContainer, TextView termsDetailButton, CustomToolbarWrapper toolbarWrapper,
      CustomTooltipView tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.deliveryAddressInput = deliveryAddressInput;
    this.optionContainer = optionContainer;
    this.optionSelectionButton = optionSelectionButton;
    this.scrollView = scrollView;
    this.snsInfoContainer = snsInfoContainer;
    this.termsCheckbox = termsCheckbox;
    this.termsCheckboxText = termsCheckboxText;
    this.termsContainer = termsContainer;
    this.termsDetailButton = termsDetailButton;
    this.toolbarWrapper = toolbarWrapper;
    this.tooltip = tooltip;
  }

  /**
   * The body comes from a concrete subclass; the parameter is nullable.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ApplyEventViewModel viewModel);

  @androidx.annotation.Nullable
  public ApplyEventViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shortest entry point passes the default binding component, which is whatever was
   * registered with DataBindingUtil.setDefaultComponent, or null if nothing was.
   */
  @NonNull
  public static ActivityApplyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root supplies layout params, and attachToRoot true also adds the
   * inflated view to root.
   */
  @NonNull
  public static ActivityApplyEventBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one and passes it through
   * unchanged, null included.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyEventBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for the
    // activity_apply_event layout id passed here.
    return (ActivityApplyEventBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_apply_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyEventBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityApplyEventBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_apply_event, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from activity_apply_event. The layout id in the
   * overload below tells ViewDataBinding which binding type to build.
   */
  public static ActivityApplyEventBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyEventBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ActivityApplyEventBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_apply_event);
  }
}
