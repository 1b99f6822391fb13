/*
 * Supplies DeepLinkProductIdConverter objects to Dagger. get() takes a NickNameUseCase from the
 * stored provider and hands it to the converter's constructor through newInstance. create() wraps
 * a provider in a new factory.
 */
package kr.co.dralero.valrazo.presentation.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.usecase.NickNameUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertProductIdFactory implements Factory<DeepLinkProductIdConverter> {
  public final Provider<NickNameUseCase> convertProductIdUseCaseProvider;

  public ConvertProductIdFactory(Provider<NickNameUseCase> convertProductIdUseCaseProvider) {
    this.convertProductIdUseCaseProvider = convertProductIdUseCaseProvider;
  }

  @Override
  public DeepLinkProductIdConverter get() {
    // Each call asks the provider again and builds a new converter; nothing is cached here.
    return newInstance(convertProductIdUseCaseProvider.get());
  }

  public static ConvertProductIdFactory create(
      Provider<NickNameUseCase> convertProductIdUseCaseProvider) {
    return new ConvertProductIdFactory(convertProductIdUseCaseProvider);
  }

  public static DeepLinkProductIdConverter newInstance(NickNameUseCase convertProductIdUseCase) {
    return new DeepLinkProductIdConverter(convertProductIdUseCase);
  }
}
