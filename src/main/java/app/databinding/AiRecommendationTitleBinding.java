/*
 * Wraps the item_ai_recommendation_title layout, whose one exposed view is a ComposeView on which
 * callers can set Compose content; the class declares no bindable variables. Static inflateView
 * and bindView overloads create the binding. The ones without a component argument look up
 * DataBindingUtil's default component and hand it to the deprecated overloads, which inflate or
 * bind the layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AiRecommendationTitleBinding extends ViewDataBinding {

  public AiRecommendationTitleBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ComposeView composeView) {
    super(bindingComponent, root, localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public static AiRecommendationTitleBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflater size the new root with root's layout parameters even when
   * attachToRoot is false; with attachToRoot true the new root is also added to root as a child.
   */
  @NonNull
  public static AiRecommendationTitleBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiRecommendationTitleBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ((AiRecommendationTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_recommendation_title, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static AiRecommendationTitleBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with a null parent, so layout attributes on the root element that depend on a
    // parent are not applied until the caller attaches the view somewhere.
    return ((AiRecommendationTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_recommendation_title, null, false, bindingComponent));
  }

  public static AiRecommendationTitleBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiRecommendationTitleBinding bindView(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return ((AiRecommendationTitleBinding)bind(bindingComponent, view, R.layout.item_ai_recommendation_title));
  }
}
