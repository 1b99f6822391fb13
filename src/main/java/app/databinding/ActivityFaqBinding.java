/*
 * Holds typed references to the FAQ screen's scroll view, the linear container inside it and the
 * toolbar wrapper, so callers reach those views without looking them up. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_faq, so
 * inflating a fresh layout and binding an existing one produce the same binding type. The
 * non-deprecated entry points only add DataBindingUtil's default component before delegating to
 * their deprecated counterparts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final ScrollView faqScrollView;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * The views arrive already resolved from the inflated hierarchy and are only stored here. The
   * caller must pass them in the order container, scroll view, toolbar.
   */
  public ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout faqContainer, ScrollView faqScrollview, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqContainer = faqContainer;
    this.faqScrollView = faqScrollview;
    this.toolbar = toolbarWrapper;
  }

  @NonNull
  public static ActivityFaqBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must place
    // binding.getRoot() in the hierarchy itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, following LayoutInflater's usual contract.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in bindViewWithComponent assumes view is the root of an inflated activity_faq layout.
   */
  public static ActivityFaqBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflateView(LayoutInflater)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_faq.
    return (ActivityFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq, null, false, bindingComponent
    );
  }

  /**
   * This method is deprecated. Use {@link #inflateViewAttached(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq, root,
        attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated. Use {@link #bindView(View)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  public static ActivityFaqBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Unlike the inflate methods, this attaches a binding to views that already exist rather than
    // creating new ones.
    return (ActivityFaqBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_faq);
  }
}
