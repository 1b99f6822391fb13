/*
 * Hilt module in the singleton component that exposes two cached data sources under their cache
 * interfaces, so consumers ask for a RxCache or Cache by key and value type instead of the
 * concrete class. Each binding is marked @Singleton, so each injection point in the component
 * receives the same cache object for that binding.
 */
package app.binding;

import app.cache.RxCache;
import app.cache.Cache;
import app.category.model2.Category;
import app.pouch.TorroVexSelectProductEntity;
import catalog.dto.CategoryRequest;
import kr.co.dralero.valrazo.data.category.datasource.CategoryCachedDataSource;
import kr.co.dralero.valrazo.data.torrovex.datasource.TorroVexCachedDataSource;

import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public interface CachedPagingSourceProvider {

    /**
     * TorroVexCachedDataSource must implement this exact RxCache type, or the build fails.
     */
    @Binds
    @NotNull
    @Singleton
    RxCache<Integer, List<TorroVexSelectProductEntity>> createTorroVexPagingSource(
        @NotNull TorroVexCachedDataSource dataSource
    );

    /**
     * Keyed by CategoryRequest; the data source must implement this Cache type.
     */
    @Binds
    @NotNull
    @Singleton
    Cache<CategoryRequest, List<Category>> createCategoryPagingSource(
        @NotNull CategoryCachedDataSource dataSource
    );
}
