/*
 * Adds app headers to every outgoing OkHttp request from static values that other code must set
 * beforehand. Because the fields are static, each interceptor instance and thread reads the same
 * current values, so a changed token takes effect on the next request.
 */
package cn.velteto.housekeeper.data.retrofit;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public static String token;
    public static String PLATFORM;
    public static String VERSION_NAME;
    public static String USER_AGENT;
    public static String PLATFORM_VERSION;
    public static String HTTP_HEADER;
    public static int VERSION_CODE;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder()
                .addHeader("platform", HTTP_HEADER)
                .addHeader("appversion", String.valueOf(VERSION_CODE))
                .addHeader("appVersionName", String.valueOf(VERSION_NAME));
        // User-Agent and Authorization are removed before they are added, so the request carries a
        // single value instead of two.
        if (!TextUtils.isEmpty(USER_AGENT)) {
            requestBuilder.removeHeader("User-Agent")
                    .addHeader("User-Agent", USER_AGENT);
        }
        // Without a non-empty token the request goes out with whatever Authorization header it
        // already had, if any.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer " + token);
        }

        Request request = requestBuilder.build();
        // A failure from the rest of the chain is rethrown unchanged to the caller.
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            new Exception(request.url().toString());
            throw e;
        }
    }
}
