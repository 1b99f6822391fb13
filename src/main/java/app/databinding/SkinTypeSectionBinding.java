/*
 * Binds an ingredient skin-type summary that hosts three included graph bindings for dry, oily and
 * sensitive skin. A summary object supplies a good and a bad count per skin type, which
 * executeBindings pushes into the matching graph, and a boolean drives the arrow icon. The parent
 * marks itself dirty from its own setters and when a graph reports a change. It passes
 * invalidateAll and the lifecycle owner down to the graphs, and ends every pass by running each
 * graph's pending bindings, so the graphs render in step with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.ingredient.model2.IngredientsSummary;
import app.ingredient.model2.SkinType;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.BR;

public class SkinTypeSectionBinding extends IngredientDetailSkintypeBinding
     {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 2, graphContainer, includes three copies of the same graph layout in
        // slots 3, 4 and 5, and slot 6 is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
            , new String[] {"layout_skin_type_graph", "layout_skin_type_graph", "layout_skin_type_graph"}
            , new int[] {3, 4, 5}
            , new int[] {R.layout.layout_skin_type_graph, R.layout.layout_skin_type_graph, R.layout.layout_skin_type_graph});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
    }

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout graphContainer;

    public SkinTypeSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SkinTypeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included graph, reported to
        // onFieldChange as ids 0, 1 and 2. setContainedBinding makes this binding the container of
        // each graph, so a rebind a graph requests is routed through this one.
        super(bindingComponent, root, 3
            , (SkinTypeGraphBinding) bindings[4]
            , (SkinTypeGraphBinding) bindings[3]
            , (SkinTypeGraphBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.setContainedBinding(this.graphDry);
        this.setContainedBinding(this.graphOily);
        this.setContainedBinding(this.graphSensitive);
        this.arrowIcon = (android.widget.ImageView) bindings[1];
        this.arrowIcon.setTag(null);
        this.graphContainer = (android.widget.LinearLayout) bindings[2];
        this.graphContainer.setTag(null);
        this.summarySkintype.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only a whole-binding change (BR._all) marks a bit, 0x1 here, and returns true; other field
     * ids return false. No mask in executeBindings contains 0x1, so the pass it triggers only
     * re-runs the graphs' own bindings. The oily and sensitive handlers work the same way with 0x2
     * and 0x4.
     */
    public final boolean onGraphDryChange(SkinTypeGraphBinding GraphDry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onGraphOilyChange(SkinTypeGraphBinding GraphOily, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onGraphSensitiveChange(SkinTypeGraphBinding GraphSensitive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bits: 0x1 to 0x4 graph changes, 0x8 summary, 0x10 arrow visibility, 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each graph gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        graphOily.setLifecycleOwner(lifecycleOwner);
        graphDry.setLifecycleOwner(lifecycleOwner);
        graphSensitive.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Also reports pending work in any graph, so a caller checking only the parent still learns of
     * a graph's unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (graphOily.hasPendingBindings()) {
            return true;
        }
        if (graphDry.hasPendingBindings()) {
            return true;
        }
        if (graphSensitive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * BR.summary goes to setSkinType and BR.visibleArrowRightIcon to setLoaded; other ids return
     * false, and null for the boolean id throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.summary == variableId) {
            setSkinType((IngredientsSummary) variable);
        }
        else if (BR.visibleArrowRightIcon == variableId) {
            setLoaded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Resets to 0x20 and invalidates every graph as well, so the next pass reapplies titles,
     * counts and each graph's own bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        graphOily.invalidateAll();
        graphDry.invalidateAll();
        graphSensitive.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0 is graphDry, 1 graphOily and 2 graphSensitive; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGraphDryChange((SkinTypeGraphBinding) object, fieldId);
            case 1:
                return onGraphOilyChange((SkinTypeGraphBinding) object, fieldId);
            case 2:
                return onGraphSensitiveChange((SkinTypeGraphBinding) object, fieldId);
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
        IngredientsSummary summary = skinType;
        boolean visibleArrowRightIcon = isLoaded;
        long summaryFlags = dirtyFlags & 0x28L;
        int summarySkintypeGoodOily;
        int summarySkintypeBadDry;
        int summarySkintypeBadOily;
        int summarySkintypeGoodSensitive;
        int summarySkintypeBadSensitive;
        int summarySkintypeGoodDry;
        // Counts are read only under 0x8 or 0x20 with a summary present. Example: a summary with
        // GOOD_DRY 3 and BAD_DRY 1 sends good 3 and bad 1 to graphDry; a null summary under the
        // same flags writes 0 to all six values.
        if (summaryFlags != 0 && summary != null) {
            summarySkintypeGoodOily = summary.getSkinTypeCount(SkinType.GOOD_OILY);
            summarySkintypeBadDry = summary.getSkinTypeCount(SkinType.BAD_DRY);
            summarySkintypeBadOily = summary.getSkinTypeCount(SkinType.BAD_OILY);
            summarySkintypeGoodSensitive = summary.getSkinTypeCount(SkinType.GOOD_SENSITIVE);
            summarySkintypeBadSensitive = summary.getSkinTypeCount(SkinType.BAD_SENSITIVE);
            summarySkintypeGoodDry = summary.getSkinTypeCount(SkinType.GOOD_DRY);
        }
        else {
            summarySkintypeGoodOily = 0;
            summarySkintypeGoodDry = 0;
            summarySkintypeBadDry = 0;
            summarySkintypeBadOily = 0;
            summarySkintypeGoodSensitive = 0;
            summarySkintypeBadSensitive = 0;
        }
        long arrowFlags = dirtyFlags & 0x30L;

        // batch finished
        if (summaryFlags != 0) {
            // These setters run before the graphs' own executeBindings at the end of this pass, so
            // each graph draws the counts set here in the same pass.
            graphDry.setBadValue(summarySkintypeBadDry);
            graphDry.setGoodValue(summarySkintypeGoodDry);
            graphOily.setBadValue(summarySkintypeBadOily);
            graphOily.setGoodValue(summarySkintypeGoodOily);
            graphSensitive.setBadValue(summarySkintypeBadSensitive);
            graphSensitive.setGoodValue(summarySkintypeGoodSensitive);
        }
        // Titles come from string resources and are set only on a full refresh, since nothing else
        // changes them.
        if ((dirtyFlags & 0x20L) != 0) {
            graphDry.setTitle(getRoot().getResources().getString(R.string.skintypesection_dryskin));
            graphOily.setTitle(getRoot().getResources().getString(R.string.skintypesection_oilyskin));
            graphSensitive.setTitle(getRoot().getResources().getString(R.string.skintypesection_sensitiveskin));
        }
        if (arrowFlags != 0) {
            CustomBindingAdaptersKt.setVisible(arrowIcon, visibleArrowRightIcon);
        }

        // batch bindings for the included graphs
        executeBindingsOn(graphOily);
        executeBindingsOn(graphDry);
        executeBindingsOn(graphSensitive);
    }

    /**
     * Stores without comparing, so every call sets 0x8 and rewrites all six graph values; it
     * notifies under BR.summary.
     */
    @Override
    public void setSkinType(@Nullable IngredientsSummary Summary) {
        this.skinType = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the arrow icon and is notified under BR.visibleArrowRightIcon; like
     * setSkinType, a repeated value still requests a rebind.
     */
    @Override
    public void setLoaded(boolean VisibleArrowRightIcon) {
        this.isLoaded = VisibleArrowRightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibleArrowRightIcon);
        super.requestRebind();
    }
}
