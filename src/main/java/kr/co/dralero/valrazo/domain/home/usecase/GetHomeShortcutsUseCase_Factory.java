/*
 * Builds GetHomeShortcutsUseCase for Dagger out of two other home use cases,
 * ObserveHomeModulesByTypeUseCase and ObserveHomeModuleListUseCase. get() takes one instance from
 * each stored provider and passes them to newInstance in constructor order; create is how the
 * component obtains this factory. Empty scope and qualifier metadata make the binding unscoped, so
 * each get() returns a new use case.
 */
package kr.co.dralero.valrazo.domain.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeShortcutsUseCase_Factory implements Factory<GetHomeShortcutsUseCase> {
  public final Provider<ObserveHomeModulesByTypeUseCase> firstUseCaseProvider;

  public final Provider<ObserveHomeModuleListUseCase> secondUseCaseProvider;

  public GetHomeShortcutsUseCase_Factory(Provider<ObserveHomeModulesByTypeUseCase> firstUseCaseProvider,
      Provider<ObserveHomeModuleListUseCase> secondUseCaseProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
  }

  @Override
  public GetHomeShortcutsUseCase get() {
    // The by-type provider is resolved before the list provider; a failure in either means no use
    // case is returned.
    return newInstance(firstUseCaseProvider.get(), secondUseCaseProvider.get());
  }

  public static GetHomeShortcutsUseCase_Factory create(
      Provider<ObserveHomeModulesByTypeUseCase> firstUseCaseProvider,
      Provider<ObserveHomeModuleListUseCase> secondUseCaseProvider) {
    return new GetHomeShortcutsUseCase_Factory(firstUseCaseProvider, secondUseCaseProvider);
  }

  public static GetHomeShortcutsUseCase newInstance(ObserveHomeModulesByTypeUseCase firstUseCase,
      ObserveHomeModuleListUseCase secondUseCase) {
    return new GetHomeShortcutsUseCase(firstUseCase, secondUseCase);
  }
}
