package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> r(String s) {
        // Returns this instead of the parent's result so chained calls keep the subtype.
        super.r(s);
        return this;
    }

    /**
     * 对位图应用变换
     */
    public GlideRequestBuilder<TranscodeType> transformBitmap(Transformation<Bitmap> transformation) {
        // If the options from i() are already GlideRequestOptions, they are used directly.
        // Otherwise g is first copied into a new GlideRequestOptions, so transform is always
        // reachable.
        if (this.i() instanceof GlideRequestOptions) {
            g = ((GlideRequestOptions) this.i()).transform(transformation);
        } else {
            g = new GlideRequestOptions().a(g).transform(transformation);
        }
        return this;
    }


    @Override
    public GlideRequestBuilder<TranscodeType> a(RequestOptions requestOptions) {
        super.a(requestOptions);
        return this;
    }


    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast relies on the parent's clone keeping the runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<File> h() {
        // The new builder is seeded from this one, then RequestBuilder.q is applied through the
        // overridden a.
        return new GlideRequestBuilder<File>(File.class, this).a(RequestBuilder.q);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> p(Integer integer) {
        return (GlideRequestBuilder<TranscodeType>) super.p(integer);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> q(Object o) {
        // Returns this so chained calls keep the subtype.
        super.q(o);
        return this;
    }
}
