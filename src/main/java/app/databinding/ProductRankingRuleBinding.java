/*
 * Gives typed access to the two views of the activity_product_ranking_rule layout, a FrameLayout
 * container and a CustomToolbarWrapper. It binds no variables, so apart from the base class state
 * it holds only those two view references. The static methods either inflate that layout or attach
 * to an already inflated view through ViewDataBinding, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ProductRankingRuleBinding extends ViewDataBinding {

  /**
   * A FrameLayout that this class leaves empty; anything shown in it has to be added by the code
   * using the binding.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * Both references are final and are stored once, so the binding always refers to the views it
   * was built with.
   */
  public ProductRankingRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webviewContainer, CustomToolbarWrapper toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewContainer = webviewContainer;
    this.toolbar = toolbar;
  }

  public static ProductRankingRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductRankingRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductRankingRuleBinding)ViewDataBinding.bind(component, view, R.layout.activity_product_ranking_rule);
  }

  @NonNull
  public static ProductRankingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload, which inflates with a
    // null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductRankingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the layout's root attributes resolve; attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductRankingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductRankingRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_ranking_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductRankingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductRankingRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_ranking_rule, null, false, component);
  }
}
