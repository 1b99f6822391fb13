/*
 * Typed layer over ImageOptionsBase for building image-load settings. Each instance method calls
 * the base implementation and casts its result to ImageRequestOptions, so a chain such as
 * withPriority(p).centerCrop().skipMemory(true) keeps this type throughout. Static with* factories
 * create a fresh instance and apply one setting to it. Six static getters lazily build shared
 * instances, each given one setting and then locked, and cache them in static fields. Every cast
 * relies on the base returning an ImageRequestOptions; any other class would raise
 * ClassCastException.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import imageload.Key;
import imageload.Option;
import imageload.Transformation;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

import imagedecode.DecodeStrategy;
import imageformat.DecodeFormat;
import imageload.DiskCacheStrategy;
import imagerequest.ImageOptionsBase;
import imagerequest.RequestOptionsSource;

/**
 * Declares Cloneable alongside the clone() override below, which narrows the base clone's return
 * type to this class.
 */
public final class ImageRequestOptions extends ImageOptionsBase implements Cloneable {
    /**
     * Shared, lazily built instances. Each stays null until its getter first runs, and every later
     * call of that getter then returns the same object.
     */
    public static ImageRequestOptions noAnimationInstance;
    public static ImageRequestOptions dontTransformInstance;
    public static ImageRequestOptions autoCloneInstance;
    public static ImageRequestOptions dontAnimateInstance;
    public static ImageRequestOptions centerCropInstance;
    public static ImageRequestOptions centerInsideInstance;

    /**
     * Each with* factory below builds a new instance per call, so its result is never one of the
     * cached shared instances.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions withOverrideSize(int width, int height) {
        return new ImageRequestOptions().overrideSize(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPlaceholderRes(@DrawableRes int requestOptions) {
        // Resource ids are marked @DrawableRes, which lets lint flag ints that are not drawable
        // ids; fallbackRes and errorRes below are marked the same way.
        return new ImageRequestOptions().placeholderRes(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPlaceholderDrawable(@Nullable Drawable requestOptions) {
        // A null drawable is allowed by the @Nullable parameter and is forwarded as is.
        return new ImageRequestOptions().placeholderDrawable(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withTransformation(@NonNull Transformation<Bitmap> requestOptions) {
        return new ImageRequestOptions().transformation(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPriority(@NonNull Priority requestOptions) {
        return new ImageRequestOptions().priority(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions getAutoCloneInstance() {
        // Built on the first call only: autoClone() is applied, then lock(), and the result is
        // stored so that later calls return the same object.
        if (autoCloneInstance == null) {
            autoCloneInstance = new ImageRequestOptions().autoClone().lock();
        }
        return autoCloneInstance;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions getDontTransformInstance() {
        // Same lazy pattern as above: one setting, then lock(), then cache. The getters for
        // dontAnimate, noAnimation, centerInside and centerCrop further down repeat it.
        if (dontTransformInstance == null) {
            dontTransformInstance = new ImageRequestOptions().dontTransform().lock();
        }
        return dontTransformInstance;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withDecodeStrategy(@NonNull DecodeStrategy requestOptions) {
        return new ImageRequestOptions().decodeStrategy(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions getDontAnimateInstance() {
        if (dontAnimateInstance == null) {
            dontAnimateInstance = new ImageRequestOptions().dontAnimate().lock();
        }
        return dontAnimateInstance;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withSignature(@NonNull Key requestOptions) {
        return new ImageRequestOptions().signature(requestOptions);
    }

    /**
     * The annotation limits the multiplier to 0.0 through 1.0; the value itself is passed to the
     * base unchanged.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions withSizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float requestOptions) {
        return new ImageRequestOptions().sizeMultiplier(requestOptions);
    }

    /**
     * Forwards the flag to setBooleanOption. The separate instance method setBooleanOption2 is not
     * reached from this factory.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions withBooleanOption(boolean requestOptions) {
        return new ImageRequestOptions().setBooleanOption(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> requestOptions) {
        // Accepts any class object, since the wildcard puts no bound on it.
        return new ImageRequestOptions().resourceClass(requestOptions);
    }

    /**
     * Annotated as non-negative. durationMs takes an int, while frameTime below takes a long.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions withDurationMs(@IntRange(from = 0) int requestOptions) {
        return new ImageRequestOptions().durationMs(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFormatOption(@NonNull DecodeFormat requestOptions) {
        return new ImageRequestOptions().formatOption(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat requestOptions) {
        return new ImageRequestOptions().compressFormat(requestOptions);
    }

    /**
     * Quality is annotated to the range 0 to 100 inclusive.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions withCompressQuality(@IntRange(from = 0, to = 100) int requestOptions) {
        return new ImageRequestOptions().compressQuality(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFallbackRes(@DrawableRes int requestOptions) {
        return new ImageRequestOptions().fallbackRes(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFallbackDrawable(@Nullable Drawable requestOptions) {
        return new ImageRequestOptions().fallbackDrawable(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions getNoAnimationInstance() {
        if (noAnimationInstance == null) {
            noAnimationInstance = new ImageRequestOptions().noAnimation().lock();
        }
        return noAnimationInstance;
    }

    /**
     * Takes a DiskCacheStrategy and applies it through optionsBase.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions withOptionsBase(@NonNull DiskCacheStrategy requestOptions) {
        return new ImageRequestOptions().optionsBase(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFrameTime(@IntRange(from = 0) long requestOptions) {
        return new ImageRequestOptions().frameTime(requestOptions);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions getCenterInsideInstance() {
        if (centerInsideInstance == null) {
            centerInsideInstance = new ImageRequestOptions().centerInside().lock();
        }
        return centerInsideInstance;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions getCenterCropInstance() {
        if (centerCropInstance == null) {
            centerCropInstance = new ImageRequestOptions().centerCrop().lock();
        }
        return centerCropInstance;
    }

    /**
     * The type parameter ties the value to the option, so an Option<Integer> accepts only an
     * Integer at compile time.
     */
    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions withOption(@NonNull Option<T> requestOptions, @NonNull T value) {
        return new ImageRequestOptions().setOption(requestOptions, value);
    }

