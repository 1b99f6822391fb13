/*
 * Binds one Boolean to the visibility of a loading animation and sets an HTML update notice once.
 * The setter calls the Boolean edit mode, but it is keyed by the isLoadingVisible id. The setter
 * and invalidateAll write a dirty mask guarded by the lock. executeBindings snapshots and clears
 * the mask, applies the notice only on a full refresh, and applies the visibility on either bit.
 * Thirteen slots hold the root, the notice text, the loading view and ten id-mapped views.
 */
package app.databinding;

import androidx.annotation.NonNull;

public class RefreshListBinding extends FragmentTorroVexProductBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 12. The root, the notice text at slot 1 and the loading view at
        // slot 2 come from the constructor's casts.
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.layout_refresh, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.layout_scroll, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.layout_update_info, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_title, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.layout_personal_tags, 7);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tl_category, 8);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.rv_category, 9);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_banner, 10);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.rv_products, 11);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.btn_scroll_to_top, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView updateInfoText;
    // runtime
    public long mDirtyFlags = -1;

    public RefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // loadingView is an inherited field filled by the super call from slot 2. Its tag is
        // cleared here along with the root and the notice text.
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateInfoText = (android.widget.TextView) bindings[1];
        this.updateInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only isLoadingVisible is accepted, and its value is cast to Boolean, so a non-Boolean
        // value throws ClassCastException.
        if (kr.co.dralero.valrazo.presentation.BR.isLoadingVisible == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@androidx.annotation.Nullable java.lang.Boolean IsLoadingVisible) {
        this.editMode = IsLoadingVisible;
        synchronized(this) {
            // Bit 0x1 marks the Boolean as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.isLoadingVisible);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is the only bit that writes the notice text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Boolean isLoadingVisible = this.editMode;
        boolean isLoadingVisibleBoxingUnboxed = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null value hides the loading
                // view.
                isLoadingVisibleBoxingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingVisible);
        }
        // The notice comes from a fixed string resource. It is set only on a full refresh, not on
        // each Boolean change.
        if ((dirtyFlags & 0x2L) != 0) {
            kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt.setHtmlText(this.updateInfoText, this.updateInfoText.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.in_my_pouch_product_update_notice));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit: a Boolean change or a full refresh both reapply the visibility.
            app.binding.adapters.CustomBindingAdaptersKt.setVisible(this.loadingView, isLoadingVisibleBoxingUnboxed);
        }
    }
}
