/*
 * Binds the layout_adeventwinner_winnernotice layout to an AdEventWinnerContent.WinnerNotice and
 * exposes its title and contents text views. Instances come from the static factories, which
 * inflate or bind through ViewDataBinding with that layout id. Callers then pass the notice
 * through setNotice, whose behavior the concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import event.AdEventWinnerContent;
import kr.co.dralero.valrazo.presentation.R;

public abstract class LayoutAdeventwinnerWinnernoticeBinding extends ViewDataBinding {

    /**
     * tvContents is stored as contents and tvTitle as title. Both are TextView, so the argument
     * order alone decides which view is which.
     */
    public LayoutAdeventwinnerWinnernoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContents, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contents = tvContents;
        this.title = tvTitle;
    }

    @NonNull
    public final TextView contents;

    /**
     * Returns the notice last stored, or null before one is set.
     */
    @Nullable
    public AdEventWinnerContent.WinnerNotice getNotice() {
        return notice;
    }

    /**
     * WinnerNotice is a type nested in AdEventWinnerContent, so callers pass the notice itself and
     * not the enclosing content object.
     */
    public abstract void setNotice(@Nullable AdEventWinnerContent.WinnerNotice notice);

    @Bindable
    protected AdEventWinnerContent.WinnerNotice notice;

    @NonNull
    public final TextView title;

    @NonNull
    public static LayoutAdeventwinnerWinnernoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot, together with the default component, to the four-argument
     * inflateWithComponent.
     */
    @NonNull
    public static LayoutAdeventwinnerWinnernoticeBinding inflateAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAdeventwinnerWinnernoticeBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (LayoutAdeventwinnerWinnernoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_adeventwinner_winnernotice,
            root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutAdeventwinnerWinnernoticeBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and no attachment, which is the same path the one-argument inflate takes.
        return (LayoutAdeventwinnerWinnernoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_adeventwinner_winnernotice,
            null, false, _bindingComponent);
    }

    /**
     * Binds an existing layout_adeventwinner_winnernotice root. The layout id is fixed, so a view
     * from another layout does not match this binding.
     */
    public static LayoutAdeventwinnerWinnernoticeBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAdeventwinnerWinnernoticeBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (LayoutAdeventwinnerWinnernoticeBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_adeventwinner_winnernotice);
    }
}
