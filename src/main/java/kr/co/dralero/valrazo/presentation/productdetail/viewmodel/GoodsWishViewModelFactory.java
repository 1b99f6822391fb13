/*
 * Dagger factory for GoodsCTAViewModel. It holds five providers: two wish use cases, a
 * CommerceAvailabilityUseCase, a SetCommerceEnabledUseCase and a WeekChecker. get resolves all of
 * them to call newInstance, which forwards to the view model's constructor. Each get yields a new
 * view model; nothing is cached.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.co.dralero.valrazo.domain.shopping.usecase.DeleteGoodsWishUseCase;
import kr.co.dralero.valrazo.domain.shopping.usecase.InsertGoodsWishUseCase;

import app.productdetail.CommerceAvailabilityUseCase;

import javax.inject.Provider;

import weekcheck.WeekChecker;

import app.productdetail.SetCommerceEnabledUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsWishViewModelFactory
    implements Factory<GoodsCTAViewModel>
{

    /**
     * Providers are kept unresolved until get runs.
     */
    public GoodsWishViewModelFactory(Provider<InsertGoodsWishUseCase> insertGoodsWishUseCaseProvider, Provider<DeleteGoodsWishUseCase> deleteGoodsWishUseCaseProvider, Provider<CommerceAvailabilityUseCase> getWishTooltipShownUseCaseProvider, Provider<SetCommerceEnabledUseCase> updateWishTooltipShownUseCaseProvider, Provider<WeekChecker> valrazoWeekCheckerProvider)
    {
        this.insertGoodsWishUseCaseProvider = insertGoodsWishUseCaseProvider;
        this.deleteGoodsWishUseCaseProvider = deleteGoodsWishUseCaseProvider;
        this.getWishTooltipShownUseCaseProvider = getWishTooltipShownUseCaseProvider;
        this.updateWishTooltipShownUseCaseProvider = updateWishTooltipShownUseCaseProvider;
        this.valrazoWeekCheckerProvider = valrazoWeekCheckerProvider;
    }

    /**
     * Static entry point for generated components; it does the same as the constructor.
     */
    public static GoodsWishViewModelFactory create(Provider<InsertGoodsWishUseCase> insertGoodsWishUseCaseProvider, Provider<DeleteGoodsWishUseCase> deleteGoodsWishUseCaseProvider, Provider<CommerceAvailabilityUseCase> getWishTooltipShownUseCaseProvider, Provider<SetCommerceEnabledUseCase> updateWishTooltipShownUseCaseProvider, Provider<WeekChecker> valrazoWeekCheckerProvider)
    {
        return new GoodsWishViewModelFactory(insertGoodsWishUseCaseProvider, deleteGoodsWishUseCaseProvider, getWishTooltipShownUseCaseProvider, updateWishTooltipShownUseCaseProvider, valrazoWeekCheckerProvider);
    }

    /**
     * Arguments pass straight through in the constructor's order. All five types differ, so a
     * mismatch shows up as a compile error rather than wrong wiring.
     */
    public static GoodsCTAViewModel newInstance(InsertGoodsWishUseCase insertGoodsWishUseCase, DeleteGoodsWishUseCase deleteGoodsWishUseCase, CommerceAvailabilityUseCase getWishTooltipShownUseCase, SetCommerceEnabledUseCase updateWishTooltipShownUseCase, WeekChecker valrazoWeekChecker)
    {
        return new GoodsCTAViewModel(insertGoodsWishUseCase, deleteGoodsWishUseCase, getWishTooltipShownUseCase, updateWishTooltipShownUseCase, valrazoWeekChecker);
    }

    @Override
    public GoodsCTAViewModel get()
    {
        // Every call asks each provider again, so whether instances are shared depends on the
        // bindings' scopes.
        return newInstance(insertGoodsWishUseCaseProvider.get(), deleteGoodsWishUseCaseProvider.get(), getWishTooltipShownUseCaseProvider.get(), updateWishTooltipShownUseCaseProvider.get(), valrazoWeekCheckerProvider.get());
    }

    public final Provider<InsertGoodsWishUseCase> insertGoodsWishUseCaseProvider;
    public final Provider<DeleteGoodsWishUseCase> deleteGoodsWishUseCaseProvider;
    /**
     * Holds the CommerceAvailabilityUseCase passed as the third constructor argument.
     */
    public final Provider<CommerceAvailabilityUseCase> getWishTooltipShownUseCaseProvider;
    /**
     * Holds the SetCommerceEnabledUseCase passed as the fourth constructor argument.
     */
    public final Provider<SetCommerceEnabledUseCase> updateWishTooltipShownUseCaseProvider;
    public final Provider<WeekChecker> valrazoWeekCheckerProvider;
}
