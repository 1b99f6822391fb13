/*
 * Binds one event row. The event's image, status and type go into an included cover binding, its
 * category name into a sub-category text, and a separate title string into the period text as
 * HTML. The cover binding is observed as local field 0, so a change it reports sets a bit here and
 * schedules a pass. Two masks split the work: 0xc for event changes and 0xa for title changes, and
 * both include the full-rebind bit 0x8. Lifecycle owner, invalidation and pending checks are
 * passed down to the cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kr.co.dralero.valrazo.presentation.BR;
import app.benefit.Event;
import app.benefit2.EventEntity;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class EventBinding extends ItemEventBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;

    // 0x1: coverLayout changed, 0x2: title changed, 0x4: event changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Four slots: the include at slot 3 sits directly in the root at slot 0, with the
        // sub-category at 1 and the period at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[]{"layout_event_cover"}
            , new int[]{3}
            , new int[]{R.layout.layout_event_cover});
        sViewsWithIds = null;
    }

    public EventBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable local field, the cover binding.
        super(bindingComponent, root, 1
            , (EventCoverBinding) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        setContainedBinding(this.coverLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.period.setTag(null);
        this.subCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The cover gets the same lifecycle owner, so lifecycle-aware data in it follows this row.
        coverLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // The row stays pending while the cover still has work, even when this row's own flags are
        // zero.
        if (coverLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is 0x8, which lies in both masks, so the title part and the event
                // part are both written.
                mDirtyFlags = 8;
        }
        coverLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and causes no rebind.
                return onCoverLayoutChange((EventCoverBinding) obj, fieldId);
        }
        return false;
    }
    public final boolean onCoverLayoutChange(EventCoverBinding localCoverLayout, int fieldId) {
        switch (fieldId) {
            // A change of the cover as a whole sets 0x1 and returns true, which lets the base
            // class request a rebind; specific field ids return false.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean data =  true;
        // The title is accepted under the time variable id.
        if (BR.time == variableId) {
            setTitle((String) variable);
        } else  if (BR.event == variableId) {
            setEvent((Event) variable);
        } else {
             data= false;
        }
        return data;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --------------------------------------------------
        // DECLARE BINDING VARIABLE
        // --------------------------------------------------
        String title = this.title;
        Event event = this.event;
        String eventImageUrl = null;
        EventEntity.EventStatus eventStatusValue = null;
        String eventCategoryRenewalLabel = null;
        EventEntity.EventType eventTypeValue = null;

        // --------------------------------------------------
        // INITIATE BINDING VALUE FROM SETTERS
        // --------------------------------------------------
        if ((dirtyFlags & 0xcL) != 0) {
            // A null event leaves status, type, image URL and category null, and those nulls are
            // what get passed on.
            if (event != null) {
                // read event.imageUrl
                eventImageUrl = event.getImageUrl();
                // read event.status
                eventStatusValue = event.getStatus();
                // read event.categoryRenewalLabel
                eventCategoryRenewalLabel = event.getCategoryName();
                // read event.type
                eventTypeValue = event.getType();
            }
        }

        // --------------------------------------------------
        // CALLER SETTERS
        // --------------------------------------------------
        if ((dirtyFlags & 0xcL) != 0) {
            // The cover receives these values before its own pass runs at the end of this method,
            // so they take effect in the same frame of work.
            this.coverLayout.setLink(eventStatusValue);
            this.coverLayout.setBadge(eventTypeValue);
            this.coverLayout.setTitle(eventImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subCategory, eventCategoryRenewalLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title is shown as HTML in the period view.
            BindingAdapterTextUtilKt.setHtmlText(this.period, title);
        }
        // Runs every pass, outside both masks, so pending cover work is still carried out,
        // including changes that set only 0x1, which matches neither mask.
        ViewDataBinding.executeBindingsOn(this.coverLayout);
    }

    @Override
    public void setEvent(@androidx.annotation.Nullable Event event) {
        // Stores the event before marking 0x4, so the requested pass reads the new event.
        this.event = event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        // Marks 0x2 and notifies under BR.time, matching the id setVariable maps to this setter.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

}
