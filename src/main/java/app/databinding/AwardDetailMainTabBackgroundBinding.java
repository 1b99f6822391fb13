/*
 * Holds typed references to the three views of the item_award_detail_main_tab_background layout: a
 * divider, a first view and a title. Instances come from inflate, which creates the view tree, or
 * from bind, which wraps a view already inflated from that layout. Each path casts the library
 * result to this type. The class declares no bindable variables and no setters, so all content
 * changes go through the view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardDetailMainTabBackgroundBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final View firstView;

  @NonNull
  public final TextView titleText;

  /**
   * titleTextView is stored as titleText. The two plain View arguments come first and share a
   * type, so passing them in swapped order compiles but exchanges dividerView and firstView.
   */
  public AwardDetailMainTabBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, View firstView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.firstView = firstView;
    this.titleText = titleTextView;
  }

  @NonNull
  public static AwardDetailMainTabBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so any component registered there
    // applies here too. The cast in the four-argument overload throws ClassCastException if the
    // library returns a different binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AwardDetailMainTabBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardDetailMainTabBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AwardDetailMainTabBackgroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_main_tab_background, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AwardDetailMainTabBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AwardDetailMainTabBackgroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_main_tab_background, null, false, component);
  }

  public static AwardDetailMainTabBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardDetailMainTabBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AwardDetailMainTabBackgroundBinding)ViewDataBinding.bind(component, view, R.layout.item_award_detail_main_tab_background);
  }
}
