package concurrency

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.prinoza.android.tveapps.api.concurrency.ConcurrencyMonitoringApi
import com.prinoza.mobile.domain.interactors.analytics.MVPDTrackingUseCase
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

/**
 * Builds the older player's client of the TV provider's concurrency service at [cmUrl]. Calls
 * carry the application id as their Basic credentials; a refused call is tracked as an MVPD
 * error (the service's HTTP code).
 */
class ConcurrencyMonitoringApiBuilder(
        private val applicationId: String,
        private val mvpdTrackingUseCase: MVPDTrackingUseCase,
        private val cmUrl: String
) {
    private val interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request().newBuilder()
                .header("Authorization", Credentials.basic(applicationId, ""))
                .build())
        if (!response.isSuccessful) mvpdTrackingUseCase.trackMVPDError(false, "concurrency ${response.code}")
        response
    }

    fun build(): ConcurrencyMonitoringApi {
        val gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
                .create()
        return Retrofit.Builder()
                .baseUrl(if (cmUrl.endsWith("/")) cmUrl else "$cmUrl/")
                .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ConcurrencyMonitoringApi::class.java)
    }
}
