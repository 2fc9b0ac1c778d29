package app.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The app's HTTP client (through [HostSettings]), the [ApiService] over it, and the Moshi that
 * reads its answers into the Kotlin data classes.
 */
val networkModule = module {
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    // A single client, so every request made through Koin passes the HostSettings interceptor.
    single { OkHttpClient.Builder().addInterceptor(HostSettings.interceptor).build() }
    single<ApiService> {
        // No converter factory is added; answers stay raw ResponseBody, which Retrofit handles by
        // itself.
        Retrofit.Builder()
            .baseUrl("http://dict.youdao.com/")
            .client(get())
            .build()
            .create(ApiService::class.java)
    }
}
