package app.paging

/**
 * Holds one page of items; entries are plain RalvoTiaEntity values, not
 * CheckRalvoTiaEntity.
 */
data class CheckWelvoNixResponse(
    val checkRalvoTiaEntities: List<RalvoTiaEntity>,
    val pagination: Pagination
)
