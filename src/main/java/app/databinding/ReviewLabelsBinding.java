/*
 * Declares the binding type for layout_review_labels: a checked flag plus references to an icon, a
 * check container, its background view and a label text, with factories that inflate or bind that
 * layout. Every overload without a component uses DataBindingUtil's default one and forwards to
 * the variant that calls ViewDataBinding with the layout id, so every entry point yields this type
 * by a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ReviewLabelsBinding extends ViewDataBinding {

    /**
     * A public field; assigning it directly does not go through setChecked, so the subclass
     * setter's work is skipped.
     */
    @Bindable
    public boolean checked;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout checkLayout;

    @NonNull
    public final View checkBackgroundView;

    @NonNull
    public final TextView labelTextView;

    /**
     * Views must be passed in the order icon, check layout, check background, label.
     */
    public ReviewLabelsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView iconView,
            ConstraintLayout checkLayout,
            View checkBackgroundView,
            TextView labelTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.checkLayout = checkLayout;
        this.checkBackgroundView = checkBackgroundView;
        this.labelTextView = labelTextView;
    }

    /**
     * Abstract; getChecked just returns the stored field.
     */
    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return this.checked;
    }

    @NonNull
    public static ReviewLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view becomes a child of
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (ReviewLabelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_labels, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReviewLabelsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return (ReviewLabelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_review_labels, null, false, component);
    }

    public static ReviewLabelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewLabelsBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // Throws ClassCastException if the view's binding is not a ReviewLabelsBinding.
        return (ReviewLabelsBinding) ViewDataBinding.bind(component, view, R.layout.layout_review_labels);
    }

}
