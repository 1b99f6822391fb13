package storage

import app.storage2.CategoryInfo
import app.storage2.LongCache
import app.storage2.PrefsCache
import app.storage2.TimedLongCache
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The confirmation times that the preferences keep: the notices' and the events'. */
@Module
@InstallIn(SingletonComponent::class)
interface StorageModule {

    @Binds
    fun bindNoticeConfirmTime(prefsCache: PrefsCache): TimedLongCache

    @Binds
    fun bindEventNoticeConfirmTime(categoryInfo: CategoryInfo): LongCache
}
