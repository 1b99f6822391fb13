/*
 * Hilt module that makes RankingRepository injectable by supplying a MakeupRecommendRepository.
 */
package di

import app.ranking2.MakeupRecommendRepository
import app.ranking2.RankingRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Repositories that RepositoryBindings does not bind. */
@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {

    /**
     * The binding is unscoped, so each injection gets what MakeupRecommendRepository's own scope
     * gives.
     */
    @Binds
    fun bindMakeupRecommendRepository(makeupRecommendRepository: MakeupRecommendRepository): RankingRepository
}
