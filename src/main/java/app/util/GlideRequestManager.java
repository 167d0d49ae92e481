package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> f() {
        // These casts assume the parent's builder is a GlideRequestBuilder, as d below produces.
        return (GlideRequestBuilder<Bitmap>) super.f();
    }

    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> d(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    @Override
    public GlideRequestBuilder<Drawable> p(String string) {
        return (GlideRequestBuilder<Drawable>) super.p(string);
    }

    @Override
    public void s(RequestOptions requestOptions) {
        // Plain RequestOptions are wrapped, so the options passed up are always
        // GlideRequestOptions, which transformBitmap can use directly.
        if (requestOptions instanceof GlideRequestOptions) {
            super.s(requestOptions);
        } else {
            super.s(new GlideRequestOptions().a(requestOptions));
        }
    }

    public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        // A named entry point over o for resource ids.
        return (GlideRequestBuilder<Drawable>) super.o(resourceId);
    }
}
