/*
 * Binds an event banner row: an image loaded from a URL, and a status label whose visibility
 * depends on the event status and whose content is set through a shared adapter. Each of the three
 * setters stores its value in an inherited field (mLink, mTitle or mBadge), marks a dirty bit,
 * notifies and requests a rebind. executeBindings later takes those bits and updates only the
 * views tied to the changed values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import app.benefit2.EventEntity;
import imageloader.SizedImageLoader;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.AspectRatioImageView;
import app.binding.adapters.CustomBindingAdaptersKt;

public class EventBannerItemBinding extends EventCoverBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView label;

    /**
     * Bit 0x1 is event status, 0x2 image URL, 0x4 event type and 0x8 full invalidation. Starting
     * at -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public EventBannerItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's three views into an array that the other constructor
        // reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public EventBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image passed to the superclass, 0 the container and 2 the label; each tag
        // is cleared once mapped.
        super(bindingComponent, root, 0, (AspectRatioImageView) bindings[1]);

        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        // Ids pair with setters as written: eventStatus with setLink, imageUrl with setTitle,
        // eventType with setBadge. Any other id returns false, meaning it was not handled.
        if (BR.eventStatus == variableId) {
            setLink((EventEntity.EventStatus) variable);
        } else if (BR.imageUrl == variableId) {
            setTitle((String) variable);
        } else if (BR.eventType == variableId) {
            setBadge((EventEntity.EventType) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // a bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EventEntity.EventStatus eventStatus = this.mLink;
        java.lang.String imageUrl = this.mTitle;
        EventEntity.EventType eventType = this.mBadge;

        boolean hasEventStatus = false;
        boolean notOpenEvent = false;
        boolean labelDisplayedForLabelView = false;
        int labelDisplayedForLabelViewAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // 0xd is status, type or full invalidation. Only status or full invalidation (0x9) runs
        // the null check, which picks local bit 0x20 or 0x10 to decide whether the OPEN comparison
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                hasEventStatus = (eventStatus) != (null);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasEventStatus) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // Example: after setLink with a non-null value, dirtyFlags is 0x1, so the 0x9 branch adds
        // 0x20 and this comparison runs, while 0xa stays clear and the image is not reloaded.
        if ((dirtyFlags & 0x20L) != 0) {
            notOpenEvent = (eventStatus) != (EventEntity.EventStatus.OPEN);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The label is shown only for a present event status that is not OPEN.
            labelDisplayedForLabelView = hasEventStatus ? notOpenEvent : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if (labelDisplayedForLabelView) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            labelDisplayedForLabelViewAndroidViewViewGONEAndroidViewViewVISIBLE = labelDisplayedForLabelView ? View.VISIBLE : View.GONE;
        }
        // 0xa fires on a URL change or full invalidation; the image is loaded at ORIGINAL size
        // with a color read from cool_gray_2.
        if ((dirtyFlags & 0xaL) != 0) {
            SizedImageLoader.loadImage(
                this.image, imageUrl, ImageSize.ORIGINAL,
                getColorFromResource(this.image, R.color.cool_gray_2));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.label.setVisibility(labelDisplayedForLabelViewAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter gets both type and status whenever either one, or everything, is dirty.
            CustomBindingAdaptersKt.setEventStatus(this.label, eventType, eventStatus);
        }
    }

    @Override
    public void setLink(@androidx.annotation.Nullable EventEntity.EventStatus EventStatus) {
        this.mLink = EventStatus;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventStatus);
        super.requestRebind();
    }

    @Override
    public void setBadge(@androidx.annotation.Nullable EventEntity.EventType EventType) {
        this.mBadge = EventType;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventType);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String ImageUrl) {
        this.mTitle = ImageUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
}
