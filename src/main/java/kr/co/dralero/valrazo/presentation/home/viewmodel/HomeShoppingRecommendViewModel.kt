/*
 * Supplies the home shopping settings to the shared recommendation view model. The inventory and
 * product id are fixed strings, and the on/off flag is a remote boolean. index and deeplink return
 * two nullable fields that start as null.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.BaseRecommendationViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.GetProductsByInventoryUseCase

@HiltViewModel
class HomeShoppingRecommendViewModel @Inject constructor(
    getRecommendationsUseCase: GetProductsByInventoryUseCase,
    getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : BaseRecommendationViewModel(
    getRecommendationsUseCase,
    getExpectedPointsEarnedIdUseCase,
    getExpectedPointsEarnedUseCase,
) {
    /**
     * Read once when the instance is built, so isEnabled keeps that answer for the whole life of
     * the view model.
     */
    private val showHomeShoppingRecommend =
        MyFirebase.getBoolean2("show_recommend_home_shopping3")
    private val homeShoppingSource = "home-shopping3"
    private val goodsType = "goods"

    override val inventory: String get() {
        return homeShoppingSource
    }

    override val isEnabled: Boolean get() {
        return showHomeShoppingRecommend
    }

    override val productId: String get() {
        return goodsType
    }

    private var selectedTitle : String? = null
    private var selectedId : Int? = null

    /**
     * Both getters return null unless selectedId or selectedTitle has been set.
     */
    override val index: Int? get() {
        return selectedId
    }
    override val deeplink: String? get() {
        return selectedTitle
    }
}
