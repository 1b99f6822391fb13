package kr.co.dralero.valrazo.presentation.shopping.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Hilt_DeliveryAddressEditActivity casts its generated
 * component to this type to inject DeliveryAddressEditActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DeliveryAddressEditActivity.class)
@GeneratedEntryPoint
public interface DeliveryAddressEditActivity_GeneratedInjector {
    void injectDeliveryAddressEditActivity(DeliveryAddressEditActivity deliveryAddressEditActivity);
}
