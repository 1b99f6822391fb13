package kr.co.dralero.valrazo.presentation.shopping.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_ShoppingActivity casts its generated component to this
 * type to inject ShoppingActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ShoppingActivity.class)
@GeneratedEntryPoint
public interface ShoppingActivity_GeneratedInjector {
    void injectShoppingActivity(ShoppingActivity shoppingActivity);
}
