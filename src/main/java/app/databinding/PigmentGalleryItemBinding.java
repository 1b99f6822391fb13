/*
 * Abstract data binding for the item_pigment_gallery layout that keeps one image view and one text
 * view passed to its constructor and declares no bindable values. Static factories inflate the
 * layout or bind an existing view, passing the default component when none is given, and cast
 * ViewDataBinding's result to this type. With nothing to bind, any content has to be set on
 * ivImage and badge directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

public abstract class PigmentGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView badge;

  public PigmentGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvBadge is stored as badge. The two types differ, so a swapped call
    // does not compile.
    this.ivImage = ivImage;
    this.badge = tvBadge;
  }

  @NonNull
  public static PigmentGalleryItemBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Inflates with a null parent and no attach; the caller adds the root to its hierarchy.
    return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PigmentGalleryItemBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root, while false uses root only for layout params.
    return inflateViewWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PigmentGalleryItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only while this class is the binding for item_pigment_gallery.
    return (PigmentGalleryItemBinding)inflateInternal(layoutInflater, R.layout.item_pigment_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PigmentGalleryItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (PigmentGalleryItemBinding)inflateInternal(layoutInflater, R.layout.item_pigment_gallery, null, false, component);
  }

  public static PigmentGalleryItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PigmentGalleryItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_pigment_gallery, not a child view.
    return (PigmentGalleryItemBinding)bind(component, view, R.layout.item_pigment_gallery);
  }
}
