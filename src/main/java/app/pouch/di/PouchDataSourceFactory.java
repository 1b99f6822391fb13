/*
 * Dagger factory that builds a SampleRepositoryImpl from an ApiService2 and an RxCache keyed by
 * Integer that holds lists of TorroVexSelectProductEntity. get pulls one value from each provider
 * and passes both to newInstance, which always constructs a new repository, so this factory keeps
 * no instance of its own.
 */
package app.pouch.di;

import java.util.List;

import dagger.internal.Factory;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.cache.RxCache;
import app.pouch.TorroVexSelectProductEntity;

import api.ApiService2;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PouchDataSourceFactory implements Factory<SampleRepositoryImpl> {
  public final Provider<ApiService2> webserviceProvider;

  public final Provider<RxCache<Integer, List<TorroVexSelectProductEntity>>> torroVexCachedDataSourceProvider;

  public PouchDataSourceFactory(Provider<ApiService2> webserviceProvider,
      Provider<RxCache<Integer, List<TorroVexSelectProductEntity>>> torroVexCachedDataSourceProvider) {
    this.webserviceProvider = webserviceProvider;
    this.torroVexCachedDataSourceProvider = torroVexCachedDataSourceProvider;
  }

  @Override
  public SampleRepositoryImpl get() {
    // Both providers are read on every get, in declaration order; whether they hand back shared
    // instances depends on their own bindings.
    return newInstance(webserviceProvider.get(), torroVexCachedDataSourceProvider.get());
  }

  public static PouchDataSourceFactory create(Provider<ApiService2> webserviceProvider,
      Provider<RxCache<Integer, List<TorroVexSelectProductEntity>>> torroVexCachedDataSourceProvider) {
    return new PouchDataSourceFactory(webserviceProvider, torroVexCachedDataSourceProvider);
  }

  public static SampleRepositoryImpl newInstance(ApiService2 webservice,
      RxCache<Integer, List<TorroVexSelectProductEntity>> torroVexCachedDataSource) {
    return new SampleRepositoryImpl(webservice, torroVexCachedDataSource);
  }
}
