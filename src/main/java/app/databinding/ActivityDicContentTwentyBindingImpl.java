/*
 * Wires the views of one inflated layout into the typed fields of its binding superclass and
 * tracks whether a bind pass is still pending. The two-argument constructor has mapBindings walk
 * the root view into a four-slot array, using sViewsWithIds to place each id at its slot. It then
 * passes slots 1 to 3 to the superclass and keeps slot 0 as the root. The single bit in
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings, which binds no values here,
 * so hasPendingBindings only reports whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ActivityDicContentTwentyBindingImpl extends ActivityDicContentTwentyBinding  {

    // include와 id를 통해 id값과 view의 일치를 위한 View ids
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each number is the slot that mapBindings fills for that id, so 1 to 3 must match the
        // casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(R.id.activitydicitemtwenty_tv_twenty_description_abstract, 2);
        sViewsWithIds.put(R.id.activitydicitemtwenty_listview_ingredient, 3);
    }

    // view
    @NonNull
    public final LinearLayout mRootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityDicContentTwentyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDicContentTwentyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so no field listeners are registered and
        // onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                                    , (ListView)bindings[3]
                                    , (TextView)bindings[2]
                                    , (CustomToolbarWrapper)bindings[1]
        );
        this.mRootLayout  = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 1 and schedules a pass that later ends in executeBindings.
        invalidateAll();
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
