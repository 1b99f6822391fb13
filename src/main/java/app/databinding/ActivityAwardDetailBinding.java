/*
 * Holds typed references to the views of the activity_award_detail layout, plus two bindable
 * variables: a background drawable and a toolbar view model. Callers get an instance from inflate,
 * which builds the view tree from that layout, or from bind, which wraps a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. The view fields are fixed at construction, while both variables
 * start null and change through abstract setters that a concrete subclass supplies.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import award3.AwardDetailViewModel;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityAwardDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the loading section, whose own views are reached through its fields.
   */
  @NonNull
  public final AwardDetailLoadingBinding layoutLoading;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ViewPager2 tabViewPager;

  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;

  /**
   * Nullable. Change it through setBackgroundDrawable, since a direct write skips the
   * subclass setter.
   */
  @Bindable
  protected Drawable backgroundDrawable;

  /**
   * Starts null, and getToolbarViewModel only reads this field, so the getter returns null until
   * something assigns the field.
   */
  @Bindable
  protected AwardDetailViewModel toolbarViewModel;

  public ActivityAwardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AwardDetailLoadingBinding layoutLoading,
      TabLayout mainTabLayout, ViewPager2 tabViewPager, CustomToolbarWrapper toolbarWrapper) {
    // The base constructor receives the component, root view and local field count unchanged. Each
    // final view field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.layoutLoading = layoutLoading;
    this.mainTabLayout = mainTabLayout;
    this.tabViewPager = tabViewPager;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Nullable
  public Drawable getBackgroundDrawable() {
    return backgroundDrawable;
  }

  /**
   * Abstract, so a concrete subclass decides how a new drawable, or null, reaches the field and
   * the views.
   */
  public abstract void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

  @Nullable
  public AwardDetailViewModel getToolbarViewModel() {
    return toolbarViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable AwardDetailViewModel toolbarViewModel);

  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the overload that inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created detached and gets no layout
    // params from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAwardDetailBinding>inflateInternal(inflater, R.layout.activity_award_detail, null, false, component);
  }

  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true, the new tree is also
    // added to root.
    return ViewDataBinding.<ActivityAwardDetailBinding>inflateInternal(inflater, R.layout.activity_award_detail, root, attachToRoot, component);
  }

  public static ActivityAwardDetailBinding bind(@NonNull View view) {
    // Takes a view already inflated from activity_award_detail and binds it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAwardDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_award_detail);
  }
}
