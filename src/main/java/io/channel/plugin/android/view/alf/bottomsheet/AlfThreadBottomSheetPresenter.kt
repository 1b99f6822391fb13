/*
 * Presents an ALF thread in a bottom sheet, either as finished content or as live progress.
 * initialize must run first: it stores the opening data, subscribes to socket events and starts
 * one REST load of the thread's messages. REST results and socket events both merge into
 * currentAlfThreadInfo, which is rebuilt as a new object on each change. updateUI then renders
 * that state according to isCompleted, which can flip from false to true when a new message
 * completes the thread.
 */
package io.channel.plugin.android.view.alf.bottomsheet

import com.zoyi.channel.plugin.android.global.RxBus
import com.zoyi.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.model.socket.MessageDelta
import io.channel.plugin.android.network.ApiService
import io.channel.plugin.android.view.alf.AlfThreadInfo
import java.util.concurrent.CancellationException

internal class AlfThreadBottomSheetPresenter(
    private val view: AlfThreadBottomSheetContract.View
) : BasePresenter(), AlfThreadBottomSheetContract.Presenter {

    private var isCompleted = false
    private var openingData: AlfThreadBottomSheetOpeningData? = null
    private var currentAlfThreadInfo = AlfThreadInfo(emptyMap(), emptyMap())

    override fun initialize(openingData: AlfThreadBottomSheetOpeningData) {
        this.openingData = openingData
        // completed is nullable, so null counts as in progress.
        this.isCompleted = openingData.alfThread.completed == true

        // Subscribes before the load starts, so events that arrive during the request are already
        // merged into state.
        RxBus.bind({ event -> onSocketReceived(event, openingData) }, this)

        if (isCompleted) {
            // Completed ALF thread - load from API
            view.showCompletedHeader(openingData.alfThread.duration ?: 0L)
            loadCompletedAlfThread()
        } else {
            // In-progress ALF thread - show streaming view
            view.showInProgressHeader()
            startStreamingAlfThread()
        }
    }

    private fun loadCompletedAlfThread() {
        val chatId = openingData?.chatId ?: return
        val messageId = openingData?.messageId ?: return

        view.showLoading()

        presenterScope.launch {
            try {
                // A null response ends the coroutine without any further view call.
                val response = ApiService.getFrontApi().getAlfThreadMessages(chatId, messageId) ?: return@launch
                // Keys messages by id; if two messages share an id, the later one wins.
                val messageMap = response.messages.associateBy { it.id }
                val info = AlfThreadInfo(
                    messageMap = messageMap,
                    deltaMap = emptyMap()
                )
                // Replaces the whole state, with no deltas, because completed threads are shown
                // from messages only.
                currentAlfThreadInfo = info
                view.showCompletedContent(info)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope is not treated as a load failure.
                throw e
            } catch (e: Throwable) {
                // Load failures keep the current state and show it in place of the loading view
                view.showCompletedContent(currentAlfThreadInfo)
            }
        }
    }

    private fun startStreamingAlfThread() {
        val chatId = openingData?.chatId ?: return
        val messageId = openingData?.messageId ?: return

        view.showLoading()

        presenterScope.launch {
            try {
                val response = ApiService.getFrontApi().getAlfThreadMessages(chatId, messageId) ?: return@launch
                val messageMap = response.messages.associateBy { it.id }
                val info = AlfThreadInfo(
                    messageMap = messageMap,
                    deltaMap = currentAlfThreadInfo.deltaMap
                )
                // With map plus map, entries on the right win, so API messages overwrite any
                // socket copies with the same id, while deltas already received are kept.
                currentAlfThreadInfo = AlfThreadInfo(
                    messageMap = currentAlfThreadInfo.messageMap + info.messageMap,
                    deltaMap = currentAlfThreadInfo.deltaMap
                )
                updateUI()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Load failures keep the current state and show it in place of the loading view
                updateUI()
            }
        }
    }

    private fun onSocketReceived(event: Any, openingData: AlfThreadBottomSheetOpeningData) {
        when (event) {
            is MessageDelta -> {
                // Only deltas for this thread's root message in this chat are applied.
                if (event.rootMessageId == openingData.messageId &&
                    event.message.chatId == openingData.chatId) {
                    handleMessageDelta(event)
                }
            }
            is Message -> {
                // A message is accepted if it is flagged as a thread reply under this root, or if
                // it is the root message itself.
                val isAlfThreadMessage = event.rootMessageId == openingData.messageId && event.alfThreadMsg
                val isRootMessage = event.id == openingData.messageId
                if (event.chatId == openingData.chatId && (isAlfThreadMessage || isRootMessage)) {
                    handleNewMessage(event)
                }
            }
        }
    }

    private fun handleMessageDelta(messageDelta: MessageDelta) {
        currentAlfThreadInfo = AlfThreadInfo(
            messageMap = currentAlfThreadInfo.messageMap.toMutableMap().apply {
                // Stores the delta's message, replacing any earlier version with the same id.
                this[messageDelta.message.id] = messageDelta.message
            },
            deltaMap = currentAlfThreadInfo.deltaMap.toMutableMap().apply {
                // Deltas are grouped by the delta's own id, in arrival order; for example, two
                // deltas with id "d1" give a list of two.
                val deltas = this[messageDelta.id]?.toMutableList() ?: mutableListOf()
                deltas.add(messageDelta.delta)
                this[messageDelta.id] = deltas
            }
        )
        updateUI()
    }

    private fun handleNewMessage(message: Message) {
        currentAlfThreadInfo = AlfThreadInfo(
            messageMap = currentAlfThreadInfo.messageMap.toMutableMap().apply {
                this[message.id] = message
            },
            deltaMap = currentAlfThreadInfo.deltaMap
        )

        // Completion is judged on the merged state, so the header switches once and later updates
        // render as completed content.
        if (currentAlfThreadInfo.isAlfThreadCompleted) {
            isCompleted = true
            // Duration comes from the incoming message, and 0 is used when it has none.
            val duration = message.alfThread?.duration ?: 0L
            view.showCompletedHeader(duration)
            view.showCompletedContent(currentAlfThreadInfo)
        } else {
            updateUI()
        }
    }

    private fun updateUI() {
        if (isCompleted) {
            view.showCompletedContent(currentAlfThreadInfo)
        } else {
            view.showInProgressContent(currentAlfThreadInfo)

            val lastTitle = currentAlfThreadInfo.lastTitle
            val lastIcon = currentAlfThreadInfo.lastIcon()

            // An empty or missing title leaves the previous header in place.
            if (!lastTitle.isNullOrEmpty()) {
                view.updateHeader(lastTitle, lastIcon)
            }

            // Scroll to bottom to show latest action
            view.scrollToBottom()
        }
    }
}
