/*
 * Fills a lock cover with three texts: a title, an HTML description and a button label. Each text
 * comes from a bound string, or from a string resource when that string is empty. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings takes a snapshot of
 * the bits, decides for each view whether the fallback is needed, and updates only the views whose
 * inputs changed. The title fallback formats the lock message, the description fallback formats
 * the review count, and the button fallback is a fixed resource string.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class ReviewLockBinding extends ReviewLockCoverBinding  {

    /**
     * There are no includes and no id-only views, so the four bindings are the root and three text
     * views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout lockRoot;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView buttonView;

    public ReviewLockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ReviewLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.lockRoot = (FrameLayout) bindings[0];
        this.lockRoot.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.buttonView = (TextView) bindings[3];
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Input bits: 0x1 detail message, 0x2 button label, 0x4 review count, 0x8 lock message, 0x10
     * sub message, 0x20 full refresh. Bits 0x40 to 0x800 are set only inside executeBindings, to
     * record which branch of each empty check was taken.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every view mask (0x29, 0x26 and 0x30), so a full refresh rewrites
            // all three texts.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailMessage = mDetailMessage;
        java.lang.String buttonLabel = mButtonLabel;
        int reviewCount = mReviewCount;
        java.lang.String lockMessage = mLockMessage;
        java.lang.String subMessage = mSubMessage;
        boolean textUtilsIsEmptyMDetailMessage = false;
        boolean textUtilsIsEmptyMButtonLabel = false;
        boolean textUtilsIsEmptyMSubMessage = false;

        // 0x29 is detail message, lock message and full refresh together, because the title
        // depends on both strings. TextUtils.isEmpty treats null and an empty string alike; it
        // sets 0x80 when the fallback is needed and 0x40 otherwise.
        if ((dirtyFlags & 0x29L) != 0) {
                // read TextUtils.isEmpty(mDetailMessage)
                textUtilsIsEmptyMDetailMessage = TextUtils.isEmpty(detailMessage);
                if (textUtilsIsEmptyMDetailMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // 0x26 is button label, review count and full refresh. An empty label sets 0x800, and that
        // bit is what later pulls in the review-count resource.
        if ((dirtyFlags & 0x26L) != 0) {
                // read TextUtils.isEmpty(mButtonLabel)
                textUtilsIsEmptyMButtonLabel = TextUtils.isEmpty(buttonLabel);
                if (textUtilsIsEmptyMButtonLabel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        // 0x30 is sub message and full refresh; 0x200 marks an empty sub message.
        if ((dirtyFlags & 0x30L) != 0) {
                // read TextUtils.isEmpty(mSubMessage)
                textUtilsIsEmptyMSubMessage = TextUtils.isEmpty(subMessage);
                if (textUtilsIsEmptyMSubMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // fallback texts are only resolved when the bound text is empty
        java.lang.String descriptionViewResourcesGetStringReviewLockTextDescriptionHtmlReviewCount = (dirtyFlags & 0x800L) != 0
                ? descriptionView.getResources().getString(R.string.review_lock_text_description_html, Integer.valueOf(reviewCount))
                : null;
        // Example: with an empty detail message and lock message X, bit 0x80 is set and the title
        // becomes review_lock_text_title formatted with X. A non-empty detail message skips this
        // lookup, so the resource is never read.
        java.lang.String titleViewResourcesGetStringReviewLockTextTitleMLockMessage = (dirtyFlags & 0x80L) != 0
                ? titleView.getResources().getString(R.string.review_lock_text_title, lockMessage)
                : null;
        // A non-empty sub message is kept as it is. The else branch nulls it only when the button
        // view is not being updated on this pass, where the value is not used.
        if ((dirtyFlags & 0x30L) != 0) {
                if (textUtilsIsEmptyMSubMessage) {
                        subMessage = buttonView.getResources().getString(R.string.review_lock_button_continue);
                }
        }
        else {
                subMessage = null;
        }
        // The title view shows the detail message, or the formatted title resource when the detail
        // message is empty.
        if ((dirtyFlags & 0x29L) != 0) {
                if (textUtilsIsEmptyMDetailMessage) {
                        detailMessage = titleViewResourcesGetStringReviewLockTextTitleMLockMessage;
                }
        }
        else {
                detailMessage = null;
        }
        // The description view shows the button label, or the count-based description when the
        // label is empty. For review count 12 and an empty label, the resource is formatted with
        // Integer 12.
        if ((dirtyFlags & 0x26L) != 0) {
                if (textUtilsIsEmptyMButtonLabel) {
                        buttonLabel = descriptionViewResourcesGetStringReviewLockTextDescriptionHtmlReviewCount;
                }
        }
        else {
                buttonLabel = null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, detailMessage);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The description goes through setHtmlText, not the plain text adapter used for the
            // other two views.
            BindingAdapterTextUtilKt.setHtmlText(this.descriptionView, buttonLabel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.buttonView, subMessage);
        }
    }

    @Override
    public void setLockMessage(@Nullable java.lang.String Nickname) {
        // The lock message reaches the screen only through the title fallback, so it has no
        // visible effect while the detail message is non-empty.
        this.mLockMessage = Nickname;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(@Nullable java.lang.String ReviewLockBodyText) {
        // The button label is what the description view shows, not the button. It is reported as
        // BR.reviewLockBodyText.
        this.mButtonLabel = ReviewLockBodyText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewLockBodyText);
        super.requestRebind();
    }
    @Override
    public void setSubMessage(@Nullable java.lang.String ReviewLockButtonText) {
        // The sub message is the button view's text; an empty value shows the continue resource
        // instead.
        this.mSubMessage = ReviewLockButtonText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.reviewLockButtonText);
        super.requestRebind();
    }
    @Override
    public void setDetailMessage(@Nullable java.lang.String ReviewLockTitleText) {
        this.mDetailMessage = ReviewLockTitleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewLockTitleText);
        super.requestRebind();
    }
    @Override
    public void setReviewCount(int RoughlyReviewCount) {
        // The count is used only by the description fallback, so a change is not visible while the
        // button label is non-empty.
        this.mReviewCount = RoughlyReviewCount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roughlyReviewCount);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reviewLockTitleText == variableId) {
            setDetailMessage((java.lang.String) variable);
        }
        else if (BR.reviewLockBodyText == variableId) {
            setButtonLabel((java.lang.String) variable);
        }
        else if (BR.roughlyReviewCount == variableId) {
            // The value is cast to Integer and unboxed for the int setter, so a null passed for
            // this id throws NullPointerException.
            setReviewCount((Integer) variable);
        }
        else if (BR.nickname == variableId) {
            setLockMessage((java.lang.String) variable);
        }
        else if (BR.reviewLockButtonText == variableId) {
            setSubMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
