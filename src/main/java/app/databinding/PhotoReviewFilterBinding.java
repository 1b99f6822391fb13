/*
 * Binds the review photo gallery's filter bar and list to three values: whether images exist, the
 * chosen order, and whether a filter is active. Each setter stores its value, raises its own bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks overlap them. Bits 0x1, 0x2 and 0x4
 * belong to the three values and 0x8 marks a full refresh, which the constructor requests so that
 * the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import app.keystore.Order;

import kr.co.dralero.valrazo.presentation.R;

public class PhotoReviewFilterBinding extends ReviewPhotoGalleryBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are reached by id; each number is the view's slot in
        // the bindings array, after slots 0 to 5 used by the bound views, and the 12 passed to
        // mapBindings is the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_wrapper, 6);
        sViewsWithIds.put(R.id.order_container, 7);
        sViewsWithIds.put(R.id.filter_container, 8);
        sViewsWithIds.put(R.id.photo_gallery_filter, 9);
        sViewsWithIds.put(R.id.photo_gallery_filter_text, 10);
        sViewsWithIds.put(R.id.photo_gallery_empty_view, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout photoGalleryContainer;

    public PhotoReviewFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PhotoReviewFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so no field listeners are registered, which is
        // why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[6]
        );
        this.filteredImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoGalleryContainer = (android.widget.LinearLayout) bindings[5];
        this.photoGalleryContainer.setTag(null);
        this.orderImage.setTag(null);
        this.orderText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it is enough, because each mask tested in
                // executeBindings (0x9, 0xa and 0xc) includes it.
                mDirtyFlags = 0x8L;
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
            // Dispatch is by the BR id, and each id sets the differently named field shown. The
            // Boolean casts are unboxed into the setters' boolean parameters, so a null value for
            // existImages or filtered throws NullPointerException; an id not listed returns false.
            if (BR.existImages == variableId) {
                setFilterEnabled((Boolean) variable);
            }
            else if (BR.order == variableId) {
                setFilter((Order) variable);
            }
            else if (BR.filtered == variableId) {
                setOrderEnabled((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilterEnabled(boolean ExistImages) {
        this.filterEnabled = ExistImages;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, which drives the photo container and list visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.existImages);
        super.requestRebind();
    }

    @Override
    public void setOrderEnabled(boolean Filtered) {
        this.orderEnabled = Filtered;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, which controls filteredImage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filtered);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable Order Order) {
        this.filter = Order;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, which updates the order text and the arrow rotation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and reset inside the lock, so a setter that runs during this
            // pass raises its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        boolean existImages = this.filterEnabled;
        Order order = this.filter;
        boolean filtered = this.orderEnabled;
        // Example: with existImages false and bit 0x1 set, emptyVisibility becomes 0 (VISIBLE) and
        // listVisibility becomes 8 (GONE), so photoGalleryContainer shows and recyclerView is
        // hidden; with true, the two swap.
        long imagesDirty = dirtyFlags & 0x9L;
        int emptyVisibility;
        int listVisibility;
        if (imagesDirty != 0L) {
            if (imagesDirty != 0L) {
                dirtyFlags |= existImages ? 2560L : 1280L;
            }
            emptyVisibility = 8;
            listVisibility = existImages ? 0 : 8;
            if (!existImages) {
                emptyVisibility = 0;
            }
        } else {
            // These defaults are not written to the views, because the view updates below are
            // guarded by the same mask.
            emptyVisibility = 0;
            listVisibility = 0;
        }
        long orderDirty = dirtyFlags & 0xaL;
        String orderName = null;
        int orderRotation;
        if (orderDirty != 0L) {
            if (order != null) {
                orderName = order.getDisplayName();
            }
            // This is a reference comparison: only the exact instance returned by
            // getDefaultProductReviewOrder counts as default, and a null order compares unequal
            // unless that method also returns null.
            boolean isDefaultOrder = order == Order.getDefaultProductReviewOrder();
            if (orderDirty != 0L) {
                dirtyFlags |= isDefaultOrder ? 128L : 64L;
            }
            if (!isDefaultOrder) {
                // A non-default order flips orderImage by rotating it 180 degrees around the X
                // axis; the default order leaves it at 0.
                orderRotation = 180;
            } else {
                orderRotation = 0;
            }
        } else {
            orderRotation = 0;
        }
        long filteredDirty = dirtyFlags & 0xcL;
        int filteredVisibility;
        if (filteredDirty != 0L) {
            if (filteredDirty != 0L) {
                dirtyFlags |= filtered ? 32L : 16L;
            }
            // The unfiltered state uses 4 (INVISIBLE), which hides filteredImage but keeps its
            // space in the layout, unlike the 8 used for the list.
            if (!filtered) {
                filteredVisibility = 4;
            } else {
                filteredVisibility = 0;
            }
        } else {
            filteredVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.filteredImage.setVisibility(filteredVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.photoGalleryContainer.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // setRotationX exists only from API 11, hence the build check; orderText still
            // receives the display name, or null when no order is set.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.orderImage.setRotationX(orderRotation);
            }
            TextViewBindingAdapter.setText(this.orderText, orderName);
        }
    }
    }
