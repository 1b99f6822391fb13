/*
 * Builds the app's HTTP stack for Hilt. A base OkHttpClient, the interceptors and the converter
 * factories are injected into three Retrofit providers, one per domain qualifier, and all three
 * delegate to buildRetrofit. That function adds timeouts, an interceptor chain and a persistent
 * cookie jar to a client derived from the base one, then wraps the client in Retrofit. The service
 * providers take a qualified Retrofit and create API interfaces from it, so each service's calls
 * go to its domain. HttpLogPrinter formats the lines emitted by the logging interceptor.
 */
package app.di

import android.content.Context
import api.ApiService
import api.ApiService2
import api.EventAdService
import api.ShoppingService
import app.di.factory.AuthInterceptor
import app.di.factory.CustomHttpLoggingInterceptor
import app.di.factory.HeaderInterceptor
import app.di.factory.NetworkErrorInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.JsonObject
import converters.SerializedNameEnumConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import timber.log.Timber
import network.Domain1
import network.Domain2
import network.Domain3
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.retrofit.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    @Domain1
    fun provideRetrofit(
        @Domain1
        domainUrl: String,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        serializedNameEnumConverterFactory: SerializedNameEnumConverterFactory,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: CustomHttpLoggingInterceptor,
        @ApplicationContext context: Context,
        chuckInterceptor: ChuckerInterceptor,
        authInterceptor: AuthInterceptor,
        networkErrorInterceptor: NetworkErrorInterceptor,
    ): Retrofit {
        return buildRetrofit(
            domainUrl + "/",
            okHttpClient,
            gsonConverterFactory,
            serializedNameEnumConverterFactory,
            headerInterceptor,
            loggingInterceptor,
            context,
            chuckInterceptor,
            networkErrorInterceptor,
            authInterceptor
        )
    }

    @Singleton
    @Provides
    @Domain2
    fun provideSecondRetrofit(
        @Domain2
        domainUrl: String,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        serializedNameEnumConverterFactory: SerializedNameEnumConverterFactory,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: CustomHttpLoggingInterceptor,
        @ApplicationContext context: Context,
        chuckInterceptor: ChuckerInterceptor,
        authInterceptor: AuthInterceptor,
        networkErrorInterceptor: NetworkErrorInterceptor,
    ): Retrofit {
        return buildRetrofit(
            domainUrl + "/",
            okHttpClient,
            gsonConverterFactory,
            serializedNameEnumConverterFactory,
            headerInterceptor,
            loggingInterceptor,
            context,
            chuckInterceptor,
            networkErrorInterceptor,
            authInterceptor
        )
    }

    @Singleton
    @Provides
    @Domain3
    fun provideThirdRetrofit(
        @Domain3
        domainUrl: String,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        serializedNameEnumConverterFactory: SerializedNameEnumConverterFactory,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: CustomHttpLoggingInterceptor,
        @ApplicationContext context: Context,
        chuckInterceptor: ChuckerInterceptor,
        authInterceptor: AuthInterceptor,
        networkErrorInterceptor: NetworkErrorInterceptor,
    ): Retrofit {
        return buildRetrofit(
            domainUrl + "/",
            okHttpClient,
            gsonConverterFactory,
            serializedNameEnumConverterFactory,
            headerInterceptor,
            loggingInterceptor,
            context,
            chuckInterceptor,
            networkErrorInterceptor,
            authInterceptor
        )
    }

    @Provides
    @Singleton
    fun provideFirstApi(
        @Domain1
        first: Retrofit,
    ): EventAdService =
        first.create(EventAdService::class.java)

    @Provides
    @Singleton
    fun provideChuckInterceptor(@ApplicationContext context: Context): ChuckerInterceptor {
        val collector = ChuckerCollector(
            context = context
        )
        // maxContentLength limits each stored body to 250000 bytes. The empty redactHeaders set
        // leaves every header visible in Chucker. alwaysReadResponseBody(false) means a response
        // body is recorded only when the app itself reads it.
        return ChuckerInterceptor.Builder(context)
            .collector(collector)
            .maxContentLength(250000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()
    }

    @Provides
    @Singleton
    fun provideSecondApi(
        @Domain2
        second: Retrofit,
    ): ShoppingService =
        second.create(ShoppingService::class.java)

    @Provides
    @Singleton
    fun provideEnumFactory(): SerializedNameEnumConverterFactory = SerializedNameEnumConverterFactory()

    @Provides
    @Singleton
    fun provideGsonFactory(): GsonConverterFactory = GsonConverterFactory.createDefault()

    /**
     * Every message the interceptor produces at Level.BODY is passed to HttpLogPrinter.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): CustomHttpLoggingInterceptor {
        val httpLoggingInterceptor = CustomHttpLoggingInterceptor(HttpLogPrinter())
        httpLoggingInterceptor.setLevel(CustomHttpLoggingInterceptor.Level.BODY)
        return httpLoggingInterceptor
    }

    /**
     * This client is only a base. buildRetrofit derives each domain's client from it with
     * newBuilder, which shares this client's connection pool and dispatcher. The interceptors and
     * timeouts are added to the derived clients, not to this one.
     */
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    @Singleton
    fun provideThirdApi(
        @Domain3
        third: Retrofit
    ): ApiService2 =
        third.create(ApiService2::class.java)

    @Provides
    @Singleton
    fun provideAwardApi(
        @Domain3
        third: Retrofit
    ): ApiService =
        third.create(ApiService::class.java)

    private fun buildRetrofit(
        domainUrl: String,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        serializedNameEnumConverterFactory: SerializedNameEnumConverterFactory,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: CustomHttpLoggingInterceptor,
        context: Context,
        chuckInterceptor: ChuckerInterceptor,
        networkErrorInterceptor: NetworkErrorInterceptor,
        authInterceptor: AuthInterceptor,
    ): Retrofit {
        // Each buildRetrofit call creates its own persistor and cookie jar, so each domain's
        // client gets a separate jar instance.
        val persistor = SharedPrefsCookiePersistor(context)

        // Stored cookies of an unexpected type make loading fail; start over with an empty store.
        try {
            persistor.loadAll()
        } catch (e: ClassCastException) {
            Timber.tag("NetworkModule").e(e)
            persistor.clear()
        }

        // SetCookieCache holds cookies in memory for outgoing requests, while the persistor writes
        // them to SharedPreferences so they survive restarts.
        val cookieJar = PersistentCookieJar(
            SetCookieCache(),
            persistor
        )

        // Interceptors run on the request in the order they are added and on the response in
        // reverse. So headerInterceptor sets headers before the logging and Chucker interceptors
        // see the request, and networkErrorInterceptor, added last, sees the server's response
        // first. The timeouts allow 15 s to connect or between reads and 30 s for writes.
        val newClient = okHttpClient.newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(chuckInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(networkErrorInterceptor)
            .cookieJar(cookieJar)
            .build()

        // Retrofit asks converter factories in the order they are added and uses the first one
        // that handles a type, so the Gson factory is tried before the enum factory. The RxJava 2
        // adapter lets service methods return RxJava types.
        return Retrofit.Builder()
            .baseUrl(domainUrl)
            .client(newClient)
            .addConverterFactory(gsonConverterFactory)
            .addConverterFactory(serializedNameEnumConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Expects each message to be a JSON object with request and response members and logs them
     * under separate tags. A message that is null or not a JSON object throws inside the try and
     * is logged unchanged. A missing member is logged as the text null.
     */
    class HttpLogPrinter : CustomHttpLoggingInterceptor.Logger {
        override fun log(logMessage: String?) {
            try {
                val jsonObject = Gson().fromJson(logMessage, JsonObject::class.java)

                Timber.tag("HttpLogging-Request").i(jsonObject["request"].toString())
                Timber.tag("HttpLogging").i(jsonObject["response"].toString())
            } catch (e: Exception) {
                Timber.tag("HttpLogging").i(logMessage)
            }
        }
    }

}
