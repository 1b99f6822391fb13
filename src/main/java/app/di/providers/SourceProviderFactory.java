package app.di.providers;

import daggerinternal.DaggerGenerated;
import daggerinternal.Factory;
import daggerinternal.QualifierMetadata;
import daggerinternal.ScopeMetadata;

import inject.Provider;

import statusdata.StatusRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SourceProviderFactory implements Factory<StatusFlowProvider> {
  public final Provider<StatusRepository> statusRepositoryProvider;

  public SourceProviderFactory(Provider<StatusRepository> statusRepositoryProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public StatusFlowProvider get() {
    // Each get() builds a new StatusFlowProvider. The factory itself caches nothing.
    return newInstance(statusRepositoryProvider.get());
  }

  public static SourceProviderFactory create(Provider<StatusRepository> statusRepositoryProvider) {
    return new SourceProviderFactory(statusRepositoryProvider);
  }

  /**
   * Builds without a Provider, for callers that already hold a StatusRepository.
   */
  public static StatusFlowProvider newInstance(StatusRepository statusRepository) {
    return new StatusFlowProvider(statusRepository);
  }
}
