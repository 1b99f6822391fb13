// Stand-in for the app's backend (its servers can't be had here): the community. The categories, votes and free posts
// of stubs/backend/data/community.json, newest first a page at a time (by category, or the user's own); a vote's options
// counted from its voters, one choice a user; a vote's comments written, deleted (one's own) and reported; posts read (counting views), written, reported; comments on both.
package backend

import app.api.response.BaseError
import app.api.response.BaseMeta
import app.api.response.BaseResponse
import app.api.response.CursorMeta
import app.api.response.CursorPagination
import app.api.response.MetaResponse
import app.community2.CommunityPostsDto
import app.votes.CommunityCommentDto
import app.votes.RequestCreateVoteDto
import app.votes.RequestVoteOptionId
import app.votes.UserVoteCompleteDto
import app.votes.UserVoteDto
import app.votes.UserVoteMetaDto
import app.votes.VoteCommentCreateDto
import app.votes.VoteNoticeDto
import com.google.gson.reflect.TypeToken
import community.dto.CommunityBoardDto
import community.dto.CommunityCategoryDto
import community.dto.CommunityCommentRequest
import community.dto.CommunityWriteDto
import community.dto.CommunityWriteRequest
import java.io.File

/**
 * register reads community.json once, with Router.gson, and the lists of the resulting Data are
 * shared by the routes and changed in place for the rest of the run. Votes, posts and their notes
 * hold their own mutable state: an option's voter set gives its count and the user's choice, a
 * note list gives comment counts and pages, and a post's report set refuses a second report. Local
 * helpers look records up (404 when absent) and build the DTOs. Votes and posts are paged by
 * cursorPage, with ids descending and below the cursor, while comments use offset paging; new ids
 * come from db.newId.
 */
object CommunityHandlers {

    class Option(val id: Int, val text: String, val voters: MutableSet<Int> = mutableSetOf())
    class Note(val id: Int, val rootId: Int?, val userId: Int, val mentionUserId: Int?, val text: String, val createdAt: String)
    class Vote(val id: Int, val userId: Int, val categoryId: Int, val question: String, val createdAt: String,
        val options: List<Option>, val notes: MutableList<Note> = mutableListOf())
    class Post(val id: Int, val userId: Int, val categoryId: Int, val title: String, val content: String,
        val createdAt: String, val images: List<String>, var views: Int = 0, val notes: MutableList<Note> = mutableListOf(),
        val reports: MutableSet<Int> = mutableSetOf())
    class Data(val categories: List<CommunityCategoryDto>, val votes: MutableList<Vote>, val posts: MutableList<Post>)

