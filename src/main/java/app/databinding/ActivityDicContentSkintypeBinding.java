/*
 * Holds typed references to the views of the activity_dic_content_skintype layout: two description
 * TextViews, six ingredient LinearLayouts for dry, oily and sensitive skin (each with a good and a
 * bad list), and a CustomToolbarWrapper. Callers get an instance by inflating the layout through
 * an inflate overload or by wrapping an already-inflated root with bind. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract, so the object
 * returned is a concrete subclass that the data binding library supplies for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivityDicContentSkintypeBinding extends ViewDataBinding {
    /**
     * skinTypeAbstractText and skinTypeDetailText get the abstract and detail description
     * TextViews in that order, so swapping the constructor arguments swaps which text appears
     * where.
     */
    @NonNull
    public final TextView skinTypeAbstractText;
    @NonNull
    public final TextView skinTypeDetailText;
    /**
     * The six ingredient fields are LinearLayouts, even though the constructor parameters that
     * fill them carry a btn prefix.
     */
    @NonNull
    public final LinearLayout dryBadIngredients;
    @NonNull
    public final LinearLayout dryGoodIngredients;
    @NonNull
    public final LinearLayout oilBadIngredients;
    @NonNull
    public final LinearLayout oilGoodIngredients;
    @NonNull
    public final LinearLayout sensitiveBadIngredients;
    @NonNull
    public final LinearLayout sensitiveGoodIngredients;
    @NonNull
    public final CustomToolbarWrapper toolbar;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores each view by
     * position, since parameter names differ from field names: first the abstract and detail
     * texts, then the dry, oil and sensitive pairs with bad before good, and the toolbar last.
     */
    public ActivityDicContentSkintypeBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount,
                                             TextView activitydicitemskintypeTvSkintypeDescriptionAbstract,
                                             TextView activitydicitemskintypeTvSkintypeDescriptionDetail,
                                             LinearLayout btnDryBadIngredientsActivitydicitemskintype,
                                             LinearLayout btnDryGoodIngredientsActivitydicitemskintype,
                                             LinearLayout btnOilBadIngredientsActivitydicitemskintype,
                                             LinearLayout btnOilGoodIngredientsActivitydicitemskintype,
                                             LinearLayout btnSensitiveBadIngredientsActivitydicitemskintype,
                                             LinearLayout btnSensitiveGoodIngredientsActivitydicitemskintype,
                                             CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skinTypeAbstractText = activitydicitemskintypeTvSkintypeDescriptionAbstract;
        this.skinTypeDetailText = activitydicitemskintypeTvSkintypeDescriptionDetail;
        this.dryBadIngredients = btnDryBadIngredientsActivitydicitemskintype;
        this.dryGoodIngredients = btnDryGoodIngredientsActivitydicitemskintype;
        this.oilBadIngredients = btnOilBadIngredientsActivitydicitemskintype;
        this.oilGoodIngredients = btnOilGoodIngredientsActivitydicitemskintype;
        this.sensitiveBadIngredients = btnSensitiveBadIngredientsActivitydicitemskintype;
        this.sensitiveGoodIngredients = btnSensitiveGoodIngredientsActivitydicitemskintype;
        this.toolbar = toolbarWrapper;
    }

    /**
     * Does not attach to a parent: it goes through the two-argument component overload, which
     * inflates with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityDicContentSkintypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with a null root no parent layout
     * params apply.
     */
    @NonNull
    public static ActivityDicContentSkintypeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDicContentSkintypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The cast succeeds only because this layout resource maps to a binding that extends this
        // class.
        return (ActivityDicContentSkintypeBinding)
                ViewDataBinding.inflateInternal(inflater,
                        R.layout.activity_dic_content_skintype, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDicContentSkintypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityDicContentSkintypeBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_dic_content_skintype,
                        null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one, so the view must be the root
     * of activity_dic_content_skintype for the cast to hold.
     */
    public static ActivityDicContentSkintypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDicContentSkintypeBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (ActivityDicContentSkintypeBinding)ViewDataBinding.bind(component, view, R.layout.activity_dic_content_skintype);
    }
}
