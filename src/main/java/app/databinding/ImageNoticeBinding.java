/*
 * Binds the fragment_image_notice layout, exposing one ImageView and one bindable String,
 * noticeText. The text is read by getNoticeText and written by the abstract setNoticeText, whose
 * effect on the views is left to a concrete subclass. Instances come from the static inflateView
 * and bindView overloads, which resolve DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ImageNoticeBinding extends ViewDataBinding {

  /**
   * Stores the one view argument after the superclass has set up the root view and field count.
   */
  public ImageNoticeBinding(final Object bindingComponent, final View root, final int localFieldCount,
      final ImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
  }

  /**
   * Returns the field directly, so it is null until some code stores a String in it.
   */
  @Nullable
  public String getNoticeText() {
    return this.noticeText;
  }

  /**
   * Null is accepted; how the view responds to null or an empty String depends on the implementing
   * subclass.
   */
  public abstract void setNoticeText(@Nullable final String noticeText);

  @NonNull
  public final ImageView image;

  /**
   * This field is public, so code can assign it without calling setNoticeText; such a write
   * changes what getNoticeText returns but skips whatever the setter does.
   */
  @Bindable
  public String noticeText;

  @NonNull
  public static ImageNoticeBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageNoticeBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageNoticeBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // Inflates fragment_image_notice and casts the result; the cast throws ClassCastException if
    // the returned binding is not of this type.
    return ((ImageNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_notice, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static ImageNoticeBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ((ImageNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_notice, null, false, bindingComponent));
  }

  public static ImageNoticeBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageNoticeBinding bindView(@NonNull final View view, @Nullable final Object bindingComponent) {
    // Attaches this binding to a view tree already inflated from fragment_image_notice instead of
    // inflating a new one.
    return ((ImageNoticeBinding)bind(bindingComponent, view, R.layout.fragment_image_notice));
  }
}
