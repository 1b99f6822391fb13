package io.channel.plugin.android.presentation.common.message.producer

import com.zoyi.channel.plugin.android.model.rest.Message
import com.zoyi.channel.plugin.android.model.rest.Session
import com.zoyi.channel.plugin.android.model.rest.UserChat

import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.store.BotStore
import io.channel.plugin.android.store.ChannelStore
import io.channel.plugin.android.store.ManagerStore

class ChatMessageItemsProducer(
    private val onItemsChange: (List<ChatMessageContentItem>) -> Unit,
) {
    private val userChats: HashMap<String, UserChat> = HashMap()
    private val sessions: HashMap<UserChatIdKey, Session> = HashMap()
    private val messages: HashMap<String, Message> = HashMap()
    private val managers: HashMap<String, Manager> = HashMap()
    private val bots: HashMap<String, Bot> = HashMap()
    private val cachedFrontMessages: HashMap<UserChatIdKey, Message> = HashMap()
    private var channel: Channel? = null
    private var defaultBotId: String? = null

    private var initialized: Boolean = false

    fun handleBot(bot: Bot) {
        bots[bot.id] = bot
        resolveItems()
    }

    fun handleChannel(channel: Channel) {
        this.channel = channel
        resolveItems()
    }

    fun handleDefaultBotId(defaultBotId: String?) {
        this.defaultBotId = defaultBotId
        resolveItems()
    }

    fun handleManager(manager: Manager) {
        managers[manager.id] = manager
        resolveItems()
    }

    fun handleMessage(message: Message) {
        messages[message.id] = message
        resolveItems()
    }

    fun handleResponse(
        userChats: List<UserChat>,
        sessions: List<Session>,
        messages: List<Message>,
        managers: List<Manager>,
        bots: List<Bot>,
    ) {
        ManagerStore.get().managers.add(managers)
        BotStore.get().bots.add(bots)
        this.userChats.putAll(userChats.map { it.id to it })
        // Sessions are keyed by their chat id, so each chat has at most one session.
        this.sessions.putAll(sessions.map { UserChatIdKey(it.chatId) to it })
        this.messages.putAll(messages.map { it.id to it })
        this.managers.putAll(managers.map { it.id to it })
        this.bots.putAll(bots.map { it.id to it })
        resolveItems()
    }

    fun handleSession(chatId: String, session: Session?) {
        val key = UserChatIdKey(chatId)
        if (session != null) {
            this.sessions[key] = session
        } else {
            this.sessions.remove(key)
        }
        resolveItems()
    }

    fun handleUserChatDelete(chatId: String) {
        this.userChats.remove(chatId)
        // The session is removed too, so the chat's row leaves the list.
        this.sessions.remove(UserChatIdKey(chatId))
        resolveItems()
    }

    fun handleUserChatSocketData(
        userChat: UserChat,
        message: Message?,
        manager: Manager?,
        bot: Bot?,
    ) {
        userChats[userChat.id] = userChat
        message?.let { messages[it.id] = it }
        manager?.let { managers[it.id] = it }
        bot?.let { bots[it.id] = it }
        resolveItems()
    }

    fun handleUserSocketData(
        userChat: UserChat,
        session: Session?,
        message: Message?,
        manager: Manager?,
        bot: Bot?,
    ) {
        userChats[userChat.id] = userChat
        session?.let { sessions[UserChatIdKey(it.chatId)] = it }
        message?.let { messages[it.id] = it }
        manager?.let { managers[it.id] = it }
        bot?.let { bots[it.id] = it }
        resolveItems()
    }

    fun initialize() {
        initialized = true
    }

    fun reset() {
        userChats.clear()
        sessions.clear()
        messages.clear()
        managers.clear()
        bots.clear()
        channel = null
    }

    fun resolveItems() {
        // Until initialize() is called, every handler only stores state and no list is emitted.
        if (!initialized) {
            return
        }

        // Sessions drive the list, so a chat with no session is not shown, and a session whose
        // user chat is unknown is dropped.
        val list = sessions.values
            .mapNotNull { session ->
                val sessionKey = UserChatIdKey(session.chatId)
                val userChat = userChats[session.chatId] ?: return@mapNotNull null
                // Managers from this producer win over the shared ManagerStore, which
                // handleResponse also fills.
                val assignee = userChat.assigneeId?.let { assigneeId ->
                    managers[assigneeId] ?: ManagerStore.get().managers[assigneeId]
                }

                // Falls back to the last known front message of this chat
                val currentFrontMessage = messages[userChat.frontMessageId]?.also {
                    // Only a front message found in messages is cached, so a later lookup miss
                    // keeps the last one shown for this chat.
                    cachedFrontMessages[sessionKey] = it
                } ?: cachedFrontMessages[sessionKey]

                // Only a bot-authored front message supplies an author; user and manager messages
                // fall through to the default bot or channel.
                val frontMessageAuthor = currentFrontMessage
                    ?.takeIf { it.personType == "bot" }
                    ?.let { bots[it.personId ?: ""] ?: BotStore.get().bots[it.personId] }

                val defaultResolver = defaultBotId?.let { bots[it] ?: BotStore.get().bots[it] }
                val channel = this.channel ?: ChannelStore.get().channelState.get()

                // Order matters. An assignee shown as the channel uses the channel profile if one
                // is known, else the manager's own. Without an assignee, the front message's bot
                // comes next, then the default bot, then the channel.
                val author: ProfileEntity? = when {
                    assignee?.displayAsChannel == true && channel != null -> channel
                    assignee != null -> assignee
                    frontMessageAuthor != null -> frontMessageAuthor
                    defaultResolver != null -> defaultResolver
                    channel != null -> channel
                    else -> null
                }

                // Alert takes precedence over unread. For example, alert 2 and unread 5 give
                // Alert(2).
                val badge = when {
                    session.alert > 0 -> BadgeItem.Alert(session.alert)
                    session.unread > 0 -> BadgeItem.Unread(session.unread)
                    else -> null
                }

                // Only a bot author can be verified; channel and manager authors never are.
                val verified = (author as? Bot)?.isAi ?: false

                // A chat with no updatedAt gets timestamp 0, so it sorts last.
                ChatMessageContentItem(
                    avatarUrl = author?.avatarUrl,
                    name = author?.name,
                    updatedAt = userChat.updatedAt.orElse(0L),
                    isAi = verified,
                    badgeItem = badge,
                    userChat = userChat,
                    message = currentFrontMessage,
                )
            }
            .sortedByDescending { it.updatedAt }

        this.onItemsChange(list)
    }

    @JvmInline
    value class UserChatIdKey(val id: String)
}
