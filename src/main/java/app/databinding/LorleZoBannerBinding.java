/*
 * Abstract binding for a banner layout with one aspect-ratio image view and two bindable values, a
 * banner item and an index. A generated subclass supplies the setters, and the getters read the
 * fields directly. The static helpers inflate or bind layout_lorlezo_image_banner through
 * ViewDataBinding, and the non-deprecated ones pass the global default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import lorlezo.PlusImageBanner;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.AspectRatioImageView;

public abstract class LorleZoBannerBinding extends ViewDataBinding {

  public final @NonNull AspectRatioImageView banner;

  @Bindable public PlusImageBanner mBannerItem;

  /**
   * A boxed Integer, so its default is null rather than 0, and callers of getBannerIndex must
   * handle null.
   */
  @Bindable public Integer mBannerIndex;

  /**
   * Only stores the banner view the subclass hands in after mapping the inflated layout.
   */
  public LorleZoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setBannerItem(@Nullable PlusImageBanner BannerItem);

  @Nullable
  public PlusImageBanner getBannerItem() {
    return mBannerItem;
  }

  public abstract void setBannerIndex(@Nullable Integer BannerIndex);

  @Nullable
  public Integer getBannerIndex() {
    return mBannerIndex;
  }

  @Deprecated
  @NonNull
  public static LorleZoBannerBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component
  ) {
    // The cast assumes layout_lorlezo_image_banner inflates to this binding type. Any other
    // type throws ClassCastException.
    return (LorleZoBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lorlezo_image_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LorleZoBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the banner root has no container layout params until it is
    // added to a view group.
    return (LorleZoBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lorlezo_image_banner, null, false, component);
  }

  @NonNull
  public static LorleZoBannerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated variant and supplies the global default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LorleZoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LorleZoBannerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from layout_lorlezo_image_banner.
    return (LorleZoBannerBinding)ViewDataBinding.bind(component, view, R.layout.layout_lorlezo_image_banner);
  }

  public static LorleZoBannerBinding bind(@NonNull View view) {
    // Same path as bindWithComponent with the default component, so the view must already come
    // from the banner layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
