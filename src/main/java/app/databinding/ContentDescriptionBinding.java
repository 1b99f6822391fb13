/*
 * Shows a header with a title, an optional description and a row of dot indicators. It extends
 * SignUpHeaderBinding and fills the view fields and variables that class declares. Each setter
 * stores its value, sets one dirty bit under the object lock and schedules a rebind.
 * executeBindings later takes and clears all bits at once and updates only the views whose masks
 * match. The dot indicators depend on two variables together, the count and the selected position.
 * The description also drives its own visibility, so it is hidden only when null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.BR;

public class ContentDescriptionBinding extends SignUpHeaderBinding {

    /**
     * There are no included layouts and no views found by id only, so mapBindings locates every
     * view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Bits: 0x1 dot count, 0x2 selected position, 0x4 title, 0x8 description, 0x10 everything. The
     * initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ContentDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
        // LinearLayout, and slots 2 and 3 the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public ContentDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter order. Slot 3 is passed
        // before slot 2, so reordering them would swap the two TextViews.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // These views' tags were read by mapBindings and are cleared here. setRootTag then
        // attaches this binding to root so it can be found from the view.
        this.containerIndicator.setTag(null);
        this.headerDescription.setTag(null);
        this.headerTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings, so all views get
        // filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, rather than ORs, any pending bits. 0x10 alone matches every mask in
            // executeBindings.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change notification
        // marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Integer values are unboxed into the int setters, so a null for dotCount or
        // selectedPosition throws NullPointerException. An unrecognised id returns false without
        // changing anything.
        if (BR.dotCount == variableId) {
            setIndicatorCount((Integer) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setIndicatorPosition((Integer) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags.
            // requestRebind then schedules the update instead of running it now.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIndicatorCount(int DotCount) {
        this.indicatorCount = DotCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dotCount);
        super.requestRebind();
    }
    @Override
    public void setIndicatorPosition(int SelectedPosition) {
        this.indicatorPosition = SelectedPosition;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter called while the views
            // are being updated therefore leaves fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int dotCount = this.indicatorCount;
        final int selectedPosition = this.indicatorPosition;
        final java.lang.String title = this.title;
        final java.lang.String description = this.description;
        int headerDescriptionAndroidViewViewGoneDescription = 0;
        // The non-short-circuit & yields false whenever neither the description bit nor the
        // everything bit is set.
        boolean descriptionNull = ((dirtyFlags & 0x18L) != 0) & (description == null);

        if ((dirtyFlags & 0x18L) != 0) {
            if(descriptionNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Only null hides the description. An empty string keeps it VISIBLE. For example,
                // setDescription(null) gives flags 0x8, descriptionNull true and View.GONE.
                headerDescriptionAndroidViewViewGoneDescription = ((descriptionNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs when the count, the position or everything changes (mask 0x13). Both values are
            // always passed together, so changing one re-applies the other.
            CustomBindingAdaptersKt.setDotIndicators(this.containerIndicator, dotCount, selectedPosition);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.headerDescription, description);
            this.headerDescription.setVisibility(headerDescriptionAndroidViewViewGoneDescription);
        }
        // After only setTitle, the flags are 0x4, so this block (mask 0x14) is the only one that
        // runs and the indicators and description stay untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, title);
        }
    }
}
