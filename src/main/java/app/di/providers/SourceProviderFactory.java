/*
 * Dagger factory that builds a StatusFlowProvider from a StatusRepository. create wraps the
 * repository Provider, and each get call asks that Provider for a repository and hands it to
 * newInstance, which calls the constructor directly.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import status.StatusRepository;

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
    // Nothing is cached here: every get asks the Provider again and returns a new
    // StatusFlowProvider.
    return newInstance(statusRepositoryProvider.get());
  }

  public static SourceProviderFactory create(Provider<StatusRepository> statusRepositoryProvider) {
    return new SourceProviderFactory(statusRepositoryProvider);
  }

  public static StatusFlowProvider newInstance(StatusRepository statusRepository) {
    return new StatusFlowProvider(statusRepository);
  }
}
