/*
 * Binds the ad event winner screen, whose mission text acts as a button driven by an
 * AdEventWinnerViewModel. The view model's event-in-progress LiveData sets the text's background
 * colour and clickability, and its status-text LiveData sets the label. Both are observed as local
 * fields 0 and 1 and registered again on every rebind. A click goes through a ClickCallback into
 * _internalCallbackOnClick, which asks the current view model to publish the winner message.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdEventWinnerViewModel;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class WinnerMissionBinding extends AdEventWinnerBinding implements ClickCallback.Listener  {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_wrapper, 2);
        // The toolbar and the list are found by id at slots 2 and 3. Slot 1 is the tagged mission
        // text and slot 0 the root.
        VIEWS_WITH_IDS.put(R.id.rc_winner_info, 3);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    public WinnerMissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public WinnerMissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two LiveData ids handled by
        // onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (CustomToolbarWrapper) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.missionText.setTag(null);
        setRootTag(root);
        // The callback is created once with source id 1 and reused on every rebind. Whether the
        // text reacts to clicks depends on the clickability set in executeBindings.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        boolean returnValue = true;
        // Only BR.viewModel is accepted. Any other id returns false and stores nothing.
        if (BR.viewModel == id) {
            setViewModel((AdEventWinnerViewModel) variable);
        }
        else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model when the click happens, so a click after setViewModel(null) does
        // nothing. sourceId is not consulted.
        AdEventWinnerViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.publishWinnerMessage();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh. Bits 0x1 and 0x2 mark the two LiveData values, and
                // 0x4 marks a new view model.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelValidChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onMissionButtonTextChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached when the LiveData observed as local id 0 changes. Only BR._all sets bit 0x1.
     */
    public final boolean onViewModelValidChanged(androidx.lifecycle.LiveData<Boolean> ViewModelIsValidMissionTime, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onMissionButtonTextChanged(androidx.lifecycle.LiveData<String> ViewModelMissionButtonText, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelMissionColor = 0;
        androidx.lifecycle.LiveData<Boolean> viewModelIsValidMissionTime = null;
        androidx.lifecycle.LiveData<String> viewModelMissionButtonText = null;
        AdEventWinnerViewModel viewModel = this.viewModel;
        boolean viewModelValid = false;
        String viewModelGetMissionButtonText = null;

        // Mask 0xf covers all four source bits. The nested 0xd block (0x1|0x4|0x8) recomputes
        // colour and clickability, and the 0xe block (0x2|0x4|0x8) recomputes the label.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                viewModelIsValidMissionTime = viewModel.getEventInProgress();
                        }
                        // Registering again on each pass moves observation to the new view model's
                        // LiveData after setViewModel. With a null view model, null is registered
                        // for id 0.
                        updateLiveDataRegistration(0, viewModelIsValidMissionTime);
                        // A missing view model, a missing LiveData or a null value all give false
                        // through safeUnbox. Example: a value of true yields primary3 and a
                        // clickable text, while false or null yields gray5 and a text that is not
                        // clickable.
                        viewModelValid = safeUnbox(viewModelIsValidMissionTime != null ? viewModelIsValidMissionTime.getValue() : null);
                        if((dirtyFlags & 0xdL) != 0) {
                                if(viewModelValid) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                        }

                        viewModelMissionColor = getColorFromResource(this.missionText, viewModelValid ? R.color.primary3 : R.color.gray5);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                                if (viewModel != null) {
                                        viewModelMissionButtonText = viewModel.getStatusText();
                                }
                                // Same re-registration as above for id 1, so label changes from
                                // the current view model mark bit 0x2.
                                updateLiveDataRegistration(1, viewModelMissionButtonText);

                                if (viewModelMissionButtonText != null) {
                                        viewModelGetMissionButtonText = viewModelMissionButtonText.getValue();
                                }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The colour becomes a ColorDrawable background. setOnClick attaches the shared
            // callback and sets clickability from viewModelValid.
            ViewBindingAdapter.setBackground(this.missionText, Converters.convertColorToDrawable(viewModelMissionColor));
            ViewBindingAdapter.setOnClick(this.missionText, this.clickCallback, viewModelValid);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model, LiveData or value sets the text to null.
            TextViewBindingAdapter.setText(this.missionText, viewModelGetMissionButtonText);
        }
    }

    @Override
    public void setViewModel(@Nullable AdEventWinnerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both masks 0xd and 0xe, so a new view model refreshes colour,
            // clickability and label together.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
