package app.valtadex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the view component. ValtaDexBaseView casts its generated component to this type to
 * inject ValtaDexView.
 */
@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = ValtaDexView.class)
@GeneratedEntryPoint
public interface ValtaDexView_GeneratedInjector {
    void injectValtaDexView(ValtaDexView valtaDexView);
}
