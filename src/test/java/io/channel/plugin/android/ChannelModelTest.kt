/*
 * Checks three model rules: how an auth-token entity derives its id and expiry flags from a token,
 * how colour specs apply and validate alpha, and in which order a command parameter's input is
 * checked. Each test builds its inputs directly and asserts on computed properties, so no Android
 * runtime or network is involved.
 */
package io.channel.plugin.android

import io.channel.plugin.android.feature.chat.command.input.CommandParamState
import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.model.api.AuthToken
import io.channel.plugin.android.model.api.Choice
import io.channel.plugin.android.model.api.ParamDefinition
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.store.model.AuthTokenEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelModelTest {
    @Test
    fun authTokenEntityTakesIdsFromScopeAndKnowsWhenItExpired() {
        // A refresh expiry one minute ahead keeps the refresh token valid, while the access expiry
        // of 0 already lies in the past.
        val future = System.currentTimeMillis() + 60_000
        val token = AuthToken("a", 0L, "r", future, listOf("user-7-x", "channel-5"))
        val entity = AuthTokenEntity.of(token, "app")
        // The id joins the channel number 5, the user number 7 and the app name, in that order,
        // taken from the scope entries.
        assertEquals("5-7-app", entity.id)
        assertTrue(entity.isAccessTokenExpired)
        assertFalse(entity.isRefreshTokenExpired)
        // Rebuilding the token from the entity yields the channel scope first and the user scope
        // without its trailing "-x".
        assertEquals(listOf("channel-5", "user-7"), AuthToken.fromEntity(entity).scope)
    }

    @Test
    fun colorSpecAlpha() {
        // Alpha 0.5 of a fully opaque 0xFF is 127.5, which the assertion expects as 0x80, with the
        // RGB bytes kept.
        assertEquals(0x80112233.toInt(), ColorSpec.Argb(0xFF112233.toInt()).withAlpha(0.5).colorInt)
        // An alpha ratio above 1 makes construction throw.
        assertTrue(runCatching { ColorSpec.Semantic(1, alphaRatio = 1.2) }.isFailure)
    }

    @Test
    fun commandParamIsCheckedForEmptinessTypeThenChoices() {
        // An Int parameter whose only choice maps "one" to the value 1.
        val intParam = ParamDefinition("n", null, ParamDefinition.Type.Int, true, listOf(Choice("one", 1, null)), null, null)
        fun type(input: String, needEmpty: Boolean = false) =
            CommandParamState(intParam, input, 0..0, false, needEmpty).commandParamStateType
        assertEquals(CommandParamStateType.Error.Empty, type("", needEmpty = true))
        assertEquals(CommandParamStateType.Idle, type(""))
        // The leading space is not trimmed, so " 1" fails the type check before choices are looked
        // at.
        assertEquals(CommandParamStateType.Error.Type, type(" 1"))
        // "2" parses as an Int but matches no choice value.
        assertEquals(CommandParamStateType.Error.Choice, type("2"))
        assertEquals(CommandParamStateType.Idle, type("1"))
    }
}
