/*
 * Binds one award entry to a row layout: a click listener goes on the root layout, and the award's
 * title goes into the title text. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, then writes only the
 * parts whose bits are set. The constructor ends with invalidateAll, so the first pass writes both
 * parts even before any setter runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import award4.AnnualAwardEntity;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class AwardItemBinding extends ItemAwardTitleBefore2023Binding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final TextView titleView;

    // 0x1: clickListener changed, 0x2: award changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the arrow is found by id; the root and the title are found by binding tag. That
        // gives three slots: root at 0, title at 1, arrow at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 2);
    }

    public AwardItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AwardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
        );
        // Each mapped slot is cast into its field, and clearing the tag removes the binding marker
        // from the bound view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags == 0) {
                return false;
            }else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x4 alone falls in both masks
                // used in executeBindings, so older bits add nothing.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Neither variable is observed, so a field change never triggers a rebind here.
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stays true only for the two known ids; any other id returns false so the caller can tell
        // it was not handled.
        boolean data =  true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else  if (BR.award == variableId) {
            setAward((AnnualAwardEntity.AwardEntity) variable);
        } else {
             data= false;
        }
        return data;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs afterwards
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --------------------------------------------------
        // DECLARE BINDING VARIABLE
        // --------------------------------------------------
        View.OnClickListener clickListener = this.clickListener;
        AnnualAwardEntity.AwardEntity award = this.award;
        String stringValueOfAwardGetAwardTitle = null;

        // --------------------------------------------------
        // INITIATE BINDING VALUE FROM SETTERS
        // --------------------------------------------------
        if ((dirtyFlags & 0x6L) != 0) {
            // A null award leaves the title null, and null is what gets written to the text view.
            if (award != null) {
                // read award.getTitle()
                stringValueOfAwardGetAwardTitle = award.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Replaces any earlier listener on the root; a null listener leaves none set.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringValueOfAwardGetAwardTitle);
        }
    }

    @Override
    public void setAward(@androidx.annotation.Nullable AnnualAwardEntity.AwardEntity award) {
        // The value is stored before the bit is set, so the pass triggered by the rebind request
        // reads the new award.
        this.award = award;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.award);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener) {
        // Same order as setAward: store, mark bit 0x1, notify, then request the rebind.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

}
