/*
 * Turns app-store actions into results on a single shared flow that callers collect. Command calls
 * are followed through chained Command responses until the server returns a Wam or Web action. A
 * Wam result needs an auth token, which comes from AuthTokenStore: the stored token is reused,
 * refreshed, or replaced by a newly created one. A Web result carries only its URL. Any failure
 * other than coroutine cancellation is emitted as a Fail.Error instead of being thrown. Events
 * from a running WAM can close it, start a further command, or overwrite the stored tokens.
 */
package io.channel.plugin.android.feature.chat.usecase

import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.feature.chat.model.ActionHandlerErrorType
import io.channel.plugin.android.feature.chat.model.CommandActionResult
import io.channel.plugin.android.feature.chat.model.WamDataRequestBody
import io.channel.plugin.android.global.ChannelFrontJWT
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.api.AuthToken
import io.channel.plugin.android.model.event.Trigger
import io.channel.plugin.android.model.request_body.CallCommandRequestBody
import io.channel.plugin.android.model.request_body.CreateAuthTokenRequestBody
import io.channel.plugin.android.model.request_body.RefreshAuthTokenRequestBody
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.network.ApiService
import io.channel.plugin.android.store.AuthTokenStore
import io.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.store.UserStore
import io.channel.plugin.android.store.model.AuthTokenEntity
import io.channel.plugin.android.util.AppearanceProvider
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class ActionHandler(
    private val appearanceProvider: AppearanceProvider
) {
    /**
     * Built with default arguments, so there is no replay and no buffer. An emit with no collector
     * is dropped. With collectors present, emit suspends until each of them has taken the value,
     * so every handler here waits on slow collectors.
     */
    private val _actionHandledSharedFlow = MutableSharedFlow<ActionHandledResult>()
    val actionHandledSharedFlow: SharedFlow<ActionHandledResult> = _actionHandledSharedFlow.asSharedFlow()

    /**
     * Sends the current front JWT, or an empty string when it is null. The returned token is
     * stored under appId, so later lookups can reuse it without a network call.
     */
    private suspend fun createAuthToken(channelId: String, appId: String): AuthToken {
        return ApiService.appStoreApi.createAuthToken(
            channelId = channelId,
            appId = appId,
            CreateAuthTokenRequestBody(ChannelFrontJWT.jwt.orEmpty())
        ).also {
            AuthTokenStore.get().authTokens.upsert(AuthTokenEntity.of(it, appId))
        }
    }

    private suspend fun emitError(actionHandlerErrorType: ActionHandlerErrorType) {
        _actionHandledSharedFlow.emit(ActionHandledResult.Fail.Error(actionHandlerErrorType))
    }

    /**
     * Picks one of three paths: reuse, refresh or create. Only the create path deletes the stored
     * entry first.
     */
    private suspend fun getOrCreateAuthToken(channelId: String, userId: String, appId: String): AuthToken {
        // The id joins the three values with dashes, for example channelId "c1", userId "u2" and
        // appId "a3" give "c1-u2-a3".
        val authTokenEntity = AuthTokenStore.get().authTokens.get(
            authTokenId = "$channelId-$userId-$appId"
        )

        return when {
            // Comparing to false also rules out null: with no stored entity, null == false is
            // false, so the code moves on to the next branch. A valid access token is returned
            // with no network call.
            authTokenEntity?.isAccessTokenExpired == false -> {
                AuthToken.fromEntity(authTokenEntity)
            }
            // Reached when the access token has expired but the refresh token is still valid. This
            // check passing also proves the entity is non-null for the refresh call.
            authTokenEntity?.isRefreshTokenExpired == false -> {
                refreshToken(
                    refreshToken = authTokenEntity.refreshToken,
                    appId = appId
                )
            }
            else -> {
                // Reached when no entity is stored or both tokens have expired. The stale entry is
                // removed before a new token is created and upserted.
                authTokenEntity?.let {
                    AuthTokenStore.get().authTokens.remove(it)
                }
                createAuthToken(channelId, appId)
            }
        }
    }

    /**
     * The refresh request carries only the refresh token. The stored result is keyed by the appId
     * passed in by the caller.
     */
    private suspend fun refreshToken(refreshToken: String, appId: String): AuthToken {
        return ApiService.appStoreApi.refreshAuthToken(
            refreshAuthTokenRequestBody = RefreshAuthTokenRequestBody(refreshToken = refreshToken)
        ).also {
            AuthTokenStore.get().authTokens.upsert(AuthTokenEntity.of(it, appId))
        }
    }

    private suspend fun resolveCommandAction(
        channelId: String,
        userId: String,
        chatId: String?,
        appId: String,
        commandName: String,
        trigger: Trigger,
        input: Map<String, Any?> = emptyMap(),
    ): CommandActionResult {
        var currentAppId = appId
        var currentCommandName = commandName
        var currentInput = input

        // Each Command response redirects the next request to another app, command and params. The
        // loop ends only by returning Wam or Web, and any API exception goes to the caller.
        while (true) {
            val action = ApiService.appStoreApi.awaitCallCommand(
                channelId = channelId,
                appId = currentAppId,
                commandName = currentCommandName,
                callCommandRequestBody = CallCommandRequestBody(
                    input = chatId?.let {
                        CallCommandRequestBody.Input(
                            chatId = it,
                            chatType = "userChat"
                        )
                    },
                    params = currentInput,
                    trigger = trigger,
                    language = UserStore.get().user.get()?.language ?: "en"
                )
            )
            when (action) {
                is Action.Command -> {
                    currentAppId = action.attributes.appId
                    currentCommandName = action.attributes.name
                    // Null params become an empty map, so the next call in the chain sends no
                    // params.
                    currentInput = action.attributes.params.orEmpty()
                    continue
                }
                is Action.Wam -> {
                    return CommandActionResult.Wam(action)
                }
                is Action.Web -> {
                    return CommandActionResult.Web(action)
                }
            }
        }
    }

    suspend fun callMediumLink(channelId: String, appId: String) {
        // The first onFailure rethrows cancellation so it is not swallowed. onSuccess returns the
        // same Result, so the later onFailure still sees other failures. An exception thrown
        // inside handleWebAction is outside runCatching and is not caught here.
        runCatching { ApiService.appStoreApi.callMediumLink(channelId, appId) }
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess { handleWebAction(it) }
            .onFailure {
                // Any other failure is reported as Unknown, and the throwable is dropped.
                emitError(ActionHandlerErrorType.Unknown)
            }
    }

    suspend fun handleCommandAction(
        channelId: String,
        userId: String,
        chatId: String?,
        appId: String,
        commandName: String,
        trigger: Trigger,
        input: Map<String, Any?>,
    ) {
        runCatching {
            resolveCommandAction(
                channelId = channelId,
                userId = userId,
                chatId = chatId,
                appId = appId,
                commandName = commandName,
                trigger = trigger,
                input = input
            )
        }.onFailure {
            // Must come before the emitting onFailure, or a cancelled coroutine would try to emit
            // an error.
            if (it is CancellationException) throw it
        }.onFailure {
            // Unlike callMediumLink, this keeps the throwable in the error.
            emitError(ActionHandlerErrorType.Exception(it))
        }.onSuccess {
            // Errors from handleWamAction are emitted by that method itself. handleWebAction has
            // no catch of its own.
            when (it) {
                is CommandActionResult.Wam -> {
                    handleWamAction(
                        channelId = channelId,
                        userId = userId,
                        chatId = chatId,
                        wamAction = it.wamAction
                    )
                }
                is CommandActionResult.Web -> {
                    handleWebAction(it.webAction)
                }
            }
        }
    }

    /**
     * Can be called directly or after command resolution. Token lookup is the only step here that
     * may hit the network.
     */
    suspend fun handleWamAction(channelId: String, userId: String, chatId: String?, wamAction: Action.Wam) {
        runCatching {
            val appId = wamAction.attributes.appId
            val authToken = getOrCreateAuthToken(channelId, userId, appId)
            // A new id is made for each call. The same value goes into both Success.Wam and
            // agentArgs.
            val wamId = UUID.randomUUID().toString()
            ActionHandledResult.Success.Wam(
                appId = appId,
                wamId = wamId,
                wamDataRequestBody = WamDataRequestBody(
                    wamArgs = wamAction.attributes.wamArgs,
                    agentArgs =  WamDataRequestBody.AgentArgs(
                        wamId = wamId,
                        language = SettingsStore.get().language.get().toString(),
                        appearance = appearanceProvider.getAppearance()
                    ),
                    primitive = WamDataRequestBody.Primitive(
                        wamName = wamAction.attributes.name,
                        channelId = channelId,
                        appId = appId,
                        accessToken = authToken.accessToken,
                        refreshToken = authToken.refreshToken,
                        chatType = "userChat",
                        chatId = chatId,
                    )
                )
            )
        }.onFailure {
            // Cancellation is rethrown here, so only other failures, such as a failed token create
            // or refresh, become Exception errors.
            if (it is CancellationException) throw it
        }.onFailure {
            emitError(ActionHandlerErrorType.Exception(it))
        }.onSuccess {
            _actionHandledSharedFlow.emit(it)
        }
    }

    suspend fun handleWamEvent(
        channelId: String,
        userId: String,
        chatId: String?,
        appId: String,
        wamEvent: WamEvent,
    ) {
        // appId is used only by the AuthTokenUpdated branch. The other branches take the app id
        // from the event.
        when (wamEvent) {
            is WamEvent.Close -> {
                // Close is emitted first, so collectors see it before any result of the follow-up
                // command.
                _actionHandledSharedFlow.emit(
                    ActionHandledResult.Close(
                        wamId = wamEvent.wamId
                    )
                )

                // The optional follow-up runs through handleCommandAction with Trigger.Wam. Its
                // result or error reaches the same flow.
                wamEvent.attributes.wamEvent?.let {
                    handleCommandAction(
                        channelId = channelId,
                        userId = userId,
                        chatId = chatId,
                        appId = it.attributes.appId,
                        commandName = it.attributes.name,
                        trigger = Trigger.Wam,
                        input = it.attributes.params.orEmpty()
                    )
                }
            }
            is WamEvent.Command -> {
                handleCommandAction(
                    channelId = channelId,
                    userId = userId,
                    chatId = chatId,
                    appId = wamEvent.attributes.appId,
                    commandName = wamEvent.attributes.name,
                    trigger = Trigger.Wam,
                    input = wamEvent.attributes.params.orEmpty()
                )
            }
            is WamEvent.AuthTokenUpdated -> {
                // Builds the entity straight from the event's tokens and expiry times under the
                // current channel, user and app. Later getOrCreateAuthToken calls then use these
                // tokens. The built value is not otherwise used.
                AuthTokenEntity(
                    channelId = channelId,
                    userId = userId,
                    appId = appId,
                    accessToken = wamEvent.attributes.accessToken,
                    accessTokenExpiresAt = wamEvent.attributes.expiresAt,
                    refreshToken = wamEvent.attributes.refreshToken,
                    refreshTokenExpiresAt = wamEvent.attributes.refreshTokenExpiresAt
                ).also {
                    AuthTokenStore.get().authTokens.upsert(it)
                }
            }
        }
    }

    /**
     * Emits only the URL, with no error handling of its own.
     */
    suspend fun handleWebAction(webAction: Action.Web) {
        _actionHandledSharedFlow.emit(
            ActionHandledResult.Success.Web(
                url = webAction.attributes.url
            )
        )
    }

    /**
     * Only Wam responses are handled. Command and Web responses yield NotSupportedVersion. chatId
     * is passed as null, so the WAM primitive carries no chat id.
     */
    suspend fun triggerAppWidget(channelId: String, userId: String, appWidgetId: String) {
        runCatching {
            ApiService.appStoreApi.awaitTriggerAppWidget(channelId, appWidgetId)
        }.onFailure {
            if (it is CancellationException) throw it
        }.onFailure {
            // A widget call failure is reported as Unknown without its cause.
            emitError(ActionHandlerErrorType.Unknown)
        }.onSuccess { action ->
            when (action) {
                is Action.Command, is Action.Web -> {
                    emitError(ActionHandlerErrorType.NotSupportedVersion)
                }
                is Action.Wam -> {
                    handleWamAction(
                        channelId = channelId,
                        userId = userId,
                        chatId = null,
                        wamAction = action
                    )
                }
            }
        }
    }
}
