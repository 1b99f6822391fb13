/*
 * Shows a WinnerNotice, with its title in one TextView and its content lines, joined by newlines,
 * in another. setVariable routes BR.noticeInfo to setNotice, which stores the notice, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock. It reads the notice and writes both texts only when either bit, mask 0x3,
 * is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.BR;
import event.AdEventWinnerContent.WinnerNotice;
import java.util.List;

public class NoticeInfoBinding extends LayoutAdeventwinnerWinnernoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NoticeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two text views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NoticeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find these views, leaving them free for other use.
        this.contents.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidate
                // refreshes both texts even when setNotice was never called.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.noticeInfo == variableId) {
            // A value of another type here throws ClassCastException; ids other than BR.noticeInfo
            // return false, leaving the notice unchanged.
            setNotice((WinnerNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable WinnerNotice NoticeInfo) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new notice.
        this.notice = NoticeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noticeInfo);
        // Calls the base requestRebind, which schedules executeBindings rather than running it
        // here.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String joinnewLineResultsTitle = null;
        java.lang.String titleText = null;
        WinnerNotice notice = this.notice;
        List<String> resultsContentList = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null notice both the content list and the title stay null, so both TextViews
            // are cleared.
            if (notice != null) {
                // read notice.contentList
                resultsContentList = notice.getContents();
                // read notice.titleText
                titleText = notice.getTitle();
            }
                // read TextUtils.join("\n", resultsContentList)
                joinnewLineResultsTitle = resultsContentList == null ? null : TextUtils.join("\n", resultsContentList);
        }
        // Example: contents ["A", "B"] become "A\nB"; a null list yields a null text rather than
        // an empty join.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contents, joinnewLineResultsTitle);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
}
