package app.material;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import fi.h_2;
import fi.i_2;

@vi.a_2(
    topLevelClass = FunctionalMaterialViewModel.class
)
public final class LifecycleModule {
 @h_2
 @hi.e_2(ji.f_2.class)
 public static abstract class ViewModelBinding {
  /**
   * Binds the view model into the Hilt view-model map.
   */
  @fi.a_2
  @mj.d_2
  @mj.f_2(value = FunctionalMaterialViewModel.class
  )
  @HiltViewModelMap
  public abstract ViewModel bindViewModel(FunctionalMaterialViewModel vm);
 }

 @h_2
 @hi.e_2(ji.b_2.class)
 public static final class AlwaysTrueProvider {
  /**
   * Always returns true; the annotations register FunctionalMaterialViewModel as a key in the Hilt
   * view-model key set.
   */
  @i_2
  @HiltViewModelMap.KeySet
  @mj.d_2
  @mj.f_2(value = FunctionalMaterialViewModel.class
  )
  public static boolean isEnabled() {
   return true;
  }
 }
}
