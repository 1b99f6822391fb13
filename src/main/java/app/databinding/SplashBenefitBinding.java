/*
 * Holds view references for a splash layout with a ConstraintLayout root, a Lottie animation view,
 * a logo image, a review count text and a splash image; it has no variables or observed data. The
 * constructor casts the mapped array entries by index. executeBindings only clears the dirty flag,
 * since no view values are computed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class SplashBenefitBinding extends LaunchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Index 0 is the root; indices 1 to 4 reach the parent constructor in the order splash
        // image, logo, animation, review text.
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.lottie_benefit, 1);
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.logo_11_anniversary, 2);
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.tv_review_count, 3);
        viewsWithIds.put(kr.co.dralero.valrazo.presentation.R.id.iv_splash, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Begins at -1, so the binding reports pending work from construction until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;
    public SplashBenefitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public SplashBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty; executeBindings resets it to 0 without
            // touching the views.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
