package app.api.response

/** A response body: meta, data and errors. */
interface ApiResponse<DATA, META : ApiMeta, ERROR : ApiError> {
    val meta: META
    val data: DATA?
    val errors: ERROR?
}
