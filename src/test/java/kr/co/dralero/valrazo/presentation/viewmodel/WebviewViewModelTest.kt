/*
 * Checks how WebviewViewModel adds query parameters to a page URL. The user repository is a
 * dynamic proxy that answers only getNickname.
 */
package kr.co.dralero.valrazo.presentation.viewmodel

import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserTokenUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebviewViewModelTest {

    /**
     * Any repository method other than getNickname throws, so the test fails if URL building reads
     * anything else.
     */
    private fun viewModel(nickname: String?) = WebviewViewModel(
        GetUserTokenUseCase(
            Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
                if (method.name == "getNickname") nickname else throw UnsupportedOperationException(method.name)
            } as UserRepository
        )
    )

    @Test
    fun brandMessagePageCarriesTheMessageIdAndTheNicknameOrAnEmptyOne() {
        // The message id is appended after the existing query, and the nickname is percent-encoded
        // as UTF-8 bytes.
        assertEquals(
            "https://talk.test/messages?page=1&brand_alim_talk_received_message_id=15&valrazo_user_nickname=%EC%A7%80%EB%AF%BC",
            viewModel("지민").buildUrl("https://talk.test/messages?page=1", 15).toString(),
        )
        // Without a message id no id parameter is added, and a null nickname still yields the
        // parameter with an empty value.
        assertEquals(
            "https://talk.test/messages?valrazo_user_nickname=",
            viewModel(null).buildUrl("https://talk.test/messages").toString(),
        )
    }
}
