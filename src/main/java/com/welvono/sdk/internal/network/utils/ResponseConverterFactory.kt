package com.welvono.sdk.internal.network.utils

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * JSON converter of the Retrofit.Builder that has no Gson of the SDK's injected: request bodies
 * are written by their @SerializedName names, responses (objects, top-level arrays, ErrorBody) read
 * the same way.
 */
class ResponseConverterFactory : Converter.Factory() {

    private val gson = GsonConverterFactory.create(Gson())

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = gson.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
