/*
 * Drives an image-upload card from two inputs: an image entity and a category guide. When an image
 * entity is present, its file is loaded into ivPigment, its category description is shown and the
 * image layouts are made visible. The upload layout is made visible only when the entity is null.
 * The guide supplies a sample image, a title and a description. Two click callbacks are installed
 * once and call the current upload or sample listener at click time, so changing those listeners
 * needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.co.dralero.valrazo.presentation.BR;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.domain.pigment.model.Guide;
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;
import syrorex.SyroRexImageEntity;
import image.ImageSize;
import app.binding.adapters.CustomBindingAdaptersKt;

public class SyroRexImageBinding extends PigmentImageUploadBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no expressions. They take slots 10 and 11 of the twelve
        // bindings, and the constructor passes them to the base class.
        viewsWithIds.put(R.id.iv_upload, 10);
        viewsWithIds.put(R.id.tv_upload, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public SyroRexImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public SyroRexImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.ivPigment.setTag(null);
        this.ivSample.setTag(null);
        this.ivSampleBlur.setTag(null);
        this.layoutImage.setTag(null);
        this.layoutPigmentUpload.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        // Source ids 1 and 2 select the cases in _internalCallbackOnClick: 1 calls the upload
        // listener and 2 the sample listener. Both are built before invalidateAll so that the
        // first executeBindings can attach them.
        mCallback3 = new ClickCallback(this, 2);
        invalidateAll();
    }
    /**
     * Bits: 0x1 image entity, 0x2 sample listener, 0x4 upload listener, 0x8 category guide, 0x10
     * full refresh. The listener bits appear in no mask in executeBindings, because the callbacks
     * read the listener fields only when clicked.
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
            dirtyFlags = 16L;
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
        java.lang.String syroRexImageCategoryDescription = null;
        boolean syroRexImageNull = false;
        java.lang.String categoryGuideGuideText = null;
        PigmentCategoryGuideEntity categoryGuide = mPigmentCategoryGuide;
        boolean syroRexImageNotNull = false;
        java.lang.String categoryGuideDescription = null;
        java.lang.String syroRexImageCategoryGuidePositionImageUrl = null;
        java.lang.String syroRexImageFilePath = null;
        Guide categoryGuideGuide = null;
        PigmentCategoryGuideEntity syroRexImageCategory = null;
        SyroRexImageEntity syroRexImage = mPresenter;

        // 0x11 is image entity plus full refresh. Both null checks are kept as separate booleans
        // because one feeds the image layouts and the other feeds the upload layout.
        if ((dirtyFlags & 0x11L) != 0) {
            // read syroRexImage == null
            syroRexImageNull = (syroRexImage) == (null);
            // read syroRexImage != null
            syroRexImageNotNull = (syroRexImage) != (null);

            if (syroRexImage != null) {
                // read syroRexImage.category
                syroRexImageCategory = syroRexImage.getCategory();
                // read syroRexImage.filePath
                syroRexImageFilePath = syroRexImage.getFilePath();
            }

            // A null entity or a null category leaves the description null, which clears
            // mboundView8.
            if (syroRexImageCategory != null) {
                // read syroRexImage.category.description
                syroRexImageCategoryDescription = syroRexImageCategory.getDescription();
            }
        }
        // 0x18 is category guide plus full refresh. A missing guide or a missing inner guide
        // leaves the image URL and both texts null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (categoryGuide != null) {
                    // read categoryGuide.description
                    categoryGuideDescription = categoryGuide.getDescription();
                    // read categoryGuide.guide
                    categoryGuideGuide = categoryGuide.getGuide();
                }
                if (categoryGuideGuide != null) {
                    // read categoryGuide.guide.imageUrl
                    syroRexImageCategoryGuidePositionImageUrl = categoryGuideGuide.getImageUrl();
                    // read categoryGuide.guide.text
                    categoryGuideGuideText = categoryGuideGuide.getText();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // dp_4 is read from resources on each pass and passed to the loader with ImageSize.S.
            // With a null entity the file path passed is null.
            SizedImageLoader.loadImage(this.ivPigment, syroRexImageFilePath, ImageSize.S, this.ivPigment.getResources().getDimension(R.dimen.dp_4));
            // The blur and image layouts receive syroRexImageNotNull and the upload layout
            // receives its opposite, so the two groups always get opposite values.
            CustomBindingAdaptersKt.setVisible(this.ivSampleBlur, syroRexImageNotNull);
            CustomBindingAdaptersKt.setVisible(this.layoutImage, syroRexImageNotNull);
            CustomBindingAdaptersKt.setVisible(this.layoutPigmentUpload, syroRexImageNull);
            TextViewBindingAdapter.setText(this.mboundView8, syroRexImageCategoryDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The guide image URL goes to ivSample, the guide text to tvDescription and the
            // guide's description to tvTitle.
            SizedImageLoader.loadImage(this.ivSample, syroRexImageCategoryGuidePositionImageUrl, ImageSize.S, this.ivSample.getResources().getDimension(R.dimen.dp_4));
            TextViewBindingAdapter.setText(this.tvDescription, categoryGuideGuideText);
            TextViewBindingAdapter.setText(this.tvTitle, categoryGuideDescription);
        }
        // Listeners are attached only on a full refresh. They never need replacing, because each
        // callback looks up its listener when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutPigmentUpload.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // uploadClick
                android.view.View.OnClickListener uploadClick = mUploadClick;
                // A click that comes before any upload listener is set does nothing.
                if (uploadClick != null) {
                    uploadClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // sampleClick
                android.view.View.OnClickListener sampleClick = mSampleClick;
                if (sampleClick != null) {
                    sampleClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public void setSampleClick(@Nullable android.view.View.OnClickListener DeleteClickListener) {
        // Stored in mSampleClick and reached through source id 2 when mboundView9 is clicked;
        // reported as BR.deleteClickListener.
        this.mSampleClick = DeleteClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deleteClickListener);
        super.requestRebind();
    }
    @Override
    public void setCategoryGuide(@Nullable PigmentCategoryGuideEntity PigmentCategory) {
        this.mPigmentCategoryGuide = PigmentCategory;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pigmentCategory);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable SyroRexImageEntity SyroRexImage) {
        this.mPresenter = SyroRexImage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.syroRexImage);
        super.requestRebind();
    }
    @Override
    public void setUploadClick(@Nullable android.view.View.OnClickListener UploadClickListener) {
        // This listener runs when layoutPigmentUpload is clicked, through source id 1.
        this.mUploadClick = UploadClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uploadClickListener);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: syroRexImage to setPresenter, deleteClickListener to setSampleClick,
        // uploadClickListener to setUploadClick and pigmentCategory to setCategoryGuide. Any other
        // id returns false.
        if (BR.syroRexImage == variableId) {
            setPresenter((SyroRexImageEntity) variable);
        }
        else if (BR.deleteClickListener == variableId) {
            setSampleClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.uploadClickListener == variableId) {
            setUploadClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.pigmentCategory == variableId) {
            setCategoryGuide((PigmentCategoryGuideEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
