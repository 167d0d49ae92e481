package app.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;

/** 图片加载入口 */
public final class GlideHelper {
    private static GlideRequestManager requestManager;

    /** 获取该上下文对应的图片请求管理器 */
    public static synchronized GlideRequestManager getRequestManager(Context context) {
        // No generated Glide module hands Glide this manager type, so one manager bound to the
        // application is kept here: its requests start at once and live as long as the app.
        if (requestManager == null) {
            Context appContext = context.getApplicationContext();
            Lifecycle applicationLifecycle = new Lifecycle() {
                @Override
                public void addListener(LifecycleListener listener) {
                    listener.onStart();
                }

                @Override
                public void removeListener(LifecycleListener listener) {
                }
            };
            requestManager = new GlideRequestManager(Glide.get(appContext), applicationLifecycle,
                    Collections::emptySet, appContext);
        }
        return requestManager;
    }
}
