/*
 * Binds the bottom_sheet_event_options layout. It exposes one view, the optionSelectionClose
 * FrameLayout, and four bindable variables: a CharSequence title, a List of EventOption, an int
 * selectedIndex and an ItemClickListener selection. The variables are protected, so outside code
 * reads them only through the getters and changes them through the abstract setters that a
 * concrete subclass implements. All bind and inflate overloads end in the library call with
 * R.layout.bottom_sheet_event_options, and the short ones pass the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.List;

import event.EventOption;
import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import listener.ItemClickListener;

public abstract class BottomSheetEventOptionsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected CharSequence title;
    @NonNull
    public final FrameLayout optionSelectionClose;
    /**
     * May be null. getOptions returns the stored reference itself, not a copy.
     */
    @androidx.databinding.Bindable
    protected List<EventOption> options;
    /**
     * This is a primitive int, so it reads 0 before any set. Nothing in this class checks it
     * against options, so a value such as -1 or one past the list's end is held as given.
     */
    @androidx.databinding.Bindable
    protected int selectedIndex;
    /**
     * Held as given and returned unchanged by getSelection; it is null until set.
     */
    @androidx.databinding.Bindable
    protected ItemClickListener selection;

    /**
     * Only the close FrameLayout is a constructor argument. The variables start unset: null for
     * the three object types and 0 for selectedIndex.
     */
    public BottomSheetEventOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout optionSelectionClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionSelectionClose = optionSelectionClose;
    }

    public static BottomSheetEventOptionsBinding bind(@NonNull View view) {
        return BottomSheetEventOptionsBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetEventOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetEventOptionsBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.bottom_sheet_event_options);
    }

    @NonNull
    public static BottomSheetEventOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return BottomSheetEventOptionsBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return BottomSheetEventOptionsBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetEventOptionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_event_options, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetEventOptionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_event_options, null, false, component);
    }

    @Nullable
    public List<EventOption> getOptions() {
        return this.options;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Nullable
    public ItemClickListener getSelection() {
        return this.selection;
    }

    @Nullable
    public CharSequence getTitle() {
        return this.title;
    }

    public abstract void setOptions(@Nullable List<EventOption> options);

    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setSelection(@Nullable ItemClickListener selection);

    /**
     * Like the other three setters, this one has its body in a subclass. The protected fields
     * cannot be written from outside the package except by subclasses.
     */
    public abstract void setTitle(@Nullable CharSequence title);
}
