/*
 * Abstract binding for the item_search_order layout that pairs a SortOrder with a checked flag and
 * exposes the row's container, check image, title and subtitle views. The static bind and inflate
 * overloads supply the default component when none is given and end in ViewDataBinding.bind or
 * inflateInternal with this layout's id. The two values change only through the abstract setters,
 * and the getters return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.entrance.SortOrder;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemSearchOrderBinding extends ViewDataBinding {
	
    @NonNull
    public final ConstraintLayout itemLayout;
    @Bindable
    protected boolean checked;
	
	@Bindable
    protected SortOrder searchOrder;
	
	@NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView checkImage;
	@NonNull
    public final TextView titleText;
	
	/**
	 * Views arrive in the order check image, item layout, subtitle, title, which differs from the
	 * field declaration order; a subclass must keep this parameter order to match each field.
	 */
	public ItemSearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImageView, ConstraintLayout itemLayout, TextView subtitleTextView, TextView titleTextView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkImage = checkImageView;
		this.itemLayout = itemLayout;
		this.subtitleText = subtitleTextView;
		this.titleText = titleTextView;
	}
	
	public static ItemSearchOrderBinding bind(@NonNull View view) {
		// Binds an existing view using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemSearchOrderBinding bind(@NonNull View view,
	                                          @Nullable Object component) {
		return (ItemSearchOrderBinding)bind(component, view, R.layout.item_search_order);
	}
	
	@NonNull
	public static ItemSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemSearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Adds the default component and keeps root and attachToRoot as given.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ItemSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable ViewGroup root,
	                                             boolean attachToRoot,
	                                             @Nullable Object component) {
		return (ItemSearchOrderBinding)inflateInternal(inflater,
				R.layout.item_search_order, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ItemSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable Object component) {
		// A null root with attachToRoot false returns the view unattached.
		return (ItemSearchOrderBinding)inflateInternal(inflater,
				R.layout.item_search_order, null, false, component);
	}
	
	public abstract void setChecked(boolean pChecked);
	
	public boolean getChecked() {
		return checked;
	}
	
	public abstract void setSearchOrder(@Nullable SortOrder pSearchOrder);
	
	@Nullable
    public SortOrder getSearchOrder() {
        return searchOrder;
    }
}
