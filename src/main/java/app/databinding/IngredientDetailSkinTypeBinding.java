/*
 * Wraps an included skin-type layout, held as layoutSkinType, and keeps no variables of its own.
 * Lifecycle owner, invalidation, pending checks and the bind pass are all passed through to that
 * child. setContainedBinding in the constructor ties the child's rebind requests to this binding.
 * dirtyFlags holds this binding's invalidation (bit 1) and whole-object child changes (bit 0).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;

public class IngredientDetailSkinTypeBinding extends LayoutSkinTypeSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        // Slot 0 is the root, whose include named layout_ingredientdetail_skintype_abstract
        // supplies the binding in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_ingredientdetail_skintype_abstract"},
            new int[] {1},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_ingredientdetail_skintype_abstract});
        VIEWS_BY_ID = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public IngredientDetailSkinTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_BY_ID));
    }
    public IngredientDetailSkinTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, index 0, stands for the included binding in onFieldChange.
        super(bindingComponent, root, 1
            , (IngredientDetailSkintypeBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After this call the child's rebind requests go through this binding instead of
        // scheduling on their own.
        setContainedBinding(this.layoutSkinType);
        setRootTag(root);
        invalidateAll();
    }
    // Pending-change bits; starts with every bit set.
    public long dirtyFlags = -1L ;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on keeps the included binding on the same lifecycle as this one.
        this.layoutSkinType.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass redraw its views, not only clear
        // these flags.
        layoutSkinType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work keeps this binding pending even after its own flags reach zero.
        if (layoutSkinType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int field) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSkinType((IngredientDetailSkintypeBinding) object, field);
        }
        return false;
    }
    /**
     * This method is public and final, unlike a private handler, so other code can call it
     * directly; it still only reacts to BR._all.
     */
    public final boolean onChangeLayoutSkinType(IngredientDetailSkintypeBinding LayoutSkinType, int fieldId) {
        // A whole-object change raises bit 0 and returns true; other field ids leave the flags
        // alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child does the actual view updates; this binding only clears its own flags first.
        ViewDataBinding.executeBindingsOn(this.layoutSkinType);
    }
}
