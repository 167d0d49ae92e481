/*
 * A request manager whose builders are GlideRequestBuilder instances. as() creates them, and the
 * typed entry points cast the parent's results back to that type. Options handed to
 * setRequestOptions are stored as GlideRequestOptions. GlideHelper builds one instance of this
 * class and shares it across the app.
 */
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
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // These casts assume the parent's builder is a GlideRequestBuilder, as as() below produces.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Each builder gets this manager and its Glide and context, so requests built from it are
        // tracked by this manager.
        return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        // The parent's load(String) builds on asDrawable, so the object returned here is the
        // builder made by as().
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Plain RequestOptions are wrapped, so the options passed up are always
        // GlideRequestOptions.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // A fresh GlideRequestOptions takes in the given options through apply before it is
            // passed up.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        // A named entry point over load(Integer) for resource ids.
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }
}
