/*
 * Binds a search recommendation screen with a tab host, a keyword list and a no-result TextView.
 * It has no variables. Its only bound value is an HTML string resource, placed in the no-result
 * text on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.util.BindingAdapterTextUtilKt;

public class SearchProductRecommendBinding extends FragmentSearchProductRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null
                ;
        viewIndexes = new SparseIntArray();
        // TabHost looks up its tabs and content by these platform ids. These three views and the
        // keyword list fill slots 2 to 5.
        viewIndexes.put(android.R.id.tabhost, 2);
        viewIndexes.put(android.R.id.tabs, 3);
        viewIndexes.put(android.R.id.tabcontent, 4);
        viewIndexes.put(R.id.search_product_keywordlist, 5);
    }

    public long dirtyFlags = -1;

    public SearchProductRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexes));
    }

    public SearchProductRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout and slot 1 is the no-result TextView. These are the two
        // tagged views, and their tags are cleared below.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ListView) bindings[5]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[4]
                , (TabHost) bindings[2]
                , (TabWidget) bindings[3]
        );
        this.impressionTrackingView.setTag(null);
        this.noResultText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit. It gates the one text assignment in executeBindings.
            this.dirtyFlags = 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: invalidateAll in the constructor sets 0x1, so the first pass loads the HTML
        // text. Later passes find 0 and leave the text as it is, unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterTextUtilKt.setHtmlText(this.noResultText,
                    this.noResultText.getResources().getString(R.string.searchproductrecommend_recentemptytext));
        }
    }
}
