/*
 * Builds EventContentViewModel instances for Dagger from five Providers held as fields: an
 * EventRepository, a GetUserSessionUseCase, a GetUserNameUseCase, a GetSupportNoticesUseCase and
 * an AccuseEventCommentUseCase. create wraps the providers in a new factory. get pulls one value
 * from each provider in field order and hands them to newInstance, which calls the view model
 * constructor. newInstance can also be called on its own to build a view model from dependencies
 * already in hand, with no providers involved.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase;
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase;

import javax.inject.Provider;

import app.di2.GetSupportNoticesUseCase;

import accuse.AccuseEventCommentUseCase;

import app.event.repository.EventRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EventCommentViewModelFactory implements Factory<EventContentViewModel> {
  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<GetUserSessionUseCase> getUserUseCaseProvider;

  public final Provider<GetUserNameUseCase> getUserIdUseCaseProvider;

  /**
   * The type, not the field name, decides what this provider yields: a GetSupportNoticesUseCase,
   * passed fourth to the view model constructor.
   */
  public final Provider<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider;

  public final Provider<AccuseEventCommentUseCase> accuseEventCommentUseCaseProvider;

  public EventCommentViewModelFactory(Provider<EventRepository> eventRepositoryProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider,
      Provider<AccuseEventCommentUseCase> accuseEventCommentUseCaseProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getAccuseSyrovoCommentOptionsUseCaseProvider = getAccuseSyrovoCommentOptionsUseCaseProvider;
    this.accuseEventCommentUseCaseProvider = accuseEventCommentUseCaseProvider;
  }

  @Override
  public EventContentViewModel get() {
    // Each call asks every provider again and builds a new view model, so two get calls never
    // return the same instance. Whether the dependencies themselves are shared depends on how each
    // provider is bound.
    return newInstance(eventRepositoryProvider.get(), getUserUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getAccuseSyrovoCommentOptionsUseCaseProvider.get(), accuseEventCommentUseCaseProvider.get());
  }

  public static EventCommentViewModelFactory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GetUserSessionUseCase> getUserUseCaseProvider,
      Provider<GetUserNameUseCase> getUserIdUseCaseProvider,
      Provider<GetSupportNoticesUseCase> getAccuseSyrovoCommentOptionsUseCaseProvider,
      Provider<AccuseEventCommentUseCase> accuseEventCommentUseCaseProvider) {
    return new EventCommentViewModelFactory(eventRepositoryProvider, getUserUseCaseProvider, getUserIdUseCaseProvider, getAccuseSyrovoCommentOptionsUseCaseProvider, accuseEventCommentUseCaseProvider);
  }

  /**
   * Argument order mirrors the EventContentViewModel constructor, and get goes through this
   * method, so both paths build the view model the same way.
   */
  public static EventContentViewModel newInstance(EventRepository eventRepository,
      GetUserSessionUseCase getUserUseCase, GetUserNameUseCase getUserIdUseCase,
      GetSupportNoticesUseCase getAccuseSyrovoCommentOptionsUseCase,
      AccuseEventCommentUseCase accuseEventCommentUseCase) {
    return new EventContentViewModel(eventRepository, getUserUseCase, getUserIdUseCase, getAccuseSyrovoCommentOptionsUseCase, accuseEventCommentUseCase);
  }
}
