/*
 * A RequestOptions subclass that re-declares the chainable setters so each one returns
 * GlideRequestOptions instead of the parent type. Every override forwards to the parent; all of
 * them cast its result except lock, which returns this directly. GlideRequestManager wraps plain
 * options in this class, so options stored there come back as this type for further chaining.
 */
package app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/** 请求选项，各方法返回本类型以便链式调用 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public final GlideRequestOptions sizeMultiplier(float value) {
        // The cast holds because the parent returns this object, or a clone of it when auto-clone
        // is on, and a clone keeps the runtime class.
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public final GlideRequestOptions skipMemoryCache(boolean flag) {
        // Passing true keeps loaded results out of the memory cache; the disk cache is set
        // separately by diskCacheStrategy.
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public final GlideRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
        // Unlike transform, resource types that this transformation cannot handle are skipped
        // rather than rejected.
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideRequestOptions transform(Transformation<Bitmap>... transformations) {
        // Several transformations are applied in the given order as one combined transformation.
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    public final GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public final GlideRequestOptions apply(BaseRequestOptions<?> options) {
        // Copies the values set on the given options over this object's values.
        // GlideRequestManager relies on this to wrap plain options.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final GlideRequestOptions autoClone() {
        // After autoClone, each later setter works on a copy and leaves this object unchanged, so
        // callers must keep the returned value.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public final GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    @Override
    public final GlideRequestOptions lock() {
        // The parent's return value is not used here; this same object is returned.
        super.lock();
        return this;
    }

    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    /** 应用位图变换 */
    @Override
    public final GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public final GlideRequestOptions override(int width, int height) {
        // Sets a fixed target size in pixels; for example, 200 and 100 load the image at 200 by
        // 100 whatever the view's size.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final GlideRequestOptions placeholder(int value) {
        // Resource id of the image shown while the load runs; error() sets the one shown on
        // failure.
        return (GlideRequestOptions) super.placeholder(value);
    }

    @Override
    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public final <T> GlideRequestOptions set(Option<T> option, T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final GlideRequestOptions signature(Key key) {
        // The signature key becomes part of the cache key, so changing it makes Glide load afresh
        // instead of reusing a cached result.
        return (GlideRequestOptions) super.signature(key);
    }
}
