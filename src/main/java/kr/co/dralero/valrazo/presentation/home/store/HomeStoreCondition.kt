package kr.co.dralero.valrazo.presentation.home.store

import app.bridge.ExploreEvent

/**
 * Any state held by a HomeStore must also be an ExploreEvent and report whether it renders.
 */
interface HomeStoreCondition : ExploreEvent {
    val isRenderable: Boolean
}
