/*
 * Binds the activity_launch layout to two ImageViews, a LottieAnimationView and a TextView, with
 * no bindable variables. Static factories inflate the layout via inflateInternal or wrap an
 * already inflated view via ViewDataBinding.bind. They take the component from DataBindingUtil
 * when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class LaunchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final ImageView anniversaryLogo;

  /**
   * This binding only holds the reference and starts no animation itself.
   */
  @NonNull
  public final LottieAnimationView benefitAnimation;

  @NonNull
  public final TextView reviewCount;

  /**
   * Parameters map by position: ivSplash, logo11Anniversary, lottieBenefit and tvReviewCount
   * become splashImage, anniversaryLogo, benefitAnimation and reviewCount. The two ImageViews
   * share a type, so swapping them still compiles.
   */
  public LaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplash, ImageView logo11Anniversary, LottieAnimationView lottieBenefit,
      TextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = ivSplash;
    this.anniversaryLogo = logo11Anniversary;
    this.benefitAnimation = lottieBenefit;
    this.reviewCount = tvReviewCount;
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LaunchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout parameters are not applied until the
    // view is attached.
    return (LaunchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static LaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the given view is the root of activity_launch.
    return (LaunchBinding)ViewDataBinding.bind(component, view, R.layout.activity_launch);
  }
}
