/*
 * Binds a title and a selected flag to a selectable row. The title goes into yearView, and the
 * selected flag drives both the check icon's visibility and the title's color. setSelected sets
 * bit 0x1, setTitle sets bit 0x2, and invalidateAll sets 0x4. executeBindings snapshots and clears
 * these bits under the lock and recomputes each part only when its own bit or 0x4 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectableNameBinding extends AwardYearItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView checkIcon;

    public SelectableNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three tagged slots: 0 is the container, 1 is the year text passed to the
        // superclass, and 2 is the check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SelectableNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.yearView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of the flags with 0x4, so the first pass sets the
        // text, color and icon together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.isSelect maps to setSelected and BR.name maps to setTitle; any other id returns
        // false.
        if (BR.isSelect == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean IsSelect) {
        this.selected = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Name) {
        this.title = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        String title = this.title;
        boolean selectedBoolean = false;
        int colorValueYearViewColorTertiary = 0;
        int visibleShowValue = 0;

        // The 0x5 mask is the selected bit or full rebind. Example: a null or false flag gives
        // black text and a GONE icon, while true gives primary2 text and a VISIBLE icon.
        if ((dirtyFlags & 0x5L) != 0) {
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
                // selected ? primary2 : black
                colorValueYearViewColorTertiary = ViewDataBinding.getColorFromResource(this.yearView, (selectedBoolean) ? (R.color.primary2) : (R.color.black));
                // selected ? View.VISIBLE : View.GONE
                visibleShowValue = ((selectedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // The 0x6 mask is the title bit or full rebind, so a title change leaves the color and the
        // icon as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.yearView, title);
        }
        // This guard matters because without it a title-only change would apply the defaults,
        // which are visibility 0 (VISIBLE) and text color 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkIcon.setVisibility(visibleShowValue);
            this.yearView.setTextColor(colorValueYearViewColorTertiary);
        }
    }
    // dirty flags: 0x1 selected, 0x2 title, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
