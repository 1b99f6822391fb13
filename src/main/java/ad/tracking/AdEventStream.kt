package ad.tracking

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import kr.co.dralero.valrazo.presentation.R

/**
 * The Firehose stream that ad events are recorded to (AdEventLogger; the web bridge's sendAdEvent),
 * reached through a Hilt entry point. Its name is a setting in res/values (ad_event_stream_name).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdEventStream {
    @AdEventStreamName
    fun getKey(): String
}

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AdEventStreamName

@Module
@InstallIn(SingletonComponent::class)
object AdEventStreamModule {
    @Provides @AdEventStreamName
    fun adEventStreamName(@ApplicationContext context: Context): String = context.getString(R.string.ad_event_stream_name)
}
