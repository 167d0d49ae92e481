package cn.velteto.housekeeper.data.retrofit

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class HttpManager {

    companion object {

        /**
         * Volatile plus the second null check inside the lock make sure only one instance is
         * created.
         */
        @Volatile
        private var manager: HttpManager? = null

        val instance: HttpManager
            get() {
                if(manager == null) synchronized(this) {
                    if(manager == null) manager = HttpManager()
                }
                return manager!!
            }
    }

    /**
     * Built once on first use and bound to the system property housekeeper.baseUrl when it is
     * set, else to production BASE_URL.
     */
    val api: Api by lazy {
        create(System.getProperty("housekeeper.baseUrl") ?: HttpConstant.BASE_URL, Api::class.java)
    }

    /**
     * Where files are uploaded: the system property housekeeper.uploadUrl when it is set, else
     * FILE_URL.
     */
    val uploadUrl: String = System.getProperty("housekeeper.uploadUrl") ?: HttpConstant.FILE_URL

    private fun <T> create(baseUrl: String, service: Class<T>): T {

        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(provideOkHttpClient())
            addConverterFactory(GsonConverterFactory.create())
            addConverterFactory(ScalarsConverterFactory.create())
        }.build().create(service)
    }

    private fun provideOkHttpClient(): OkHttpClient {
        // OkHttp
        return OkHttpClient.Builder().apply {
            // Timeouts are 10, 20 and 20 seconds.
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            // The interceptor is added to every client built here.
            addInterceptor(HeaderInterceptor())
        }.build()
    }
}
