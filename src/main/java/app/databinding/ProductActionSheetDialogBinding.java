/*
 * Holds the views of the fragment_product_action_sheet_dialog layout: a ComposeView title, a
 * LinearLayout and a RecyclerView list. Instances come from inflate, which builds the tree from
 * the layout, or from bind, which wraps an already inflated view. Both cast the library result to
 * this type. No bindable variables are declared, so the list and title are filled through the view
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ProductActionSheetDialogBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeTitle;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final RecyclerView actionSheetList;

  /**
   * layoutDialog and rvActionSheet become dialogLayout and actionSheetList. The three parameters
   * have distinct, unrelated types, so passing them in the wrong order fails to compile.
   */
  public ProductActionSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeTitle, LinearLayout layoutDialog,
      RecyclerView rvActionSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTitle = composeTitle;
    this.dialogLayout = layoutDialog;
    this.actionSheetList = rvActionSheet;
  }

  @NonNull
  public static ProductActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload, which
    // performs the inflation and the cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ProductActionSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_action_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductActionSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductActionSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_action_sheet_dialog, null, false, component);
  }

  public static ProductActionSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductActionSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductActionSheetDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product_action_sheet_dialog);
  }
}
