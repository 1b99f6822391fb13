package cloud.ixmerio.sdk.common

/**
 * A failure of an IxmeRio call, carrying the code and message of its [IxmeRioCommonErrorData].
 */
class IxmeRioCommonError(val data: IxmeRioCommonErrorData) : Exception(data.message) {
    val code: Int get() = data.code

    override fun toString(): String = "IxmeRioCommonError(code=$code, message=$message)"
}
