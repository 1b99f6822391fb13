/*
 * Holds the views of the allergy dictionary layout (a description text, an ingredient list and a
 * toolbar wrapper) and gives static ways to obtain the binding. The inflate methods create a new
 * view tree from activity_dic_content_allergy, while the bind methods attach to a view already
 * inflated from that layout. The shorter forms only supply the default binding component and
 * delegate to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class DicContentAllergyBinding extends ViewDataBinding {
    @NonNull
    public final TextView allergyDescriptionText;
    @NonNull
    public final ListView ingredientListView;
    @NonNull
    public final CustomToolbarWrapper toolbarWrapper;

    /**
     * The parameters arrive as list view, then description text, then toolbar, which differs from
     * the field declaration order; callers must pass them in this positional order.
     */
    public DicContentAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView activitydicitemallergyListviewIngredient, TextView activitydicitemallergyTvAllergyDescriptionAbstract, CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ingredientListView = activitydicitemallergyListviewIngredient;
        this.allergyDescriptionText = activitydicitemallergyTvAllergyDescriptionAbstract;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static DicContentAllergyBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DicContentAllergyBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DicContentAllergyBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DicContentAllergyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dic_content_allergy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DicContentAllergyBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container itself.
        return (DicContentAllergyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dic_content_allergy, null, false, component);
    }

    public static DicContentAllergyBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DicContentAllergyBinding bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout; if bind returns a binding of another
        // class, it throws ClassCastException.
        return (DicContentAllergyBinding) ViewDataBinding.bind(component, view, R.layout.activity_dic_content_allergy);
    }
}
