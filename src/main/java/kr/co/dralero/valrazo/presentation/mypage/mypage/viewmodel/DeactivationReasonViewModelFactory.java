package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel;

import kj.x_2;

import app.di2.GetSupportFaqsUseCase;

@kj.e_2
@kj.w_2
@x_2
public final class DeactivationReasonViewModelFactory implements kj.h_2<WithdrawalReasonViewModel> {
  public final rn.c_2<GetSupportFaqsUseCase> getDeactivationReasonUseCaseProvider;

  /**
   * Stored unchecked. A null provider fails at get(), not here.
   */
  public DeactivationReasonViewModelFactory(rn.c_2<GetSupportFaqsUseCase> getDeactivationReasonUseCaseProvider) {
    this.getDeactivationReasonUseCaseProvider = getDeactivationReasonUseCaseProvider;
  }

  @Override
  public WithdrawalReasonViewModel get() {
    return newInstance(getDeactivationReasonUseCaseProvider.get());
  }

  public static DeactivationReasonViewModelFactory create(rn.c_2<GetSupportFaqsUseCase> getDeactivationReasonUseCaseProvider) {
    return new DeactivationReasonViewModelFactory(getDeactivationReasonUseCaseProvider);
  }

  public static WithdrawalReasonViewModel newInstance(
      GetSupportFaqsUseCase getDeactivationReasonUseCase) {
    return new WithdrawalReasonViewModel(getDeactivationReasonUseCase);
  }
}
