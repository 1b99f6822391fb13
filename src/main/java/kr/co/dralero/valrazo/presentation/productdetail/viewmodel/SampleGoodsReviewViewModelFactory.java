/*
 * Dagger factory for SampleGoodsReviewViewModel, whose one dependency is an ItemByIdFetcher. get
 * resolves it and calls newInstance, which forwards to the constructor.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import app.color.ItemByIdFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SampleGoodsReviewViewModelFactory
    implements Factory<SampleGoodsReviewViewModel>
{

    public SampleGoodsReviewViewModelFactory(Provider<ItemByIdFetcher> getSampleGoodsReviewUseCaseProvider)
    {
        this.getSampleGoodsReviewUseCaseProvider = getSampleGoodsReviewUseCaseProvider;
    }

    /**
     * Static entry point for generated components; it does the same as the constructor.
     */
    public static SampleGoodsReviewViewModelFactory create(Provider<ItemByIdFetcher> getSampleGoodsReviewUseCaseProvider)
    {
        return new SampleGoodsReviewViewModelFactory(getSampleGoodsReviewUseCaseProvider);
    }

    public static SampleGoodsReviewViewModel newInstance(ItemByIdFetcher getSampleGoodsReviewUseCase)
    {
        return new SampleGoodsReviewViewModel(getSampleGoodsReviewUseCase);
    }

    @Override
    public SampleGoodsReviewViewModel get()
    {
        // Resolves the provider on every call, so each get returns a new view model.
        return newInstance(getSampleGoodsReviewUseCaseProvider.get());
    }

    /**
     * Final, assigned once in the constructor.
     */
    public final Provider<ItemByIdFetcher> getSampleGoodsReviewUseCaseProvider;
}
