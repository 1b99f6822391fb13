/*
 * Gives typed access to two views of the activity_event_pigment_review layout, a FrameLayout
 * container and a CustomToolbarWrapper. Every inflate and bind overload ends in ViewDataBinding
 * with that one layout id, uses DataBindingUtil's default component when none is passed, and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class EventSyroRexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebviewContainer;

  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  /**
   * Both views are stored in final fields, so they stay the same for the whole life of the
   * binding.
   */
  public EventSyroRexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebviewContainer, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebviewContainer = flWebviewContainer;
    this.toolbarWrapper = toolbarWrapper;
  }

  @NonNull
  public static EventSyroRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventSyroRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSyroRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflation unchanged, and the cast holds because the
    // layout id is fixed.
    return (EventSyroRexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_pigment_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventSyroRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, which the caller must add to a
    // parent itself.
    return (EventSyroRexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_pigment_review, null, false, component);
  }

  public static EventSyroRexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSyroRexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and that view must be the root of this layout for the
    // cast to succeed.
    return (EventSyroRexBinding)bind(component, view, R.layout.activity_event_pigment_review);
  }
}
