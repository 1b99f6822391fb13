/*
 * Gives typed access to the views of a review filter panel: radio groups and toggle buttons for
 * skin type, age and gender, check boxes for skin trouble, a rating graph, and reset and complete
 * buttons. The one-argument constructor finds 22 views into an array. The array constructor casts
 * each slot and hands it to the superclass in the superclass's own parameter order. No data is
 * bound: setVariable stores nothing, and executeBindings only clears the bit that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.ValraZoRadioWithToggleButton;
import kr.co.dralero.valrazo.presentation.view.rating.RatingGraphView;

public class FilterPanelBinding extends LayoutReviewFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();

    static {
        // Each id gets a fixed slot from 1 to 21, and the array constructor reads the views back
        // by these numbers. Changing a slot here means changing the matching cast below. Slot 0 is
        // the root layout.
        SPARSE_VIEWS.put(R.id.skin_type_filter_group, 1);
        SPARSE_VIEWS.put(R.id.filter_skin_type_complexity, 2);
        SPARSE_VIEWS.put(R.id.filter_skin_type_dry, 3);
        SPARSE_VIEWS.put(R.id.filter_skin_type_oily, 4);
        SPARSE_VIEWS.put(R.id.filter_skin_type_neutral, 5);
        SPARSE_VIEWS.put(R.id.filter_skin_trouble, 6);
        SPARSE_VIEWS.put(R.id.skin_trouble_filter_sensitivity, 7);
        SPARSE_VIEWS.put(R.id.skin_trouble_filter_trouble, 8);
        SPARSE_VIEWS.put(R.id.skin_trouble_filter_atopy, 9);
        SPARSE_VIEWS.put(R.id.skin_trouble_filter_none, 10);
        SPARSE_VIEWS.put(R.id.age_filter_group, 11);
        SPARSE_VIEWS.put(R.id.filter_age_10, 12);
        SPARSE_VIEWS.put(R.id.filter_age_20, 13);
        SPARSE_VIEWS.put(R.id.filter_age_30, 14);
        SPARSE_VIEWS.put(R.id.filter_age_40, 15);
        SPARSE_VIEWS.put(R.id.gender_filter_group, 16);
        SPARSE_VIEWS.put(R.id.filter_gender_female, 17);
        SPARSE_VIEWS.put(R.id.filter_gender_male, 18);
        SPARSE_VIEWS.put(R.id.filter_graphview, 19);
        SPARSE_VIEWS.put(R.id.filter_reset_button, 20);
        SPARSE_VIEWS.put(R.id.filter_complete_button, 21);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;





    public FilterPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at index 0 plus the 21 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, SPARSE_VIEWS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any variable id is reported as handled.
        boolean isHanded = true;
        return isHanded;
    }












    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; executeBindings resets it to zero.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole binding
            // pass.
            this.dirtyFlags = 0;
        }
    }

    public FilterPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 21
        // (filter_complete_button) comes sixth, and slot 5 (filter_skin_type_neutral) comes before
        // slot 4 (filter_skin_type_oily). Reordering an entry would put the wrong view into a
        // field.
        super(bindingComponent, root0, 0
            , (RadioGroup) bindings[11]
            , (ValraZoRadioWithToggleButton) bindings[12]
            , (ValraZoRadioWithToggleButton) bindings[13]
            , (ValraZoRadioWithToggleButton) bindings[14]
            , (ValraZoRadioWithToggleButton) bindings[15]
            , (TextView) bindings[21]
            , (ValraZoRadioWithToggleButton) bindings[17]
            , (ValraZoRadioWithToggleButton) bindings[18]
            , (RatingGraphView) bindings[19]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[6]
            , (ValraZoRadioWithToggleButton) bindings[2]
            , (ValraZoRadioWithToggleButton) bindings[3]
            , (ValraZoRadioWithToggleButton) bindings[5]
            , (ValraZoRadioWithToggleButton) bindings[4]
            , (RadioGroup) bindings[16]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (RadioGroup) bindings[1]
            );
        // The root is kept in this class's own field rather than passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // Leaves bit 1 set, so the binding counts as pending until the first executeBindings.
        invalidateAll();
    }
}
