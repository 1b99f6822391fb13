/*
 * Binds a section made of an included contents-title binding and a RecyclerView, with no variables
 * of its own. The only bound value is the title text, taken from the sample_goods_composition
 * string on a full invalidation. The included title is registered as observed local field 0 and as
 * a contained binding. invalidateAll, hasPendingBindings and setLifecycleOwner forward to it, so
 * its state follows this binding. executeBindings always ends by running the title's own pending
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.BR;

public class SampleGoodsCompositionBinding extends SampleGoodsReviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"component_contents_title"},
            new int[] {1},
            new int[] { kr.co.dralero.valrazo.presentation.R.layout.component_contents_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.rv_sample_goods_composition, 2);
    }
    // bit 0: included title changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mContainer;

    public SampleGoodsCompositionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SampleGoodsCompositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; it reserves local field 0, which
        // onFieldChange maps to the title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.ComponentContentsTitleBinding) bindings[1]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        // Makes this binding the container of the title, so rebinds the title requests go through
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full invalidation sets the
                // title text again.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title counts as pending here, since executeBindings runs
        // it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success for any variableId, because this binding stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((app.databinding.ComponentContentsTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(app.databinding.ComponentContentsTitleBinding Title, int fieldId) {
        // Only a BR._all change reported by the title sets bit 0x1 and returns true; any other
        // field id is ignored. Bit 0x1 marks this binding pending but does not cause setTitle to
        // run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                title.setTitle(getRoot().getResources().getString(kr.co.dralero.valrazo.presentation.R.string.sample_goods_composition));
        }
        // Runs after setTitle, so the title's bindings execute in the same pass. It also runs when
        // only bit 0x1 was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
}
