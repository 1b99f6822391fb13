/*
 * Shows the ask and policy section for one GoodsAskEntity, with four buttons that each open a web
 * screen for a URL taken from the entity. bind stores the entity on the binding and installs click
 * listeners that route to the companion handlers. Each handler returns early on a blank URL;
 * otherwise it starts the matching activity through the holder, then logs a UI_CLICK event with a
 * fixed button name.
 */
package app.shopping.viewholder

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentGoodsAskBinding
import bundle.BundleUtils
import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsAskEntity
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.shopping.web.AskListActivity
import kr.co.dralero.valrazo.presentation.shopping.web.GoodsNotifyActivity
import kr.co.dralero.valrazo.presentation.shopping.web.GoodsReturnGuideActivity
import kr.co.dralero.valrazo.presentation.shopping.web.PartnerInfoActivity

class GoodsAskViewHolder(val binding: FragmentGoodsAskBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is read from the root view on every access rather than stored, so activity launches and
     * event logs use the context the view holds at that moment.
     */
    private val context get() = binding.root.context

    private fun launchActivity(intent: Intent) {
        context.startActivity(intent)
    }

    fun bind(goodsAsk: GoodsAskEntity) {
        binding.shoppingUseCase = goodsAsk

        // Listeners are replaced on each bind, so a recycled holder acts on the latest entity
        // rather than the one it first showed.
        binding.askList.setOnClickListener { onAskMoreClick(goodsAsk, this, it) }
        binding.goodsNotify.setOnClickListener { onNotifyClick(goodsAsk, this, it) }
        binding.goodsReturnGuide.setOnClickListener { onOrderPolicyClick(goodsAsk, this, it) }
        binding.partnerInfo.setOnClickListener { onPartnerInfoClick(goodsAsk, this, it) }
    }

    /**
     * Sends the name under the ui_name key; for example, the notify button sends
     * "goods_notify_btn".
     */
    fun logUiClick(name: String) {
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.UI_CLICK,
            BundleUtils.bundleOf("ui_name" to name)
        )
    }

    fun openAskList(url: String) {
        launchActivity(AskListActivity.createIntent(context, url))
    }

    fun openReturnGuide(url: String) {
        launchActivity(GoodsReturnGuideActivity.createIntent(context, url))
    }

    fun openGoodsNotify(url: String) {
        launchActivity(GoodsNotifyActivity.createIntent(context, url))
    }

    fun openPartnerInfo(url: String) {
        launchActivity(PartnerInfoActivity.createIntent(context, url))
    }

    companion object {
        /**
         * A blank askListQuery, whether empty or whitespace only, opens nothing and logs nothing;
         * the same guard holds in the other three handlers.
         */
        private fun onAskMoreClick(goodsAsk: GoodsAskEntity, holder: GoodsAskViewHolder, view: View) {
            val url = goodsAsk.askListQuery
            if (url.isBlank()) return

            holder.openAskList(url)
            holder.logUiClick("goods_ask_more_btn")
        }

        private fun onNotifyClick(goodsAsk: GoodsAskEntity, holder: GoodsAskViewHolder, view: View) {
            val url = goodsAsk.goodsNotifyQuery
            if (url.isBlank()) return

            holder.openGoodsNotify(url)
            holder.logUiClick("goods_notify_btn")
        }

        /**
         * The return guide button reads goodReturnGuide but is logged as "order_policy_btn".
         */
        private fun onOrderPolicyClick(goodsAsk: GoodsAskEntity, holder: GoodsAskViewHolder, view: View) {
            val url = goodsAsk.goodReturnGuide
            if (url.isBlank()) return

            holder.openReturnGuide(url)
            holder.logUiClick("order_policy_btn")
        }

        private fun onPartnerInfoClick(goodsAsk: GoodsAskEntity, holder: GoodsAskViewHolder, view: View) {
            val url = goodsAsk.partnerQuery
            if (url.isBlank()) return

            holder.openPartnerInfo(url)
            holder.logUiClick("partner_info_btn")
        }
    }
}
