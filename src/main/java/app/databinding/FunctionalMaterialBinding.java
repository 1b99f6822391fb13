/*
 * Binds the functional material section to a FunctionalMaterialViewModel and two click listeners,
 * and drives an included component_contents_title binding held as titleView. Two LiveData values
 * from the view model feed the views: a has-more flag sets moreView's visibility, and a count is
 * formatted into titleText and titleView's subtitle. Setters, LiveData callbacks and titleView
 * changes set bits in dirtyFlags. executeBindings takes the bits, re-reads what they select,
 * writes the views, and finally runs titleView's own bindings. Lifecycle owner, invalidation and
 * pending checks are all forwarded to titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.FunctionalMaterialViewModel;
import kr.co.dralero.valrazo.presentation.view.IconDecoration;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.adapters.CustomBindingAdaptersKt;

public class FunctionalMaterialBinding extends FragmentFunctionalMaterialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts functionalMaterialIncludes;
    @Nullable
    public static final SparseIntArray functionalMaterialViewsWithIds;

    static {
        // 5 is the bindings array size. setIncludes(0, ...) places the include under the root,
        // slot 0, and stores it in slot 3 with layout component_contents_title.
        functionalMaterialIncludes = new ViewDataBinding.IncludedLayouts(5);
        functionalMaterialIncludes.setIncludes(0
                , new String[] {"component_contents_title"}
                , new int[] {3}
                , new int[] { R.layout.component_contents_title});
        functionalMaterialViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 4. Slots 1 and 2 are the FrameLayout and TextView
        // the constructor reads, and slot 0 is the root.
        functionalMaterialViewsWithIds.put(R.id.functional_material_list_view, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Bit meanings: 0x1 titleView, 0x2 has-more LiveData, 0x4 count LiveData, 0x8 view model, 0x10
     * moreClickListener, 0x20 titleClickListener, 0x40 full invalidation.
     */
    public long dirtyFlags = -1;

    public FunctionalMaterialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, functionalMaterialIncludes, functionalMaterialViewsWithIds));
    }

    public FunctionalMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[1]
                , (ComponentContentsTitleBinding) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.moreView.setTag(null);
        // Makes titleView a child of this binding, so a rebind that titleView requests is routed
        // through this binding.
        setContainedBinding(titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData under the same lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. It reports pending work in titleView even when this
        // binding's own flags are clear.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel( (FunctionalMaterialViewModel) variable);
        } else if (BR.moreClickListener == variableId) {
            setMoreClickListener( (View.OnClickListener) variable);
        } else if (BR.titleClickListener == variableId) {
            setTitleClickListener( (View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which every mask below includes. So all values are re-read and the
            // one-time icon setup runs again, and titleView is invalidated too so it rebinds fully
            // in the same pass.
            dirtyFlags = 64;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Sets 0x1, which no mask in executeBindings tests. The included view is instead refreshed by
     * executeBindingsOn at the end of each pass.
     */
    public final boolean onTitleViewChange(ComponentContentsTitleBinding TitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2 when the has-more LiveData emits, so only moreView's visibility is recomputed.
     */
    public final boolean onViewModelHasMoreChange(LiveData<Boolean> FunctionalMaterialViewModelHasMoreMaterials, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4 when the count LiveData emits; both count strings are rebuilt from it.
     */
    public final boolean onViewModelTotalCountChange(LiveData<Integer> FunctionalMaterialViewModelMaterialTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is titleView; ids 1 and 2 match the updateLiveDataRegistration ids used in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTitleViewChange((ComponentContentsTitleBinding) object, fieldId);
            case 1 :
                return onViewModelHasMoreChange((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onViewModelTotalCountChange((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMaterialTotalCountTextViewViewmoreAndroidStringFunctionalmaterialViewMoreGetViewModelGetCountGet = null;
        java.lang.String viewModelMaterialTotalCountTextViewTitleAndroidStringFunctionalmaterialTitleGetViewModelGetCountGet = null;
        FunctionalMaterialViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener moreClickListener = this.moreClickListener;
        java.lang.Integer viewModelMaterialTotalCountGet = null;
        android.view.View.OnClickListener titleClickListener = this.titleClickListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMoreMaterials = null;
        boolean viewModelHasMoreMaterialsGet = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaterialTotalCount = null;

        if ((dirtyFlags & 0x4eL) != 0) {
            // 0x4a is 0x2 | 0x8 | 0x40. For example, a lone setMoreClickListener (0x10) leaves
            // both LiveData unread and moreView's visibility untouched.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHasMoreThanPreviewLimit()
                    viewModelHasMoreMaterials = viewModel.getHasMoreThanPreviewLimit();
                }
                updateLiveDataRegistration(1, viewModelHasMoreMaterials);

                // A null LiveData or null value unboxes to false, so moreView gets false until the
                // view model supplies data.
                viewModelHasMoreMaterialsGet = ViewDataBinding.safeUnbox(viewModelHasMoreMaterials != null ? viewModelHasMoreMaterials.getValue() : null);
            }
            // 0x4c is 0x4 | 0x8 | 0x40.
            if ((dirtyFlags & 0x4cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCount()
                    viewModelMaterialTotalCount = viewModel.getCount();
                }
                updateLiveDataRegistration(2, viewModelMaterialTotalCount);


                if (viewModelMaterialTotalCount != null) {
                    // read viewModel.getCount().getValue()
                    viewModelMaterialTotalCountGet = viewModelMaterialTotalCount.getValue();
                }


                // Both strings take the same count as their format argument. The title string goes
                // to titleView's subtitle and the view-more string to titleText, as the writes
                // below show.
                viewModelMaterialTotalCountTextViewTitleAndroidStringFunctionalmaterialTitleGetViewModelGetCountGet = getRoot().getResources().getString(R.string.functionalmaterial_title, viewModelMaterialTotalCountGet);
                viewModelMaterialTotalCountTextViewViewmoreAndroidStringFunctionalmaterialViewMoreGetViewModelGetCountGet = titleText.getResources().getString(R.string.functionalmaterial_viewmore, viewModelMaterialTotalCountGet);
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelMaterialTotalCountTextViewViewmoreAndroidStringFunctionalmaterialViewMoreGetViewModelGetCountGet);
            this.titleView.setSubTitle(viewModelMaterialTotalCountTextViewTitleAndroidStringFunctionalmaterialTitleGetViewModelGetCountGet);
        }
        // 0x60 covers titleClickListener (0x20) and full invalidation; it rewrites moreView's
        // click handler.
        if ((dirtyFlags & 0x60L) != 0) {
            this.moreView.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            CustomBindingAdaptersKt.setVisible(this.moreView, viewModelHasMoreMaterialsGet);
        }
        // Bit 0x40 is set only by invalidateAll. So the icon, decoration and icon size are applied
        // on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

                titleView.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
            titleView.setDecoration(IconDecoration.Medium);
            titleView.setIconSize(ViewDataBinding.getColorFromResource(getRoot(), R.color.gray5));
        }
        // 0x50 covers moreClickListener (0x10) and full invalidation; that listener goes to
        // titleView's right icon.
        if ((dirtyFlags & 0x50L) != 0) {
            titleView.setRightIconClickListener(moreClickListener);
        }
        // Runs last so the included binding applies the subtitle, icon and listener values set
        // above in the same pass.
        ViewDataBinding.executeBindingsOn(titleView);
    }

    @Override
    public void setViewModel(@Nullable FunctionalMaterialViewModel FunctionalMaterialViewModel) {
        this.viewModel = FunctionalMaterialViewModel;
        synchronized (this) {
            // 0x8 is in both LiveData masks, so the next pass re-reads and re-registers both
            // sources of the new view model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setMoreClickListener(@Nullable View.OnClickListener InfoClickListener) {
        this.moreClickListener = InfoClickListener;
        synchronized (this) {
            // Marks 0x10; only titleView's right icon listener is rewritten.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.moreClickListener);
        super.requestRebind();
    }

    @Override
    public void setTitleClickListener(@Nullable View.OnClickListener MoreClickListener) {
        this.titleClickListener = MoreClickListener;
        synchronized (this) {
            // Marks 0x20; only moreView's click listener is rewritten.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleClickListener);
        super.requestRebind();
    }
}
