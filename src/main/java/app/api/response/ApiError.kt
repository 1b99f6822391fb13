package app.api.response

/** The "errors" part of a response body. */
interface ApiError
