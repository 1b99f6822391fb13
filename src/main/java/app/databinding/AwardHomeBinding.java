/*
 * Binds the award home fragment: a banner include, a loading include, a year label, top and
 * content images and a colored banner container. Setting the view model or a change in either of
 * its LiveData sources sets dirtyFlags bits and requests a rebind. executeBindings reads the
 * current award home and loading state, registers both LiveData sources in observer slots 2 and 3,
 * and updates only the views whose bits are set. A click on the year label goes through a numbered
 * ClickCallback to _internalCallbackOnClick, which calls the view model. The two included bindings
 * share the lifecycle owner, count toward pending work, and are run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import award.AwardHome;
import award.AwardHomeChild;
import award3.AwardViewModel;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

public class AwardHomeBinding extends FragmentAwardBinding implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    public static final IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        // Fifteen view slots in total. Slot 1 (rootFrame) hosts the loading include in slot 7, and
        // slot 2 (bannerContainer) hosts the banner include in slot 6.
        INCLUDES = new IncludedLayouts(15);
        INCLUDES.setIncludes(1,
            new String[] {"layout_award_home_loading"},
            new int[] {7},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_award_home_loading});
        INCLUDES.setIncludes(2,
            new String[] {"layout_award_banner"},
            new int[] {6},
            new int[] {kr.co.dralero.valrazo.presentation.R.layout.layout_award_banner});
        // Views reached by resource id take slots 8 to 14, matching the casts of bindings[8..14]
        // passed to the superclass.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.sfl_lnb_award, 8);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.award_scroll, 9);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.video_view, 10);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.video_thumbnail, 11);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.awards, 12);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.button_scroll_top, 13);
        VIEWS_BY_ID.put(kr.co.dralero.valrazo.presentation.R.id.compose_shadow, 14);
    }
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerContainer;
    /**
     * Built once in the constructor and attached to the year label only in the invalidate branch
     * (0x20).
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AwardHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_BY_ID));
    }
    public AwardHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields: slots 0 and 1 are the included bindings,
        // and slots 2 and 3 are LiveData sources, as routed in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (kr.co.dralero.valrazo.presentation.view.ScrollableImageView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (app.databinding.LayoutAwardBannerBinding) bindings[6]
            , (app.databinding.AwardHomeLoadingBinding) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            );
        this.contentImage.setTag(null);
        this.flContainer.setTag(null);
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutLoading);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.bannerContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bannerContainer.setTag(null);
        this.textYear.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        // Id 1 is passed back as sourceId to _internalCallbackOnClick. The callback is created
        // before invalidateAll, so it is set when the first pass attaches it.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBanner.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The banner and loading includes are checked after this binding's own bits, and either
        // one having work makes the whole binding pending.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AwardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AwardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // This bit is part of both the award home mask (0x34) and the loading mask (0x38), so
            // a new view model re-reads and re-registers both LiveData sources.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x20. That bit is in every mask below and alone triggers the
            // one-time margin and click-listener setup.
            dirtyFlags = 0x20L;
        }
        layoutBanner.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeLayoutBanner(app.databinding.LayoutAwardBannerBinding LayoutBanner, int fieldId) {
        // Only whole-object changes (BR._all) from the included banner set bit 0x1. No branch
        // below tests 0x1, so this only marks the binding pending until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutLoading(app.databinding.AwardHomeLoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentAwardHome(androidx.lifecycle.LiveData<AwardHome> ViewModelCurrentAwardHome, int fieldId) {
        // Reacts only to BR._all, which is how LiveData observation reports a new value. Other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBanner((app.databinding.LayoutAwardBannerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((app.databinding.AwardHomeLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentAwardHome((androidx.lifecycle.LiveData<AwardHome>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. Changes made while views are being
            // updated set new bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AwardViewModel viewModel = this.viewModel;
        boolean viewModelCurrentAwardHomeNotNull = false;
        boolean viewModelIsLoadingBoolean = false;
        boolean viewModelIsLoadingBooleanNot = false;
        boolean viewModelCurrentAwardHomeChildListNotEmpty = false;
        int viewModelCurrentAwardHomeBannerColor = 0;
        int viewModelBgColor = 0;
        java.lang.String viewModelCurrentAwardHomeName = null;
        java.lang.String viewModelCurrentAwardHomeBgContentUrl = null;
        java.lang.String viewModelCurrentAwardHomeBannerUrl = null;
        java.lang.String viewModelCurrentAwardHomeBgTopUrl = null;

        // 0x3c is the union of the award home mask (0x34) and the loading mask (0x38). It skips
        // all view-model reads when only an included binding changed.
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<AwardHome> viewModelCurrentAwardHome = null;
                if (viewModel != null) {
                    viewModelCurrentAwardHome = viewModel.getDetail();
                }
                // Observes the award home LiveData in slot 2. A null argument, when there is no
                // view model, removes any earlier observation.
                updateLiveDataRegistration(2, viewModelCurrentAwardHome);

                AwardHome viewModelCurrentAwardHomeValue = null;
                if (viewModelCurrentAwardHome != null) {
                    viewModelCurrentAwardHomeValue = viewModelCurrentAwardHome.getValue();
                }

                java.lang.String viewModelCurrentAwardHomeBgColor = null;
                List<AwardHomeChild> viewModelCurrentAwardHomeChildList = null;
                // With no value, every string stays null and the banner color stays 0, so the
                // images and text below are bound with null and 0.
                if (viewModelCurrentAwardHomeValue != null) {
                    viewModelCurrentAwardHomeBannerColor = viewModelCurrentAwardHomeValue.getBgBannerColorHex();
                    viewModelCurrentAwardHomeBgColor = viewModelCurrentAwardHomeValue.getBgColorHex();
                    viewModelCurrentAwardHomeName = viewModelCurrentAwardHomeValue.getName();
                    viewModelCurrentAwardHomeChildList = viewModelCurrentAwardHomeValue.getChildren();
                    viewModelCurrentAwardHomeBgContentUrl = viewModelCurrentAwardHomeValue.getBgContentImageUrl();
                    viewModelCurrentAwardHomeBannerUrl = viewModelCurrentAwardHomeValue.getBannerImageUrl();
                    viewModelCurrentAwardHomeBgTopUrl = viewModelCurrentAwardHomeValue.getBgTopImageUrl();
                }
                viewModelCurrentAwardHomeNotNull = viewModelCurrentAwardHomeValue != null;

                if (viewModel != null) {
                    // The view model turns the color string into an int color. Without a view
                    // model the color stays 0, which becomes a transparent drawable below.
                    viewModelBgColor = viewModel.resolveYear(viewModelCurrentAwardHomeBgColor);
                }

                // A null list counts as not empty, so the banner shows. For example, a null list
                // gives !(false) = true, and an empty list gives !(true) = false, which hides the
                // banner.
                viewModelCurrentAwardHomeChildListNotEmpty = !(viewModelCurrentAwardHomeChildList != null ? viewModelCurrentAwardHomeChildList.isEmpty() : false);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);

                // A missing LiveData or a null value unboxes to false, so the loading view hides
                // and the banner container shows.
                viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                viewModelIsLoadingBooleanNot = ViewDataBinding.safeUnbox(!viewModelIsLoadingBoolean);
            }
        }

        // Runs for a new award home value, a new view model or invalidate. Every view tied to the
        // award home is refreshed together from the values read above.
        if ((dirtyFlags & 0x34L) != 0) {
            SizedImageLoader.imageResUrl(this.contentImage, viewModelCurrentAwardHomeBgContentUrl, ImageSize.ORIGINAL, 0, 0);
            this.layoutBanner.setImageResId(viewModelCurrentAwardHomeBannerColor);
            this.layoutBanner.setTitle(viewModelCurrentAwardHomeBannerUrl);
            CustomBindingAdaptersKt.setVisible(this.layoutBanner.getRoot(), viewModelCurrentAwardHomeChildListNotEmpty);
            // convertColorToDrawable wraps the int in a ColorDrawable, so color 0 yields a
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBgColor));
            this.textYear.setText(viewModelCurrentAwardHomeName);
            // The year label is shown only when an award home value exists, independently of its
            // name being null.
            CustomBindingAdaptersKt.setVisible(this.textYear, viewModelCurrentAwardHomeNotNull);
            SizedImageLoader.imageResUrl(this.topImage, viewModelCurrentAwardHomeBgTopUrl, ImageSize.ORIGINAL, 0, 0);
        }
        // Only bit 0x20 reaches this branch, so the margins (converted from dimension resources to
        // pixels) and the click listener are applied once per invalidateAll, not on each data
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutBanner.setMarginTop(getRoot().getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_48));
            this.layoutBanner.setMarginStart(getRoot().getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_20));
            this.layoutBanner.setMarginBottom(getRoot().getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_20));
            this.layoutBanner.setMarginEnd(getRoot().getResources().getDimension(kr.co.dralero.valrazo.presentation.R.dimen.dp_20));
            this.textYear.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The loading view and the banner container always get opposite visibility from the
            // same flag.
            CustomBindingAdaptersKt.setVisible(this.layoutLoading.getRoot(), viewModelIsLoadingBoolean);
            CustomBindingAdaptersKt.setVisible(this.bannerContainer, viewModelIsLoadingBooleanNot);
        }
        // Both includes run their own pending bindings in this pass, which applies the banner
        // values and root visibilities set above.
        ViewDataBinding.executeBindingsOn(this.layoutBanner);
        ViewDataBinding.executeBindingsOn(this.layoutLoading);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        AwardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.emitIdle();
        }
    }
}
