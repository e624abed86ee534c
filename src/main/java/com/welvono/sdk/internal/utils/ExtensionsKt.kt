/*
 * Small helpers used across the SDK: Bundle reads that depend on the API level, a Result wrapper
 * for suspend blocks, an MD5 request signature, a string joiner that skips null values, a Base64
 * app label, rounding of floats to hundreds or thousands, and concurrent mapping that keeps input
 * order. The functions share no state and can be called in any order.
 */
package com.welvono.sdk.internal.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import java.io.Serializable
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import kotlin.math.round
import kotlin.text.Charsets
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.readParcelable(key: String, clazz: Class<T>): T? = if (Build.VERSION.SDK_INT >= 33) { // TIRAMISU
    getParcelable(key, clazz)
} else {
    @Suppress("DEPRECATION")
    getParcelable<Parcelable>(key) as T?
}

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Bundle.readSerializable(key: String, clazz: Class<T>): T? = if (Build.VERSION.SDK_INT >= 33) { // TIRAMISU
    getSerializable(key, clazz)
} else {
    @Suppress("DEPRECATION")
    getSerializable(key) as? T
}

/**
 * Any exception thrown by block is returned as a failed Result instead of propagating.
 */
suspend inline fun <T : Any?, R> T.andThen(crossinline block: suspend T.() -> R?): Result<R?> = runCatching {
    block()
}

fun buildRequestSignature(
    marker: Int,
    token: String,
    requestBody: String,
): String {
    val instance = MessageDigest.getInstance("MD5");

    Timber.tag("MD5").d("requestBody: $requestBody");

    val bytes = (token + requestBody).toByteArray()
    val md5 = instance.digest(bytes)
    // BigInteger drops leading zero digits, so padStart restores all 32 hex digits; marker 7 gives
    // "7:" followed by them.
    return "$marker:${
        BigInteger(1, md5)
            .toString(16).padStart(32, '0')
    }"
}

fun buildQueryString(params: Map<String, String?>, separator: String = "; "): String {
    return params.toList().let { list ->
        val builder = StringBuilder()
        list.forEachIndexed { index, pair ->
            if (pair.second != null) {
                builder.append("${pair.first}=${pair.second}")
                // A separator is added only if a later pair has a value, so {a=1, b=3, c=null}
                // yields "a=1; b=3" with no trailing separator.
                if (list.subList(index + 1, list.size).any { it.second != null }) {
                    builder.append(separator)
                }
            }
        }
        builder.toString()
    }
}

fun Context.getEncodedAppName(): String {
    val appName = applicationInfo.loadLabel(packageManager).toString()
    val bytes = appName.toByteArray(charset("UTF-8"))
    // DEFAULT wraps long output and ends with a newline, which the next step strips.
    var encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
    if (encoded.contains("\n")) {
        encoded = encoded.replace("\n", "")
    }
    if (encoded.contains("=")) {
        // Only padded output is URL-encoded, turning '=' into %3D along with any '+' or '/'.
        encoded = URLEncoder.encode(encoded, Charsets.UTF_8.name())
    }
    return encoded
}

internal fun Float.roundToSignificant(): Float {
    // Exactly 1000 takes the hundreds branch, and ties round to the even multiple, so 50 gives 0
    // and 150 gives 200.
    return if (this > 1000f) {
        (1000f * round(this / 1000f)) // when 12345 then return 12000
    } else {
        (100f * round(this / 100f)) // when 345 then return 300
    }
}

internal suspend fun <A, B> Iterable<A>.parallelMap(block: suspend (A) -> B): List<B> = coroutineScope {
    // Each element runs in its own async child; awaitAll keeps input order, and the first failure
    // cancels the others and is thrown.
    map { async { block(it) } }.awaitAll()
}

internal suspend fun <K, V, B> Map<K, V>.parallelMapEntries(block: suspend (Map.Entry<K, V>) -> B): List<B> = coroutineScope {
    entries.map { async { block(it) } }.awaitAll()
}
