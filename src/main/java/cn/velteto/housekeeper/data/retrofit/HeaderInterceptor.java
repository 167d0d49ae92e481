package cn.velteto.housekeeper.data.retrofit;

import android.text.TextUtils;

import j.b0;
import j.u;
import j.z;

public class HeaderInterceptor implements u {
    public static String token;
    public static String PLATFORM;
    public static String VERSION_NAME;
    public static String USER_AGENT;
    public static String PLATFORM_VERSION;
    public static String HTTP_HEADER;
    public static int VERSION_CODE;

    @Override
    public b0 intercept(u.a chain) {
        z.a requestBuilder = chain.request().g()
                .addHeader("platform", HTTP_HEADER)
                .addHeader("appversion", String.valueOf(VERSION_CODE))
                .addHeader("appVersionName", String.valueOf(VERSION_NAME));
        if (!TextUtils.isEmpty(USER_AGENT)) {
            requestBuilder.removeHeader("User-Agent")
                    .addHeader("User-Agent", USER_AGENT);
        }
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer " + token);
        }

        z request = requestBuilder.build();
        try {
            return chain.c(request);
        } catch (Exception e) {
            new Exception(request.i().toString());
            throw e;
        }
    }
}
