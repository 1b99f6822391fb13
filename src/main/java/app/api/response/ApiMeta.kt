package app.api.response

/** The "meta" part of a response: result code, message and, for lists, the pagination. */
interface ApiMeta {
    val code: Int
    val message: String
    val pagination: Pagination?
}
