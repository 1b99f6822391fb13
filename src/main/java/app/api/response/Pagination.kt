package app.api.response

/** Pagination of a list response: [OffsetPagination] or [CursorPagination]. */
interface Pagination
