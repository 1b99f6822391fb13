/*
 * Subclass of Glide's RequestBuilder that re-declares its chained configuration and load methods
 * so each returns GlideRequestBuilder<TranscodeType> rather than the base type, which lets callers
 * keep chaining with this class's type. Apart from l1, each override passes its arguments
 * unchanged to the same superclass method and casts the result. The class adds no fields and no
 * logic of its own. The cast works only when the superclass hands back an object whose runtime
 * class is GlideRequestBuilder; otherwise it throws ClassCastException at the call site. New
 * builders come from GlideRequests.as, which uses the four-argument constructor, or from l1, which
 * uses the copying constructor.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import options.BaseOptions;
import options.ButtonStyles;
import options.FilterGroupType;
import options.UserDataManager;

import annotation.IntRange;
import annotation.CheckResult;
import annotation.Nullable;
import annotation.DeepLinkPolicy;
import annotation.RankingInfo;
import annotation.FloatRange;

import java.io.File;
import java.net.URL;
import java.util.List;

import sampling.AdEventContentAdapter;

import request.BaseRequestOptions;
import request.TransitionFactory;

/**
 * Request builder whose chained calls keep returning this type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Takes the target class and an existing builder and passes both to the superclass. l1 calls
     * it with File.class and this builder, so the new File builder is given the current builder as
     * its source.
     */
    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * GlideRequests.as calls this for each fresh builder and passes itself as requestManager,
     * along with its inherited glide and context fields.
     */
    public GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Builder that only fetches the source data into a File.
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> l1() {
        // The options go onto the newly created File builder, not onto this one. They are applied
        // through the b override in this class, so the chain already yields
        // GlideRequestBuilder<File> and needs no cast.
        return new GlideRequestBuilder<>(File.class, this).b(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> b(@NonNull BaseRequestOptions<?> options) {
        // l1 depends on this override returning the subclass type. If the superclass returns a
        // different object rather than this one, that object must still be a GlideRequestBuilder
        // or the cast fails.
        return (GlideRequestBuilder<TranscodeType>) super.b(options);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> j1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // The annotation allows a null thumbnailRequest, and it is passed on as is. What null
        // means is decided by the superclass.
        return (GlideRequestBuilder<TranscodeType>) super.j1(thumbnailRequest);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> k1(Object url) {
        // Any Object is accepted and passed on untouched. No check on the model's type happens in
        // this override.
        return (GlideRequestBuilder<TranscodeType>) super.k1(url);
    }

    /**
     * The load overloads match the superclass one for one. Java picks among them by the argument's
     * static type, so a String held in an Object variable goes to load(Object), not load(String).
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable @DeepLinkPolicy @RankingInfo Integer resourceId) {
        // The boxed Integer parameter admits null. A primitive int argument is autoboxed to reach
        // this overload, because this class declares no int overload.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        // A method's @Deprecated is not inherited, so it is restated on this override for callers
        // of this type to be warned.
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        // The array reference is handed on directly; this method makes no copy of it.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> w(@NonNull BaseOptions format) {
        return (GlideRequestBuilder<TranscodeType>) super.w(format);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> o0(@NonNull UserDataManager<Bitmap> transformation) {
        // o0 takes a Bitmap-only transformation. p0 pairs a transformation with the class it
        // applies to, and its type parameter Y keeps the two in step.
        return (GlideRequestBuilder<TranscodeType>) super.o0(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> p0(@NonNull Class<Y> resourceClass, @NonNull UserDataManager<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.p0(resourceClass, transformation);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> g0() {
        // Unlike most methods here, g0 has no @CheckResult, so ignoring its return value raises no
        // lint warning. The same holds for j1 and c.
        return (GlideRequestBuilder<TranscodeType>) super.g0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> h0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> i0() {
        return (GlideRequestBuilder<TranscodeType>) super.i0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> k0() {
        return (GlideRequestBuilder<TranscodeType>) super.k0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> l0() {
        return (GlideRequestBuilder<TranscodeType>) super.l0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> m0() {
        return (GlideRequestBuilder<TranscodeType>) super.m0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> H0(boolean validOnly) {
        return (GlideRequestBuilder<TranscodeType>) super.H0(validOnly);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> G0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0 to 1 range is only a lint annotation. This override does no check, so a value such
        // as 1.5f reaches super.G0 unchanged.
        return (GlideRequestBuilder<TranscodeType>) super.G0(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> F0(@NonNull ButtonStyles requestOption) {
        return (GlideRequestBuilder<TranscodeType>) super.F0(requestOption);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> E0(@NonNull FilterGroupType<Y> option, @NonNull Y value) {
        // The type parameter Y binds value to the option's declared type at compile time. For
        // example, a FilterGroupType<Integer> accepts only an Integer value.
        return (GlideRequestBuilder<TranscodeType>) super.E0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Both sizes are passed on as given. This override does no check on zero or negative
        // values.
        return (GlideRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> r0(int overrideSize) {
        return (GlideRequestBuilder<TranscodeType>) super.r0(overrideSize);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> x0(@Nullable Drawable placeholderDrawable) {
        // x0 and w0 take the same kind of setting in two forms: x0 a Drawable, which may be null,
        // and w0 an int resource id. Neither converts one form into the other here.
        return (GlideRequestBuilder<TranscodeType>) super.x0(placeholderDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> w0(@RankingInfo int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.w0(placeholderId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> V0(@Nullable TransitionFactory<TranscodeType> transitionFactory) {
        return (GlideRequestBuilder<TranscodeType>) super.V0(transitionFactory);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds only if the superclass copy keeps the runtime class, as Object.clone
        // does. A copy typed as the base RequestBuilder would fail here.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> R1(float sizeMultiplier) {
        // Unlike G0, this deprecated form carries no range annotation on sizeMultiplier, so lint
        // gives no 0 to 1 hint for it.
        return (GlideRequestBuilder<TranscodeType>) super.R1(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> S1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.S1(thumbnailRequest);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        // The annotation permits a null list, which is passed straight on. Callers can pass a
        // prebuilt List here or separate builders to the varargs form.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> g() {
        return (GlideRequestBuilder<TranscodeType>) super.g();
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        // @SafeVarargs is allowed only on methods that cannot be overridden (final, static or
        // private). That is why this override is final, and subclasses cannot replace it.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> h() {
        return (GlideRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> P0(@NonNull UserDataManager<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.P0(transformations);
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> Q0(@NonNull UserDataManager<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.Q0(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> R0(boolean isRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.R0(isRequired);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> T0(boolean isRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.T0(isRequired);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The wildcard ? super TranscodeType accepts options written for a supertype. For example,
        // a GlideRequestBuilder<BitmapDrawable> accepts TransitionOptions whose second type
        // argument is Drawable.
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> z1(@Nullable TransitionFactory<TranscodeType> transitionFactory) {
        return (GlideRequestBuilder<TranscodeType>) super.z1(transitionFactory);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> J0(@IntRange(from = 0L) int duration) {
        // The lower bound of 0 is declared but not enforced here, so a negative duration reaches
        // super.J0 unchanged.
        return (GlideRequestBuilder<TranscodeType>) super.J0(duration);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> K0(@NonNull UserDataManager<Bitmap> frameTransformation) {
        return (GlideRequestBuilder<TranscodeType>) super.K0(frameTransformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> M0(@NonNull Class<Y> optionClass, @NonNull UserDataManager<Y> frameTransformation) {
        // Like p0, M0 ties the class and the frame transformation together through Y, so a
        // mismatched pair does not compile.
        return (GlideRequestBuilder<TranscodeType>) super.M0(optionClass, frameTransformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        // The parameter type is unbounded, so the compiler does not relate decodeClass to
        // TranscodeType. A mismatch is not caught in this method.
        return (GlideRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> l(@NonNull storage.AskListIntent strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.l(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> o(@NonNull AdEventContentAdapter strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.o(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> q(@IntRange(from = 0L, to = 100L) int quality) {
        // The range 0 to 100 is annotated but not checked here. A value such as 150 is passed to
        // super.q unchanged.
        return (GlideRequestBuilder<TranscodeType>) super.q(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> r(@RankingInfo int resourceId) {
        // r and t take an int resource id, while their partners s and u take a Drawable that may
        // be null. This mirrors the w0 and x0 pair.
        return (GlideRequestBuilder<TranscodeType>) super.r(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> s(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.s(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> t(@RankingInfo int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.t(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> u(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.u(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> v() {
        return (GlideRequestBuilder<TranscodeType>) super.v();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        // The long is passed on as is. The from-0 annotation is not enforced in this override, so
        // a negative value reaches the superclass.
        return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }
}
