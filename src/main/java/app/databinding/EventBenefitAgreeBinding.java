/*
 * Concrete binding for the event benefit agreement popup; it has no variables, so binding only
 * clears state and never writes to views. The static id table sends the close icon to slot 1 and
 * the policy switch to slot 2, and ViewDataBinding.mapBindings fills a three-slot array whose slot
 * 0 is the root LinearLayout. The constructor passes slots 2 and 1 up to PopupPushSettingBinding,
 * then invalidates. invalidateAll sets flag 0x1, and executeBindings resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public class EventBenefitAgreeBinding extends PopupPushSettingBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns; the root takes slot 0
        // without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.btn_event_benefit_agree_policy, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EventBenefitAgreeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 covers slots 0 to 2: root, close icon and policy switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EventBenefitAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the Switch from slot 2 comes first and the ImageView from slot 1 second,
        // matching the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, so the tag is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // With no declared variables, this reports every id as handled and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
