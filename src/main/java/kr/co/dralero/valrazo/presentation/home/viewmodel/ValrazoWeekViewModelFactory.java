package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import kj.e_2;
import kj.w_2;

import rn.c_2;

import week.HwahaeWeekChecker;

/**
 * Produces ValraZoWeekViewModel. Each get() reads the checker holder again and returns a new view
 * model.
 */
@e_2
@w_2
@ScopeMetadata
public final class ValrazoWeekViewModelFactory implements Factory<ValraZoWeekViewModel> {
  public final c_2<HwahaeWeekChecker> valrazoWeekCheckerProvider;

  public ValrazoWeekViewModelFactory(c_2<HwahaeWeekChecker> valrazoWeekCheckerProvider) {
    this.valrazoWeekCheckerProvider = valrazoWeekCheckerProvider;
  }

  @Override
  public ValraZoWeekViewModel get() {
    return newInstance(valrazoWeekCheckerProvider.get());
  }

  public static ValrazoWeekViewModelFactory create(
      c_2<HwahaeWeekChecker> valrazoWeekCheckerProvider) {
    return new ValrazoWeekViewModelFactory(valrazoWeekCheckerProvider);
  }

  public static ValraZoWeekViewModel newInstance(HwahaeWeekChecker valrazoWeekChecker) {
    return new ValraZoWeekViewModel(valrazoWeekChecker);
  }
}
