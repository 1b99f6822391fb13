package pigment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import fi.h_2;
import fi.i_2;

@vi.a_2(
    topLevelClass = SimilarPigmentViewModel.class
)
public final class SimilarPigmentProductViewModelModule {
  @h_2
  @hi.e_2(ji.f_2.class)
  public abstract static class ViewModelBindingModule {
    /**
     * This method is abstract and never runs. It only lists SimilarPigmentViewModel as a ViewModel
     * entry in the HiltViewModelMap multibinding.
     */
    @fi.a_2
    @mj.d_2
    @mj.f_2(SimilarPigmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SimilarPigmentViewModel vm);
  }

  @h_2
  @hi.e_2(ji.b_2.class)
  public static final class KeySetModule {
    @i_2
    @mj.d_2
    @mj.f_2(SimilarPigmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This always returns true. The entry under this class key is what registers the view model.
      return true;
    }
  }
}
