/*
 * Wraps R.layout.fragment_related_goods and exposes only its ConstraintLayout container, with no
 * bindable values, so callers fill the container themselves after inflating or binding. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class RelatedGoodsBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout relatedGoodsContainer;

  public RelatedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRelatedGoodsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the container reference is fixed for the life of the binding. Views
    // added to it later change its children, not this reference.
    this.relatedGoodsContainer = clRelatedGoodsContainer;
  }

  @NonNull
  public static RelatedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_related_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelatedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_related_goods, null, false, component);
  }

  public static RelatedGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed alongside it.
    return (RelatedGoodsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_related_goods);
  }
}
