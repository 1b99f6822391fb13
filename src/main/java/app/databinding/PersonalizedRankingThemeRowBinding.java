/*
 * Describes a row that hosts four nested theme bindings alongside a bindable click presenter and a
 * list of themes. The presenter and items are read through plain getters but written only through
 * abstract setters. This lets the implementing binding mark them dirty and rebind. The factories
 * inflate or bind R.layout.layout_personalized_ranking_theme_row through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.home.view.PersonalizedRankingThemeView.ItemClickListener;
import app.tallaria.PersonalizedRankingTheme;

public abstract class PersonalizedRankingThemeRowBinding extends ViewDataBinding {
  /**
   * Each theme slot is a full binding of its own, so its views are reached through that binding
   * rather than directly.
   */
  @NonNull
  public final PersonalizedRankingThemeBinding firstTheme;

  @NonNull
  public final PersonalizedRankingThemeBinding fourthTheme;

  @NonNull
  public final PersonalizedRankingThemeBinding secondTheme;

  @NonNull
  public final PersonalizedRankingThemeBinding thirdTheme;

  @Bindable
  public ItemClickListener presenter;

  /**
   * Holds the themes shown across the four slots.
   */
  @Bindable
  public List<PersonalizedRankingTheme> items;

  /**
   * Parameters arrive in the order first, fourth, second, third, and each is stored under the
   * matching name. Callers must follow this order rather than the row's visual order.
   */
  public PersonalizedRankingThemeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonalizedRankingThemeBinding firstTheme,
      PersonalizedRankingThemeBinding fourthTheme, PersonalizedRankingThemeBinding secondTheme,
      PersonalizedRankingThemeBinding thirdTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTheme = firstTheme;
    this.fourthTheme = fourthTheme;
    this.secondTheme = secondTheme;
    this.thirdTheme = thirdTheme;
  }

  /**
   * Abstract, so the implementing binding decides how a new presenter is recorded and rebound.
   */
  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    // Returns whatever was last stored by the implementing setter, and may be null.
    return presenter;
  }

  /**
   * Abstract for the same reason as setPresenter. A null list is accepted.
   */
  public abstract void setItems(@Nullable List<PersonalizedRankingTheme> items);

  @Nullable
  public List<PersonalizedRankingTheme> getItems() {
    return items;
  }

  @NonNull
  public static PersonalizedRankingThemeRowBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach binding.getRoot().
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalizedRankingThemeRowBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalizedRankingThemeRowBinding bindView(@NonNull View view) {
    // Expects the root of an already inflated theme row layout.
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
  public static PersonalizedRankingThemeRowBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast holds because the inflated layout id is registered to this binding type.
    return (PersonalizedRankingThemeRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_personalized_ranking_theme_row,
        null, false, bindingComponent);
  }

  /**
   * This method is deprecated. Use {@link #inflateViewAttached(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PersonalizedRankingThemeRowBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PersonalizedRankingThemeRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_personalized_ranking_theme_row, root, attachToRoot,
        bindingComponent);
  }

  /**
   * This method is deprecated. Use {@link #bindView(View)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  public static PersonalizedRankingThemeRowBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps existing views instead of inflating new ones.
    return (PersonalizedRankingThemeRowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_personalized_ranking_theme_row);
  }
}
