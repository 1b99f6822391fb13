/*
 * Binds one topic filter row. A text view shows the ProductTopic's name, or the all string
 * resource when the topic is null, and clicking it reports the row's position and topic to a
 * ProductTopicAdapter.ClickListener. setVariable routes three variables to setters, and each
 * setter sets a dirty bit and requests a rebind. executeBindings snapshots and clears the bits and
 * updates the text only when the topic bit or the full bit is set. The click handler is attached
 * on a full pass and reads the current listener, topic and position at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.co.dralero.valrazo.presentation.BR;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.search.ProductTopicAdapter;
import app.model.ProductTopic;
import kr.co.dralero.valrazo.presentation.generated.callback.ClickCallback;

public class SearchTopicBinding extends ProductTopicLineFilterItemBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No ids are mapped; the two slots are the root at 0 and the text view at 1.
     */
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;





    public SearchTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEWS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isHanded = false;
        if (BR.clickListener == variableId) {
            setTopicFilter((ProductTopicAdapter.ClickListener) variable);
            isHanded = true;
        } else if (BR.productTopic == variableId) {
            setFilterOption((ProductTopic) variable);
            isHanded = true;
        } else if (BR.position == variableId) {
            // A null value throws NullPointerException when it is unboxed to setPosition's int
            // parameter.
            setPosition((Integer) variable);
            isHanded = true;
        }
        return isHanded;
    }











    /**
     * Created in the constructor with this binding as its listener and source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

            // The fields are read at click time, so the latest values count even before a rebind.
            // sourceId is not checked because only one callback is created.
            kr.co.dralero.valrazo.presentation.search.ProductTopicAdapter.ClickListener topicFilter = this.topicFilter;
            ProductTopic filterOption = this.filterOption;
            int position = this.position;




            // With no listener set, the click is ignored.
            if (topicFilter != null) {
                topicFilter.onItemClick(callbackArg_0, position, filterOption );
            }
    }





    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is the full-rebind bit, and it is covered by both the 0xa and the 0x8
                // masks.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        ProductTopic filterOption = this.filterOption;
        java.lang.String filterOptionNameValue = null;
        boolean filterOptionNull = false;

        // 0xa is topic (2) plus full (8). 0x10 and 0x20 are local bits marking a non-null and a
        // null topic.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read filterOption == null
                    filterOptionNull = (filterOption) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(filterOptionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The name is read only when the topic is non-null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (filterOption != null) {
                    // read filterOption.getName()
                    filterOptionNameValue = filterOption.getName();
                }
        }
        // Example: setFilterOption(null) leaves the flags at 0x2, so 0xa matches, 0x20 is set and
        // the text becomes the all string. With a topic, 0x10 is set and the text is its name.
        if ((dirtyFlags & 0xaL) != 0) {

                // read filterOption == null ? @string/all : filterOption.getName()
                filterOptionNameValue = filterOptionNull ? topicFilterText.getResources().getString(R.string.all) : filterOptionNameValue;
        }
        // The listener depends on no variable, so it is set only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.topicFilterText.setOnClickListener(clickListener);
        }
        // Bits 1 and 4 on their own update no view; those values matter only when a click happens.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.topicFilterText, filterOptionNameValue);
        }
    }
    // dirty flag = 00000000000000000000000000000001 = 1
    @Override
    public void setTopicFilter(@Nullable kr.co.dralero.valrazo.presentation.search.ProductTopicAdapter.ClickListener ClickListener) {
        this.topicFilter = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    // dirty flag = 00000000000000000000000000000100 = 4
    @Override
    public void setPosition(int Position) {
        // Bit 4 drives no view update; the value is read by _internalCallbackOnClick.
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    // dirty flag = 00000000000000000000000000000010 = 2
    @Override
    public void setFilterOption(@Nullable ProductTopic ProductTopic) {
        this.filterOption = ProductTopic;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productTopic);
        super.requestRebind();
    }

    public SearchTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (TextView) bindings[1]
            );
        // The root is kept in this class's field; the text view at slot 1 goes to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicFilterText.setTag(null);
        setRootTag(root0);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Called after clickListener is created, so the first full pass attaches a non-null
        // listener.
        invalidateAll();
    }
}
