/*
 * Abstract base for the event cover layout's binding. It holds the image view and three bindable
 * values, leaves their setters to a subclass, and reads the values back through plain getters.
 * bind attaches a binding to a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.benefit2.EventEntity;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.AspectRatioImageView;

/**
 * Base binding of layout_event_cover: the event's cover image (title is its URL), with a label for
 * the event's type (badge) and status (link).
 */
public abstract class EventCoverBinding extends ViewDataBinding {

    @NonNull
    public final AspectRatioImageView image;

    /**
     * Protected so that a subclass setter can write it, and the getter returns whatever was stored
     * there.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected EventEntity.EventType mBadge;

    @Bindable
    protected EventEntity.EventStatus mLink;

    protected EventCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AspectRatioImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setBadge(@Nullable EventEntity.EventType badge);

    @Nullable
    public EventEntity.EventType getBadge() {
        return mBadge;
    }

    public abstract void setLink(@Nullable EventEntity.EventStatus link);

    @Nullable
    public EventEntity.EventStatus getLink() {
        return mLink;
    }

    public static EventCoverBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent and the layout id of layout_event_cover, and the
        // result is cast to this base type.
        return (EventCoverBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_event_cover);
    }
}
