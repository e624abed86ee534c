package com.welvono.sdk.internal.network.utils

import okhttp3.Headers
import java.io.IOException

/**
 * Only HttpError fills error. Subtypes fixed to Nothing fit any NetworkResponse<T> because T is
 * declared out.
 */
internal sealed class NetworkResponse<out T : Any>(val error: ErrorBody? = null) {
    /**
     * Success response with body
     */
    class Success<T: Any>(val body: T, val headers: Headers): NetworkResponse<T>()

    /**
     * Failure response with body
     */
    class HttpError(val code: Int = -1, val errorBody: ErrorBody? = null): NetworkResponse<Nothing>(errorBody)

    /**
     * Network error
     */
    class NetworkError(val exception: IOException): NetworkResponse<Nothing>()

    /**
     * Server error, for example HTTP 500
     */
    class UnknownError(val throwable: Throwable?): NetworkResponse<Nothing>()

    /**
     * Unexpected failure, for example a json parsing error or a missing body
     */
    class UnexpectedError(val throwable: Throwable?) : NetworkResponse<Nothing>()

}
