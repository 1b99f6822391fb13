package app.food.compare;

import androidx.lifecycle.ViewModel;

import hi.e_2;

import mj.d_2;

@vi.a_2(
    topLevelClass = ComparePresenter.class
)
public final class ViewModelModule {
  @fi.h_2
  @e_2(ji.f_2.class)
  public abstract static class ViewModelBindingModule {
    /**
     * This method is abstract and has no body. The binding comes from its signature alone, which
     * puts ComparePresenter into the Hilt view model map as a ViewModel.
     */
    @fi.a_2
    @d_2
    @mj.f_2(ComparePresenter.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ComparePresenter vm);
  }

  @fi.h_2
  @e_2(ji.b_2.class)
  public static final class ViewModelFlagModule {
    // Registers ComparePresenter in the Hilt view model key set.
    @fi.i_2
    @d_2
    @mj.f_2(ComparePresenter.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
