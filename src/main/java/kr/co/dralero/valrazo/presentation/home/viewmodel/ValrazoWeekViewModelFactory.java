package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import week.HwahaeWeekChecker;

/**
 * Produces ValraZoWeekViewModel. Each get() reads the checker holder again and returns a new view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@ScopeMetadata
public final class ValrazoWeekViewModelFactory implements Factory<ValraZoWeekViewModel> {
  public final Provider<HwahaeWeekChecker> valrazoWeekCheckerProvider;

  public ValrazoWeekViewModelFactory(Provider<HwahaeWeekChecker> valrazoWeekCheckerProvider) {
    this.valrazoWeekCheckerProvider = valrazoWeekCheckerProvider;
  }

  @Override
  public ValraZoWeekViewModel get() {
    return newInstance(valrazoWeekCheckerProvider.get());
  }

  public static ValrazoWeekViewModelFactory create(
      Provider<HwahaeWeekChecker> valrazoWeekCheckerProvider) {
    return new ValrazoWeekViewModelFactory(valrazoWeekCheckerProvider);
  }

  public static ValraZoWeekViewModel newInstance(HwahaeWeekChecker valrazoWeekChecker) {
    return new ValraZoWeekViewModel(valrazoWeekChecker);
  }
}