    /**
     * Despite its name, this factory hands the int to withPriorityOrder on a new instance.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions withDiskCacheSize(int requestOptions) {
        return new ImageRequestOptions().withPriorityOrder(requestOptions);
    }

    /**
     * Every override from here on returns the base result cast to this class and adds no behaviour
     * of its own, so any change to what a setting does belongs in ImageOptionsBase.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholderRes(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholderRes(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholderDrawable(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholderDrawable(drawable);
    }

    /**
     * Hands another options source to the base apply; the wildcard accepts a source with any type
     * argument.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions apply(@NonNull RequestOptionsSource<?> requestOptionsVar) {
        return (ImageRequestOptions) super.apply(requestOptionsVar);
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions setOption(@NonNull Option<Y> option, @NonNull Y value) {
        // Instance form of withOption; the option's type parameter fixes the type of value it
        // accepts.
        return (ImageRequestOptions) super.setOption(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions signature(@NonNull Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float multiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions setBooleanOption(boolean flag) {
        return (ImageRequestOptions) super.setBooleanOption(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions resourceClass(@NonNull Class<?> cls) {
        return (ImageRequestOptions) super.resourceClass(cls);
    }

    /**
     * Accepts a null theme and forwards it unchanged.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    /**
     * Distinct from centerCrop further down. Each forwards to its own base method, and only
     * centerCrop is used for getCenterCropInstance.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerCropOptions() {
        return (ImageRequestOptions) super.centerCropOptions();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions durationMs(@IntRange(from = 0) int value) {
        return (ImageRequestOptions) super.durationMs(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions decodeStrategy(@NonNull DecodeStrategy decodeStrategy) {
        return (ImageRequestOptions) super.decodeStrategy(decodeStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions transformation(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transformation(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    /**
     * transformationFor and the later transformationForClass both take a resource class with a
     * matching Transformation<Y>. Each forwards to its own base method of the same name.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions transformationFor(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transformationFor(cls, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions transformations(@NonNull Transformation<Bitmap>... transformationArr) {
        return (ImageRequestOptions) super.transformations(transformationArr);
    }

    /**
     * Deprecated counterpart of transformations that forwards the same array to a different base
     * method.
     */
    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions transformationsDeprecated(@NonNull Transformation<Bitmap>... transformationArr) {
        return (ImageRequestOptions) super.transformationsDeprecated(transformationArr);
    }

    /**
     * A second boolean setter beside setBooleanOption. Each reaches its own base method, so the
     * two are not interchangeable.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions setBooleanOption2(boolean flag) {
        return (ImageRequestOptions) super.setBooleanOption2(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions compressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestOptions) super.compressFormat(compressFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions skipMemory(boolean flag) {
        return (ImageRequestOptions) super.skipMemory(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions compressQuality(@IntRange(from = 0, to = 100) int value) {
        return (ImageRequestOptions) super.compressQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallbackRes(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.fallbackRes(resourceId);
    }

    /**
     * errorRes and errorDrawable below have no static factory here, unlike the placeholder and
     * fallback setters.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallbackDrawable(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallbackDrawable(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions errorRes(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.errorRes(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions errorDrawable(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.errorDrawable(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionsBase(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.optionsBase(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions frameTime(@IntRange(from = 0) long value) {
        return (ImageRequestOptions) super.frameTime(value);
    }

    @Override
    @NonNull
    public ImageRequestOptions dontTransformOptions() {
        return (ImageRequestOptions) super.dontTransformOptions();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions setFlag(boolean flag) {
        return (ImageRequestOptions) super.setFlag(flag);
    }

    /**
     * fitCenter, onlyRetrieveFromCache, optionsReset and circleCrop have neither a static factory
     * nor a cached instance in this class.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions onlyRetrieveFromCache() {
        return (ImageRequestOptions) super.onlyRetrieveFromCache();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionsReset() {
        return (ImageRequestOptions) super.optionsReset();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions noAnimation() {
        return (ImageRequestOptions) super.noAnimation();
    }

    /**
     * The chosen DecodeFormat is forwarded unchanged; withFormatOption is its static entry point.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions formatOption(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestOptions) super.formatOption(decodeFormat);
    }

    /**
     * Takes a single Bitmap transformation and forwards it to a base method separate from
     * transformation().
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions transformationOnly(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transformationOnly(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions transformationForClass(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transformationForClass(cls, transformation);
    }

    /**
     * Target of the static withDiskCacheSize factory.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions withPriorityOrder(int value) {
        return (ImageRequestOptions) super.withPriorityOrder(value);
    }

    /**
     * Width and height pass to the base unchanged; within this class, only the static
     * withOverrideSize factory calls it.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions overrideSize(int width, int height) {
        return (ImageRequestOptions) super.overrideSize(width, height);
    }
}
