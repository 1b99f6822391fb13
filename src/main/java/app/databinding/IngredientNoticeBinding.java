/*
 * Binds a list of strings to three included notice rows inside one container: list entries 0, 1
 * and 2 become the notice text of the first, second and third row. setIngredients stores the list
 * and sets bit 0x1, while invalidateAll sets bit 0x2 and also invalidates each row.
 * executeBindings reads the list once, hands the three strings to the rows, then makes each row
 * run its own pending bindings. Pending-work checks and lifecycle owner changes are passed on to
 * all three rows, so parent and children move together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;

public class IngredientNoticeBinding extends LayoutIngredientNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Four binding slots: slot 0 is the root container and slots 1 to 3 are three includes of
        // the same item layout, matching the casts in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"item_ingredient_notice", "item_ingredient_notice", "item_ingredient_notice"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.item_ingredient_notice,
                R.layout.item_ingredient_notice,
                R.layout.item_ingredient_notice});
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout noticeContainer;
    @Nullable
    public final ItemIngredientNoticeBinding noticeFirst;
    @Nullable
    public final ItemIngredientNoticeBinding noticeSecond;
    @Nullable
    public final ItemIngredientNoticeBinding noticeThird;

    public IngredientNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public IngredientNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.noticeFirst = (ItemIngredientNoticeBinding) bindings[1];
        // setContainedBinding makes this binding the parent of each included row, so the rows are
        // rebound from here rather than on their own.
        setContainedBinding(this.noticeFirst);
        this.noticeContainer = (LinearLayout) bindings[0];
        this.noticeContainer.setTag(null);
        this.noticeSecond = (ItemIngredientNoticeBinding) bindings[2];
        setContainedBinding(this.noticeSecond);
        this.noticeThird = (ItemIngredientNoticeBinding) bindings[3];
        setContainedBinding(this.noticeThird);
        setRootTag(root);
        // Leaves everything dirty, so the first executeBindings fills all three rows.
        invalidateAll();
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll. Bit
     * 0x1 means the list changed and 0x2 means a full refresh.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held by any of the three included rows, not just this
        // binding's own flags.
        if (noticeFirst.hasPendingBindings()) {
            return true;
        }
        if (noticeSecond.hasPendingBindings()) {
            return true;
        }
        if (noticeThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        noticeFirst.invalidateAll();
        noticeSecond.invalidateAll();
        noticeThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String noticeFirstNotice = null;
        java.lang.String ingredientsGet2 = null;
        java.lang.String ingredientsGet1 = null;
        java.util.List<java.lang.String> ingredients = mIngredients;

        // 0x3 covers both the list setter and a full refresh. A null list leaves all three strings
        // null, which clears the rows' text.
        if ((dirtyFlags & 0x3L) != 0) {
            // getFromList yields null for an index the list does not have, so a two-item list
            // fills the first two rows and gives the third a null notice.
            if(ingredients != null) {
                // read ingredients.get(2)
                ingredientsGet2 = ViewDataBinding.getFromList(ingredients, 2);
                // read ingredients.get(0)
                noticeFirstNotice = ViewDataBinding.getFromList(ingredients, 0);
                // read ingredients.get(1)
                ingredientsGet1 = ViewDataBinding.getFromList(ingredients, 1);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.noticeFirst.setNotice(noticeFirstNotice);
            this.noticeSecond.setNotice(ingredientsGet1);
            this.noticeThird.setNotice(ingredientsGet2);
        }
        // The rows' own bindings run now, so the notices set just above reach the row views during
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.noticeFirst);
        ViewDataBinding.executeBindingsOn(this.noticeSecond);
        ViewDataBinding.executeBindingsOn(this.noticeThird);
    }

    @Override
    public void setIngredients(@Nullable java.util.List<java.lang.String> Notices) {
        this.mIngredients = Notices;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports BR.notices, the same id that setVariable accepts for this list.
        notifyPropertyChanged(BR.notices);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.notices is handled here; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.notices == variableId) {
            setIngredients((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included row gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        noticeFirst.setLifecycleOwner(lifecycleOwner);
        noticeSecond.setLifecycleOwner(lifecycleOwner);
        noticeThird.setLifecycleOwner(lifecycleOwner);
    }
}
