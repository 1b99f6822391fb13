/*
 * Binds a bottom dialog that shows a title, three rule images with captions and a complete button,
 * with no variables. The root is mapped into a nine-slot array, the eight id-mapped views are
 * passed to the parent in its parameter order, and slot 0 becomes the container. dirtyFlags is
 * guarded by the instance lock: invalidateAll sets it and executeBindings clears it without
 * touching any view.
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

import kr.co.dralero.valrazo.presentation.R;

import com.google.android.material.button.MaterialButton;

public class RuleBinding extends FragmentPigmentImageRuleBottomDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The title takes slot 1, the images slots 2 to 4, the captions slots 5 to 7 and the
        // button slot 8.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(R.id.iv_rule_1, 2);
        VIEWS_WITH_IDS.put(R.id.iv_rule_2, 3);
        VIEWS_WITH_IDS.put(R.id.iv_rule_3, 4);
        VIEWS_WITH_IDS.put(R.id.tv_rule_1, 5);
        VIEWS_WITH_IDS.put(R.id.tv_rule_2, 6);
        VIEWS_WITH_IDS.put(R.id.tv_rule_3, 7);
        VIEWS_WITH_IDS.put(R.id.btn_complete, 8);
    }
    @NonNull
    public final ConstraintLayout container;


    public long dirtyFlags = -1;

    public RuleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    public RuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 8 is passed first and the title in slot 1 last, so a new view needs
        // both its slot here and its position in the parent constructor.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // The root ConstraintLayout is the dialog's outer view and is reachable only through this
        // field.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with bit 0x1 until the first executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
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
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
