package com.welvono.sdk.internal.network.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts Retrofit methods returning Call<NetworkResponse<Foo>> so every outcome, failures
 * included, arrives as a NetworkResponse value.
 */
internal class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // only `Call` return types are adapted
        if (Call::class.java != getRawType(returnType)) {
            return null
        }

        // check first that the return type is `ParameterizedType`
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        // get the response type inside the `Call` type
        val responseType = getParameterUpperBound(0, returnType)
        // if the response type is not NetworkResponse then we can't handle this type, so we return null
        if (getRawType(responseType) != NetworkResponse::class.java) {
            // Returning null lets Retrofit try the next registered call adapter factory for this
            // return type.
            return null
        }

        // the response type is NetworkResponse and should be parameterized
        check(responseType is ParameterizedType) { "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>" }

        // Upper bound, so NetworkResponse<out Foo> also yields Foo; this is the type the body
        // converter decodes.
        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyType = object : TypeToken<ErrorBody>() {}.type
        // Looked up once per service method, so all its calls share this converter.
        val errorBodyConverter = retrofit.nextResponseBodyConverter<ErrorBody>(
            null,
            errorBodyType,
            annotations
        )

        return NetworkResponseCallAdapter<Any>(successBodyType, errorBodyConverter)
    }
}
