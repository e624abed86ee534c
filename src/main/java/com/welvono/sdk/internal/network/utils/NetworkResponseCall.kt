/*
 * Wraps a Retrofit call so every outcome reaches the caller's onResponse as a successful Retrofit
 * response carrying a NetworkResponse. enqueue hands the delegate a NetworkResponseCallback, which
 * sorts the raw response or failure into Success, HttpError, NetworkError, UnknownError or
 * UnexpectedError. The callback keeps a reference to the wrapper so it reports the wrapper as the
 * call and can reach its errorConverter for error bodies. Cancellation, state, request and timeout
 * are forwarded to the delegate, and only asynchronous use through enqueue works.
 */
package com.welvono.sdk.internal.network.utils

import okhttp3.Request
import okhttp3.ResponseBody
import android.util.MalformedJsonException
import com.google.gson.JsonParseException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import okio.Timeout
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

internal class NetworkResponseCall<S: Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, ErrorBody>
) : Call<NetworkResponse<S>> {

    override fun cancel() {
        delegate.cancel()
    }

    override fun clone(): NetworkResponseCall<S> {
        // The clone gets a fresh clone of the delegate and the same converter, so it can be
        // enqueued on its own.
        return NetworkResponseCall(delegate.clone(), errorConverter)
    }

    override fun enqueue(callback: Callback<NetworkResponse<S>>) {

        // Passing this lets replies name the wrapper rather than the delegate.
        return delegate.enqueue(NetworkResponseCallback(callback, this))
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun execute(): Response<NetworkResponse<S>> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout = delegate.timeout()


    class NetworkResponseCallback<S: Any>(
        private val callback: Callback<NetworkResponse<S>>,
        private val responseCall: NetworkResponseCall<S>
    ) : Callback<S> {

        override fun onResponse(call: Call<S>, response: Response<S>) {

            val headers = response.headers()
            val body = response.body()
            val code = response.code()
            val errorBody = response.errorBody()
            if (!response.isSuccessful) {
                when (code) {
                    // A 304 is reported as HttpError(304) with no error info, and its body is not
                    // read.
                    304 -> {
                        callback.onResponse(
                            responseCall,
                            Response.success(NetworkResponse.HttpError(code))
                        )
                    }
                    // Only exactly 500 maps here, and any body is dropped; codes such as 502 or
                    // 503 go through the else branch.
                    500 -> {
                        callback.onResponse(
                            responseCall,
                            Response.success(NetworkResponse.UnknownError(null))
                        )
                    }
                    else -> {
                        // A missing body, or one whose contentLength() is 0, leads to UnexpectedError. A JsonParseException
                        // from the converter still gives an HttpError with default fields; any
                        // other exception gives UnexpectedError.
                        val errorInfo: ErrorBody? = if (errorBody != null && errorBody.contentLength() != 0L) {
                            // A contentLength() of -1, meaning the length is unknown, still passes
                            // the check, so such bodies are converted.
                            try {
                                responseCall.errorConverter.convert(errorBody)
                            } catch (e: JsonParseException) {
                                ErrorBody()
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }

                        // Example: a 404 whose body converts gives HttpError(404, info), while a
                        // 404 with an empty body gives UnexpectedError and the code is lost.
                        if (errorInfo != null) {
                            callback.onResponse(
                                responseCall,
                                Response.success(NetworkResponse.HttpError(code, errorInfo))
                            )
                        } else {
                            callback.onResponse(
                                responseCall,
                                Response.success(NetworkResponse.UnexpectedError(null))
                            )
                        }
                    }
                }
            } else {
                // A 2xx with no body, such as a 204, ends as UnexpectedError because Success needs
                // a body.
                if (body != null) {
                    callback.onResponse(
                        responseCall,
                        Response.success(NetworkResponse.Success(body, headers))
                    )
                } else {
                    callback.onResponse(
                        responseCall,
                        Response.success(NetworkResponse.UnexpectedError(null))
                    )
                }
            }
        }

        override fun onFailure(call: Call<S>, throwable: Throwable) {
            // SocketTimeoutException, both MalformedJsonException types and
            // UnsupportedEncodingException are IOException subclasses, so they must come before
            // the IOException branch to end as UnexpectedError; only other IOExceptions become
            // NetworkError.
            val networkResponse = when (throwable) {
                is SocketTimeoutException -> NetworkResponse.UnexpectedError(throwable)
                is MalformedJsonException,
                is com.google.gson.stream.MalformedJsonException,
                is JsonParseException,
                is JSONException,
                is UnsupportedEncodingException -> NetworkResponse.UnexpectedError(throwable)
                is IOException -> NetworkResponse.NetworkError(throwable)
                else -> NetworkResponse.UnexpectedError(throwable)

            }

            // Failures are also delivered through onResponse, so this callback never calls the
            // caller's onFailure.
            callback.onResponse(responseCall, Response.success(networkResponse))
        }
    }



}
