/*
 * Binds the fragment_award layout. Its views, among them a scroll container, a list, a video
 * player and a Compose host, become final fields, and an AwardViewModel is its only bindable
 * variable. Instances come from inflate, which builds the tree from that layout, or from bind,
 * which wraps an existing tree. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The view model field starts null and changes through
 * setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import award3.AwardViewModel;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.ScrollableImageView;

public abstract class FragmentAwardBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView awardScroll;

  @NonNull
  public final RecyclerView awards;

  @NonNull
  public final ScrollableImageView buttonScrollTop;

  /**
   * A ComposeView hosts Jetpack Compose content inside this otherwise view-based layout.
   */
  @NonNull
  public final ComposeView composeShadow;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding with its own class, reached through this field rather than through individual
   * views.
   */
  @NonNull
  public final LayoutAwardBannerBinding layoutBanner;

  @NonNull
  public final AwardHomeLoadingBinding layoutLoading;

  @NonNull
  public final SwipeRefreshLayout sflLnbAward;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * ExoPlayer's PlayerView, which shows playback only once a player has been set on it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Null until assigned, and getViewModel returns only this field.
   */
  @Bindable
  protected AwardViewModel viewModel;

  public FragmentAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView awardScroll, RecyclerView awards, ScrollableImageView buttonScrollTop,
      ComposeView composeShadow, ImageView contentImage, FrameLayout flContainer,
      LayoutAwardBannerBinding layoutBanner, AwardHomeLoadingBinding layoutLoading,
      SwipeRefreshLayout sflLnbAward, TextView textYear, ImageView topImage,
      ImageView videoThumbnail, PlayerView videoView) {
    // Stores thirteen references, eleven views and two nested bindings, exactly once. All are
    // final, so the binding keeps pointing at this one tree for its lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardScroll = awardScroll;
    this.awards = awards;
    this.buttonScrollTop = buttonScrollTop;
    this.composeShadow = composeShadow;
    this.contentImage = contentImage;
    this.flContainer = flContainer;
    this.layoutBanner = layoutBanner;
    this.layoutLoading = layoutLoading;
    this.sflLnbAward = sflLnbAward;
    this.textYear = textYear;
    this.topImage = topImage;
    this.videoThumbnail = videoThumbnail;
    this.videoView = videoView;
  }

  @Nullable
  public AwardViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model, or null, reaches the layout's
   * expressions.
   */
  public abstract void setViewModel(@Nullable AwardViewModel viewModel);

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentAwardBinding>inflateInternal(inflater, R.layout.fragment_award, null, false, component);
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<FragmentAwardBinding>inflateInternal(inflater, R.layout.fragment_award, root, attachToRoot, component);
  }

  public static FragmentAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_award and returns its binding as this type.
    return (FragmentAwardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_award);
  }
}
