/*
 * Assembles the Google Translate network stack for Koin: an OkHttp client, a Retrofit instance
 * bound to the translation host, and the GoogleTranslateService created from that Retrofit. Named
 * qualifiers chain the pieces, so the service resolves the named Retrofit, which in turn resolves
 * the named client. Client and Retrofit are factories and are rebuilt on every resolution, while
 * the service is a single and is created once. override = true lets these definitions replace
 * earlier ones of the same type and name.
 */
package ai.metaverse.epsonprinter.di

import ai.metaverse.epsonprinter.interceptor.InterceptType
import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ai.metaverse.epsonprinter.base_lib.utils.AppSchedulerProvider
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import ai.metaverse.epsonprinter.base_lib.data.remote.api.GoogleTranslateService
import ai.metaverse.epsonprinter.interceptor.NetworkInterceptor
import io.reactivex.schedulers.Schedulers

val NetworkModule = module(override = true) {

    // Scheduler
    factory<SchedulerProvider> { AppSchedulerProvider() }

    // OkHttp Client for translate
    factory<OkHttpClient>(named("gg_translate_client")) {
        // Each client gets a 100 * 1024 = 102,400-byte response cache under the app's cache
        // directory and 30-second connect, read and write timeouts.
        createHttpClient(
            androidContext(),
        )
    }

    // Retrofit for translate
    factory<Retrofit>(named("gg_translate_retrofit")) {
        createTranslateRetrofit(get(named("gg_translate_client")))
    }


    // Translate Api
    single<GoogleTranslateService?> {
        get<Retrofit>(named("gg_translate_retrofit")).create(GoogleTranslateService::class.java)
    }
}

// ── OkHttp client ────────────────────────────────────────────────────────────
fun createHttpClient(
    context: Context,
): OkHttpClient = OkHttpClient.Builder()
    .cache(cache = Cache(context.cacheDir, 100 * 1024))
    .retryOnConnectionFailure(true)
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .writeTimeout(30, TimeUnit.SECONDS)
    .addInterceptor(
        NetworkInterceptor(
            InterceptType.GOOGLE
        ),
    ).build()

/**
 * Retrofit requires the base URL to end in a slash, and service endpoint paths are resolved
 * relative to it.
 */
fun createTranslateRetrofit(
    client: OkHttpClient,
): Retrofit = createRetrofitBuilder(baseUrl = "https://translation.googleapis.com/")
    .client(client)
    .build()

// ── Retrofit builder ─────────────────────────────────────────────────────────
fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(
                Schedulers.io(),
            ),
        )
