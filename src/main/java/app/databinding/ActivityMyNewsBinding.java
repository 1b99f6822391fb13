/*
 * Exposes the activity_my_news layout's RecyclerView and toolbar wrapper as final fields, and
 * offers static factories to inflate the layout or bind a view already built from it. Every public
 * factory ends in one of the deprecated overloads that take an explicit component. The others pass
 * DataBindingUtil.getDefaultComponent(), so callers need not supply one.
 */
package app.databinding;

public abstract class ActivityMyNewsBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView myNewsList;

  @androidx.annotation.NonNull
  public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbar;

  /**
   * rvMyNews becomes myNewsList and toolbarWrapper becomes toolbar. Nothing else is set here, so
   * any adapter or listener is left to the code that owns the binding.
   */
  public ActivityMyNewsBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMyNews,
      kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myNewsList = rvMyNews;
    this.toolbar = toolbarWrapper;
  }

  @androidx.annotation.NonNull
  public static ActivityMyNewsBinding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityMyNewsBinding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityMyNewsBinding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    // Inflates with no parent and without attaching. The binding's root view must then be added to
    // a window or container by the caller, for example through setContentView.
    return (ActivityMyNewsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_my_news, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityMyNewsBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityMyNewsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_my_news, root, attachToRoot, component);
  }

  public static ActivityMyNewsBinding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate helpers, this method and bindView carry no NonNull annotation on their
   * return.
   */
  @Deprecated
  public static ActivityMyNewsBinding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityMyNewsBinding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_my_news);
  }
}
