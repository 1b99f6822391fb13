/*
 * Dagger factory for PopularDealEventsViewModel, built from a GetPopularDealEventsUseCase and an
 * ImageSizeProvider. get resolves both providers and passes them to newInstance, which calls the
 * view model's constructor in that order.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.image.presentation.ImageSizeProvider;

import kr.co.dralero.valrazo.domain.shopping.usecase.GetPopularDealEventsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopularDealEventsViewModelFactory
    implements Factory<PopularDealEventsViewModel>
{

    /**
     * Stores both providers without resolving them.
     */
    public PopularDealEventsViewModelFactory(Provider<GetPopularDealEventsUseCase> getPopularDealEventsUseCaseProvider, Provider<ImageSizeProvider> getImageSizeUseCaseProvider)
    {
        this.getPopularDealEventsUseCaseProvider = getPopularDealEventsUseCaseProvider;
        this.getImageSizeUseCaseProvider = getImageSizeUseCaseProvider;
    }

    public static PopularDealEventsViewModelFactory create(Provider<GetPopularDealEventsUseCase> getPopularDealEventsUseCaseProvider, Provider<ImageSizeProvider> getImageSizeUseCaseProvider)
    {
        return new PopularDealEventsViewModelFactory(getPopularDealEventsUseCaseProvider, getImageSizeUseCaseProvider);
    }

    public static PopularDealEventsViewModel newInstance(GetPopularDealEventsUseCase getPopularDealEventsUseCase, ImageSizeProvider getImageSizeUseCase)
    {
        // The ImageSizeProvider fills the second constructor slot.
        return new PopularDealEventsViewModel(getPopularDealEventsUseCase, getImageSizeUseCase);
    }

    @Override
    public PopularDealEventsViewModel get()
    {
        // Both providers are asked again on each call, events first, so every get returns a fresh
        // view model.
        return newInstance(getPopularDealEventsUseCaseProvider.get(), getImageSizeUseCaseProvider.get());
    }

    /**
     * Final fields assigned once in the constructor.
     */
    public final Provider<GetPopularDealEventsUseCase> getPopularDealEventsUseCaseProvider;
    public final Provider<ImageSizeProvider> getImageSizeUseCaseProvider;
}
