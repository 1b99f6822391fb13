/*
 * Supplies CheckDailyTwiceLoginUseCase to Dagger, built from three user-domain use cases:
 * GetUserNameUseCase, UpdateUserBirthdayUseCase and GetUserByTokenUseCase. The component keeps the
 * factory made by create and calls get(), which takes one instance from each provider and passes
 * them to newInstance in constructor order. The empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified, so every get() returns a new use case.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserByTokenUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.UpdateUserBirthdayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckDailyTwiceLoginUseCase_Factory implements Factory<CheckDailyTwiceLoginUseCase> {
  public final Provider<GetUserNameUseCase> firstUseCaseProvider;

  public final Provider<UpdateUserBirthdayUseCase> secondUseCaseProvider;

  public final Provider<GetUserByTokenUseCase> thirdUseCaseProvider;

  public CheckDailyTwiceLoginUseCase_Factory(Provider<GetUserNameUseCase> firstUseCaseProvider,
      Provider<UpdateUserBirthdayUseCase> secondUseCaseProvider,
      Provider<GetUserByTokenUseCase> thirdUseCaseProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
  }

  @Override
  public CheckDailyTwiceLoginUseCase get() {
    // Each provider is asked anew on every call, so whether the three inner use cases are shared
    // depends on their own bindings, not on this factory.
    return newInstance(firstUseCaseProvider.get(), secondUseCaseProvider.get(), thirdUseCaseProvider.get());
  }

  public static CheckDailyTwiceLoginUseCase_Factory create(Provider<GetUserNameUseCase> firstUseCaseProvider,
      Provider<UpdateUserBirthdayUseCase> secondUseCaseProvider,
      Provider<GetUserByTokenUseCase> thirdUseCaseProvider) {
    return new CheckDailyTwiceLoginUseCase_Factory(firstUseCaseProvider, secondUseCaseProvider, thirdUseCaseProvider);
  }

  public static CheckDailyTwiceLoginUseCase newInstance(GetUserNameUseCase firstUseCase,
      UpdateUserBirthdayUseCase secondUseCase, GetUserByTokenUseCase thirdUseCase) {
    return new CheckDailyTwiceLoginUseCase(firstUseCase, secondUseCase, thirdUseCase);
  }
}
