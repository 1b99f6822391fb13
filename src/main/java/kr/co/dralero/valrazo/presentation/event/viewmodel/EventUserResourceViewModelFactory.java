/*
 * Builds AdEventContentViewModel instances for Dagger from four providers: an EventRepository, a
 * StringProvider, a GetUserSessionUseCase and a GetUserNameUseCase. create stores them, and get
 * draws one value from each in field order and passes them to newInstance, which calls the view
 * model constructor in the same order. newInstance takes ready instances, so it can build the view
 * model without a dependency graph.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;
import kr.co.dralero.valrazo.presentation.util.StringProvider;

import javax.inject.Provider;

import app.event.repository.EventRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EventUserResourceViewModelFactory implements Factory<AdEventContentViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<StringProvider> resourceProvider;

  /**
   * The session and name use cases come from separate providers and are passed third and fourth
   * respectively.
   */
  public final Provider<GetUserSessionUseCase> getUserUseCaseProvider;

  public final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;

  public EventUserResourceViewModelFactory(Provider<EventRepository> eventRepositoryProvider,
      Provider<StringProvider> resourceProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public AdEventContentViewModel get() {
    // Each call constructs a new AdEventContentViewModel, and this factory caches no instance.
    return newInstance(eventRepositoryProvider.get(), resourceProvider.get(), getUserUseCaseProvider.get(), getUserIdUseCaseProvider.get());
  }

  public static EventUserResourceViewModelFactory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<StringProvider> resourceProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider) {
    return new EventUserResourceViewModelFactory(eventRepositoryProvider, resourceProvider, getUserUseCaseProvider, getUserIdUseCaseProvider);
  }

  /**
   * Parameter order here fixes how get must pass its values. Changing it means updating get and
   * the AdEventContentViewModel constructor together.
   */
  public static AdEventContentViewModel newInstance(EventRepository eventRepository,
      StringProvider resourceProvider, GetUserSessionUseCase getUserUseCase,
      GetUserNameUseCase getUserIdUseCase) {
    return new AdEventContentViewModel(eventRepository, resourceProvider, getUserUseCase, getUserIdUseCase);
  }
}
