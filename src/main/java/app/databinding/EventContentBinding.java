/*
 * Binds the ad event content screen to an AdEventContentViewModel and drives applyButton's text,
 * visibility, background color and click handling. setEventViewModel and the two LiveData
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, re-reads only the LiveData the bits select, re-registers as their observer, and writes the
 * results to applyButton. Clicks reach _internalCallbackOnClick through a ClickCallback, which
 * forwards them to the view model's postApplyStatus.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import event.AdEventContent;
import event.EventStatus;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventContentViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

public class EventContentBinding extends ActivityAdEventContentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts eventIncludes;
    @Nullable
    public static final SparseIntArray eventViewsWithIds;

    static {
        eventIncludes = null;
        eventViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from these ids. Slot 1 holds the TextView passed to the parent, and
        // slot 0 is the root.
        eventViewsWithIds.put(R.id.toolbar_wrapper, 2);
        eventViewsWithIds.put(R.id.rv_event_content, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    /**
     * Bit meanings: 0x1 is a bottom button text change, 0x2 an event detail change, 0x4 a replaced
     * view model, and 0x8 a full invalidation.
     */
    public long dirtyFlags = -1;

    public EventContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, eventIncludes, eventViewsWithIds));
    }

    public EventContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. It matches the two cases in onFieldChange and
        // the registration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (CustomToolbarWrapper) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and attached in executeBindings. It reads the view model
        // only at click time, so swapping the view model needs no new listener.
        backClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setEventViewModel( (AdEventContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventViewModel
        AdEventContentViewModel eventViewModel = this.eventViewModel;
        // eventViewModel != null
        boolean eventViewModelJavaLangObjectNull = false;

        eventViewModelJavaLangObjectNull = (eventViewModel) != (null);
        // A click before setEventViewModel, or after it is set to null, does nothing. sourceId is
        // not checked because only the one callback, id 1, exists.
        if (eventViewModelJavaLangObjectNull) {

            eventViewModel.postApplyStatus();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough because every mask in executeBindings includes 0x8. So
            // all values are re-read and the click listener is attached.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Reached through onFieldChange when the event detail LiveData emits. Only a BR._all change
     * marks bit 0x2, and returning true tells the base binding that a rebind is needed.
     */
    public final boolean onAdContentChange(LiveData<AdEventContent> ViewModelAdEventContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the bottom button text LiveData, marking bit 0x1.
     */
    public final boolean onApplyButtonTextChange(LiveData<String> ViewModelApplyButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for the button text, 1 for
        // the event detail.
        switch (localFieldId) {
            case 0 :
                return onApplyButtonTextChange((LiveData<String>) object, fieldId);
            case 1 :
                return onAdContentChange((LiveData<AdEventContent>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving while views are
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String eventViewModelBottomButtonTextGet = null;
        int eventViewModelBottomButtonVisible = 0;
        int eventViewModelEventDetailStatusColor = 0;
        AdEventContentViewModel eventViewModel = this.eventViewModel;
        androidx.lifecycle.LiveData<java.lang.String> eventViewModelBottomButtonText = null;
        androidx.lifecycle.LiveData<AdEventContent> eventViewModelEventDetail = null;
        AdEventContent eventViewModelEventDetailGet = null;
        EventStatus eventViewModelEventDetailEventStatus = null;
        boolean eventViewModelEventDetailNotNull = false;
        boolean eventViewModelEventDetailEventStatusNotClosed = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so the text is re-read when its LiveData emits, the view
            // model changes, or all is invalidated. For example, a lone 0x2 from the event detail
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (eventViewModel != null) {
                    // read eventViewModel.getBottomButtonText()
                    eventViewModelBottomButtonText = eventViewModel.getBottomButtonText();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData. With no view model, a null source is passed.
                updateLiveDataRegistration(0, eventViewModelBottomButtonText);


                if (eventViewModelBottomButtonText != null) {
                    // read eventViewModel.getBottomButtonText().getValue()
                    eventViewModelBottomButtonTextGet = eventViewModelBottomButtonText.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the event detail counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (eventViewModel != null) {
                    // read eventViewModel.getEventDetail()
                    eventViewModelEventDetail = eventViewModel.getEventDetail();
                }
                updateLiveDataRegistration(1, eventViewModelEventDetail);


                if (eventViewModelEventDetail != null) {
                    // read eventViewModel.getEventDetail().getValue()
                    eventViewModelEventDetailGet = eventViewModelEventDetail.getValue();
                }


                eventViewModelEventDetailNotNull = (eventViewModelEventDetailGet) != (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(eventViewModelEventDetailNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if (eventViewModelEventDetailGet != null) {
                    // read eventViewModel.getEventDetail().getValue().getStatus()
                    eventViewModelEventDetailEventStatus = eventViewModelEventDetailGet.getStatus();
                }

                // shown only once the event content has loaded
                eventViewModelBottomButtonVisible = eventViewModelEventDetailNotNull ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // A null detail gives a null status, which is not CLOSED. So the color falls to
                // primary3 while the button itself is GONE.
                eventViewModelEventDetailEventStatusNotClosed = (eventViewModelEventDetailEventStatus) != (EventStatus.CLOSED);
                if((dirtyFlags & 0xeL) != 0) {
                    if(eventViewModelEventDetailEventStatusNotClosed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // primary color while the event is not closed, gray otherwise
                eventViewModelEventDetailStatusColor = ViewDataBinding.getColorFromResource(applyButton,
                        eventViewModelEventDetailEventStatusNotClosed ? (R.color.primary3) : (R.color.gray5));
            }
        }
        // Written only under the 0xe mask that computed them; outside it, the locals still hold
        // their defaults.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.applyButton, Converters.convertColorToDrawable(eventViewModelEventDetailStatusColor));
            this.applyButton.setVisibility(eventViewModelBottomButtonVisible);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.applyButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, eventViewModelBottomButtonTextGet);
        }
    }

    @Override
    public void setEventViewModel(@Nullable AdEventContentViewModel ViewModel) {
        // Marking 0x4 makes the next pass re-read and re-register both LiveData sources from the
        // new view model.
        this.eventViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
