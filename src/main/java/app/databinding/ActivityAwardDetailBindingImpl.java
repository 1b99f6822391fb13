/*
 * Binds the award detail screen: a loading layout included inside a frame, and a coordinator
 * holding the toolbar, tabs and pager. Setters and LiveData callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose bits are set. The loading flag from the view model shows the
 * included loading view and hides the coordinator, or the reverse. The included binding gets the
 * same lifecycle owner, is checked for pending work, and is run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.screen.MviBaseViewModel;
import award3.AwardDetailViewModel;

public class ActivityAwardDetailBindingImpl extends ActivityAwardDetailBinding {

    @androidx.annotation.Nullable
    public static final IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        // Eight view slots in total. The include under slot 1 (frameContainer) inflates
        // layout_award_detail_loading into slot 4, which becomes layoutLoading.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1,
            new String[] {"layout_award_detail_loading"},
            new int[] {4},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_award_detail_loading});
        // Views found by resource id rather than by binding tag get slots 5 to 7, matching the
        // casts of bindings[5..7] in the constructor.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.toolbar_wrapper, 5);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.app_bar_layout, 6);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.tab_view_pager, 7);
    }
    /**
     * Bit meanings: 0x1 loading LiveData changed, 0x2 included loading binding changed, 0x4
     * background drawable set, 0x8 view model set, 0x10 full invalidate. Starting at -1 marks
     * everything pending until the constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAwardDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 8 entries (indices 0 to
        // 7), which the other constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_BY_ID));
    }
    public ActivityAwardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 is the loading LiveData and slot
        // 1 is the included loading binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (app.databinding.AwardDetailLoadingBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[5]
            );
        // Registers the included binding as a child, so its changes arrive through onFieldChange
        // slot 1.
        setContainedBinding(this.layoutLoading);
        this.mainTabLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its LiveData-driven views would not follow
        // this screen's lifecycle.
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // bits are all clear.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainTabBackground == variableId) {
            setBackgroundDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.viewModel == variableId) {
            setToolbarViewModel((AwardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundDrawable(@androidx.annotation.Nullable android.graphics.drawable.Drawable MainTabBackground) {
        this.backgroundDrawable = MainTabBackground;
        synchronized(this) {
            // Only the tab background branch (mask 0x14) reacts to this bit.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainTabBackground);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@androidx.annotation.Nullable AwardDetailViewModel ViewModel) {
        this.toolbarViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any partial bits are replaced by the full-invalidate bit,
            // which every mask in executeBindings includes, so all views are refreshed.
            dirtyFlags = 0x10L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeLayoutLoading(app.databinding.AwardDetailLoadingBinding LayoutLoading, int fieldId) {
        // Only a whole-object change (BR._all) is handled. Any other field id returns false, and
        // no bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((app.databinding.AwardDetailLoadingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mainTabBackground = backgroundDrawable;
        MviBaseViewModel viewModel = toolbarViewModel;
        boolean viewModelIsLoadingBoolean = false;
        boolean viewModelIsLoadingBooleanNot = false;

        // 0x19 covers the loading LiveData (0x1), a new view model (0x8) and invalidate (0x10).
        // For example, setToolbarViewModel leaves 0x8, and 0x8 & 0x19 = 0x8, so the loading state
        // is re-read.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingState();
                }
                // Registers the current LiveData in slot 0, so its changes call
                // onChangeViewModelIsLoading. Passing null when there is no view model removes any
                // earlier observation.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // safeUnbox turns a null Boolean into false. With no view model or no value yet,
                // the loading view is hidden and the coordinator is shown.
                viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                viewModelIsLoadingBooleanNot = ViewDataBinding.safeUnbox(!viewModelIsLoadingBoolean);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            CustomBindingAdaptersKt.setVisible(this.layoutLoading.getRoot(), viewModelIsLoadingBoolean);
            CustomBindingAdaptersKt.setVisible(this.coordinatorRoot, viewModelIsLoadingBooleanNot);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // View.setBackground exists only from API 16, so older platforms keep their existing
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.mainTabLayout.setBackground(mainTabBackground);
            }
        }
        // Runs the included loading binding's pending work in the same pass, after its root's
        // visibility was set above.
        ViewDataBinding.executeBindingsOn(this.layoutLoading);
    }
}
