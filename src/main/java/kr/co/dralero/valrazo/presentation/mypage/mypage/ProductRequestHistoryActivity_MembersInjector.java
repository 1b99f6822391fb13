package kr.co.dralero.valrazo.presentation.mypage.mypage;

import fi.MembersInjector;

import kj.DaggerGenerated;
import kj.InjectedFieldSignature;
import kj.QualifierMetadata;

import rn.Provider;

import app.navigation.CreateProductDetailIntent;

@QualifierMetadata
@DaggerGenerated
public final class ProductRequestHistoryActivity_MembersInjector implements MembersInjector<ProductRequestHistoryActivity> {
  public final Provider<CreateProductDetailIntent> createProductDetailIntentProvider;

  public ProductRequestHistoryActivity_MembersInjector(
      Provider<CreateProductDetailIntent> createProductDetailIntentProvider) {
    this.createProductDetailIntentProvider = createProductDetailIntentProvider;
  }

  public static MembersInjector<ProductRequestHistoryActivity> create(
      Provider<CreateProductDetailIntent> createProductDetailIntentProvider) {
    return new ProductRequestHistoryActivity_MembersInjector(createProductDetailIntentProvider);
  }

  @Override
  public void injectMembers(ProductRequestHistoryActivity instance) {
    // The provider is asked once per injected instance. The value is not cached between calls.
    injectCreateProductDetailIntent(instance, createProductDetailIntentProvider.get());
  }

  @InjectedFieldSignature("kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivity.createProductDetailIntent")
  public static void injectCreateProductDetailIntent(ProductRequestHistoryActivity instance,
      CreateProductDetailIntent createProductDetailIntent) {
    // The field is written directly, so it must stay non-private and keep the name in the
    // signature above.
    instance.createProductDetailIntent = createProductDetailIntent;
  }
}
