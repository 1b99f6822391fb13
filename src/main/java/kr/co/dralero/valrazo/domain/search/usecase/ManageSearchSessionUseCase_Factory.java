/*
 * Supplies ManageSearchSessionUseCase to Dagger; unlike the repository-backed factories here, it
 * injects a DraftLocalDataSource from the draft.data package, resolved from the stored Provider on
 * each get and passed to the constructor by newInstance.
 */
package kr.co.dralero.valrazo.domain.search.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import draft.data.DraftLocalDataSource;
import javax.inject.Provider;

@QualifierMetadata(
    value = {}
)
@ScopeMetadata
@DaggerGenerated
public final class ManageSearchSessionUseCase_Factory implements Factory<ManageSearchSessionUseCase> {
  public final Provider<DraftLocalDataSource> provider;

  public ManageSearchSessionUseCase_Factory(Provider<DraftLocalDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public ManageSearchSessionUseCase get() {
    return newInstance(provider.get());
  }

  public static ManageSearchSessionUseCase_Factory create(Provider<DraftLocalDataSource> provider) {
    return new ManageSearchSessionUseCase_Factory(provider);
  }

  public static ManageSearchSessionUseCase newInstance(DraftLocalDataSource draftLocalDataSource) {
    return new ManageSearchSessionUseCase(draftLocalDataSource);
  }
}
