/*
 * Abstract binding for the item_event_option_selection layout that carries an EventOption and a
 * selected flag. Each static bind or inflate overload fills in the default component when none is
 * given and ends in ViewDataBinding.bind or inflateInternal with this layout's id, casting the
 * result to this type. The setters are abstract, while the getters only read the fields, so they
 * return whatever a subclass's setter last stored there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import event.EventOption;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemEventOptionSelectionBinding extends ViewDataBinding {
	
	@Bindable
    protected EventOption option;

	@Bindable
	public boolean selected;
	
	public ItemEventOptionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	
	public static ItemEventOptionSelectionBinding bind(@NonNull View view) {
		// Without a component argument, the shared default from DataBindingUtil is used.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemEventOptionSelectionBinding bind(@NonNull View view,
	                                                   @Nullable Object component) {
		return (ItemEventOptionSelectionBinding)bind(component, view, R.layout.item_event_option_selection);
	}
	
	@NonNull
	public static ItemEventOptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
		// Has no parent, so the two-argument overload inflates with a null root and attachToRoot
		// false.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemEventOptionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ItemEventOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable ViewGroup root,
	                                                      boolean attachToRoot,
	                                                      @Nullable Object component) {
		return (ItemEventOptionSelectionBinding)inflateInternal(inflater,
				R.layout.item_event_option_selection, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static ItemEventOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable Object component) {
		return (ItemEventOptionSelectionBinding)inflateInternal(inflater,
				R.layout.item_event_option_selection, null, false, component);
	}
	
	public abstract void setOption(@Nullable EventOption pOption);
	
	@Nullable
    public EventOption getOption() {
        // Stays null until a setOption implementation stores a value.
        return option;
    }

	public abstract void setSelected(boolean pSelected);
	
	public boolean getSelected() {
		return selected;
	}
}
