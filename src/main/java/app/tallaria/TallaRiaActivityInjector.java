package app.tallaria;

import app.injection.InjectorEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import component.ActivityLevelComponent;

import di.InstallTarget;

import kr.co.dralero.valrazo.presentation.home.ProductTallaRiaActivity;

/**
 * Installed in the activity-level component; InjectableActivity casts its generated component to
 * this type to inject ProductTallaRiaActivity.
 */
@InstallTarget(ActivityLevelComponent.class)
@OriginatingElement(topLevelClass = ProductTallaRiaActivity.class)
@InjectorEntryPoint
public interface TallaRiaActivityInjector {

    void injectActivity(ProductTallaRiaActivity app);
}
