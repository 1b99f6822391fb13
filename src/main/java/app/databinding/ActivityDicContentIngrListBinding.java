/*
 * Holds typed references to the two views of the activity_dic_content_ingr_list layout, a ListView
 * and a CustomToolbarWrapper, and offers static entry points that either inflate that layout or
 * bind a view already inflated from it. Each non-deprecated factory fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes an explicit component. That
 * overload is the one that calls into ViewDataBinding. The cast on its result relies on the
 * library returning a binding of this class for this layout id.
 */
package app.databinding;

public abstract class ActivityDicContentIngrListBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.ListView ingredientList;

  @androidx.annotation.NonNull
  public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbar;

  /**
   * A subclass passes the views by position. The ListView argument becomes ingredientList and the
   * toolbar wrapper becomes toolbar, after the base constructor has taken the binding component,
   * root view and local field count.
   */
  public ActivityDicContentIngrListBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ListView activitydiccontentingrlistListviewIngredient,
      kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientList = activitydiccontentingrlistListviewIngredient;
    this.toolbar = toolbarWrapper;
  }

  @androidx.annotation.NonNull
  public static ActivityDicContentIngrListBinding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityDicContentIngrListBinding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityDicContentIngrListBinding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityDicContentIngrListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_dic_content_ingr_list, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityDicContentIngrListBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityDicContentIngrListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_dic_content_ingr_list, root, attachToRoot, component);
  }

  /**
   * Use this when the view is the root of this layout and was already inflated elsewhere; no new
   * views are created.
   */
  public static ActivityDicContentIngrListBinding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDicContentIngrListBinding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityDicContentIngrListBinding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_dic_content_ingr_list);
  }
}
