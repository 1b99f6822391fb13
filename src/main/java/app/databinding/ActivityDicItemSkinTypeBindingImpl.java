/*
 * Binds a layout whose root is a LinearLayout holding a toolbar wrapper, two description TextViews
 * and six button LinearLayouts; each is found by id and handed to the superclass as a field. The
 * layout has no variables or observed fields, so the update cycle tracks a single dirty bit. The
 * constructor sets that bit through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings clears the bit, after which hasPendingBindings reports false. setVariable and
 * onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class ActivityDicItemSkinTypeBindingImpl extends ActivityDicContentSkintypeBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the nine ids take slots 1 to 9, which is why the array size passed below is 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_wrapper, 1);
        viewIdMap.put(R.id.activitydicitemskintype_tv_skintype_description_abstract, 2);
        viewIdMap.put(R.id.activitydicitemskintype_tv_skintype_description_detail, 3);
        viewIdMap.put(R.id.btn_oil_good_ingredients_activitydicitemskintype, 4);
        viewIdMap.put(R.id.btn_oil_bad_ingredients_activitydicitemskintype, 5);
        viewIdMap.put(R.id.btn_dry_good_ingredients_activitydicitemskintype, 6);
        viewIdMap.put(R.id.btn_dry_bad_ingredients_activitydicitemskintype, 7);
        viewIdMap.put(R.id.btn_sensitive_good_ingredients_activitydicitemskintype, 8);
        viewIdMap.put(R.id.btn_sensitive_bad_ingredients_activitydicitemskintype, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor
     * narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    public ActivityDicItemSkinTypeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public ActivityDicItemSkinTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 4 (btn_oil_good_ingredients_activitydicitemskintype) is the sixth view
        // argument. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (CustomToolbarWrapper) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings matched to put the root in slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty, so a first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}
