/*
 * Retrofit converts the body as successType, and adapt wraps each resulting call in a
 * NetworkResponseCall that shares one ErrorBody converter.
 */
package com.welvono.sdk.internal.network.utils

import okhttp3.ResponseBody
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

internal class NetworkResponseCallAdapter<S: Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, ErrorBody>
) : CallAdapter<S, Call<NetworkResponse<S>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S>> {
        return NetworkResponseCall(call, errorBodyConverter)
    }

}
