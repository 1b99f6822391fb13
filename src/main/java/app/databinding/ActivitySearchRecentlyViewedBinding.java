/*
 * Holds the two views of the activity_search_recently_viewed layout, a ComposeView for the top bar
 * and a FrameLayout container, plus static helpers to inflate that layout or bind an existing view
 * from it. The non-deprecated helpers resolve DataBindingUtil's default component and delegate to
 * the deprecated overloads. Only those overloads reach ViewDataBinding.
 */
package app.databinding;

public abstract class ActivitySearchRecentlyViewedBinding extends androidx.databinding.ViewDataBinding {

  /**
   * This class sets no Compose content on it. Until the owner calls setContent, the view draws
   * nothing.
   */
  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView composeTopBar;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout contentContainer;

  /**
   * The parameters share the field names, so the this. prefix is needed to assign the fields
   * instead of assigning the arguments to themselves.
   */
  public ActivitySearchRecentlyViewedBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.compose.ui.platform.ComposeView composeTopBar,
      android.widget.FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTopBar = composeTopBar;
    this.contentContainer = contentContainer;
  }

  @androidx.annotation.NonNull
  public static ActivitySearchRecentlyViewedBinding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivitySearchRecentlyViewedBinding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySearchRecentlyViewedBinding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    // A null parent and a false attach flag mean the root comes back detached, ready for
    // setContentView or a similar call.
    return (ActivitySearchRecentlyViewedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_search_recently_viewed, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySearchRecentlyViewedBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    // Uses the same layout id as the detached variant; only the parent and attach flag change.
    return (ActivitySearchRecentlyViewedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_search_recently_viewed, root, attachToRoot, component);
  }

  public static ActivitySearchRecentlyViewedBinding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, which is what bindView passes when no default component has been set.
   */
  @Deprecated
  public static ActivitySearchRecentlyViewedBinding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivitySearchRecentlyViewedBinding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_search_recently_viewed);
  }
}
