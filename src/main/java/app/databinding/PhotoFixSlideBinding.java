/*
 * Binds a photo-fix slide screen that has a pager, a page indicator and cancel, rotate and save
 * buttons, and no variables. The root is mapped into a six-slot array, the five id-mapped views go
 * to the parent binding, and slot 0 becomes the container. dirtyFlags, guarded by the instance
 * lock, is set by invalidateAll and cleared by executeBindings. No view is ever updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.ValraZoIndicator;

public class PhotoFixSlideBinding extends ActivityPhotoFixSlideBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Pager, indicator and the three buttons take slots 1 to 5 in that order.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pager_photo_fix_slide, 1);
        VIEWS_WITH_IDS.put(R.id.indicator_photo_fix_slide, 2);
        VIEWS_WITH_IDS.put(R.id.btn_cancel_photo_fix_slide, 3);
        VIEWS_WITH_IDS.put(R.id.btn_rotate_photo_fix_slide, 4);
        VIEWS_WITH_IDS.put(R.id.btn_save_photo_fix_slide, 5);
    }
    @NonNull
    public final LinearLayout container;


    public long dirtyFlags = -1;

    public PhotoFixSlideBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public PhotoFixSlideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is buttons first (slots 3, 4 and 5), then the indicator (slot 2),
        // then the pager (slot 1), so the slot numbers must be read from the map, not from the
        // argument position.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ValraZoIndicator) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only resets dirtyFlags to 0.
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
