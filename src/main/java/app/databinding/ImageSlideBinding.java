/*
 * Binds a layout with a FrameLayout root and eleven views found by id, including a PinchViewPager
 * and a ComposeView, with no data variables. The constructor maps twelve slots, slot 0 for the
 * root and slots 1 to 11 from the ids below, and passes the eleven views to the base class.
 * executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.common.custom.PinchViewPager;
import androidx.annotation.Nullable;

public class ImageSlideBinding extends ReviewPhotoGallerySlideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the mapped array, and the constructor's casts must
        // agree; e.g. slot 1 (pager_image_slide) is cast to PinchViewPager and slot 11
        // (review_hds_popup) to ComposeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_image_slide, 1);
        sViewsWithIds.put(R.id.type_header, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.image_type, 4);
        sViewsWithIds.put(R.id.image_position, 5);
        sViewsWithIds.put(R.id.image_photo_gallery, 6);
        sViewsWithIds.put(R.id.image_leftarrow_image_slide, 7);
        sViewsWithIds.put(R.id.image_rightarrow_image_slide, 8);
        sViewsWithIds.put(R.id.photo_tutorial_container, 9);
        sViewsWithIds.put(R.id.move_review_container, 10);
        sViewsWithIds.put(R.id.review_hds_popup, 11);
    }

    @NonNull
    public final FrameLayout mRoot;

    public long mDirtyFlags = -1L;

    public ImageSlideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ImageSlideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 comes
        // first, then 7, 6 and 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[10]
                , (PinchViewPager) bindings[1]
                , (LinearLayout) bindings[9]
                , (ComposeView) bindings[11]
                , (RelativeLayout) bindings[2]
                );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, so a wrong id or value is never reported.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // The -1 start value is narrowed here to one bit; either way hasPendingBindings stays
            // true until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
