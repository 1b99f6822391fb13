/*
 * Binds the sample goods list screen, where three nullable Boolean variables set the visibility of
 * the coordinator layout, the compose group view and the separator, and set the loading flag of
 * four included loading layouts. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose inputs changed. Changes inside the included bindings arrive through
 * onFieldChange and only mark this binding dirty. Invalidation, the lifecycle owner and
 * pending-binding checks are forwarded to all four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.NestedCoordinatorLayout;
import kr.co.dralero.valrazo.presentation.view.NestedTabLayout;

/**
* {@link ActivitySampleGoodsListBinding}
*/
public class ActivitySampleGoodsListBindingImpl extends ActivitySampleGoodsListBinding {

    /**
     * Slot layout for included layouts, read by mapBindings: the root in slot 0 holds the two
     * activity-level loading layouts in slots 7 and 8, and the content layout in slot 2 holds the
     * two list-level loading layouts in slots 5 and 6.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their slots 9 to 20 in the bindings array; slots 0 to 4 are not listed here
     * and are filled from the views' binding tags instead.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_sample_goods_list_activity_loading", "layout_sample_goods_group_list_activity_loading"},
                new int[]{7, 8},
                new int[]{R.layout.layout_sample_goods_list_activity_loading, R.layout.layout_sample_goods_group_list_activity_loading});
        sIncludes.setIncludes(2, new String[]{"layout_sample_goods_list_loading", "layout_sample_goods_group_list_loading"},
                new int[]{5, 6},
                new int[]{R.layout.layout_sample_goods_list_loading, R.layout.layout_sample_goods_group_list_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_toolbar, 9);
        sViewsWithIds.put(R.id.appbar_sample_goods, 10);
        sViewsWithIds.put(R.id.rv_sample_goods_banner, 11);
        sViewsWithIds.put(R.id.tab_sample_goods, 12);
        sViewsWithIds.put(R.id.rv_sample_goods_request, 13);
        sViewsWithIds.put(R.id.tv_no_sample_goods, 14);
        sViewsWithIds.put(R.id.tv_preparing_sample_goods, 15);
        sViewsWithIds.put(R.id.gl_empty_view_bottom, 16);
        sViewsWithIds.put(R.id.gr_empty_view, 17);
        sViewsWithIds.put(R.id.compose_empty_state, 18);
        sViewsWithIds.put(R.id.gl_btn_top_bottom, 19);
        sViewsWithIds.put(R.id.btn_scroll_to_top, 20);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedCoordinatorLayout coordinatorLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View separatorView;

    /**
     * Bits 0x1 to 0x8 mark changes in the four included bindings, 0x10 emptyVisible, 0x20
     * loadingVisible, 0x40 bannerVisible and 0x80 a full invalidation; higher bits are only ever
     * set on the local copy inside executeBindings. The -1 start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 21-slot array from the binding tags, sIncludes
     * and sViewsWithIds; the main constructor then reads that array by index.
     */
    public ActivitySampleGoodsListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ActivitySampleGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed local fields, one per included binding,
        // matching the localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[10]
                , (ImageView) bindings[20]
                , (ComposeView) bindings[18]
                , (ComposeView) bindings[3]
                , (ComposeView) bindings[9]
                , (Guideline) bindings[19]
                , (Guideline) bindings[16]
                , (Group) bindings[17]
                , (LoadingBinding) bindings[8]
                , (LayoutSampleGoodsListActivityLoadingBinding) bindings[7]
                , (LayoutSampleGoodsGroupListLoadingBinding) bindings[6]
                , (SampleGoodsListLoadingBinding) bindings[5]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[13]
                , (NestedTabLayout) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        // Clearing the tags that mapBindings used to find these views frees them for other uses,
        // and setContainedBinding registers each included binding as contained in this one, so its
        // rebinds are driven from this binding's pass.
        composeSampleGroup.setTag(null);
        setContainedBinding(layoutGroupLoading);
        setContainedBinding(layoutLoading);
        setContainedBinding(layoutLoadingGroupList);
        setContainedBinding(layoutLoadingList);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        coordinatorLayout = (NestedCoordinatorLayout) bindings[1];
        coordinatorLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[2];
        contentLayout.setTag(null);
        separatorView = (View) bindings[4];
        separatorView.setTag(null);
        setRootTag(root);
        // Called last so that the first full bind is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag check shares the instance lock with the setters that modify the flags; after
        // it, each included binding is asked in turn, and the first one with pending work returns
        // true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoadingList.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingGroupList.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutGroupLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces all bits with 0x80 alone; every visibility and loading
            // mask tested in executeBindings contains this bit, so the next pass updates each
            // view.
            mDirtyFlags = 128L;
        }
        // The included bindings are invalidated too, because their own executeBindings runs at the
        // end of this one.
        layoutLoadingList.invalidateAll();
        layoutLoadingGroupList.invalidateAll();
        layoutLoading.invalidateAll();
        layoutGroupLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 is layoutLoadingList, 1
        // layoutGroupLoading, 2 layoutLoading and 3 layoutLoadingGroupList; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutLoadingList((SampleGoodsListLoadingBinding) object, fieldId);
            case 1:
                return onChangeLayoutGroupLoading((LoadingBinding) object, fieldId);
            case 2:
                return onChangeLayoutLoading((LayoutSampleGoodsListActivityLoadingBinding) object, fieldId);
            case 3:
                return onChangeLayoutLoadingGroupList((LayoutSampleGoodsGroupListLoadingBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLayoutLoadingList(SampleGoodsListLoadingBinding LayoutLoadingList, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets its bit, and any other field
        // id returns false. No mask in executeBindings tests bits 0x1 to 0x8, so they only cause a
        // pass that runs the included bindings.
        if (fieldId == kr.co.dralero.valrazo.presentation.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutGroupLoading(LoadingBinding LayoutGroupLoading, int fieldId) {
        if (fieldId == kr.co.dralero.valrazo.presentation.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutLoading(LayoutSampleGoodsListActivityLoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == kr.co.dralero.valrazo.presentation.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutLoadingGroupList(LayoutSampleGoodsGroupListLoadingBinding LayoutLoadingGroupList, int fieldId) {
        if (fieldId == kr.co.dralero.valrazo.presentation.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so their LiveData observation follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoadingList.setLifecycleOwner(lifecycleOwner);
        layoutLoadingGroupList.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
        layoutGroupLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.isLoading goes to setEmptyVisible, BR.showComposeView to setBannerVisible and
        // BR.isListLoading to setLoadingVisible; a value of another type throws
        // ClassCastException, and an unknown id returns false.
        if (kr.co.dralero.valrazo.presentation.BR.isLoading == variableId) {
            setEmptyVisible((Boolean) variable);
        } else if (kr.co.dralero.valrazo.presentation.BR.showComposeView == variableId) {
            setBannerVisible((Boolean) variable);
        } else if (kr.co.dralero.valrazo.presentation.BR.isListLoading == variableId) {
            setLoadingVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingVisible(@androidx.annotation.Nullable Boolean IsListLoading) {
        // Stores into bannerVisible and sets bit 0x40, which executeBindings reads as the banner
        // input for separatorView and for the two list loading layouts.
        this.bannerVisible = IsListLoading;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.isListLoading);
        super.requestRebind();
    }

    @Override
    public void setEmptyVisible(@androidx.annotation.Nullable Boolean IsLoading) {
        // Stores into emptyVisible and sets bit 0x10, which drives coordinatorLayout visibility
        // and the loading flag of layoutLoading and layoutGroupLoading.
        this.emptyVisible = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setBannerVisible(@androidx.annotation.Nullable Boolean ShowComposeView) {
        // Stores into loadingVisible and sets bit 0x20; this value decides which layout of each
        // loading pair receives the flag, and it also sets composeSampleGroup visibility.
        this.loadingVisible = ShowComposeView;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.showComposeView);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass marks a fresh change rather than having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every expression below works on the same snapshot.
        java.lang.Boolean emptyVisibleValue = emptyVisible;
        java.lang.Boolean loadingVisibleValue = loadingVisible;
        java.lang.Boolean bannerVisibleValue = bannerVisible;
        boolean groupLoading = false;
        boolean emptyVisibleUnboxed;
        boolean emptyNotVisible;
        // Runs on an emptyVisible change or a full invalidation; safeUnbox maps null to false, so
        // a null emptyVisible makes emptyNotVisible true and shows coordinatorLayout.
        if ((dirtyFlags & 0x90L) != 0) {
            emptyVisibleUnboxed = ViewDataBinding.safeUnbox(emptyVisibleValue);
            emptyNotVisible = ViewDataBinding.safeUnbox(!emptyVisibleUnboxed);
        } else {
            emptyVisibleUnboxed = false;
            emptyNotVisible = false;
        }
        boolean loadingVisibleUnboxed;
        boolean loadingNotVisible;
        // Runs on any variable change or a full invalidation. Example: after only
        // setBannerVisible(true) the flags are 0x20, so bits 512 and 32768 are added for the true
        // value, and bits 1024 and 4096 for its false negation.
        if ((dirtyFlags & 0xf0L) != 0) {
            loadingVisibleUnboxed = ViewDataBinding.safeUnbox(loadingVisibleValue);
            // extra flag bits record which branch of the conditionals below depends on this value
            if ((dirtyFlags & 0xe0L) != 0) {
                dirtyFlags |= loadingVisibleUnboxed ? 512L : 256L;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                dirtyFlags |= loadingVisibleUnboxed ? 32768L : 16384L;
            }
            loadingNotVisible = !loadingVisibleUnboxed;
            if ((dirtyFlags & 0xb0L) != 0) {
                dirtyFlags |= loadingNotVisible ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                dirtyFlags |= loadingNotVisible ? 8192L : 4096L;
            }
        } else {
            loadingVisibleUnboxed = false;
            loadingNotVisible = false;
        }
        // bannerVisible is unboxed here only when it or a full invalidation is pending; otherwise
        // it stays false until the branch check below.
        long bannerDirty = dirtyFlags & 0xc0L;
        boolean bannerVisibleUnboxed = bannerDirty != 0 ? ViewDataBinding.safeUnbox(bannerVisibleValue) : false;
        // 0x8800 holds the bits set under 0xb0 for either value of loadingVisible, so emptyVisible
        // is re-read even when only loadingVisible changed; without this, loading and groupLoading
        // would be computed from the default false.
        if ((dirtyFlags & 0x8800L) != 0) {
            emptyVisibleUnboxed = ViewDataBinding.safeUnbox(emptyVisibleValue);
        }
        // In the same way, 0x2200 is set whenever 0xe0 was dirty, so bannerShown reads
        // bannerVisible after a loadingVisible change too; otherwise it keeps the value unboxed
        // above.
        boolean bannerShown = (dirtyFlags & 0x2200L) != 0 ? ViewDataBinding.safeUnbox(bannerVisibleValue) : bannerVisibleUnboxed;
        long listLoadingDirty = dirtyFlags & 0xe0L;
        boolean groupListLoading;
        boolean listLoading;
        // The list loading pair splits on loadingVisible: true gives layoutLoadingGroupList the
        // banner value and clears layoutLoadingList, and false does the reverse, so at most one of
        // the pair is true.
        if (listLoadingDirty != 0) {
            groupListLoading = loadingVisibleUnboxed ? bannerShown : false;
            listLoading = loadingNotVisible ? bannerShown : false;
        } else {
            groupListLoading = false;
            listLoading = false;
        }
        long loadingDirty = 0xb0L & dirtyFlags;
        boolean loading;
        // The activity-level pair splits the same way on emptyVisible. Example: emptyVisible true
        // and loadingVisible false give loading true and groupLoading false.
        if (loadingDirty != 0) {
            loading = loadingNotVisible ? emptyVisibleUnboxed : false;
            if (loadingVisibleUnboxed) {
                groupLoading = emptyVisibleUnboxed;
            }
        } else {
            loading = false;
        }
        // Runs on a loadingVisible change or a full invalidation; composeSampleGroup shows only
        // when loadingVisible is true, and null counts as false.
        if ((dirtyFlags & 0xa0L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.composeSampleGroup, loadingVisibleUnboxed);
        }
        if (loadingDirty != 0) {
            this.layoutGroupLoading.setLoading(groupLoading);
            this.layoutLoading.setLoading(loading);
        }
        if (listLoadingDirty != 0) {
            this.layoutLoadingGroupList.setLoading(groupListLoading);
            this.layoutLoadingList.setLoading(listLoading);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.coordinatorLayout, emptyNotVisible);
        }
        // separatorView follows bannerShown only on a bannerVisible change or a full invalidation,
        // not on a loadingVisible change alone.
        if (bannerDirty != 0) {
            CustomBindingAdaptersKt.setVisible(this.separatorView, bannerShown);
        }
        // The included bindings run last, so in this same pass they apply the loading flags just
        // set on them.
        ViewDataBinding.executeBindingsOn(layoutLoadingList);
        ViewDataBinding.executeBindingsOn(layoutLoadingGroupList);
        ViewDataBinding.executeBindingsOn(layoutLoading);
        ViewDataBinding.executeBindingsOn(layoutGroupLoading);
    }
}
