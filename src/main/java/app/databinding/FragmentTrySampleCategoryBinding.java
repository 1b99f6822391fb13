/*
 * Binds the fragment_try_sample_category layout. It exposes an arrow image, a category text and a
 * count text, and holds one bindable TrySample. An instance is either inflated from that layout or
 * bound to an existing root. Overloads without a component argument fill in the default component
 * and delegate. The TrySample enters through the abstract setter and is read back unchanged by the
 * getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import productdetail.model.TrySample;

public abstract class FragmentTrySampleCategoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView countText;

  /**
   * Null until setCategory is called, and protected, so outside code can change it only through
   * that setter.
   */
  @Bindable
  protected TrySample category;

  /**
   * Stores the arrow image and the two texts in final fields after handing the local field count
   * to the base class.
   */
  public FragmentTrySampleCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvCategory, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = ivArrow;
    this.categoryText = tvCategory;
    this.countText = tvCount;
  }

  /**
   * Null is accepted; the concrete binding decides how the arrow and texts show an absent
   * category.
   */
  public abstract void setCategory(@Nullable TrySample category);

  @Nullable
  public TrySample getCategory() {
    return category;
  }

  @NonNull
  public static FragmentTrySampleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrySampleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrySampleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentTrySampleCategoryBinding>inflateInternal(inflater, R.layout.fragment_try_sample_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrySampleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, not attached: the returned view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentTrySampleCategoryBinding>inflateInternal(inflater, R.layout.fragment_try_sample_category, null, false, component);
  }

  public static FragmentTrySampleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrySampleCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a root whose binding comes from fragment_try_sample_category.
    return (FragmentTrySampleCategoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_try_sample_category);
  }
}
