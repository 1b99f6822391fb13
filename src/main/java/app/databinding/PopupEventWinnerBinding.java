/*
 * Declares the abstract binding for the popup_event_winner layout. It holds four views (two
 * Guidelines, a content LinearLayout and a top ImageView) and an EventWinner variable. The static
 * methods either attach to an existing view through ViewDataBinding.bind or inflate the layout
 * through inflateWithRootAndComponent or inflateWithComponent, which call
 * ViewDataBinding.inflateInternal. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views and implements setWinner,
 * while getWinner reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import event.EventWinner;
import kr.co.dralero.valrazo.presentation.R;

public abstract class PopupEventWinnerBinding extends ViewDataBinding {
    @Bindable
    protected EventWinner winner;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ImageView topImage;

    public PopupEventWinnerBinding(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuideline, LinearLayout content, Guideline topGuideline, ImageView topImage) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.content = content;
        this.topGuideline = topGuideline;
        this.topImage = topImage;
    }

    public static PopupEventWinnerBinding bind(@NonNull View view) {
        // Delegates with the default component, so bind and bindWithComponent differ only in where
        // the component comes from.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupEventWinnerBinding bindWithComponent(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from popup_event_winner, because
        // ViewDataBinding.bind chooses the binding class by that layout id.
        return (PopupEventWinnerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_event_winner);
    }

    @NonNull
    public static PopupEventWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupEventWinnerBinding inflateWithRoot(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to create the layout params for the
        // inflated views.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupEventWinnerBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // cast to this type.
        return (PopupEventWinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_event_winner, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopupEventWinnerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the layout's root are not applied
        // until the caller adds the view to a parent.
        return (PopupEventWinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_event_winner, null, false, bindingComponent);
    }

    @androidx.annotation.Nullable
    public EventWinner getWinner() {
        return this.winner;
    }

    /**
     * Left to the subclass, which decides how a new winner reaches the views.
     */
    public abstract void setWinner(@androidx.annotation.Nullable EventWinner winner);
}
