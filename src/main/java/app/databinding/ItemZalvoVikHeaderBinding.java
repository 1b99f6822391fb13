/*
 * Binds the item_pigment_history_header layout to two bindable values, a click listener and an
 * integer point amount. It exposes the info icon and four text views. Callers create it with the
 * static factories and then call setClickListener and setPointAmount. Both setters are abstract,
 * so the concrete subclass decides how these values reach the views.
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

public abstract class ItemZalvoVikHeaderBinding extends ViewDataBinding {

    /**
     * tvPoint is stored as pointText, ivInfo as infoIcon and tvTitle as title. The number itself
     * is held apart from any view, in pointAmount.
     */
    public ItemZalvoVikHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInfo, TextView tvPeriodInfo, TextView tvPoint, TextView tvPointLabel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoIcon = ivInfo;
        this.periodInfo = tvPeriodInfo;
        this.pointText = tvPoint;
        this.pointLabel = tvPointLabel;
        this.title = tvTitle;
    }

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView periodInfo;

    /**
     * Returns the listener last stored, or null before one is set.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView pointText;

    /**
     * An int field starts at 0, so this returns 0 until a value is stored. A stored 0 and a value
     * never set look the same.
     */
    public int getPointAmount() {
        return pointAmount;
    }

    /**
     * Takes a primitive int, so a caller with no amount has to turn that into a number, such as 0,
     * before calling.
     */
    public abstract void setPointAmount(int pointAmount);

    @Bindable
    protected int pointAmount;

    @NonNull
    public final TextView pointLabel;

    @NonNull
    public final TextView title;

    @NonNull
    public static ItemZalvoVikHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZalvoVikHeaderBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZalvoVikHeaderBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Every factory in this class uses R.layout.item_pigment_history_header, so inflating and
        // binding always produce views from the same layout.
        return (ItemZalvoVikHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_history_header,
            root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemZalvoVikHeaderBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemZalvoVikHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pigment_history_header, null, false,
            _bindingComponent);
    }

    /**
     * Binds an existing item_pigment_history_header root with the default component. Nothing is
     * inflated.
     */
    public static ItemZalvoVikHeaderBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZalvoVikHeaderBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemZalvoVikHeaderBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_pigment_history_header);
    }
}
