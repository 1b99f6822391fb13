/*
 * Builds the delivery-address edit intent for the DELIVERY_ADDRESS_EDIT host by overriding
 * buildIntentWithFlags rather than resolveIntent. Only useContentFlow shapes the result, choosing
 * between the factory call that carries a flow name and the one that does not.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.CreateDeliveryAddressEditIntent

/**
 * 배송지 수정창으로 이동하는 정책
 */
class DeliveryAddressEditPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createDeliveryAddressEditIntent: CreateDeliveryAddressEditIntent

    override val host: LinkHost get() = LinkHost.DELIVERY_ADDRESS_EDIT

    /**
     * 콘텐츠 플로우를 사용하는 경우 플로우 네임 "valrazoContent"를 넘겨 배송지 수정창 인텐트를 만듦
     */
    override fun buildIntentWithFlags(
        context: Context,
        channel: LinkChannel,
        uri: Uri,
        fromWeb: Boolean,
        referrer: String?,
        newTask: Boolean,
        useContentFlow: Boolean,
        clearTop: Boolean
    ): Intent {
        // channel, uri, fromWeb, referrer, newTask and clearTop are never read here, so changing
        // them does not change the intent this policy returns.
        return if (useContentFlow) {
            createDeliveryAddressEditIntent.createIntent(context, flowName = "valrazoContent")
        } else {
            createDeliveryAddressEditIntent.createIntent(context)
        }
    }
}
