/*
 * Gives typed access to the title, three ImageViews, three further TextViews and the complete
 * button of the fragment_pigment_image_rule_bottom_dialog layout. Instances come from the static
 * factories, which inflate that layout or bind a view already built from it. All of them go
 * through ViewDataBinding with the same layout id, using the default binding component unless one
 * is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.R;

import androidx.annotation.Nullable;

public abstract class FragmentPigmentImageRuleBottomDialogBinding extends ViewDataBinding {

  /**
   * Like every view field in this class it is final, so it refers to the same button for the
   * binding's whole life.
   */
  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final ImageView ivRule1;

  @NonNull
  public final ImageView ivRule2;

  @NonNull
  public final ImageView ivRule3;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three ImageView and four TextView parameters share types, so passing them out of order
   * still compiles but puts the wrong view in each field; order must match the field list.
   */
  public FragmentPigmentImageRuleBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnComplete, ImageView ivRule1, ImageView ivRule2,
      ImageView ivRule3, TextView tvRule1, TextView tvRule2, TextView tvRule3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.ivRule1 = ivRule1;
    this.ivRule2 = ivRule2;
    this.ivRule3 = ivRule3;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPigmentImageRuleBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with root null and attachToRoot false, so the inflated root view is returned
    // unattached and gets no layout params from a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPigmentImageRuleBottomDialogBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as inflateWithParentAndComponent, with the default component filled in; root
    // may be null.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPigmentImageRuleBottomDialogBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not this class.
    return (FragmentPigmentImageRuleBottomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment_image_rule_bottom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPigmentImageRuleBottomDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflateWithParentAndComponent called with a null root and attachToRoot false.
    return (FragmentPigmentImageRuleBottomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pigment_image_rule_bottom_dialog, null, false, component);
  }

  public static FragmentPigmentImageRuleBottomDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_pigment_image_rule_bottom_dialog
    // instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPigmentImageRuleBottomDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPigmentImageRuleBottomDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pigment_image_rule_bottom_dialog);
  }
}
