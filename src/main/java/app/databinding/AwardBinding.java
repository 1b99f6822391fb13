/*
 * Binds an award header's background image URL into the top image view of an award sub-tab layout.
 * A sub-tab view model is also accepted, but it is only stored. Setters record dirty bits in
 * dirtyFlags under the object lock and request a rebind. executeBindings later takes those bits,
 * clears them, and reloads the image when the header bit or the full-refresh bit is set. The
 * constructor maps the layout's views into binding slots and calls invalidateAll, so the first
 * pass always runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import award3.AwardDetailViewModel;
import kr.co.dralero.valrazo.presentation.BR;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader;

public class AwardBinding extends ItemAwardDetailSubTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The numbers are slots in the array that mapBindings fills. Slot 0 is the root and slot 1
        // is the tagged top image, so the views found by id take slots 2 and 3.
        viewIdMap.put(R.id.award_product_recycler_view, 2);
        viewIdMap.put(R.id.button_scroll_top, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;
    /**
     * @param bindingComponent The DataBindingComponent for this binding.
     * @param root The root view of the layout.
     * @param bindings The views found in the layout, by binding index.
     */
    public AwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (androidx.recyclerview.widget.RecyclerView) bindings[2]
              , (kr.co.dralero.valrazo.presentation.view.ScrollableImageView) bindings[3]
              , (android.widget.ImageView) bindings[1]
              );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they no
        // longer carry binding data.
        this.rootLayout.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public AwardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the top image and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.awardHeader == variableId) {
            setHeader((AwardHeader) variable);
        }
        else if (BR.viewModel == variableId) {
            setSubTab((AwardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The 0x5 mask in executeBindings includes it, so the
                // next pass reloads the image even if no header was ever set, passing a null URL
                // in that case.
                dirtyFlags = 0x4L;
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AwardHeader header = this.header;
        String headerBackgroundUrl = null;

        // 0x5 joins the header bit 0x1 from setHeader and the refresh bit 0x4 from invalidateAll.
        // For example, flags of 0x1 after only setHeader pass the mask and reload the image.
        if ((dirtyFlags & 0x5L) != 0) {
                if (header != null) {
                    // read header.backgroundUrl
                    headerBackgroundUrl = header.getBackgroundImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SizedImageLoader.loadSized(this.topImage, headerBackgroundUrl, ImageSize.ORIGINAL, 0, 0);
        }
    }

    @Override
    public void setHeader(@Nullable AwardHeader AwardHeader) {
        this.header = AwardHeader;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the header change before the rebind request
        // schedules executeBindings.
        notifyPropertyChanged(BR.awardHeader);
        super.requestRebind();
    }
    @Override
    public void setSubTab(@Nullable AwardDetailViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.subTab = ViewModel;
    }
}
