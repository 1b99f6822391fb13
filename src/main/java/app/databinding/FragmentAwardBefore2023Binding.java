/*
 * Gives typed access to the views of the fragment_award_before_2023 layout and to the one
 * AwardListViewModel variable it binds. The views are a nested scroll view, a year pager with its
 * tab strip, and top and bottom images. The static inflate and bind methods pass this layout id to
 * ViewDataBinding and cast the result to this type. The view model is handed over through the
 * abstract setAward and read back through getAward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import award3.AwardListViewModel;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.NestedTabLayout;

public abstract class FragmentAwardBefore2023Binding extends ViewDataBinding {

  /**
   * Null until setAward is called. A direct write to this field runs no setter code.
   */
  @Bindable
  protected AwardListViewModel award;

  @NonNull
  public final NestedScrollView awardScroll;

  /**
   * yearPager and yearTab are held as separate references. Nothing in this class links the tab
   * strip to the pager, so any pairing between them has to be made by whoever uses the binding.
   */
  @NonNull
  public final ViewPager2 yearPager;

  @NonNull
  public final NestedTabLayout yearTab;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Only the five views are constructor arguments; award is not one of them and stays null until
   * its setter runs.
   */
  public FragmentAwardBefore2023Binding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView awardScroll, ViewPager2 yearPager,
      NestedTabLayout yearTab, ImageView bottomImage, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardScroll = awardScroll;
    this.yearPager = yearPager;
    this.yearTab = yearTab;
    this.bottomImage = bottomImage;
    this.topImage = topImage;
  }

  public static FragmentAwardBefore2023Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwardBefore2023Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAwardBefore2023Binding)ViewDataBinding.bind(component, view, R.layout.fragment_award_before_2023);
  }

  @NonNull
  public static FragmentAwardBefore2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload with the default
    // component, so the root is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAwardBefore2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the layout's root attributes resolve against it; attachToRoot decides
    // whether the view is also added there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAwardBefore2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAwardBefore2023Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_award_before_2023, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAwardBefore2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAwardBefore2023Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_award_before_2023, null, false, component);
  }

  /**
   * The concrete subclass supplies the body; passing null is allowed by the annotation.
   */
  public abstract void setAward(@Nullable AwardListViewModel award);

  @Nullable
  public AwardListViewModel getAward() {
    // Returns the stored field, which is null before setAward has been called.
    return award;
  }
}
