/*
 * Binds the views of an event screen layout, among them two RecyclerViews and a swipe-to-refresh
 * wrapper, plus one bindable Boolean named enabled. Every inflate and bind resolves the same
 * layout resource. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The Boolean starts null, and setEnabled is abstract and
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.ScrollableImageView;

public abstract class FragmentValrazoEventBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView btnEventTop;

  @NonNull
  public final RecyclerView eventCategoryTab;

  @NonNull
  public final RecyclerView eventRecyclerView;

  /**
   * A guideline only positions other views in its ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline glBtnTopBottom;

  @NonNull
  public final SwipeRefreshLayout sflEvent;

  /**
   * A boxed Boolean, so it can be null. Unboxing a null value, for example with if (getEnabled()),
   * throws NullPointerException.
   */
  @Bindable
  public Boolean enabled;

  public FragmentValrazoEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView btnEventTop, RecyclerView eventCategoryTab, RecyclerView eventRecyclerView,
      Guideline glBtnTopBottom, SwipeRefreshLayout sflEvent) {
    // The base constructor runs first, then the five final view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEventTop = btnEventTop;
    this.eventCategoryTab = eventCategoryTab;
    this.eventRecyclerView = eventRecyclerView;
    this.glBtnTopBottom = glBtnTopBottom;
    this.sflEvent = sflEvent;
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  /**
   * Accepts null; how null reaches the layout is decided by the concrete subclass.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static FragmentValrazoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValrazoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, leaving the caller to place the root.
    return ViewDataBinding.<FragmentValrazoEventBinding>inflateInternal(inflater, R.layout.fragment_hwahaeevent, null, false, component);
  }

  @NonNull
  public static FragmentValrazoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValrazoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<FragmentValrazoEventBinding>inflateInternal(inflater, R.layout.fragment_hwahaeevent, root, attachToRoot, component);
  }

  public static FragmentValrazoEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValrazoEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this class, matching the layout id passed in.
    return (FragmentValrazoEventBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hwahaeevent);
  }
}
