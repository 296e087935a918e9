/*
 * Builds the networking graph for Dagger: two Gson instances, two OkHttp clients and two Retrofit
 * instances, told apart by the ApiRestClient and BaseRestClient qualifiers. The API chain takes
 * the Gson with custom adapters and the client with the localization, header, unauthorized and
 * result interceptors. The base chain shares that Gson but uses a client that has only the debug
 * loggers. Both Retrofits read their base URL from a system property and fall back to a built-in
 * default when it is unset. For the base one, a property value "X/" becomes "X/maps/api/". As
 * singletons, each object is built once and reused.
 */
package com.solralio.data.network.di

import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.tools.Logger
import com.solralio.smap.BuildConfig
import com.solralio.data.network.RxErrorHandlingCallAdapterFactory
import com.solralio.data.network.SafeGsonConverterFactory
import com.solralio.data.network.deserializers.PlaceEntitiesDeserializer
import com.solralio.data.network.deserializers.PlaceLocationDeserializer
import com.solralio.data.network.interceptors.ApiHeaderInterceptor
import com.solralio.data.network.interceptors.LocalizedInterceptor
import com.solralio.data.network.interceptors.ResultInterceptor
import com.solralio.data.network.interceptors.UnauthorizedStateInterceptor
import com.solralio.data.network.response.LocationResponse
import com.solralio.data.network.response.PlaceResponse
import com.solralio.di.App
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
object NetworkModule {

    /**
     * Unqualified plain Gson with no custom adapters, for injection points that ask for Gson
     * without a qualifier.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideSimpleGson(): Gson = Gson()

    @ApiRestClient
    @Provides
    @Singleton
    @JvmStatic
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Gson matches adapters by exact type, so the wildcard suppression keeps this token as
        // List<PlaceResponse> rather than List<? extends PlaceResponse>; the anonymous subclass is
        // what captures that generic type.
        gsonBuilder.registerTypeAdapter(object : TypeToken<List<@JvmSuppressWildcards PlaceResponse>>(){}.type, PlaceEntitiesDeserializer())
        gsonBuilder.registerTypeAdapter(LocationResponse::class.java, PlaceLocationDeserializer())
        return gsonBuilder.create()
    }

    @ApiRestClient
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideApiOkhttp\$data_network_release")
    internal fun provideApiOkhttp(
            currentUserPersistent: CurrentUserPersistent,
            app: App,
            languagePersistent: LanguagePersistent): OkHttpClient {

        val clientBuilder = OkHttpClient.Builder()
                .followRedirects(true)
                .readTimeout(30, TimeUnit.SECONDS)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)

        // Application interceptors run in the order added, so this one sees each call before
        // ResultInterceptor, and both run before any network interceptor.
        clientBuilder.addInterceptor(LocalizedInterceptor(languagePersistent))

        // Network interceptors run for each network request, after the application ones and in add
        // order: the header interceptor, then the unauthorized check, then the debug loggers.
        clientBuilder.addNetworkInterceptor(ApiHeaderInterceptor(currentUserPersistent))
        clientBuilder.addNetworkInterceptor(UnauthorizedStateInterceptor(app.unauthorizedStateHandler(), currentUserPersistent))

        addLoggers(clientBuilder)
        clientBuilder.addInterceptor(ResultInterceptor())

        return clientBuilder.build()
    }

    @BaseRestClient
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideDefaultOkhttp\$data_network_release")
    internal fun provideDefaultOkhttp(): OkHttpClient {
        // Same timeout, redirect and retry settings as the API client, but without the
        // localization, header, unauthorized and result interceptors.
        val clientBuilder = OkHttpClient.Builder()
                .followRedirects(true)
                .readTimeout(30, TimeUnit.SECONDS)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
        addLoggers(clientBuilder)
        return clientBuilder.build()
    }

    /**
     * The base URL comes from the solralio.api.url system property when it is set, else the
     * built-in default; Retrofit rejects a base URL that does not end in a slash.
     */
    @ApiRestClient
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideRetrofit\$data_network_release")
    internal fun provideRetrofit(
            @ApiRestClient gson: Gson,
            @ApiRestClient httpClient: OkHttpClient,
            app: App): Retrofit =
            Retrofit.Builder()
                    .baseUrl(System.getProperty("solralio.api.url", "https://api.service.example/api/"))
                    .client(httpClient)
                    .addConverterFactory(SafeGsonConverterFactory(gson))
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(Schedulers.io(), app.resources()))
                    .build()

    /**
     * Uses the ApiRestClient Gson too; the HTTP client and the base URL (Google Maps APIs) differ
     * from the API Retrofit.
     */
    @BaseRestClient
    @Provides
    @Singleton
    @JvmStatic
    @JvmName("provideBaseRetrofit\$data_network_release")
    internal fun provideBaseRetrofit(
            @ApiRestClient gson: Gson,
            @BaseRestClient httpClient: OkHttpClient,
            app: App): Retrofit =
            Retrofit.Builder()
                    .baseUrl(System.getProperty("solralio.external.url")?.let { it + "maps/api/" } ?: "https://maps.googleapis.com/maps/api/")
                    .client(httpClient)
                    .addConverterFactory(SafeGsonConverterFactory(gson))
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(Schedulers.io(), app.resources()))
                    .build()

    /**
     * Added last among the network interceptors on both clients in debug builds only, so logs show
     * the auth headers; BODY level records full bodies.
     */
    private fun addLoggers(clientBuilder: OkHttpClient.Builder) {
        // Release builds return here, which leaves both clients with no logging interceptors.
        if (!BuildConfig.DEBUG) return
        clientBuilder.addNetworkInterceptor(StethoInterceptor())
        clientBuilder.addNetworkInterceptor(HttpLoggingInterceptor({ Logger.d("NETWORK", it) }).setLevel(HttpLoggingInterceptor.Level.BODY))
    }

}
