/*
 * Binds a ZalvoVikImageEntity to an image view. It loads the entity's image URL at ImageSize.S
 * along with the dp_4 dimension, and draws the image at 0.4 alpha when the entity's state is
 * ReviewStatus.REJECT, otherwise at 1.0. setPigment stores the entity, sets dirty bit 1 and
 * requests a rebind. invalidateAll sets bit 2. executeBindings snapshots and clears the flags
 * under the lock and updates the image when either bit is set. The state-label TextView is handed
 * to the superclass but receives no value here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import app.alnotec.ZalvoVikImageEntity;
import app.alnotec.ReviewStatus;
import kr.co.dralero.valrazo.presentation.BR;
import imageloader.SizedImageLoader;
import image.ImageSize;
import kr.co.dralero.valrazo.presentation.R;

public class ImageStateBinding extends ZalvoVikStateImageBinding {

        @Nullable
                public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

                @Nullable
                public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

            @NonNull public final ConstraintLayout container;

            /**
             * All bits set until the constructor's invalidateAll replaces them with 2, so bindings
             * count as pending from the start.
             */
            public long dirtyFlags = -1L;
            static {
                VIEWS_WITH_IDS.put(R.id.tv_state_label, 2);
        }

            public ImageStateBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
            // Three slots: 0 is the container, 1 the image view, 2 the state label.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                    VIEWS_WITH_IDS));
            }

            @Override
public boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0L) {
            return true;
            }
            return false;
        }
    }

            @Override
public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.imageEntity is accepted. A null variable is passed through, while an object of
        // any other type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.imageEntity == variableId) {
            setPigment((ZalvoVikImageEntity)variable);
            }
            else {
            variableSet = false;
            }
            return variableSet;
        }

@Override
public void invalidateAll() {
        synchronized (this) {
        // Assigns 2 rather than ORing it, but both this bit and the setter's bit 1 fall within the
        // mask 3 checked in executeBindings.
        this.dirtyFlags = 2L;
        }
        requestRebind();
    }

@Override
public boolean onFieldChange(int localFieldId, Object object,
        int fieldId) {
        // With no local observable fields, changes inside the entity are not observed. Only a new
        // setPigment call refreshes the views.
        return false;
    }

            @Override
public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setPigment during this pass schedules
        // another pass rather than being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
        }
            ZalvoVikImageEntity pigment = this.pigment;
                        String pigmentImageLink = null;
                    Object pigmentStateofPigment = null;
                    float floatxBOOLEANtheCaseStatementoutput0f = 0.0f;
            boolean pigmentStateEqualsREJECT = false;
    if ((dirtyFlags & 3L)!= 0L) {

        // A null entity leaves the link and state null. Since null is not REJECT, the alpha
        // becomes 1.0 and loadImage receives a null link.
        if (pigment != null) {
            // read pigment.getImageUrl()
        pigmentImageLink = pigment.getImageUrl();
        // read pigment.getState()
        pigmentStateofPigment = pigment.getState();
            }
        // read pigmentState == ReviewStatus.REJECT
        pigmentStateEqualsREJECT = (pigmentStateofPigment) == (ReviewStatus.REJECT);
        if ((dirtyFlags & 3L) != 0L) {
            if (pigmentStateEqualsREJECT) {
        dirtyFlags = dirtyFlags|8L;
            }
            else {
        dirtyFlags = dirtyFlags|4L;
            }
        }
        // read pigmentStateEqualsREJECT ? 0.4f : 1.0f
        final float floatxBOOLEANtheCaseStatementoutput0f2 = pigmentStateEqualsREJECT? 0.4f: 1.0f;

        // Example: a REJECT state gives 0.4 here, while any other state, including null, gives
        // 1.0.
        floatxBOOLEANtheCaseStatementoutput0f = floatxBOOLEANtheCaseStatementoutput0f2;
            }
            if ((dirtyFlags & 3L) != 0L) {
        // View.setAlpha(float) exists only from API 11, so older builds keep the view's current
        // alpha.
        if(getBuildSdkInt() >= 11) {
            this.pigmentImageView.setAlpha(floatxBOOLEANtheCaseStatementoutput0f);
            }
        // getDimension returns dp_4 converted to pixels as a float.
        SizedImageLoader.loadImage(this.pigmentImageView, pigmentImageLink, ImageSize.S, this.pigmentImageView.getResources().getDimension(R.dimen.dp_4));
            }
        }

        @Override
        public void setPigment(@Nullable ZalvoVikImageEntity ImageEntity) {
                // The entity is stored before the flag is raised, so the triggered pass reads it.
                this.pigment = ImageEntity;
            synchronized (this) {
        this.dirtyFlags|= 1L;
            }
        notifyPropertyChanged(BR.imageEntity);
        super.requestRebind();
            }
        public ImageStateBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings ){
        // bindings[1] is the image view and bindings[2] the id-mapped state label, in the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 0 , (ImageView) bindings[1] , (TextView) bindings[2] );
      // Only views located by tag have their tags cleared. The label was found by id and is left
      // alone.
      this.pigmentImageView .setTag( null );
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag( null );
    setRootTag(root);
    invalidateAll();
    }

}
