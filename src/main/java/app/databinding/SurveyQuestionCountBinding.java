/*
 * Shows the number of questions in a survey header: an int count is formatted into the
 * R.string.adsurvey_questioncount resource and handed to BindingAdapterTextUtilKt.setHtmlText for
 * the description TextView. mapBindings fills three slots. Slot 0 is the root ConstraintLayout,
 * slot 2 is the survey title found by id, and slot 1 is a view found by its binding tag. The count
 * arrives through setVariable under BR.count or through setSurveyCount directly. Either path sets
 * flag 0x1, and invalidateAll sets 0x2, so either flag causes the text to be rebuilt.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;
import kr.co.dralero.valrazo.presentation.BR;

public class SurveyQuestionCountBinding extends SurveyHeaderBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is located by id; the other non-root view is found through its binding
        // tag.
        sViewsWithIds.put(R.id.survey_title, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SurveyQuestionCountBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, tagged view in slot 1, title in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SurveyQuestionCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextViews are passed in slot order 1 then 2, matching the superclass parameters;
        // swapping them would not be caught at compile time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The description's tag is cleared after mapping; the title keeps whatever tag the layout
        // gave it.
        this.surveyCountDescription.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // The value is cast to Integer and unboxed into the int parameter, so a null value for
            // BR.count throws NullPointerException; other ids return false.
            setSurveyCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, which falls inside the 0x3 mask, so a full invalidation reformats the
                // text even when the count has not changed.
                mDirtyFlags = 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single value even if the count changes
        // during it.
        int surveyCount = this.surveyCount;
        java.lang.String javaLangStringSurveyCountDescriptionAndroidStringAdsurveyQuestioncountSurveyCount = null;

        // Example: after setSurveyCount(5) the flags are 0x1, the mask passes, and
        // Integer.valueOf(5) is supplied as the argument for the resource's format.
        if ((dirtyFlags & 0x3L) != 0) {
            // fills the question count into the format string
            javaLangStringSurveyCountDescriptionAndroidStringAdsurveyQuestioncountSurveyCount = String.format(surveyCountDescription.getResources().getString(R.string.adsurvey_questioncount), Integer.valueOf(surveyCount));
        }
        // Repeats the same mask test; the text goes through setHtmlText rather than setText, so
        // the string is treated as HTML.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterTextUtilKt.setHtmlText(this.surveyCountDescription, javaLangStringSurveyCountDescriptionAndroidStringAdsurveyQuestioncountSurveyCount);
        }
    }

    @Override
    public void setSurveyCount(int Count) {
        this.surveyCount = Count;
        // Setting bit 0x1 under the lock marks the count dirty without clearing a pending 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.count, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyCount
        flag 1 (0x2L): null
    flag mapping end*/
}
