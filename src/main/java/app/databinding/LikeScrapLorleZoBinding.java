/*
 * Holds the like and scrap controls of the actions layout under a root linear layout, with a frame
 * and a text view for each control. It declares no binding variables, so setVariable accepts any
 * id without storing anything. executeBindings only clears the dirty flags and changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public class LikeScrapLorleZoBinding extends LorleZoActionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four controls are located by id rather than by tag and take slots 1 to 4 after the
        // root in slot 0, hence the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.like_valrazo_plus, 1);
        sViewsWithIds.put(R.id.like_valrazo_plus_text, 2);
        sViewsWithIds.put(R.id.scrap_valrazo_plus, 3);
        sViewsWithIds.put(R.id.scrap_valrazo_plus_text, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public LikeScrapLorleZoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LikeScrapLorleZoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the parent constructor in id-map order: like frame, like text, scrap
        // frame, scrap text.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the resulting pass has nothing to draw and only
        // clears the bit.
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ids this layout does not define, and ignores the
        // value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }


    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings return false after each pass; there are no
        // views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
