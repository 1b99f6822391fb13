/*
 * Produces WithdrawalReasonViewModel objects from one GetSupportFaqsUseCase provider. get resolves
 * the provider on every call and passes the result to newInstance, which invokes the view model
 * constructor. The static create and newInstance let a caller build either the factory or a view
 * model directly.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel;

import dagger.internal.DaggerGenerated;

import app.di2.GetSupportFaqsUseCase;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class DeactivationReasonViewModelFactory implements dagger.internal.Factory<WithdrawalReasonViewModel> {
  public final javax.inject.Provider<GetSupportFaqsUseCase> getDeactivationReasonUseCaseProvider;

  public DeactivationReasonViewModelFactory(javax.inject.Provider<GetSupportFaqsUseCase> getDeactivationReasonUseCaseProvider) {
    this.getDeactivationReasonUseCaseProvider = getDeactivationReasonUseCaseProvider;
  }

  /**
   * No caching: each call builds a new view model and asks the provider again.
   */
  @Override
  public WithdrawalReasonViewModel get() {
    return newInstance(getDeactivationReasonUseCaseProvider.get());
  }

  public static DeactivationReasonViewModelFactory create(javax.inject.Provider<GetSupportFaqsUseCase> getDeactivationReasonUseCaseProvider) {
    return new DeactivationReasonViewModelFactory(getDeactivationReasonUseCaseProvider);
  }

  /**
   * Constructs the view model directly; it skips the provider, so the caller supplies the use
   * case.
   */
  public static WithdrawalReasonViewModel newInstance(
      GetSupportFaqsUseCase getDeactivationReasonUseCase) {
    return new WithdrawalReasonViewModel(getDeactivationReasonUseCase);
  }
}
