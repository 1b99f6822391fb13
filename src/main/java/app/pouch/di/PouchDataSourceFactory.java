package app.pouch.di;

import java.util.List;

import dagger.internal.Factory;

import kj.e_2;
import kj.w_2;
import kj.x_2;

import app.cache.RxCache;
import app.pouch.TorroVexSelectProductEntity;

import api.ApiService2;

import rn.c_2;

/**
 * Dagger factory for SampleRepositoryImpl; each get() builds a new repository, and this class
 * caches nothing itself.
 */
@e_2
@w_2
@x_2
public final class PouchDataSourceFactory implements Factory<SampleRepositoryImpl> {
  public final c_2<ApiService2> webserviceProvider;

  public final c_2<RxCache<Integer, List<TorroVexSelectProductEntity>>> torroVexCachedDataSourceProvider;

  public PouchDataSourceFactory(c_2<ApiService2> webserviceProvider,
      c_2<RxCache<Integer, List<TorroVexSelectProductEntity>>> torroVexCachedDataSourceProvider) {
    this.webserviceProvider = webserviceProvider;
    this.torroVexCachedDataSourceProvider = torroVexCachedDataSourceProvider;
  }

  @Override
  public SampleRepositoryImpl get() {
    // Both providers are resolved on every call rather than in the constructor, so any reuse of
    // the web service or cache depends on the providers.
    return newInstance(webserviceProvider.get(), torroVexCachedDataSourceProvider.get());
  }

  public static PouchDataSourceFactory create(c_2<ApiService2> webserviceProvider,
      c_2<RxCache<Integer, List<TorroVexSelectProductEntity>>> torroVexCachedDataSourceProvider) {
    return new PouchDataSourceFactory(webserviceProvider, torroVexCachedDataSourceProvider);
  }

  public static SampleRepositoryImpl newInstance(ApiService2 webservice,
      RxCache<Integer, List<TorroVexSelectProductEntity>> torroVexCachedDataSource) {
    return new SampleRepositoryImpl(webservice, torroVexCachedDataSource);
  }
}
