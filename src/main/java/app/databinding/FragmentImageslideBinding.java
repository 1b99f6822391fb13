/*
 * Binds R.layout.fragment_imageslide, whose only exposed view is a zoomable photo view. The
 * binding is created by the inflate overloads, which default the binding component, or by bind on
 * an existing root. No bindable variables are declared, so callers load images by working on
 * imageImageslide directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.ZoomablePhotoView;

public abstract class FragmentImageslideBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ZoomablePhotoView imageImageslide;

  /**
   * The photo view with id image_imageslide.
   */
  public FragmentImageslideBinding(Object _bindingComponent, View _root, int _localFieldCount, ZoomablePhotoView imageImageslide) {
    // Passes the shared base arguments up before storing the single view; this class observes no
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageImageslide = imageImageslide;
  }

  @NonNull
  public static FragmentImageslideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached until added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageslideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageslideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends in this call with fragment_imageslide.
    return (FragmentImageslideBinding)inflateInternal(inflater, R.layout.fragment_imageslide, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentImageslideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentImageslideBinding)inflateInternal(inflater, R.layout.fragment_imageslide, null, false, bindingComponent);
  }

  public static FragmentImageslideBinding bind(@NonNull View view) {
    // The view must be the root of fragment_imageslide, or the lookup by that layout id cannot
    // produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageslideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentImageslideBinding)bind(bindingComponent, view, R.layout.fragment_imageslide);
  }
}
