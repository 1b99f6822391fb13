/*
 * Drives the visibility and text of a product search screen from five nullable values: loading,
 * more loading, empty result, show cancel and keyword. Each setter stores its value, sets its own
 * dirty bit (1, 8, 16, 2 or 4) and requests a rebind, and invalidateAll sets bit 32.
 * executeBindings reads the bits once, unboxes only the values whose bit or bit 32 is set, and
 * updates only the views tied to those values. A null Boolean becomes false, and a null keyword is
 * passed on as is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import app.binding.adapters.CustomBindingAdaptersKt;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class SearchFragmentBinding extends FragmentPigmentProductSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 9);
        sViewsWithIds.put(R.id.view_blank, 10);
        sViewsWithIds.put(R.id.container_search, 11);
        sViewsWithIds.put(R.id.layout_search, 12);
        sViewsWithIds.put(R.id.iv_search, 13);
        sViewsWithIds.put(R.id.edit_text_search, 14);
        // Slots 9 to 15 are found by these ids. Slots 0 to 8 are found through their tags, and the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.btn_scroll_to_top, 15);
    }

    public SearchFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    public SearchFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // titleText in slot 1 is kept in this class; the remaining fifteen slots go to the
        // superclass in its parameter order.
        super(component, root, 0, (ImageButton) bindings[15], (ConstraintLayout) bindings[11], (EditText) bindings[14], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[13], (MotionLayout) bindings[0], (ConstraintLayout) bindings[12], (LinearLayout) bindings[9], (LottieAnimationView) bindings[7], (LottieAnimationView) bindings[8], (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[10]);

        this.ivCancel.setTag(null);
        this.ivEmpty.setTag(null);
        this.layoutMotion.setTag(null);
        this.lottieLoading.setTag(null);
        this.lottieMoreLoading.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.rvProduct.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvSearchCancel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setKeyword(@Nullable String newAddProductInfo) {
        this.mKeyword = newAddProductInfo;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.newAddProductInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its setter, and any other id returns false without changing state.
        if (BR.isEmptyViewVisible == variableId) {
            setEmptyResult((Boolean)variable);
        } else if (BR.isSearchActive == variableId) {
            setShowCancel((Boolean)variable);
        } else if (BR.newAddProductInfo == variableId) {
            setKeyword((String)variable);
        } else if (BR.isLoadingVisible == variableId) {
            setLoading((Boolean)variable);
        } else {
            if (BR.isMoreLoadingVisible != variableId) {
                return false;
            }

            setMoreLoading((Boolean)variable);
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is part of every mask tested in executeBindings, so after this call every
            // view is set on the next pass.
            this.mDirtyFlags = 32L;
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
            // Copying and clearing under the lock means a setter running after this point sets its
            // bit again and gets a later pass.
            this.mDirtyFlags = 0L;
        }

        Boolean loading = this.mLoading;
        Boolean showCancel = this.mShowCancel;
        String keyword = this.mKeyword;
        Boolean moreLoading = this.mMoreLoading;
        Boolean emptyResult = this.mEmptyResult;
        boolean Lloading = false;
        // Mask 33 is bit 1 (loading) plus bit 32. Unboxing is skipped when neither is set, because
        // the loading view is then left as it was.
        if ((33L & D) != 0L) {
            Lloading = ViewDataBinding.safeUnbox(loading);
        }
        boolean LshowCancel = false;
        if ((34L & D) != 0L) {
            LshowCancel = ViewDataBinding.safeUnbox(showCancel);
        }
        boolean LmoreLoading = false;
        if ((40L & D) != 0L) {
            LmoreLoading = ViewDataBinding.safeUnbox(moreLoading);
        }
        boolean LemptyResult = false;
        boolean LNotEmptyResult = false;
        // Example: setEmptyResult(true) gives D = 16, and 48 & 16 is nonzero. So LemptyResult is
        // true and LNotEmptyResult is false, while every other group's mask misses and its views
        // are not touched.
        if ((48L & D) != 0L) {
            boolean L = ViewDataBinding.safeUnbox(emptyResult);
            // The list is shown exactly when ivEmpty and tvEmpty are hidden. A null emptyResult
            // unboxes to false, so the list shows.
            LNotEmptyResult = !L;
            LemptyResult = L;
        }
        if ((34L & D) != 0L) {
            CustomBindingAdaptersKt.setVisible(this.ivCancel, LshowCancel);
            CustomBindingAdaptersKt.setVisible(this.tvSearchCancel, LshowCancel);
        }
        if ((48L & D) != 0L) {
            // The empty image and empty text share one flag, and the product list always takes its
            // opposite.
            CustomBindingAdaptersKt.setVisible(this.ivEmpty, LemptyResult);
            CustomBindingAdaptersKt.setVisible(this.rvProduct, LNotEmptyResult);
            CustomBindingAdaptersKt.setVisible(this.tvEmpty, LemptyResult);
        }
        if ((D & 33L) != 0L) {
            CustomBindingAdaptersKt.setVisible(this.lottieLoading, Lloading);
        }
        if ((D & 40L) != 0L) {
            CustomBindingAdaptersKt.setVisible(this.lottieMoreLoading, LmoreLoading);
        }
        // Mask 36 is bit 4 plus bit 32, and the keyword is rendered as HTML into the title.
        if ((D & 36L) != 0L) {
            BindingAdapterTextUtilKt.setHtmlText(this.titleText, keyword);
        }
    }

    @Override
    public void setLoading(@Nullable Boolean isLoadingVisible) {
        this.mLoading = isLoadingVisible;
        synchronized(this) {
            // Bit 1 belongs to loading alone, so only the loading animation is refreshed on the
            // next pass.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.isLoadingVisible);
        super.requestRebind();
    }

    @Override
    public void setMoreLoading(@Nullable Boolean isMoreLoadingVisible) {
        this.mMoreLoading = isMoreLoadingVisible;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.isMoreLoadingVisible);
        super.requestRebind();
    }

    @Override
    public void setEmptyResult(@Nullable Boolean isEmptyViewVisible) {
        this.mEmptyResult = isEmptyViewVisible;
        synchronized(this) {
            // Bit 16 refreshes the empty image, the empty text and the product list together.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(BR.isEmptyViewVisible);
        super.requestRebind();
    }

    @Override
    public void setShowCancel(@Nullable Boolean isSearchActive) {
        this.mShowCancel = isSearchActive;
        synchronized(this) {
            // Bit 2 refreshes both the cancel icon and the cancel text, which always share one
            // value.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.isSearchActive);
        super.requestRebind();
    }
}
