/*
 * Builds ApplyEventViewModel instances for Dagger from five providers: an EventRepository, a
 * ShoppingRepositoryImpl, a StringProvider, a GetUserNameUseCase and an IsLoggedInUseCase. create
 * wraps the providers, and get draws one value from each in that order and hands them to
 * newInstance, which calls the constructor. The shopping dependency is typed as the concrete
 * ShoppingRepositoryImpl class. The graph must therefore be able to supply that class itself, not
 * just an interface it implements.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.IsLoggedInUseCase;
import kr.co.dralero.valrazo.presentation.util.StringProvider;

import javax.inject.Provider;

import app.event.repository.EventRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EventShoppingViewModelFactory implements Factory<ApplyEventViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Holds the concrete repository class. Swapping in another type means changing it here and in
   * the constructor, create, newInstance and the ApplyEventViewModel constructor together.
   */
  public final Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider;

  public final Provider<StringProvider> resourceProvider;

  public final Provider<GetUserNameUseCase> userIdUseCaseProvider;

  /**
   * Yields the IsLoggedInUseCase passed last to the view model.
   */
  public final Provider<IsLoggedInUseCase> getUserAuthenticationProvider;

  public EventShoppingViewModelFactory(Provider<EventRepository> eventRepositoryProvider,
      Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider,
      Provider<StringProvider> resourceProvider, Provider<GetUserNameUseCase> userIdUseCaseProvider,
      Provider<IsLoggedInUseCase> getUserAuthenticationProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.getUserAuthenticationProvider = getUserAuthenticationProvider;
  }

  @Override
  public ApplyEventViewModel get() {
    // Every call yields a new ApplyEventViewModel built from values fetched from the providers at
    // that moment.
    return newInstance(eventRepositoryProvider.get(), shoppingRepositoryProvider.get(), resourceProvider.get(), userIdUseCaseProvider.get(), getUserAuthenticationProvider.get());
  }

  public static EventShoppingViewModelFactory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<ShoppingRepositoryImpl> shoppingRepositoryProvider,
      Provider<StringProvider> resourceProvider, Provider<GetUserNameUseCase> userIdUseCaseProvider,
      Provider<IsLoggedInUseCase> getUserAuthenticationProvider) {
    return new EventShoppingViewModelFactory(eventRepositoryProvider, shoppingRepositoryProvider, resourceProvider, userIdUseCaseProvider, getUserAuthenticationProvider);
  }

  public static ApplyEventViewModel newInstance(EventRepository eventRepository,
      ShoppingRepositoryImpl shoppingRepository, StringProvider resourceProvider,
      GetUserNameUseCase userIdUseCase, IsLoggedInUseCase getUserAuthentication) {
    return new ApplyEventViewModel(eventRepository, shoppingRepository, resourceProvider, userIdUseCase, getUserAuthentication);
  }
}
