package app.hilt;

/**
 * An uncompiled string reference; keep it in step with the activity's package path.
 */
@hj.a_2(
   components = {"dagger.hilt.android.components.ActivityComponent"},
   entryPoints = {"kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity_GeneratedInjector"}
)
public class PigmentImageSlideGalleryActivityInjector {
}
