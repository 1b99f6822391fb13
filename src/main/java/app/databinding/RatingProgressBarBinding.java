/*
 * Declares the bindable inputs of a rating progress bar layout, which exposes no child views as
 * fields. The inputs are animated and enabled flags and integer max, progress and percent values.
 * Instances come from the static inflate and bind methods for layout_rating_progressbar. Reads are
 * plain getters, and every write goes through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class RatingProgressBarBinding extends ViewDataBinding {
    @Bindable
    public boolean animated;
    @Bindable
    public boolean enabled;
    /**
     * Nothing here relates maxProgress, progress and percent to one another or limits their range;
     * any check or derivation is left to the setter implementations and callers.
     */
    @Bindable
    public int maxProgress;
    @Bindable
    public int percent;
    @Bindable
    public int progress;

    /**
     * Takes no view arguments, so this binding reaches its views only through the root.
     */
    public RatingProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RatingProgressBarBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingProgressBarBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RatingProgressBarBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RatingProgressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_rating_progressbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RatingProgressBarBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RatingProgressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_rating_progressbar, null, false, component);
    }

    public static RatingProgressBarBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatingProgressBarBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from layout_rating_progressbar for the cast to succeed.
        return (RatingProgressBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_rating_progressbar);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * isEnabled reads only this field; it does not query any view's enabled state.
     */
    public abstract void setEnabled(boolean enabled);

    public int getProgress() {
        return this.progress;
    }

    public abstract void setProgress(int progress);

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public abstract void setMaxProgress(int maxProgress);

    public boolean isAnimated() {
        return this.animated;
    }

    public abstract void setAnimated(boolean animated);

    public int getPercent() {
        return this.percent;
    }

    public abstract void setPercent(int percent);
}
