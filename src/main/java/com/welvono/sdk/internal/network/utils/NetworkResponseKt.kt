/*
 * Turns a NetworkResponse into a Kotlin Result: Success runs successModifier on the body and
 * headers, and each failure subtype becomes a RequestError failure.
 */
package com.welvono.sdk.internal.network.utils

import okhttp3.Headers

/**
 * By default an HttpError becomes HttpException with its code and converted error info, and
 * callers may pass their own mapping.
 */
internal suspend inline fun <T : Any, R: Any> NetworkResponse<T>.toResult(
    successModifier: suspend (T, Headers) -> R,
    errorModifier: (NetworkResponse.HttpError) -> RequestError.HttpException = { response: NetworkResponse.HttpError ->
        RequestError.HttpException(response.code, response.errorBody?.toErrorInfo())
    }
): Result<R> {
    return when (this) {
        is NetworkResponse.Success -> Result.success(successModifier(body, headers))
        is NetworkResponse.HttpError -> Result.failure(errorModifier(this))
        is NetworkResponse.NetworkError -> Result.failure(RequestError.NoConnectionError(exception))
        is NetworkResponse.UnexpectedError -> Result.failure(RequestError.UnexpectedError(throwable))
        is NetworkResponse.UnknownError -> Result.failure(RequestError.UnknownError(throwable))
    }
}



/**
 * Fields are copied one to one, so a default ErrorBody gives errorCode -1 with null status and
 * message.
 */
internal fun ErrorBody.toErrorInfo() = ErrorInfo(
    errorCode,
    status,
    message
)
