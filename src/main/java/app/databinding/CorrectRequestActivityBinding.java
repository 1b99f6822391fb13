/*
 * Binds a correction request screen with no variables, linking fourteen id-mapped views to the
 * parent binding. The first constructor maps the root into a fifteen-slot array. The second hands
 * the text, buttons, spinner, images, edit field, scroll view and toolbar to the parent and keeps
 * slot 0 as the container. dirtyFlags, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public class CorrectRequestActivityBinding extends ActivityRequestCorrectBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 1 to 14 follow the id order below; slot 0 is reserved for the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_wrapper, 1);
        VIEWS_WITH_IDS.put(R.id.scroll_correct_request_activity, 2);
        VIEWS_WITH_IDS.put(R.id.image_product_correct_request_activity, 3);
        VIEWS_WITH_IDS.put(R.id.text_brand_correct_request_activity, 4);
        VIEWS_WITH_IDS.put(R.id.text_productname_correct_request_activity, 5);
        VIEWS_WITH_IDS.put(R.id.correct_text, 6);
        VIEWS_WITH_IDS.put(R.id.correct_category, 7);
        VIEWS_WITH_IDS.put(R.id.edit_content_request_correct, 8);
        VIEWS_WITH_IDS.put(R.id.correct_camerabtn1, 9);
        VIEWS_WITH_IDS.put(R.id.correct_gallerybtn1, 10);
        VIEWS_WITH_IDS.put(R.id.correct_deletebtn1, 11);
        VIEWS_WITH_IDS.put(R.id.correct_image, 12);
        VIEWS_WITH_IDS.put(R.id.correct_imagetext, 13);
        VIEWS_WITH_IDS.put(R.id.correct_btn, 14);
    }
    @NonNull
    public final LinearLayout container;


    public long dirtyFlags = -1;

    public CorrectRequestActivityBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must stay one above the highest slot in VIEWS_WITH_IDS, which is 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    public CorrectRequestActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order. For example, slot 14 (the correct
        // button) is passed first and slot 1 (the toolbar) last, so adding a view means matching
        // both the slot and the parameter position.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (ImageView) bindings[9]
            , (Spinner) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (EditText) bindings[8]
            , (ImageView) bindings[3]
            , (ScrollView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CustomToolbarWrapper) bindings[1]
            );
        // The root LinearLayout is only reachable here, because no id maps to slot 0.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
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
