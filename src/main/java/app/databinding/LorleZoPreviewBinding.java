/*
 * Drives the Lorle Zo editor detail screen: it fills the preview list from the view model and
 * passes every lifecycle owner, invalidate, pending check and binding pass on to the included
 * bottom information binding. Setting the view model marks bit 0x1 and requests a rebind.
 * executeBindings reads the items only when 0x1 or 0x2 is set, but it runs the included binding on
 * every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.lorlezo.view.LorleZoListAdapter;
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.EditorViewModel;

/**
 * Binds activity_lorlezo_editor_detail: the view model's contents go to the preview list.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class LorleZoPreviewBinding extends LorleZoEditorDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the content layout, 2 the included layout, and 3 to 6 the
        // id'd views. mapBindings must get the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_editor_bottom_information"},
            new int[] {2}, new int[] {R.layout.layout_editor_bottom_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_scroll_to_top, 3);
        sViewsWithIds.put(R.id.editor_preview_recycler_view, 4);
        sViewsWithIds.put(R.id.space_view, 5);
        sViewsWithIds.put(R.id.toolbar_wrapper, 6);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public LorleZoPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LorleZoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. bindings[2] is the included binding, which the next line
        // registers as a child.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (EditorBottomInformationBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[6]
            );
        setContainedBinding(this.editorContainer);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit, then invalidates the child too,
            // so both redo all their bindings.
            mDirtyFlags = 0x2L;
        }
        this.editorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean, so the child's pending work still counts.
        return this.editorContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false. A value that is not an EditorViewModel throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EditorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.editorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditorViewModel viewModel = this.viewModel;
        java.util.List<lorlezo.LorleZo> viewModelItems = null;
        // Runs on a new view model or a full rebind. With no view model, null items are passed to
        // the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            LorleZoListAdapter.setItems(this.editorPreviewRecyclerView, viewModelItems);
        }
        // Called whatever the local flags are, so the included layout still applies its own
        // changes.
        executeBindingsOn(editorContainer);
    }

    /**
     * Declared after the constructors, but still set to all ones before their bodies run. The
     * constructor's invalidateAll then leaves 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