    fun register(r: Router, db: Db) {
        val data: Data = Router.gson.fromJson(File(db.dir, "community.json").readText(), object : TypeToken<Data>() {}.type)
        val categories = data.categories
        val votes = data.votes
        val posts = data.posts

        fun category(id: Int) = categories.firstOrNull { it.id == id }
        fun vote(id: Int) = votes.firstOrNull { it.id == id } ?: throw ApiException(404, "삭제되었거나 없는 투표입니다.")
        fun post(id: Int) = posts.firstOrNull { it.id == id } ?: throw ApiException(404, "삭제되었거나 없는 게시글입니다.")
        fun commentUser(id: Int?, writerId: Int) = id?.let { db.users.firstOrNull { u -> u.id == it } }?.let { u ->
            CommunityCommentDto.User(u.id, u.nickname, AccountHandlers.genderLabel(u.gender), null, u.id == writerId, false)
        }
        fun comments(notes: List<Note>, writerId: Int, call: Call) =
            Page(notes, call.queryInt("offset", 0), call.queryInt("limit", 20)).let { page -> ok(page.items.map { n ->
                CommunityCommentDto(n.id, n.rootId ?: n.id, n.text, n.createdAt, false, commentUser(n.userId, writerId)!!, // the data set's are roots
                    commentUser(n.mentionUserId, writerId))
            }, page.pagination) }
        fun note(call: Call, rootId: Int?, mention: Int?, text: String): Note {
            if (text.isBlank()) throw ApiException(409, "댓글을 입력해 주세요.") // a rejected comment, as the app reads it
            val id = db.newId() // a root comment is its own root
            return Note(id, rootId ?: id, db.me(call).id, mention, text, Db.now())
        }
        fun voteDto(v: Vote, me: Int?) = UserVoteDto(v.id, v.question, v.createdAt,
            UserVoteDto.User(db.user(v.userId).nickname),
            v.options.map { UserVoteDto.Option(it.id, it.text, null, it.voters.size) },
            v.options.firstOrNull { me in it.voters }?.id, v.options.sumOf { it.voters.size }, v.notes.size, 0, "user", // the data set's votes are its users' own
            v.userId == me, category(v.categoryId))
        fun postDto(p: Post): CommunityPostsDto {
            val u = db.user(p.userId)
            return CommunityPostsDto(p.id, p.title, p.content, CommunityPostsDto.User(u.id, u.nickname, AccountHandlers.genderLabel(u.gender), null),
                p.images.mapIndexed { i, url -> CommunityPostsDto.Image(i + 1, db.image(url)) }, p.createdAt, p.createdAt,
                p.notes.size, p.views, category(p.categoryId))
        }
        /** A page after the cursor (the last id of the page before), newest first, in the cursor envelope. */
        fun <T> cursorPage(all: List<T>, id: (T) -> Int, call: Call, dto: (T) -> Any): MetaResponse<List<Any>, CursorMeta> {
            val after = call.queryInt("cursor")
            val sorted = all.sortedByDescending(id)
            val page = sorted.dropWhile { after != null && id(it) >= after }.take(call.queryInt("limit", 20))
            val next = page.lastOrNull()?.takeIf { sorted.last() != it }?.let { id(it).toString() }
            return MetaResponse(CursorMeta(1000, "success", CursorPagination(next, page.size, all.size)), page.map(dto), null)
        }

        r.get("v2/community/categories") { ok(categories) }

        r.get("v2/votes") { call ->
            val category = call.queryInt("category_id")
            cursorPage(votes.filter { category == null || it.categoryId == category }, Vote::id, call) { voteDto(it, call.userId) }
        }
        r.get("v2/users/me/votes") { call ->
            val me = db.me(call).id
            cursorPage(votes.filter { it.userId == me }, Vote::id, call) { voteDto(it, me) }
        }
        r.get("v2/votes/{voteId}") { call -> ok(voteDto(vote(call.pathInt("voteId")), call.userId)) }
        r.post("v2/votes") { call ->
            val me = db.me(call).id
            val request = call.body(RequestCreateVoteDto::class.java)
            if (request.question.isBlank() || request.options.size < 2 || request.options.any { it.text.isBlank() }) {
                throw ApiException(400, "질문과 두 개의 선택지를 입력해 주세요.")
            }
            val vote = Vote(db.newId(), me, request.categoryId, request.question, Db.now(),
                request.options.map { Option(db.newId(), it.text) })
            votes += vote
            ok(voteDto(vote, me))
        }
        r.delete("v2/votes/{voteId}") { call ->
            val vote = vote(call.pathInt("voteId"))
            if (vote.userId != db.me(call).id) throw ApiException(403, "내가 만든 투표만 지울 수 있습니다.")
            votes.remove(vote)
            done()
        }
        r.post("v2/votes/{voteId}/options") { call ->
            val me = db.me(call).id
            val vote = vote(call.pathInt("voteId"))
            val chosen = call.body(RequestVoteOptionId::class.java).optionId
            val option = vote.options.firstOrNull { it.id == chosen } ?: throw ApiException(400, "없는 선택지입니다.")
            if (vote.options.any { me in it.voters }) throw ApiException(409, "이미 투표했습니다.")
            option.voters += me
            ok(UserVoteCompleteDto(vote.id, vote.options.map { UserVoteCompleteDto.Option(it.id, it.text, null, it.voters.size) },
                option.id, vote.options.sumOf { it.voters.size }))
        }
        r.post("v2/votes/{voteId}/reports") { call -> db.me(call); vote(call.pathInt("voteId")); done() }
        r.get("v2/votes/{voteId}/comments") { call -> vote(call.pathInt("voteId")).let { comments(it.notes, it.userId, call) } }
        r.post("v2/votes/{voteId}/comments") { call ->
            val vote = vote(call.pathInt("voteId"))
            val request = call.body(VoteCommentCreateDto::class.java)
            val n = note(call, request.rootId, request.mentionUserId, request.comment).also { vote.notes += it }
            ok(CommunityCommentDto(n.id, n.rootId, n.text, n.createdAt, false, commentUser(n.userId, vote.userId)!!,
                commentUser(n.mentionUserId, vote.userId)))
        }
        val voteCommentReports = mutableSetOf<Pair<Int, Int>>() // (comment, reporter)
        fun voteNote(call: Call) = vote(call.pathInt("voteId")).notes.firstOrNull { it.id == call.pathInt("commentId") }
            ?: throw ApiException(404, "삭제되었거나 없는 댓글입니다.")
        r.delete("v2/votes/{voteId}/comments/{commentId}") { call ->
            val n = voteNote(call)
            if (n.userId != db.me(call).id) throw ApiException(403, "내가 쓴 댓글만 지울 수 있습니다.")
            vote(call.pathInt("voteId")).notes.remove(n)
            done()
        }
        r.post("v2/votes/{voteId}/comments/{commentId}/reports") { call ->
            // Already reported: 409, the conflict that the app's repository reads.
            if (!voteCommentReports.add(voteNote(call).id to db.me(call).id)) throw ApiException(409, "이미 신고한 댓글입니다.")
            done()
        }
        r.get("v2/votes/notices") {
            ok(listOf(VoteNoticeDto("투표 이용 규칙", "모두가 즐거운 투표를 위해 지켜 주세요",
                listOf("질문과 두 개의 선택지를 입력해요.", "한 투표에 한 번만 참여할 수 있어요.", "비방이나 광고는 신고될 수 있어요."))))
        }
        r.get("v2/votes/meta") { call ->
            val me = call.userId
            ok(UserVoteMetaDto(votes.count { v -> v.options.none { me in it.voters } },
                votes.flatMap { v -> v.options.flatMap { it.voters } }.distinct().take(3).map { db.user(it).nickname }))
        }
        r.get("v2/votes/points/available") { ok(false) }

        r.get("v2/community/posts") { call ->
            val user = call.queryInt("user_id")
            val category = call.queryInt("category_id")
            cursorPage(posts.filter { (user == null || it.userId == user) && (category == null || it.categoryId == category) },
                Post::id, call, ::postDto)
        }
        r.get("v2/community/posts/{postId}") { call ->
            val p = post(call.pathInt("postId")).apply { views++ }
            val u = db.user(p.userId)
            ok(CommunityBoardDto(p.id, p.title, p.content, CommunityBoardDto.User(u.id, u.nickname, AccountHandlers.genderLabel(u.gender), null),
                p.images.mapIndexed { i, url -> CommunityBoardDto.PostImage(i + 1, db.image(url)) }, p.createdAt,
                p.createdAt, p.views, p.notes.size, category(p.categoryId)))
        }
        r.post("v2/community/posts") { call ->
            val me = db.me(call).id
            val request = call.body(CommunityWriteRequest::class.java)
            if (request.title.isBlank() || request.content.isBlank()) throw ApiException(400, "제목과 내용을 입력해 주세요.")
            category(request.categoryId) ?: throw ApiException(400, "카테고리를 골라 주세요.")
            val post = Post(db.newId(), me, request.categoryId, request.title, request.content, Db.now(), request.images.orEmpty())
            posts += post
            ok(CommunityWriteDto(post.id))
        }
        r.delete("v2/community/posts/{postId}") { call ->
            val post = post(call.pathInt("postId"))
            if (post.userId != db.me(call).id) throw ApiException(403, "내가 쓴 글만 지울 수 있습니다.")
            posts.remove(post)
            done()
        }
        r.post("v2/community/posts/{postId}/reports") { call ->
            // Already reported: 409 with meta code 110000, the conflict the app's repository reads.
            if (!post(call.pathInt("postId")).reports.add(db.me(call).id)) return@post Reply(409, BaseResponse<Any?>(
                BaseMeta(110000, "이미 신고한 게시글입니다.", null), null, BaseError("이미 신고한 게시글입니다.", "이미 신고한 게시글입니다.")))
            done()
        }
        r.get("v2/community/posts/{postId}/comments") { call -> post(call.pathInt("postId")).let { comments(it.notes, it.userId, call) } }
        r.post("v2/community/posts/{postId}/comments") { call ->
            val post = post(call.pathInt("postId"))
            val request = call.body(CommunityCommentRequest::class.java)
            val n = note(call, request.rootId, request.mentionUserId, request.comment).also { post.notes += it }
            ok(CommunityCommentDto(n.id, n.rootId, n.text, n.createdAt, false, commentUser(n.userId, post.userId)!!,
                commentUser(n.mentionUserId, post.userId)))
        }
        r.post("v2/community/posts/{postId}/comments/{commentId}/reports") { call ->
            db.me(call)
            post(call.pathInt("postId")).notes.firstOrNull { it.id == call.pathInt("commentId") } ?: throw ApiException(404, "없는 댓글입니다.")
            done()
        }
    }
}
