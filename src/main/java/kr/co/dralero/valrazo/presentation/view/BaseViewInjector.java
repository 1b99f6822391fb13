package kr.co.dralero.valrazo.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the view component; CustomToolbarWrapperBase casts its generated component to this
 * type to inject CustomToolbarWrapper.
 */
@OriginatingElement(topLevelClass = CustomToolbarWrapper.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BaseViewInjector {

    void injectCustomToolbarWrapper(CustomToolbarWrapper customToolbarWrapper);
}
