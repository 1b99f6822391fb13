/*
 * Gives typed access to the activity_gallery_folder layout's ListView and toolbar wrapper, and
 * static helpers to inflate that layout or bind an existing view from it. The helpers without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * component-taking overloads. Only those overloads call ViewDataBinding.inflateInternal or bind
 * with the layout id, and they cast the result to this type.
 */
package app.databinding;

public abstract class ActivityGalleryFolderBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.ListView galleryFolderList;

  @androidx.annotation.NonNull
  public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbar;

  /**
   * Parameter names differ from the fields: listGalleryFolder is stored as galleryFolderList and
   * toolbarWrapper as toolbar. Both fields are final, so they refer to the same views for the
   * binding's whole life.
   */
  public ActivityGalleryFolderBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ListView listGalleryFolder,
      kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryFolderList = listGalleryFolder;
    this.toolbar = toolbarWrapper;
  }

  @androidx.annotation.NonNull
  public static ActivityGalleryFolderBinding inflateView(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated views are added under root. With
   * false, root only supplies layout parameters and the views stay detached.
   */
  @androidx.annotation.NonNull
  public static ActivityGalleryFolderBinding inflateViewWithRoot(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityGalleryFolderBinding inflateViewWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityGalleryFolderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_gallery_folder, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityGalleryFolderBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityGalleryFolderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.activity_gallery_folder, root, attachToRoot, component);
  }

  public static ActivityGalleryFolderBinding bindView(@androidx.annotation.NonNull android.view.View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null. The cast to this type is unchecked at compile time, so a
   * binding of another class would fail here with a ClassCastException.
   */
  @Deprecated
  public static ActivityGalleryFolderBinding bindViewWithComponent(
      @androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ActivityGalleryFolderBinding) androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.activity_gallery_folder);
  }
}
