/*
 * Binds the activity_product_history layout, exposing a FrameLayout container and a toolbar
 * wrapper, and supplies static ways to inflate the layout or attach to an already inflated root.
 * Calls flow from the convenience factories, which add DataBindingUtil's default component, to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding and cast what it
 * returns.
 */
package app.databinding;

public abstract class ActivityProductHistoryBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout contentContainer;

  @androidx.annotation.NonNull
  public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbar;

  /**
   * The FrameLayout argument named fragmentContainer is stored as contentContainer. Code that
   * places child views into it must use that field name.
   */
  public ActivityProductHistoryBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.FrameLayout fragmentContainer,
      kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = fragmentContainer;
    this.toolbar = toolbarWrapper;
  }

  @androidx.annotation.NonNull
  public static ActivityProductHistoryBinding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. With attachToRoot true and a non-null root, the inflated tree is added to
   * root; otherwise it is returned unattached.
   */
  @androidx.annotation.NonNull
  public static ActivityProductHistoryBinding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityProductHistoryBinding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    // Both inflate paths use the same layout id and differ only in the parent and attach flag
    // passed along.
    return (ActivityProductHistoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_product_history, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityProductHistoryBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityProductHistoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_product_history, root, attachToRoot, component);
  }

  /**
   * Reuses the views under view rather than inflating. The view is expected to be the root of
   * activity_product_history.
   */
  public static ActivityProductHistoryBinding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductHistoryBinding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityProductHistoryBinding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_product_history);
  }
}
