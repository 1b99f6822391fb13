/*
 * Assembles LaunchViewModel from two concrete repository classes and two use cases. get() resolves
 * all four providers in order and passes them to newInstance(), the only place the constructor is
 * called. The repositories are requested as UserRepositoryImpl and ReviewRepositoryImpl rather
 * than through any interface. Dagger must therefore be able to supply those exact classes.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl;
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl;
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeHeaderUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserObservableUseCase;

/**
 * This factory is unscoped, so each get() gives a new LaunchViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyInfoStatusViewModelFactory implements Factory<LaunchViewModel> {
  /**
   * Fills the first argument. The four provider types are all different, so each position in get()
   * is fixed by type, and a swap there would not compile.
   */
  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public final Provider<ReviewRepositoryImpl> reviewRepositoryProvider;

  public final Provider<GetUserObservableUseCase> myInfoUseCaseProvider;

  public final Provider<ObserveHomeHeaderUseCase> statusLandingUseCaseProvider;

  public MyInfoStatusViewModelFactory(Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<GetUserObservableUseCase> getMyInfoUseCaseProvider,
      Provider<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.myInfoUseCaseProvider = getMyInfoUseCaseProvider;
    this.statusLandingUseCaseProvider = getStatusLandingUseCaseProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Each call asks every provider once, from left to right, and builds one view model. The
    // factory keeps no result between calls.
    return newInstance(userRepositoryProvider.get(), reviewRepositoryProvider.get(), myInfoUseCaseProvider.get(), statusLandingUseCaseProvider.get());
  }

  public static MyInfoStatusViewModelFactory create(
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryProvider,
      Provider<GetUserObservableUseCase> getMyInfoUseCaseProvider,
      Provider<ObserveHomeHeaderUseCase> getStatusLandingUseCaseProvider) {
    return new MyInfoStatusViewModelFactory(userRepositoryProvider, reviewRepositoryProvider, getMyInfoUseCaseProvider, getStatusLandingUseCaseProvider);
  }

  /**
   * Lets callers build the view model from instances they already hold, bypassing the providers
   * entirely.
   */
  public static LaunchViewModel newInstance(UserRepositoryImpl userRepository,
      ReviewRepositoryImpl reviewRepository, GetUserObservableUseCase getMyInfoUseCase,
      ObserveHomeHeaderUseCase getStatusLandingUseCase) {
    return new LaunchViewModel(userRepository, reviewRepository, getMyInfoUseCase, getStatusLandingUseCase);
  }
}
