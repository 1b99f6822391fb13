package app.hilt;

/**
 * A string reference that goes stale if the named class is renamed or moved.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
   modules = {"kr.co.dralero.valrazo.presentation.link.InternalRequestViewModel_HiltModules.KeyModule"}
)
public class InternalRequestViewModelKeyModule {
}
