/*
 * Binds a survey-completion screen. It maps the layout's views into fields, observes the view
 * model's formatted mission end date LiveData, and writes that date into the mission date text
 * through a string resource. Bits in mDirtyFlags record what changed: 0x1 means the LiveData value
 * changed, 0x2 means the view model reference changed, and 0x4 asks for a full refresh. Setters
 * and change callbacks set these bits and request a rebind, and executeBindings consumes them
 * under a lock. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class AdSurveyCompleteBinding extends ActivityAdSurveyCompleteBinding {

    /**
     * Null because this layout has no included layouts to map into child bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps ids of views that have no binding expressions to their slots in the bindings array.
        // Slot 0 (root) and slot 1 (mission date) are absent here; their tags are cleared in the
        // constructor after mapping.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_wrapper, 2);
        VIEW_IDS.put(R.id.check_image, 3);
        VIEW_IDS.put(R.id.mission_complete, 4);
        VIEW_IDS.put(R.id.thankyou, 5);
        VIEW_IDS.put(R.id.btn_resubmit, 6);
        VIEW_IDS.put(R.id.tv_submit, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public AdSurveyCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    public AdSurveyCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[2]
                , (android.widget.TextView) bindings[7]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used during mapping, so the view's tag is free for
        // other use.
        this.rootLayout.setTag(null);
        this.missionDate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings enters the 0x7 branch even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the full-refresh bit alone is enough, because
                // executeBindings treats any of the three bits the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The lock pairs with the copy-and-clear in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyCompleteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings fetch the LiveData again from the new view model and
            // re-register the observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeMissionEndDate((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMissionEndDate(LiveData<String> ViewModelMissionEndDateString, int fieldId) {
        // Only a whole-value change (BR._all, as reported for LiveData) sets bit 0x1. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMissionEndDateStringGetValue = null;
        kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyCompleteViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<String> viewModelMissionEndDateString = null;

        // The mask 0x7 combines 0x1, 0x2 and 0x4, so any change recomputes the whole date text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.missionEndDateString
                    viewModelMissionEndDateString = viewModel.getFormattedDate();
                }
                // Registering slot 0 moves the observer to the current LiveData, or drops it when
                // the view model is null. Without this, date updates would never reach
                // onChangeMissionEndDate.
                updateLiveDataRegistration(0, viewModelMissionEndDateString);


                // With no view model or no LiveData, the value stays null, and that null is still
                // passed into String.format.
                if (viewModelMissionEndDateString != null) {
                    // read viewModel.missionEndDateString.getValue()
                    viewModelMissionEndDateStringGetValue = viewModelMissionEndDateString.getValue();
                }


                // format the mission date string resource with viewModel.missionEndDateString.getValue()
                viewModelMissionEndDateStringGetValue = String.format(missionDate.getResources().getString(R.string.adsurveycomplete_missiondate), viewModelMissionEndDateStringGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the computation above, so the text is written only in passes
            // that recomputed it.
            TextViewBindingAdapter.setText(this.missionDate, viewModelMissionEndDateStringGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
