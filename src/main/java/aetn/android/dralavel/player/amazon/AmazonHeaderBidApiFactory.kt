/*
 * Builds the bid API client. An OkHttp client gets a logging interceptor, a debug query
 * interceptor, no cache and one-second timeouts. Retrofit then wraps that client with the RxJava2
 * call adapter and the Gson converter. Body logging and the debug parameter are both active only
 * when isDebug is true. Each create() call builds a new OkHttpClient and Retrofit instance.
 */
package aetn.android.dralavel.player.amazon

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AmazonHeaderBidApiFactory(
        private val url: String,
        private val isDebug: Boolean) {

    /**
     * The isDebug parameter shadows the field and is checked on every request; when true,
     * amzn_debug_mode=1 is appended while existing query parameters are kept.
     */
    private fun createDebugModeInterceptor(isDebug: Boolean) = Interceptor { chain ->
        var request = chain.request()
        if (isDebug) {
            var url = request.url
                    .newBuilder()
                    .addQueryParameter("amzn_debug_mode", "1")
                    .build()
            request = request.newBuilder().url(url).build()
        }
        chain.proceed(request)
    }

    private fun createHttpClientInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    private fun getHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(createHttpClientInterceptor())
                .addInterceptor(createDebugModeInterceptor(isDebug))
                .cache(null)
                .connectTimeout(1000, TimeUnit.MILLISECONDS)
                .readTimeout(1000, TimeUnit.MILLISECONDS)
                .build()
    }

    fun create():AmazonHeaderBidApi {
        val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .client(getHttpClient())
                .build()
        return retrofit.create(AmazonHeaderBidApi::class.java)
    }
}
