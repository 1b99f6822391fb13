/*
 * Exposes the five views of the item_category_primary layout as final fields set once in the
 * constructor, among them a constraint Barrier and a LinearLayout named subListLayout. Instances
 * come from inflate, which creates the view tree from the layout, or from bind, which wraps an
 * existing view. Each path casts the library's result to this type. No bindable variables are
 * declared, so contents are set through the view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class CategoryPrimaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView allButton;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout subListLayout;

  /**
   * nameTextView lands in field nameText. The two TextView arguments (allButton first,
   * nameTextView fourth) are separated by other types, but swapping them would still compile and
   * store each under the other's field.
   */
  public CategoryPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allButton, Barrier bottomBarrier, View lineView, TextView nameTextView,
      LinearLayout subListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.bottomBarrier = bottomBarrier;
    this.lineView = lineView;
    this.nameText = nameTextView;
    this.subListLayout = subListLayout;
  }

  @NonNull
  public static CategoryPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CategoryPrimaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_primary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryPrimaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_primary, null, false, component);
  }

  public static CategoryPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryPrimaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryPrimaryBinding)ViewDataBinding.bind(component, view, R.layout.item_category_primary);
  }
}
