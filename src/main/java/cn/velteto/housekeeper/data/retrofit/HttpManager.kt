package cn.velteto.housekeeper.data.retrofit

import j.x

import java.util.concurrent.TimeUnit

import n.q
import n.v.b.k_2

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
     * Built once on first use and always bound to production BASE_URL.
     */
    val api: Api by lazy {
        create(HttpConstant.BASE_URL, Api::class.java)
    }

    private fun <T> create(baseUrl: String, service: Class<T>): T {

        return q.b().apply {
            b(baseUrl)
            f(provideOkHttpClient())
            a(n.v.a.a.f())
            a(k_2.f())
        }.d().b(service)
    }

    private fun provideOkHttpClient(): x {
        // OkHttp
        return x.b().apply {
            // Timeouts are 10, 20 and 20 seconds.
            c(10, TimeUnit.SECONDS)
            d(20, TimeUnit.SECONDS)
            e(20, TimeUnit.SECONDS)
            // The interceptor is added to every client built here.
            a(HeaderInterceptor())
        }.b()
    }
}
