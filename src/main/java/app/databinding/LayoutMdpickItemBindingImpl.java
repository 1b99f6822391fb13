/*
 * Binds one MD pick row. Each setter stores its variable and sets a dirty bit. executeBindings
 * copies and clears those bits under the lock, then fills the image and the three texts when the
 * item bit or the full-rebind bit is set. The listener and position never reach the views during
 * binding; the root's click handler reads them at click time, so their setters request no rebind.
 * The constructor maps five views, clears their tags, installs the click handler and forces a
 * first full bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.shopping.model.MDPick;
import app.shopping.model.SaleGoods;
import image.ImageSize;
import imageloader.SizedImageLoader;
import kr.co.dralero.valrazo.presentation.BR;
import mdpick.MdPickClickListener;

/**
 * Binds an MD pick item (layout_mdpick_item): the goods' image, the pick's title, the goods' name
 * and price; a click on the row tells the listener the pick and its position.
 */
public class LayoutMdpickItemBindingImpl extends LayoutMdpickItemBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public LayoutMdpickItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no includes and no id map: slot 0 is the root LinearLayout, and slots 1
        // to 4 are the image and the three texts, read by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    public LayoutMdpickItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate each view, so they are cleared once
        // every slot has been read.
        this.rootLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.titleText.setTag(null);
        this.goodsNameText.setTag(null);
        this.priceText.setTag(null);
        // The fields are read at click time, not at bind time, so a listener or position set after
        // the last bind still takes effect.
        this.rootLayout.setOnClickListener(view -> {
            MdPickClickListener clickListener = this.listener;
            MDPick pick = this.item;
            // A click with no listener or no item does nothing.
            if (clickListener != null && pick != null) {
                // A null position reaches the listener as 0.
                clickListener.onClick(view, ViewDataBinding.safeUnbox(this.position), pick);
            }
        });
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also nonzero after only setListener or setPosition, even though executeBindings does
            // nothing for those bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((MDPick) variable);
        } else if (BR.listener == variableId) {
            setListener((MdPickClickListener) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            // Unknown variable ids leave every field unchanged and report false.
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending 0x1, 0x2 or 0x4; this is harmless because 0x8 alone
            // passes the 0x9 mask and rebinds everything.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting together under the lock means a setter that runs during the
            // pass sets a fresh bit, which the next pass picks up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 item, 0x8 full rebind; the listener and position are read when the row is clicked.
        if ((dirtyFlags & 0x9L) != 0) {
            MDPick pick = this.item;
            // A null pick yields null goods, so the image gets a null URL and the three texts are
            // cleared.
            SaleGoods goods = pick == null ? null : pick.getPointGoods().getGoods();
            // The image is always requested at ImageSize.S; a null URL is passed on to the loader
            // as is.
            SizedImageLoader.load(this.goodsImage, goods == null ? null : goods.getImageUrl(), ImageSize.S);
            TextViewBindingAdapter.setText(this.titleText, pick == null ? null : pick.getTitle());
            TextViewBindingAdapter.setText(this.goodsNameText, goods == null ? null : goods.getGoodsName());
            TextViewBindingAdapter.setText(this.priceText, goods == null ? null : goods.getDiscountPriceWithUnit());
        }
    }

    @Override
    public void setItem(@Nullable MDPick item) {
        this.item = item;
        synchronized (this) {
            // 0x1 is the only setter bit that executeBindings tests, alongside the full-rebind bit
            // 0x8.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only setItem schedules a rebind, because the item is the only variable shown in the
        // views.
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable MdPickClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // No requestRebind here, since the click handler reads the listener directly; the same
        // holds for setPosition.
        notifyPropertyChanged(BR.listener);
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
    }
}
