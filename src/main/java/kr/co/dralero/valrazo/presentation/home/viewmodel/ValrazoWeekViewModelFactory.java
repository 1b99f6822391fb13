/*
 * Wraps one WeekChecker provider so the graph can create ValraZoWeekViewModel instances. create
 * and the constructor keep the provider, get() resolves it, and newInstance passes the checker to
 * the view model constructor.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import weekcheck.WeekChecker;

/**
 * Produces ValraZoWeekViewModel. Each get() reads the checker holder again and returns a new view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValrazoWeekViewModelFactory implements Factory<ValraZoWeekViewModel> {
  public final Provider<WeekChecker> valrazoWeekCheckerProvider;

  public ValrazoWeekViewModelFactory(Provider<WeekChecker> valrazoWeekCheckerProvider) {
    this.valrazoWeekCheckerProvider = valrazoWeekCheckerProvider;
  }

  @Override
  public ValraZoWeekViewModel get() {
    return newInstance(valrazoWeekCheckerProvider.get());
  }

  public static ValrazoWeekViewModelFactory create(
      Provider<WeekChecker> valrazoWeekCheckerProvider) {
    return new ValrazoWeekViewModelFactory(valrazoWeekCheckerProvider);
  }

  /**
   * Use this directly when a WeekChecker is already at hand. No provider is involved and nothing
   * is cached.
   */
  public static ValraZoWeekViewModel newInstance(WeekChecker valrazoWeekChecker) {
    return new ValraZoWeekViewModel(valrazoWeekChecker);
  }
}
