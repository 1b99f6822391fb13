/*
 * Dagger factory whose product, ReviewImageUrlResponseDto, is constructed from a
 * ProductRemoteSource just like the use cases in this package. get() resolves the provider and
 * hands the source to newInstance.
 */
package app.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.data.remote.ProductRemoteSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewImageUrlResponseDtoFactory implements Factory<ReviewImageUrlResponseDto> {
   public final Provider<ProductRemoteSource> provider;

   public ReviewImageUrlResponseDtoFactory(Provider<ProductRemoteSource> provider) {
      this.provider = provider;
   }

   @Override
   public ReviewImageUrlResponseDto get() {
      // Each call yields a new ReviewImageUrlResponseDto instance built from a freshly resolved
      // source.
      return newInstance(this.provider.get());
   }

   public static ReviewImageUrlResponseDtoFactory create(Provider<ProductRemoteSource> provider) {
      return new ReviewImageUrlResponseDtoFactory(provider);
   }

   public static ReviewImageUrlResponseDto newInstance(ProductRemoteSource remoteSource) {
      return new ReviewImageUrlResponseDto(remoteSource);
   }
}
