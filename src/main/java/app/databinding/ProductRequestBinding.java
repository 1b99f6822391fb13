package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.dralero.valrazo.presentation.view.GridViewWithItemsHeight;

public class ProductRequestBinding extends ActivityProductRequestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the casts below, id by id. For example,
        // add_picture_container is 23 and is cast to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(R.id.scrollview_productrequest, 2);
        sViewsWithIds.put(R.id.service_open_state_container_product_request, 3);
        sViewsWithIds.put(R.id.text_remaincount_product_request, 4);
        sViewsWithIds.put(R.id.service_close_state_container_product_request, 5);
        sViewsWithIds.put(R.id.text_close_time_productrequest, 6);
        sViewsWithIds.put(R.id.text_open_time_productrequest, 7);
        sViewsWithIds.put(R.id.text_constraintsmessage_product_request, 8);
        sViewsWithIds.put(R.id.text_subconstraintsmessage_product_request, 9);
        sViewsWithIds.put(R.id.to_brand_message, 10);
        sViewsWithIds.put(R.id.btn_category_product_request, 11);
        sViewsWithIds.put(R.id.edit_brand_product_request, 12);
        sViewsWithIds.put(R.id.text_name_product_request, 13);
        sViewsWithIds.put(R.id.text_extra_product_request, 14);
        sViewsWithIds.put(R.id.btn_buytime_product_request, 15);
        sViewsWithIds.put(R.id.btn_add_picture_text, 16);
        sViewsWithIds.put(R.id.text_image_descriptrion1_product_request, 17);
        sViewsWithIds.put(R.id.text_image_descriptrion2_product_request, 18);
        sViewsWithIds.put(R.id.sample_photo_product_request, 19);
        sViewsWithIds.put(R.id.grid_picture_review_write, 20);
        sViewsWithIds.put(R.id.infotext_request_product_request, 21);
        sViewsWithIds.put(R.id.btn_request_product_request, 22);
        sViewsWithIds.put(R.id.add_picture_container, 23);
        sViewsWithIds.put(R.id.btn_add_picture, 24);
    }

    // view
    @NonNull
    public final ConstraintLayout mRootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ProductRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slot 0 for the root plus the highest id slot, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ProductRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers. That is why the list
        // starts with slot 23 and 24 and ends with the toolbar at slot 1. Swapping two entries of
        // the same type would compile but bind the wrong views.
        super(bindingComponent, root, 0
                                    , (ConstraintLayout)bindings[23]
                                    , (LinearLayout)bindings[24]
                                    , (LinearLayout)bindings[16]
                                    , (EditText)bindings[15]
                                    , (EditText)bindings[11]
                                    , (TextView)bindings[22]
                                    , (EditText)bindings[12]
                                    , (GridViewWithItemsHeight)bindings[20]
                                    , (TextView)bindings[21]
                                    , (TextView)bindings[19]
                                    , (ScrollView)bindings[2]
                                    , (LinearLayout)bindings[5]
                                    , (LinearLayout)bindings[3]
                                    , (TextView)bindings[6]
                                    , (TextView)bindings[8]
                                    , (EditText)bindings[14]
                                    , (TextView)bindings[17]
                                    , (TextView)bindings[18]
                                    , (EditText)bindings[13]
                                    , (TextView)bindings[7]
                                    , (TextView)bindings[4]
                                    , (TextView)bindings[9]
                                    , (TextView)bindings[10]
                                    , (CustomToolbarWrapper)bindings[1]
        );
        // Slot 0 is the root ConstraintLayout; its tag is cleared after mapping, and the binding
        // itself is then stored on the root view.
        this.mRootLayout  = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this binding, the same monitor used by invalidateAll and executeBindings, so a
        // read never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while keeping nothing; there are no variables to bind.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Always sets exactly bit 0x1, whatever the earlier value; requestRebind then
                // schedules the pass.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls to default and no rebind is requested.
        switch (localFieldId) {
            default :
                return false;
        }
    }



    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
