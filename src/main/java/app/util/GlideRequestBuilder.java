/*
 * A Glide request builder whose overrides return its own type, so chained calls made through this
 * package's request manager keep the subtype. GlideRequestManager.as() creates these builders, and
 * getDownloadOnlyRequest makes a new one by copying from an existing builder.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Used by the manager's as() to start a fresh builder for a given result class.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies the settings of another builder under a new result class, as getDownloadOnlyRequest
     * does with File.
     */
    public GlideRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String s) {
        // The parent's return value is dropped and this builder is returned, so the chain keeps
        // this type.
        super.load(s);
        return this;
    }

    /**
     * 对位图应用变换
     */
    public GlideRequestBuilder<TranscodeType> transformBitmap(Transformation<Bitmap> transformation) {
        // The builder holds its own options, so the transform is set on it directly.
        transform(transformation);
        return this;
    }


    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        super.apply(requestOptions);
        return this;
    }


    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds because the clone keeps the runtime class of this builder.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<File> getDownloadOnlyRequest() {
        // The new builder is seeded from this one, then DOWNLOAD_ONLY_OPTIONS is applied through
        // the overridden apply.
        return new GlideRequestBuilder<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer integer) {
        // Unlike the String and Object overloads, this one returns the parent's own result cast to
        // this type.
        return (GlideRequestBuilder<TranscodeType>) super.load(integer);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object o) {
        super.load(o);
        return this;
    }
}
