/*
 * Checks how UserVotesRepositoryImpl maps HTTP answers to result types: a vote detail to Success
 * or NotFoundError, a refused vote creation to a validation error, and a conflict to
 * ConflictError. It runs without Robolectric over a Retrofit stack whose interceptor returns, per
 * path, the status and body given in a map, so each test states exactly what the server answers.
 */
package kr.co.dralero.valrazo.data.votes

import api.ApiService2
import app.poll.ApiResult
import app.poll.CommunityActionResult
import app.poll.Poll
import app.poll.VoteCreateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The votes repository over a fake transport that answers each path with a status and a JSON body. */
class UserVotesRepositoryImplTest {

    /**
     * A fresh stack per call, so each test's map answers only its own requests.
     */
    private fun repository(answers: Map<String, Pair<Int, String>>) = UserVotesRepositoryImpl(
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:8080/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val (code, body) = answers.getValue(chain.request().url.encodedPath)
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService2::class.java),
        Dispatchers.Unconfined,
    )

    @Test
    fun voteDetailIsMappedAndMissingVoteIsNotFound() = runBlocking {
        // A full vote body with one option; nullable fields are sent as JSON null.
        val vote = """{"meta":{"code":1000,"message":"ok"},"data":{"id":7,"question":"Which season?",
            "start_datetime":"2024-03-15T10:00:00Z","user":{"nickname":"lover"},"options":[{"id":1,"text":"Spring",
            "image_url":null,"vote_count":3}],"user_vote_option_id":null,"total_vote_count":3,"comment_count":0,
            "vote_point":10,"kind":"user","is_my_vote":false,"category":null}}"""
        val repository = repository(mapOf("/v2/votes/7" to (200 to vote), "/v2/votes/8" to (404 to "{}")))

        // The cast fails the test if the answer was not a Success.
        val detail = repository.getVoteDetail(7) as ApiResult.Success
        assertEquals("Which season?", detail.entity.question)
        // The snake-case vote_count reaches the entity as voteCount.
        assertEquals(3, detail.entity.options.single().voteCount)
        // A 404 with an empty object becomes NotFoundError.
        assertEquals(ApiResult.NotFoundError, repository.getVoteDetail(8))
    }

    @Test
    fun refusedRequestsMapToTheirResults() = runBlocking {
        // A 400 whose errors list a question field.
        val invalid = """{"meta":{"code":4000,"message":"Check the question"},"errors":{"fields":[{"field":"question","index":null}]}}"""
        val repository = repository(
            mapOf("/v2/votes" to (400 to invalid), "/v2/votes/7/comments/3" to (409 to "{}"))
        )

        val created = repository.createVote(Poll(1, "", listOf(Poll.PollOption("a"), Poll.PollOption("b")), false))
        // The question field in the error list sets hasQuestionError, and the meta message is
        // kept.
        assertTrue((created as VoteCreateResult.ValidationError).hasQuestionError)
        assertEquals("Check the question", created.message)
        // getCommunityBoard(7, 3) requests the comments path for vote 7 and comment 3, and its 409
        // becomes ConflictError.
        assertEquals(CommunityActionResult.ConflictError, repository.getCommunityBoard(7, 3))
    }
}
