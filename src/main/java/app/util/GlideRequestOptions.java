package app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/** 请求选项，各方法返回本类型以便链式调用 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Each override only narrows the return type by casting the parent's result. Every cast
     * therefore depends on the parent returning a GlideRequestOptions.
     */
    @Override
    public final GlideRequestOptions b0(float value) {
        return (GlideRequestOptions) super.b0(value);
    }

    @Override
    public final GlideRequestOptions c0(boolean flag) {
        return (GlideRequestOptions) super.c0(flag);
    }

    @Override
    public final GlideRequestOptions d0(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.d0(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideRequestOptions h0(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.h0(transformations);
    }

    @Override
    public final GlideRequestOptions i0(boolean flag) {
        return (GlideRequestOptions) super.i0(flag);
    }

    @Override
    public final GlideRequestOptions a(RequestOptions options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions d(Class<?> resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    public final GlideRequestOptions f(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public final GlideRequestOptions i(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    public final GlideRequestOptions j(int value) {
        return (GlideRequestOptions) super.j(value);
    }

    @Override
    public final GlideRequestOptions M() {
        // Returns this instead of the parent's result, so callers keep this exact instance.
        super.M();
        return this;
    }

    @Override
    public final GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public final GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    public final GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    /** 应用位图变换 */
    public final GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        // This is not an override. It exposes R under a readable name for
        // GlideRequestBuilder.transformBitmap.
        return (GlideRequestOptions) super.R(transformation);
    }

    @Override
    public final GlideRequestOptions T(int width, int height) {
        return (GlideRequestOptions) super.T(width, height);
    }

    @Override
    public final GlideRequestOptions U(int value) {
        return (GlideRequestOptions) super.U(value);
    }

    @Override
    public final GlideRequestOptions V(Priority priority) {
        return (GlideRequestOptions) super.V(priority);
    }

    @Override
    public final <T> GlideRequestOptions Y(Option<T> option, T value) {
        return (GlideRequestOptions) super.Y(option, value);
    }

    @Override
    public final GlideRequestOptions Z(Key key) {
        return (GlideRequestOptions) super.Z(key);
    }
}
