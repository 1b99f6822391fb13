/*
 * Checks that deleting selected favorite brands passes the chosen ids to the repository and turns
 * its Single into a Result held in LiveData. Each view model gets a FavoriteBrandRepository proxy
 * whose isFavoriteAll returns the preset Single and records its first argument. Every other method
 * of that proxy throws, as does every method of the user repository proxy. The session use case is
 * an Unsafe-made empty object.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import android.os.Looper
import app.brands.FavoriteBrandRepository
import app.domain.item.DeleteAllFavoriteBrandsUseCase
import app.domain.item.DeleteFavoriteBrandsUseCase
import app.domain.item.PagedItemsUseCase
import io.reactivex.Single
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class FavoriteBrandViewModelTest {

    /**
     * Shared by both view models built in the test, so it holds the calls of both in the order
     * they were made.
     */
    private val deleted = mutableListOf<Any?>()

    private fun viewModel(result: Single<Boolean>): FavoriteBrandViewModel {
        val brands = Proxy.newProxyInstance(
            FavoriteBrandRepository::class.java.classLoader, arrayOf(FavoriteBrandRepository::class.java)
        ) { _, method, args ->
            if (method.name == "isFavoriteAll") result.also { deleted += args[0] } else throw UnsupportedOperationException(method.name)
        } as FavoriteBrandRepository
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as UserRepository
        // Deleting never asks for the user, so the session use case is an empty shell.
        val noSession = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            .let { (it.get(null) as Unsafe).allocateInstance(GetUserSessionUseCase::class.java) as GetUserSessionUseCase }
        return FavoriteBrandViewModel(
            PagedItemsUseCase(brands), GetUserNameUseCase(users), noSession,
            DeleteFavoriteBrandsUseCase(brands), DeleteAllFavoriteBrandsUseCase(brands),
        )
    }

    @Test
    fun deletingSelectedBrandsReportsTheServersAnswerOrItsError() {
        val accepted = viewModel(Single.just(true)).deleteSelectedBrands(listOf(3, 8))
        val failed = viewModel(Single.error(IllegalStateException("down"))).deleteSelectedBrands(listOf(5))
        // A single idle of the main looper delivers both results before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(listOf(3, 8), listOf(5)), deleted)
        // The succeeding Single becomes Result.success(true). The failing one becomes a failed
        // Result that carries the thrown exception, whose message "down" is read back.
        assertEquals(Result.success(true), accepted.value)
        assertEquals("down", failed.value?.exceptionOrNull()?.message)
    }
}
