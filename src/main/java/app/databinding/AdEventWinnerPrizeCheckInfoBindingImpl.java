/*
 * Binds the prize-check section of the ad event winner screen from two values: a nickname string
 * and a PrizeCheckPoint. Each value arrives through setVariable or its setter, which sets a dirty
 * bit and requests a rebind. executeBindings later reads both values once. It formats the nickname
 * into nicknameText and fills the title, the joined notice lines and the content container from
 * the PrizeCheckPoint. Bit 0x1 tracks the nickname, 0x2 the PrizeCheckPoint and 0x4 a full
 * refresh; the masks 0x5 and 0x6 decide which views are rewritten, so a nickname change never
 * touches the notice views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import event.AdEventWinnerContent;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity;

public class AdEventWinnerPrizeCheckInfoBindingImpl extends AdEventWinnerPrizeCheckInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by binding tag: the divider goes to slot 5
        // and the question button to slot 6 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.btn_question, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdEventWinnerPrizeCheckInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array: slot 0 is the root, slots 1 to
        // 4 are the tagged views, and slots 5 and 6 are the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdEventWinnerPrizeCheckInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped, the binding tags are cleared; the root then gets this binding
        // as its tag through setRootTag.
        this.contentsContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.noticeText.setTag(null);
        this.prizeNoticeTitleText.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the first executeBindings fills them all even if no
        // variable is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough because it lies inside both the 0x5 and the 0x6 masks of
            // executeBindings, so every view is rebound; it also replaces the field's all-ones
            // start value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The nickname id feeds setPrizeTitle and the prizeCheckInfo id feeds setNotice; any other
        // id returns false, telling the caller this layout has no such variable, and a value of
        // the wrong type fails its cast.
        if (BR.nickname == variableId) {
            setPrizeTitle((String) variable);
        } else {
            if (BR.prizeCheckInfo != variableId) {
                return false;
            }
            setNotice((AdEventWinnerContent.PrizeCheckPoint) variable);
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNotice(@Nullable AdEventWinnerContent.PrizeCheckPoint PrizeCheckInfo) {
        this.notice = PrizeCheckInfo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // bits, so a change made while bindings run is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prizeCheckInfo);
        super.requestRebind();
    }
    @Override
    public void setPrizeTitle(@Nullable java.lang.String Nickname) {
        this.prizeTitle = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and zeroes them in one locked step; a setter that runs after
            // this point schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickname = prizeTitle;
        AdEventWinnerContent.PrizeCheckPoint prizeCheckInfo = this.notice;
        java.lang.String formattedNickname = null;
        java.lang.String notice = null;
        java.util.List<java.lang.String> contentList = null;
        java.util.List<java.lang.String> noticeList = null;
        java.lang.String noticeTitle = null;

        // Bit 0x1 (nickname) or 0x4 (full refresh) reformats the nickname; flags of 0x2 alone skip
        // this and leave nicknameText as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            formattedNickname = java.lang.String.format(this.nicknameText.getResources().getString(R.string.adeventwinner_nickname), nickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null PrizeCheckPoint leaves title, contents and notices null, so the text views
            // are cleared and bindPrizeContents receives a null list.
            if(prizeCheckInfo != null) {
                    noticeTitle = prizeCheckInfo.getTitle();
                    contentList = prizeCheckInfo.getContents();
                    noticeList = prizeCheckInfo.getNotices();
                }
            // notices are shown one per line
            if (noticeList != null) {
                // For example the notices A and B become A, a newline, then B; a null list leaves
                // notice null, which clears noticeText.
                notice = TextUtils.join("\n", noticeList);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Contents go through the activity's static bind method rather than a text adapter; it
            // receives the container and the list, which may be null.
            AdEventWinnerActivity.bindPrizeContents(this.contentsContainer, contentList);
            TextViewBindingAdapter.setText(this.noticeText, notice);
            TextViewBindingAdapter.setText(this.prizeNoticeTitleText, noticeTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameText, formattedNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
