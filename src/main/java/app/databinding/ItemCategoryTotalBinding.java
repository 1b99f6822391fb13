/*
 * Exposes the views of a category row: a name text, a text used as an "all" button, a divider
 * view, a LinearLayout for sub-entries and a ConstraintLayout Barrier. There are no bindable
 * variables, so text, clicks and children are set by the caller through these fields. The bind and
 * inflate overloads go through ViewDataBinding with this layout id and the default component when
 * none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemCategoryTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView allButton;

  /**
   * A Barrier sits at the edge of the views it references, so views constrained to it shift as
   * those views grow; it holds no content to set.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  /**
   * A plain LinearLayout rather than a list widget, so sub-entries are added as child views by the
   * caller and remain until removed.
   */
  @NonNull
  public final LinearLayout subListLayout;

  /**
   * nameTextView is stored as nameText; the other parameters keep their names. Two parameters are
   * TextView, so their order matters.
   */
  public ItemCategoryTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allButton, Barrier bottomBarrier, View lineView, TextView nameTextView,
      LinearLayout subListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.bottomBarrier = bottomBarrier;
    this.lineView = lineView;
    this.nameText = nameTextView;
    this.subListLayout = subListLayout;
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ItemCategoryTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTotalBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemCategoryTotalBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_category_total);
  }

  @NonNull
  public static ItemCategoryTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemCategoryTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_total, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false, so the row is returned detached.
    return (ItemCategoryTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_total, null, false, _bindingComponent);
  }
}
