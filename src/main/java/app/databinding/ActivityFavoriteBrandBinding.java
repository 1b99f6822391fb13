/*
 * Gives typed, non-null access to the views of the activity_favorite_brand layout, including the
 * binding object of an included delete-button layout. Every static factory ends in one of two
 * library calls: the inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_favorite_brand, and the bind overloads reach ViewDataBinding.bind with the
 * same id. Overloads that take no component supply DataBindingUtil.getDefaultComponent(). Because
 * the class is abstract, those calls return an instance of a concrete subclass, whose constructor
 * passes the views it located to the constructor declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class ActivityFavoriteBrandBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageButton searchBrandButton;
    /**
     * This field holds the included layout's own binding rather than a plain view, so that
     * layout's views are reached through it.
     */
    @NonNull
    public final DeleteButtonContainerBinding deleteButtonContainer;
    @NonNull
    public final android.widget.LinearLayout emptyListLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favoriteBrandList;
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper;
    @NonNull
    public final android.widget.TextView emptyDescriptionText;

    /**
     * Only stores views that a subclass has already found in the inflated tree; localFieldCount is
     * forwarded so ViewDataBinding can size its tracking of observable fields.
     */
    public ActivityFavoriteBrandBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageButton searchBrandButton
        , DeleteButtonContainerBinding deleteButtonContainer
        , android.widget.LinearLayout emptyListLayout
        , androidx.recyclerview.widget.RecyclerView favoriteBrandList
        , kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper
        , android.widget.TextView emptyDescriptionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.searchBrandButton = searchBrandButton;
        this.deleteButtonContainer = deleteButtonContainer;
        this.emptyListLayout = emptyListLayout;
        this.favoriteBrandList = favoriteBrandList;
        this.toolbarWrapper = toolbarWrapper;
        this.emptyDescriptionText = emptyDescriptionText;
    }

    @NonNull
    public static ActivityFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which supplies a null parent and attachToRoot
        // false, so the returned root is not attached anywhere and the caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return inflate(
            inflater,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ActivityFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here is the one tied to this binding type;
        // pairing another id with this cast would fail at run time.
        return ((ActivityFavoriteBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorite_brand, root, attachToRoot, bindingComponent));
    }

    public static ActivityFavoriteBrandBinding bind(@NonNull View root) {
        return bind(
            root,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ActivityFavoriteBrandBinding bind(@NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        // root must be the top view of an already inflated activity_favorite_brand layout; the
        // library maps its views into a binding of this type.
        return ((ActivityFavoriteBrandBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_favorite_brand));
    }
}
