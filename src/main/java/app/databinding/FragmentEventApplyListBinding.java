/*
 * Gives the fragment_event_apply_list layout's ComposeView and RecyclerView as final fields, plus
 * static helpers to inflate the layout or bind one already inflated. Each public helper without a
 * component argument adds DataBindingUtil's default component and calls its deprecated
 * counterpart. That counterpart asks ViewDataBinding for the binding of this layout id and casts
 * it to this class.
 */
package app.databinding;

public abstract class FragmentEventApplyListBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Shows nothing until its owner gives it Compose content; this binding sets none.
   */
  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView eventComposeView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView eventList;

  /**
   * Argument order matters: the ComposeView comes before the RecyclerView. composeView is stored
   * as eventComposeView and eventRecyclerView as eventList.
   */
  public FragmentEventApplyListBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView,
      androidx.recyclerview.widget.RecyclerView eventRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventComposeView = composeView;
    this.eventList = eventRecyclerView;
  }

  @androidx.annotation.NonNull
  public static FragmentEventApplyListBinding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false gives the inflated views that parent's layout
   * parameters without adding them to it.
   */
  @androidx.annotation.NonNull
  public static FragmentEventApplyListBinding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentEventApplyListBinding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (FragmentEventApplyListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_event_apply_list, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentEventApplyListBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (FragmentEventApplyListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_event_apply_list, root, attachToRoot, component);
  }

  /**
   * Wraps views that already exist under view and creates none.
   */
  public static FragmentEventApplyListBinding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventApplyListBinding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (FragmentEventApplyListBinding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_event_apply_list);
  }
}
