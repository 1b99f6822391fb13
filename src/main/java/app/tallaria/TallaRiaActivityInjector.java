package app.tallaria;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import kr.co.dralero.valrazo.presentation.home.ProductTallaRiaActivity;

/**
 * Installed in the activity-level component; InjectableActivity casts its generated component to
 * this type to inject ProductTallaRiaActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProductTallaRiaActivity.class)
@GeneratedEntryPoint
public interface TallaRiaActivityInjector {

    void injectActivity(ProductTallaRiaActivity app);
}
