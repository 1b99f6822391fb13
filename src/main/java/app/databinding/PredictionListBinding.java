/*
 * Binds a prediction list to a RecyclerView inside a FrameLayout that also holds a ComposeView.
 * setPredictions, or setVariable with BR.predictions, stores the list, sets dirty bit 1 and
 * requests a rebind. executeBindings then hands the stored list to
 * BindingAdapterRecyclerUtilKt.setPredictions. Bit 2 is set by invalidateAll, so the first pass
 * pushes the list to the RecyclerView even if it is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterRecyclerUtilKt;
import search.ProductPrediction;

public class PredictionListBinding extends FragmentSearchProductAutocompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ComposeView in slot 2 is found by id. The RecyclerView in slot 1 is reached
        // through its tag, which the constructor clears, and the root is slot 0.
        sViewsWithIds.put(R.id.compose_shadow, 2);
    }

    public PredictionListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public PredictionListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ComposeView) bindings[2], (RecyclerView) bindings[1]);

        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // This tag, like the root's, was only needed for lookup and is cleared once the field
        // holds the view.
        this.predictionList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = false;

        if (BR.predictions == variableId) {
            // This cast checks only that the value is a List. The element type is not checked, so
            // a list of another type fails only when its items are used.
            setPredictions((List<ProductPrediction>)variable);
            set = true;
        }

        return set;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long D;
        synchronized(this) {
            D = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        List<ProductPrediction> predictions = this.mPredictions;
        // Mask 3 covers bit 1 (list set) and bit 2 (invalidate all). A null list is forwarded to
        // the adapter function unchanged.
        if ((D & 3L) != 0L) {
            BindingAdapterRecyclerUtilKt.setPredictions(this.predictionList, predictions);
        }
    }

    @Override
    public void setPredictions(@Nullable List<ProductPrediction> predictions) {
        this.mPredictions = predictions;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.predictions);
        super.requestRebind();
    }
}
