/*
 * Binds the item_event layout to an Event and a title string. The static factories inflate the
 * layout, or bind a view that already exists, through ViewDataBinding, and the constructor stores
 * the child views in final fields. Callers then pass data in through setEvent and setTitle and
 * reach the views through those fields.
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

import app.benefit.Event;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemEventBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding. The three view arguments are stored
     * unchanged, so their order alone decides which field holds which view.
     */
    public ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount, EventCoverBinding coverLayout, TextView period, TextView subCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        // coverLayout is itself a binding, so the cover's own views are reached through it and not
        // from this class.
        this.coverLayout = coverLayout;
        this.period = period;
        this.subCategory = subCategory;
    }

    @NonNull
    public final EventCoverBinding coverLayout;

    @NonNull
    public final TextView period;

    /**
     * Returns the value last stored in the protected field, or null if nothing has been stored
     * yet.
     */
    @Nullable
    public Event getEvent() {
        return event;
    }

    /**
     * Set the event through this method. Assigning the event field directly skips whatever
     * the setter does.
     */
    public abstract void setEvent(@Nullable Event event);

    @Bindable
    protected Event event;

    @NonNull
    public final TextView subCategory;

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Abstract like setEvent, so the concrete subclass supplies the behavior. getTitle only reads
     * the protected field.
     */
    public abstract void setTitle(@Nullable String title);

    @Bindable
    protected String title;

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater cannot turn
     * the root element's layout attributes into LayoutParams.
     */
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the future parent is passed as root, the root's layout params are resolved against it
     * even when attachToRoot is false. When attachToRoot is true, the view is added to root at
     * once.
     */
    @NonNull
    public static ItemEventBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEventBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes the binding created for R.layout.item_event is an ItemEventBinding. Any
        // other binding class makes it throw ClassCastException.
        return (ItemEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEventBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event, null, false, _bindingComponent);
    }

    /**
     * Binds a view already inflated from item_event and inflates nothing new. It uses the default
     * binding component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ItemEventBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEventBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemEventBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_event);
    }
}
