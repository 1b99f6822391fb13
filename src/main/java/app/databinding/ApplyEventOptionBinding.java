/*
 * Binds a bottom sheet that shows a title and a list of event options from four variables, each
 * set through a typed setter that stores the value, marks one dirty bit and requests a rebind. In
 * executeBindings the title goes to titleView as text, and the options, the selected index and the
 * click listener are passed together to ApplyEventActivity.bindEventOptions, which fills
 * optionsLayout. No observable fields are registered, so views change only through the setters and
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import event.EventOption;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity;

/**
 * {@link BottomSheetEventOptionsBinding}
 * */
public class ApplyEventOptionBinding extends BottomSheetEventOptionsBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; only the close container is found by id, in slot 3, while
        // slots 0 to 2 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_selection_close, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * Bits: 0x1 title, 0x2 options, 0x4 listener, 0x8 selected index and 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ApplyEventOptionBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ApplyEventOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange reporting no change for any
        // id.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        optionsLayout = (LinearLayout) bindings[2];
        optionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; for BR.selectedIndex the value is cast to Integer and
        // unboxed into the int setter, so a null value throws NullPointerException.
        if (kr.co.dralero.valrazo.presentation.BR.title == variableId) {
            setTitle((CharSequence) variable);
        } else if (kr.co.dralero.valrazo.presentation.BR.eventOptions == variableId) {
            setOptions((List<EventOption>) variable);
        } else if (kr.co.dralero.valrazo.presentation.BR.itemClickListener == variableId) {
            setSelection((listener.ItemClickListener) variable);
        } else if (kr.co.dralero.valrazo.presentation.BR.selectedIndex == variableId) {
            setSelectedIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable CharSequence Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.title);
        super.requestRebind();
    }

    @Override
    public void setOptions(@androidx.annotation.Nullable List<EventOption> EventOptions) {
        this.options = EventOptions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.eventOptions);
        super.requestRebind();
    }

    @Override
    public void setSelection(@androidx.annotation.Nullable listener.ItemClickListener ItemClickListener) {
        this.selection = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(int SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.selectedIndex);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence titleTitle = title;
        java.util.List<EventOption> optionsOptions = options;
        listener.ItemClickListener selectionSelection = selection;
        int selectedIndexSelectedIndex = selectedIndex;

        // The title is rebound only on its own bit or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTitle);
        }
        // 0x1e covers options, listener, selected index and full invalidation, so a change in any
        // one of them rebuilds the options from all three current values, while a title change
        // alone leaves optionsLayout untouched. Example: setSelectedIndex(2) gives flags 0x8,
        // which passes this test but not 0x11.
        if ((dirtyFlags & 0x1eL) != 0) {
            ApplyEventActivity.bindEventOptions(this.optionsLayout, optionsOptions, selectedIndexSelectedIndex, selectionSelection);
        }
    }
}
