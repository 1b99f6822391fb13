/*
 * Supplies MainActivity's fully qualified class name as a singleton String under the qualifier
 * imported here as CacheScope, so injected code can refer to that activity by name.
 */
package app.di

import kr.co.dralero.valrazo.presentation.di.RootActivityName as CacheScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.co.dralero.valrazo.presentation.main.view.MainActivity

@Module
@InstallIn(SingletonComponent::class)
object MainActivityNames {

    @CacheScope
    @Provides
    @Singleton
    fun getMainActivityName(): String {
        return MainActivity::class.java.name
    }
}
