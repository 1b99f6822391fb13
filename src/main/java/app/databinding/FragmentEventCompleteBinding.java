/*
 * Gives typed access to the views of the fragment_event_complete layout and to its one bound
 * value, a boxed completion flag. The views are a title and a content text view, a present box
 * container, an open button and two Lottie animation views. An instance is obtained through the
 * static inflate or bind methods, which delegate to ViewDataBinding with this layout id. The flag
 * is set through the abstract setCompleteFlag and read through getCompleteFlag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentEventCompleteBinding extends ViewDataBinding {

  /**
   * A boxed Boolean, so it has three states: null before setCompleteFlag runs or after null is
   * passed, then true or false. Writing if (getCompleteFlag()) unboxes it and throws
   * NullPointerException while it is null; Boolean.TRUE.equals(getCompleteFlag()) treats null as
   * false.
   */
  @Bindable
  public Boolean completeFlag;

  @NonNull
  public final MaterialButton openPresentBoxButton;

  @NonNull
  public final LinearLayoutCompat presentBoxContainer;

  /**
   * closeAnimation and openAnimation are two separate Lottie views. This class neither starts nor
   * stops either of them.
   */
  @NonNull
  public final LottieAnimationView closeAnimation;

  @NonNull
  public final LottieAnimationView openAnimation;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * Only the six views are constructor arguments; completeFlag is not one of them and starts as
   * null.
   */
  public FragmentEventCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton openPresentBoxButton, LinearLayoutCompat presentBoxContainer,
      LottieAnimationView closeAnimation, LottieAnimationView openAnimation, TextView contentView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openPresentBoxButton = openPresentBoxButton;
    this.presentBoxContainer = presentBoxContainer;
    this.closeAnimation = closeAnimation;
    this.openAnimation = openAnimation;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public static FragmentEventCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventCompleteBinding)ViewDataBinding.bind(component, view, R.layout.fragment_event_complete);
  }

  @NonNull
  public static FragmentEventCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload, giving a detached root
    // with no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams for the layout's root; attachToRoot true also adds the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEventCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEventCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEventCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_complete, null, false, component);
  }

  /**
   * Takes the boxed type, so null is accepted and stored alongside true and false.
   */
  public abstract void setCompleteFlag(@Nullable Boolean completeFlag);

  @Nullable
  public Boolean getCompleteFlag() {
    return completeFlag;
  }
}
