/*
 * Hilt module in the singleton component. It gives out a single AppDatabase and hands each DAO
 * straight from it. Only the database is scoped, so every DAO injection reads the property again
 * on that one database.
 */
package di

import android.content.Context
import app.db.dao.BlockUserDao
import app.db.dao.ReviewDraftDao
import app.db.dao.TempEventPigmentDao
import app.db.dao.TempPigmentDao
import app.db.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dao.ApiCacheDao
import javax.inject.Singleton
import kr.co.dralero.valrazo.data.db.AppDatabase

/** The app's Room database and its DAOs, one instance each. */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getDatabase(context)

    @Provides
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao

    @Provides
    fun provideBlockUserDao(database: AppDatabase): BlockUserDao = database.blockUserDao

    @Provides
    fun provideApiCacheDao(database: AppDatabase): ApiCacheDao = database.apiCacheDao

    /**
     * TempPigmentDao comes from the property named syroRexDao, and TempEventPigmentDao below comes
     * from eventSyroRexDao.
     */
    @Provides
    fun provideTempPigmentDao(database: AppDatabase): TempPigmentDao = database.syroRexDao

    @Provides
    fun provideTempEventPigmentDao(database: AppDatabase): TempEventPigmentDao = database.eventSyroRexDao

    @Provides
    fun provideReviewDraftDao(database: AppDatabase): ReviewDraftDao = database.reviewDraftDao
}
