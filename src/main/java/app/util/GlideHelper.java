package app.util;

import android.content.Context;

import com.bumptech.glide.Glide;

/** 图片加载入口 */
public final class GlideHelper {
    /** 获取该上下文对应的图片请求管理器 */
    public static GlideRequestManager getRequestManager(Context context) {
        // The cast fails unless the returned manager is a GlideRequestManager.
        return (GlideRequestManager) Glide.t(context);
    }
}
