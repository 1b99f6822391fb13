/*
 * Declares the abstract binding for layout_ewg_score, which exposes four plain Views (gray, green,
 * orange, red) and four int grade variables marked @Bindable. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or inflateInternal with this layout id, and the
 * overloads without a component use the default DataBindingComponent. Getters read the fields
 * directly, while storing a new grade and updating views is left to the concrete subclass's
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class EwgScoreBinding extends ViewDataBinding {

    // variables
    @Bindable
    public int mEwgGradeFour;
    @Bindable
    public int mEwgGradeTwo;
    @Bindable
    public int mEwgGradeThree;
    @Bindable
    public int mEwgGradeOne;

    /**
     * The four Views are assigned in the order gray, green, orange, red, so a subclass must pass
     * its mapped views in exactly that order.
     */
    public EwgScoreBinding(Object bindingComponent, View root, int localFieldCount, View gray, View green, View orange, View red) {
        super(bindingComponent, root, localFieldCount);
        this.gray = gray;
        this.green = green;
        this.orange = orange;
        this.red = red;
    }
    public static EwgScoreBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component; both paths resolve the
        // binding for layout_ewg_score.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EwgScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (EwgScoreBinding)ViewDataBinding.bind(component, view, R.layout.layout_ewg_score);
    }

    @NonNull
    public static EwgScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EwgScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EwgScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached, and
        // LayoutInflater then applies no parent LayoutParams to it.
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static EwgScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EwgScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ewg_score, root, attachToRoot, component);
    }

    public int getEwgGradeFour() {
        return mEwgGradeFour;
    }
    /**
     * The getter returns mEwgGradeFour as stored; the abstract setters are the only declared way
     * to change the grades together with the views.
     */
    public abstract void setEwgGradeFour(int ewgGradeFour);
    public int getEwgGradeTwo() {
        return mEwgGradeTwo;
    }
    public abstract void setEwgGradeTwo(int ewgGradeTwo);
    public int getEwgGradeThree() {
        return mEwgGradeThree;
    }
    public abstract void setEwgGradeThree(int ewgGradeThree);
    public int getEwgGradeOne() {
        return mEwgGradeOne;
    }
    public abstract void setEwgGradeOne(int ewgGradeOne);

    @NonNull
    public final View gray;
    @NonNull
    public final View green;
    @NonNull
    public final View orange;
    @NonNull
    public final View red;
}
