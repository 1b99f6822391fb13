/*
 * Produces SyroRexWriteViewModel objects by constructor injection from five providers. get() asks
 * each provider once, in field order, and passes the results to newInstance, which calls the view
 * model's constructor. ScopeMetadata names no scope, so each get() builds a new view model with
 * fresh dependencies from the providers. Keeping one view model per screen is left to
 * ViewModelProvider, not to this factory.
 */
package kr.co.dralero.valrazo.presentation.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl;
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserItemFlowUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.IsLoggedInUseCase;

import syrorex.GetPigmentTestResultUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPointViewModelFactory implements Factory<SyroRexWriteViewModel> {
  // Two concrete repository implementations are injected rather than interfaces, so the graph must
  // be able to provide these exact classes.
  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public final Provider<CommerceRepositoryImpl> commerceRepositoryProvider;

  public final Provider<GetPigmentTestResultUseCase> fetchSyroRexValidateUseCaseProvider;

  public final Provider<IsLoggedInUseCase> getUserAuthenticationProvider;

  public final Provider<GetUserItemFlowUseCase> postUserPointPresetUseCaseProvider;

  // The constructor only stores the providers; no dependency is created until get().
  public UserPointViewModelFactory(Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<CommerceRepositoryImpl> commerceRepositoryProvider,
      Provider<GetPigmentTestResultUseCase> fetchSyroRexValidateUseCaseProvider,
      Provider<IsLoggedInUseCase> getUserAuthenticationProvider,
      Provider<GetUserItemFlowUseCase> postUserPointPresetUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.commerceRepositoryProvider = commerceRepositoryProvider;
    this.fetchSyroRexValidateUseCaseProvider = fetchSyroRexValidateUseCaseProvider;
    this.getUserAuthenticationProvider = getUserAuthenticationProvider;
    this.postUserPointPresetUseCaseProvider = postUserPointPresetUseCaseProvider;
  }

  @Override
  public SyroRexWriteViewModel get() {
    // Java evaluates the arguments from left to right, so providers are asked in field order; if
    // any one throws, no view model is built.
    return newInstance(userRepositoryProvider.get(), commerceRepositoryProvider.get(), fetchSyroRexValidateUseCaseProvider.get(), getUserAuthenticationProvider.get(), postUserPointPresetUseCaseProvider.get());
  }

  public static UserPointViewModelFactory create(
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<CommerceRepositoryImpl> commerceRepositoryProvider,
      Provider<GetPigmentTestResultUseCase> fetchSyroRexValidateUseCaseProvider,
      Provider<IsLoggedInUseCase> getUserAuthenticationProvider,
      Provider<GetUserItemFlowUseCase> postUserPointPresetUseCaseProvider) {
    // This is the static entry used to build the factory; it forwards the five providers in the
    // constructor's order.
    return new UserPointViewModelFactory(userRepositoryProvider, commerceRepositoryProvider, fetchSyroRexValidateUseCaseProvider, getUserAuthenticationProvider, postUserPointPresetUseCaseProvider);
  }

  // The argument order must match the SyroRexWriteViewModel constructor. Since the five
  // types all differ, a swapped argument fails to compile rather than passing the wrong object.
  public static SyroRexWriteViewModel newInstance(UserRepositoryImpl userRepository,
      CommerceRepositoryImpl commerceRepository,
      GetPigmentTestResultUseCase fetchSyroRexValidateUseCase,
      IsLoggedInUseCase getUserAuthentication, GetUserItemFlowUseCase postUserPointPresetUseCase) {
    return new SyroRexWriteViewModel(userRepository, commerceRepository, fetchSyroRexValidateUseCase, getUserAuthentication, postUserPointPresetUseCase);
  }
}
