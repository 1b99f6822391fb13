/*
 * Switches a certification mark icon, its tint and a label text on one boolean, selected, held by
 * the superclass FoodTypeInfoSectionBinding. setSelected stores the value, sets dirty bit 1 and
 * requests a rebind. invalidateAll sets bit 2. executeBindings snapshots and clears the flags
 * under the object lock and then, if either bit is set, applies one of two fixed sets. When
 * selected is true it uses ic_health_mark, a transparent tint and the health-functional-food
 * string. When false it uses ic_info_line, a tertiary4 tint and the functional-labeling-food
 * string.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;

import kr.co.dralero.valrazo.presentation.R;
import androidx.appcompat.content.res.AppCompatResources;

public class FoodTypeInfoBinding extends FoodTypeInfoSectionBinding {

        @Nullable
                public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

                @Nullable
                public static final SparseIntArray VIEWS_WITH_IDS = null;

            @NonNull public final ConstraintLayout container;

            @NonNull public final TextView label;

            /**
             * Starts with every bit set, so hasPendingBindings reports true even before the
             * constructor's invalidateAll replaces it with 2.
             */
            public long dirtyFlags = -1L;

            public FoodTypeInfoBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
            // Reserves 3 slots, read back by the other constructor: 0 is the container, 1 the
            // certification image view, 2 the label.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                    VIEWS_WITH_IDS));
            }

            @Override
public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a flag set on another thread
        // is seen here.
        synchronized (this) {
        if (this.dirtyFlags != 0L) {
            return true;
            }
            return false;
        }
    }

            @Override
public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.selected is accepted; any other id returns false. The cast to Boolean is unboxed
        // into setSelected(boolean), so a null variable throws NullPointerException.
        boolean visited = true;
        if (BR.selected == variableId) {
            setSelected((Boolean)variable);
            return visited;
            }
            visited = false;
            return visited;
        }

@Override
public void invalidateAll() {
        synchronized (this) {
        // Assigns rather than ORs, so a pending bit 1 is replaced. Bit 2 still falls inside mask
        // 3, so a full refresh follows either way.
        this.dirtyFlags = 2L;
        }
        requestRebind();
    }

@Override
public boolean onFieldChange(int localFieldId, Object object,
        int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

            @Override
public void executeBindings() {
        // Snapshot-and-clear under the lock means a setter call made while views are being updated
        // sets a fresh bit and schedules another pass, instead of being wiped out.
        long dirtyFlags = 0L;
        synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
        }
            boolean selected = this.selected;
        Drawable drawableSource2 = null;
                    int labelColorIdValue2 = 0;
                    String CaseStatementoutput2 = null;
        // Mask 3 is bit 1 (selected) or bit 2 (invalidateAll). For example, after construction the
        // flags are 2, and 2 & 3 = 2, so the views are filled. With selected false, that gives
        // ic_info_line, the tertiary4 tint and the functional-labeling-food text.
        if ((dirtyFlags & 3L)!= 0L) {
    if ((dirtyFlags & 3L)!= 0L) {
        if (selected) {
        dirtyFlags = dirtyFlags|168L;
            }
            else {
        dirtyFlags = dirtyFlags|84L;
            }

        }
        // read selected ? @color/transparent : @color/tertiary4
            labelColorIdValue2 = ViewDataBinding.getColorFromResource(this.certificationMarkView, selected? R.color.transparent: R.color.tertiary4);
        // read selected ? ic_health_mark : ic_info_line
            drawableSource2 = AppCompatResources.getDrawable(this.certificationMarkView.getContext(), selected? R.drawable.ic_health_mark: R.drawable.ic_info_line);
        // read selected ? foodtypeinfo_healthfunctionalfood : foodtypeinfo_functionallabelingfood
        final String CaseStatementoutput = selected? label.getResources().getString(R.string.foodtypeinfo_healthfunctionalfood): label.getResources().getString(R.string.foodtypeinfo_functionallabelingfood);

        CaseStatementoutput2 = CaseStatementoutput;
            }
            if ((dirtyFlags & 3L) != 0L) {
        ImageViewBindingAdapter.setImageDrawable(this.certificationMarkView, drawableSource2);
        // This is the app's own adapter, not the androidx one. It receives an already resolved
        // color int, not a resource id.
        app.binding.adapters.ImageViewBindingAdapter.setTint(this.certificationMarkView, labelColorIdValue2);
        TextViewBindingAdapter.setText(this.label, CaseStatementoutput2);
            }
        }

        @Override
        public void setSelected(boolean IsHealthFunctionalFood) {
                // The field is written before the flag is set, so the executeBindings pass the
                // flag triggers reads the new value.
                this.selected = IsHealthFunctionalFood;
            synchronized (this) {
        this.dirtyFlags|= 1L;
            }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
            }
        public FoodTypeInfoBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings ){
        // Hands bindings[1] to the superclass as its ImageView, with no local observable fields.
        super(bindingComponent, root, 0 , (ImageView) bindings[1] );
      this.certificationMarkView .setTag( null );
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag( null );
      this.label = (TextView) bindings[2];
      this.label.setTag( null );
    // Links the root view to this binding. invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
    }

}
