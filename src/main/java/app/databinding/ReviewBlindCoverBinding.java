/*
 * Wraps layout_review_blind_cover: a continue TextView, a menu ImageView, and two bindable values,
 * the CharSequence message and the coverVisible flag. inflate builds the layout and bind wraps an
 * existing root; both go through ViewDataBinding with that layout id and use the default component
 * when none is given. The concrete subclass implements setMessage and setCoverVisible, and the
 * getters return the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewBlindCoverBinding extends ViewDataBinding {

    // views
    @NonNull  public final TextView continueText;
    @NonNull  public final ImageView menuImage;
    // variables
    @Bindable public CharSequence message;
    /**
     * Starts false until setCoverVisible runs; the field is public, so a direct write skips the
     * subclass setter.
     */
    @Bindable public boolean coverVisible;

    /**
     * The two long parameter names map to continueText and menuImage; the first three arguments go
     * straight to ViewDataBinding.
     */
    public ReviewBlindCoverBinding(Object bindingComponent, View root, int localFieldCount,
            TextView reviewBlindCoverContinueTextView, ImageView reviewBlindCoverMenuImageView) {
        super(bindingComponent, root, localFieldCount);
        this.continueText = reviewBlindCoverContinueTextView;
        this.menuImage = reviewBlindCoverMenuImageView;
    }

    @NonNull
    public static ReviewBlindCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewBlindCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the cover detached.
        return (ReviewBlindCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_blind_cover, null, false, component);
    }

    @NonNull
    public static ReviewBlindCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewBlindCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the cover is also added to root.
        return (ReviewBlindCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_blind_cover, root, attachToRoot, component);
    }

    public static ReviewBlindCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewBlindCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // layout_review_blind_cover.
        return (ReviewBlindCoverBinding)ViewDataBinding.bind(component, view, R.layout.layout_review_blind_cover);
    }

    public boolean isCoverVisible() {
        return coverVisible;
    }

    public abstract void setCoverVisible(boolean coverVisible);

    @Nullable
    public CharSequence getMessage() {
        return message;
    }

    /**
     * message is a CharSequence, so styled text can be passed as well as a String, and null is
     * allowed.
     */
    public abstract void setMessage(@Nullable CharSequence message);

}
