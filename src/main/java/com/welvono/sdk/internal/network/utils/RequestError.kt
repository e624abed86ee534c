package com.welvono.sdk.internal.network.utils

import java.io.IOException

/**
 * Why a request failed, as NetworkResponse.toResult reports it in a failed Result.
 */
sealed class RequestError(cause: Throwable? = null) : Exception(cause) {
    /** The server answered with a non-2xx code (304 included); info is its error body, if any. */
    class HttpException(val code: Int, val info: ErrorInfo?) : RequestError() {
        fun code(): Int = code

        override val message: String
            get() = "HTTP $code" + (info?.message?.let { ": $it" } ?: "")
    }

    /** The request did not reach the server (no network, host not found, connection refused). */
    class NoConnectionError(val exception: IOException) : RequestError(exception)

    /** The answer could not be read (timeout, malformed body, empty 2xx body). */
    class UnexpectedError(val throwable: Throwable?) : RequestError(throwable)

    /** The server failed (HTTP 500) or something else went wrong. */
    class UnknownError(val throwable: Throwable?) : RequestError(throwable)
}

/** The server's error body: its own code, status and message. */
data class ErrorInfo(
    val errorCode: Int?,
    val status: String?,
    val message: String?,
)
