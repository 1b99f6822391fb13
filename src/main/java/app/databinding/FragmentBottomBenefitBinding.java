/*
 * Binds the bottom benefit fragment layout, R.layout.fragment_bottom_benefit. It exposes two
 * constraint containers, two linear lists inside them, a nested scroll view and a title text. Two
 * nullable Boolean bindable variables, showEvent and showTodayBenefit, have abstract setters and
 * plain getters. Callers create the binding with inflate or bind and set both flags. The two
 * linear layouts are plain LinearLayouts, so rows are added to eventList and todayBenefitList as
 * child views by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class FragmentBottomBenefitBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout eventContainer;
  @NonNull
  public final ConstraintLayout todayBenefitContainer;
  @NonNull
  public final LinearLayout eventList;
  @NonNull
  public final LinearLayout todayBenefitList;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView todayBenefitTitle;

  // variables
  @Bindable
  public Boolean showEvent;
  /**
   * Both flags are public, so assigning the field directly bypasses setShowTodayBenefit or
   * setShowEvent and whatever update the implementing subclass performs there.
   */
  @Bindable
  public Boolean showTodayBenefit;

  /**
   * The two ConstraintLayout parameters come first and the two LinearLayout parameters next.
   * Swapping the event and today-benefit arguments of the same type would compile and cross the
   * fields.
   */
  public FragmentBottomBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEventContainer, ConstraintLayout clTodayBenefitContainer, LinearLayout llEvent, LinearLayout llTodayBenefit, NestedScrollView nsv, TextView tvTodayBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = clEventContainer;
    this.todayBenefitContainer = clTodayBenefitContainer;
    this.eventList = llEvent;
    this.todayBenefitList = llTodayBenefit;
    this.scrollView = nsv;
    this.todayBenefitTitle = tvTodayBenefitTitle;
  }

  public abstract void setShowEvent(@Nullable Boolean value);

  @Nullable
  public Boolean getShowEvent() {
    // Returns null until a value is stored; unboxing it into boolean at that point throws
    // NullPointerException.
    return showEvent;
  }

  public abstract void setShowTodayBenefit(@Nullable Boolean value);

  @Nullable
  public Boolean getShowTodayBenefit() {
    return showTodayBenefit;
  }

  @NonNull
  public static FragmentBottomBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each inflate overload resolves to this call with fragment_bottom_benefit. A null root and
    // false attachToRoot come from the overload below.
    return (FragmentBottomBenefitBinding)inflateInternal(inflater, R.layout.fragment_bottom_benefit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentBottomBenefitBinding)inflateInternal(inflater, R.layout.fragment_bottom_benefit, null, false, bindingComponent);
  }

  public static FragmentBottomBenefitBinding bind(@NonNull View view) {
    // The view must be the root of fragment_bottom_benefit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomBenefitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBottomBenefitBinding)bind(bindingComponent, view, R.layout.fragment_bottom_benefit);
  }
}
