/*
 * Glide RequestManager subclass whose builder-producing methods return GlideRequestBuilder and
 * whose chained configuration methods return GlideRequests, so call chains keep this app's types.
 * Fresh builders are created in as; the other builder-returning methods cast what the superclass
 * returns, which works when the superclass creates those builders through as. Options passed to M
 * are converted to ImageRequestOptions before the superclass stores them. The methods b, n and K
 * are synchronized on this manager.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

import annotation.CheckResult;
import annotation.Nullable;
import annotation.DeepLinkPolicy;
import annotation.RankingInfo;

import java.io.File;
import java.net.URL;

import manager.RequestLifecycle;
import app.navigation.BrandIntentFactory;

import request.ApplyEventIntentFactory;
import request.TransitionFactory;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances.
 */
public class GlideRequests extends RequestManager {

    /**
     * All four arguments go to the superclass unchanged. Later, as reads the inherited glide and
     * context fields when it builds each GlideRequestBuilder.
     */
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestLifecycle lifecycle, @NonNull BrandIntentFactory requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Passing this manager links each builder to the GlideRequests that made it. The casts in
        // h, i, j, k, download, q and load rely on the superclass creating builders through this
        // method.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    public synchronized GlideRequests b(@NonNull ApplyEventIntentFactory options) {
        // The synchronized modifier locks this manager, so calls to b, n and K on one instance
        // never overlap with each other. The method a is not synchronized.
        return (GlideRequests) super.b(options);
    }

    @Override
    @NonNull
    public GlideRequests a(
            TransitionFactory<Object> transitionOptions) {
        return (GlideRequests) super.a(transitionOptions);
    }

    // Options that are not ImageRequestOptions yet are wrapped into one before being stored.
    @Override
    public void M(@NonNull ApplyEventIntentFactory requestOptions) {
        // An ImageRequestOptions is stored as it is. Any other options object is merged via b into
        // a fresh ImageRequestOptions, and that wrapper is stored instead. A null argument fails
        // instanceof and so takes the wrapping branch.
        if (requestOptions instanceof ImageRequestOptions) {
            super.M(requestOptions);
        } else {
            super.M(new ImageRequestOptions().b(requestOptions));
        }
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> h() {
        // h, i, j and k each fix the builder's resource type: Bitmap, Drawable, File and
        // animated.AnimatedDrawable. The cast only retypes the builder that the superclass made.
        return (GlideRequestBuilder<Bitmap>) super.h();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> i() {
        return (GlideRequestBuilder<Drawable>) super.i();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> j() {
        return (GlideRequestBuilder<File>) super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<animated.AnimatedDrawable> k() {
        return (GlideRequestBuilder<animated.AnimatedDrawable>) super.k();
    }

    @NonNull
    @Override
    public synchronized GlideRequests n() {
        return (GlideRequests) super.n();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> download(@Nullable Object model) {
        // The result is a File-typed builder whatever the model's type. q likewise returns a
        // File-typed builder.
        return (GlideRequestBuilder<File>) super.download(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> q() {
        return (GlideRequestBuilder<File>) super.q();
    }

    @NonNull
    @Override
    public synchronized GlideRequests K(@NonNull ApplyEventIntentFactory defaultOptions) {
        return (GlideRequests) super.K(defaultOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload here yields a Drawable-typed builder. As in GlideRequestBuilder, Java
        // picks the overload by the argument's static type.
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }
    
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }
    
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }
    
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        // @Deprecated is restated because a method's annotations are not inherited by its
        // override.
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }
    
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }
    
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }
    
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable @DeepLinkPolicy @RankingInfo Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }
    
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }
    
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }
}
