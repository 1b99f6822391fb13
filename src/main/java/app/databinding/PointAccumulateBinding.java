/*
 * Fills a point-check bottom dialog from a PointEntity. The entity's image counts and points per
 * image become the earned-point text, the bonus-point texts, the visibility of two bonus layouts
 * and the confirm button's top margin. setVariable sends the pointEntity id to setPointCheckItem,
 * which stores the entity, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears mDirtyFlags under the object lock, then recomputes and writes
 * every view value when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import syrorex.PointEntity;
import kr.co.dralero.valrazo.presentation.R;
import app.binding.adapters.CustomBindingAdaptersKt;
import app.binding.adapters.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PointAccumulateBinding extends PointCheckBottomDialogBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id only and fill slots 8 to 12 of the 13-slot array given to
        // mapBindings. Slots 0 to 7 hold the views that the constructor tags and binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.layout_accumulate_point, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView mAccumulatePointView;
    @NonNull
    public final TextView mMorePointNoticeView;

    /**
     * Bit 0x1 marks a new entity and bit 0x2 a full refresh. The all-ones start keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public PointAccumulateBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PointAccumulateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to find each bound view, so
        // they don't stay on the views.
        this.confirmButton.setTag(null);
        this.plusPointLayout.setTag(null);
        this.pointMoreLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mAccumulatePointView = (TextView) bindings[1];
        this.mAccumulatePointView.setTag(null);
        this.mMorePointNoticeView = (TextView) bindings[6];
        this.mMorePointNoticeView.setTag(null);
        this.plusPointTextView.setTag(null);
        this.plusPointTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Any other variable id returns false and changes nothing, which tells the caller the
            // variable isn't part of this layout.
            if (kr.co.dralero.valrazo.presentation.BR.pointEntity == variableId) {
                setPointCheckItem((PointEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPointCheckItem(@androidx.annotation.Nullable PointEntity PointEntity) {
        this.pointCheckItem = PointEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.pointEntity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointEntity pointEntity = this.pointCheckItem;
        // Either bit means a full recompute, because every output is derived from the same entity.
        long pointEntityDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String accumulatePointText = null;
        boolean hasNotUploadImage = false;
        java.lang.String plusPointTitleText;
        float confirmButtonMarginTop;
        java.lang.String plusPointText;
        java.lang.String morePointNoticeText;
        if (pointEntityDirtyFlags != 0) {
            int notUploadImageCount;
            java.lang.String notUploadCategories;
            int uploadImageCount;
            int pointPerImage;
            // The four counts are read once here and reused for the visibility, margin and every
            // text below.
            if (pointEntity != null) {
                notUploadImageCount = pointEntity.getNotUploadImageCount();
                notUploadCategories = pointEntity.getNotUploadCategories();
                uploadImageCount = pointEntity.getUploadImageCount();
                pointPerImage = pointEntity.getPointPerImage();
            }
            else {
                // A null entity counts as zero images and zero points. Both bonus layouts then
                // hide, every count text shows 0, and the button gets the dp_18 margin.
                notUploadCategories = null;
                pointPerImage = 0;
                notUploadImageCount = 0;
                uploadImageCount = 0;
            }
            boolean allImagesUploaded = notUploadImageCount == 0;
            if (notUploadImageCount != 0) {
                hasNotUploadImage = true;
            }
            plusPointTitleText = this.plusPointTitleTextView.getResources().getString(R.string.plus_point_notice, notUploadCategories);
            // Example: 2 missing images at 50 points each and 3 uploaded images give plusPoint 100
            // and accumulatePoint 150. The bonus layouts then show and the margin is dp_8.
            int plusPoint = notUploadImageCount * pointPerImage;
            int accumulatePoint = pointPerImage * uploadImageCount;

            if (pointEntityDirtyFlags != 0) {
                if (allImagesUploaded) {
                    dirtyFlags |= 0x8L;
                }
                else {

                    dirtyFlags |= 0x4L;
                }
            }

            // The margin follows allImagesUploaded, so it changes in step with the bonus layouts'
            // visibility.
            confirmButtonMarginTop = this.confirmButton.getResources()
                    .getDimension(allImagesUploaded ? R.dimen.dp_18 : R.dimen.dp_8);

            plusPointText = this.plusPointTextView.getResources().getString(R.string.plus_point, Integer.valueOf(plusPoint));

            morePointNoticeText = this.mMorePointNoticeView.getResources().getString(R.string.more_point_notice, Integer.valueOf(plusPoint));

            accumulatePointText = this.mAccumulatePointView.getResources().getString(R.string.accumulate_point, Integer.valueOf(accumulatePoint));
        }
        else {
            // These placeholders are never written to views, because the write block below checks
            // the same 0x3 mask that made this branch run.
            confirmButtonMarginTop = 0.0F;
            morePointNoticeText = null;
            plusPointTitleText = null;
            plusPointText = null;
        }
        // Both bonus layouts share one visibility value, so they always show or hide together.
        // Both point texts use the same plusPoint.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt.setMarginTop(this.confirmButton, confirmButtonMarginTop);
            CustomBindingAdaptersKt.setVisible(this.plusPointLayout, hasNotUploadImage);
            CustomBindingAdaptersKt.setVisible(this.pointMoreLayout, hasNotUploadImage);
            TextViewBindingAdapter.setText(this.mAccumulatePointView, accumulatePointText);
            TextViewBindingAdapter.setText(this.mMorePointNoticeView, morePointNoticeText);
            TextViewBindingAdapter.setText(this.plusPointTextView, plusPointText);
            TextViewBindingAdapter.setText(this.plusPointTitleTextView, plusPointTitleText);
        }
    }
}
