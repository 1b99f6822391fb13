/*
 * Exposes a subtitle, a labels text view and an icon, plus one bindable showIcon flag. The flag is
 * read through getShowIcon, but written only through the abstract setShowIcon, so the implementing
 * binding can mark it dirty and rebind. The factories inflate or bind
 * R.layout.layout_review_ggom_labels through ViewDataBinding with DataBindingUtil's default
 * component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewGgomLabelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView reviewGgomSubtitle;

  @NonNull
  public final TextView reviewLabels;

  @NonNull
  public final ImageView reviewTextIcon;

  @Bindable
  public boolean showIcon;

  /**
   * Stores the subtitle, then the labels view, then the icon, so the caller must keep that order.
   */
  public ReviewGgomLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reviewGgomSubtitleTextView, TextView reviewLabelsGgom, ImageView reviewTextIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewGgomSubtitle = reviewGgomSubtitleTextView;
    this.reviewLabels = reviewLabelsGgom;
    this.reviewTextIcon = reviewTextIcon;
  }

  /**
   * Abstract, so applying the flag to the views is left to the implementing binding.
   */
  public abstract void setShowIcon(boolean showIcon);

  public boolean getShowIcon() {
    return showIcon;
  }

  @NonNull
  public static ReviewGgomLabelsBinding inflateView(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must attach.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewGgomLabelsBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewGgomLabelsBinding bindView(@NonNull View view) {
    // Expects the root of an already inflated layout_review_ggom_labels.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflateView(LayoutInflater)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ReviewGgomLabelsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because the inflated layout id is registered to this binding type.
    return (ReviewGgomLabelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_ggom_labels, null, false, bindingComponent
    );
  }

  /**
   * This method is deprecated. Use {@link #inflateViewAttached(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ReviewGgomLabelsBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passes the parent and attach flag through to inflation unchanged.
    return (ReviewGgomLabelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_ggom_labels, root,
        attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated. Use {@link #bindView(View)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  public static ReviewGgomLabelsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds existing views rather than inflating new ones.
    return (ReviewGgomLabelsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_review_ggom_labels);
  }
}
