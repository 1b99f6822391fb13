/*
 * Binds a points-reward object to two text views on a completion screen. Setting the reward sets a
 * dirty bit and requests a rebind. executeBindings later reads the upload count, points per image
 * and current balance to fill both texts. The dirty mask is state shared under the instance lock:
 * the setter and invalidateAll write it, and executeBindings reads and clears it in one step. The
 * constructor maps the layout into an eight-slot array and ends with invalidateAll, so the first
 * pass writes both texts.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;

public class PointCompleteBinding extends FragmentSyroRexUploadCompleteBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 3 to 7 of the bindings array. Slots 1 and 2 are not listed
        // here; the constructor casts them to the two point texts and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.iv_complete, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_title, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_content, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.btn_complete, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_point_info, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1;

    public PointCompleteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: index 0 is the root, 1 and 2 are the two point texts, and 3 to 7 are the
        // id-mapped views above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PointCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmPointText.setTag(null);
        this.myPointText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes both texts even before any reward
        // is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The lock pairs this read with every writer of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the pointEntity id is accepted, and its value is stored through setReward. Any
        // other id leaves the state untouched and returns false.
        if (kr.co.dralero.valrazo.presentation.BR.pointEntity == variableId) {
            setReward((syrorex.PointEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@androidx.annotation.Nullable syrorex.PointEntity PointEntity) {
        this.reward = PointEntity;
        synchronized(this) {
            // Bit 0x1 marks the reward as changed. OR keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(kr.co.dralero.valrazo.presentation.BR.pointEntity);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit 0x2. executeBindings treats 0x1 and 0x2 alike through mask 0x3.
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
            // The mask is read and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        syrorex.PointEntity pointEntity = this.reward;
        java.lang.String confirmPointString = null;
        java.lang.String myPointString = null;
        int uploadImageCount = 0;
        int pointPerImage = 0;
        int myPoint = 0;
        int confirmPoint = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null reward all three counts stay 0, so both texts show a zero amount.
                if (pointEntity != null) {
                    uploadImageCount = pointEntity.getUploadImageCount();
                    pointPerImage = pointEntity.getPointPerImage();
                    myPoint = pointEntity.getMyPoint();
                }
                // points earned for the uploaded images
                confirmPoint = uploadImageCount * pointPerImage;
                confirmPointString = confirmPointText.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.point_amount_P, confirmPoint);
                // The second text shows the new total: earned points plus the current balance. For
                // example, 3 images at 10 points each with 50 held gives 30 for the first text and
                // 80 for the second.
                myPointString = myPointText.getResources().getString(kr.co.dralero.valrazo.presentation.R.string.point_amount_P, myPoint + confirmPoint);
        }
        // Same mask as the computation above, so the texts are written exactly when their strings
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPointText, confirmPointString);
            TextViewBindingAdapter.setText(this.myPointText, myPointString);
        }
    }
}
