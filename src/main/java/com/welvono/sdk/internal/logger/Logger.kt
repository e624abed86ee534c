/*
 * Every call on the object goes to one shared Tagged instance for the default tag, while tag()
 * builds a new Tagged on each call. Tagged sends each message to the matching android.util.Log
 * level: log, d and debug write at debug level, and e and error write at error level.
 */
package com.welvono.sdk.internal.logger

import android.util.Log

/**
 * The SDK's log: android.util.Log under the tag "TravelSdk", or under the tag a caller names with
 * `Logger.tag("X")`.
 */
object Logger {
    private const val DEFAULT_TAG = "TravelSdk"

    private val default = Tagged(DEFAULT_TAG)

    fun tag(tag: String): Tagged = Tagged(tag)

    fun log(message: String) = default.log(message)

    fun d(message: String) = default.d(message)

    fun debug(message: String) = default.d(message)

    fun info(message: String) = default.info(message)

    fun w(message: String) = default.w(message)

    fun e(message: String) = default.e(message)

    fun error(message: String) = default.e(message)

    fun error(throwable: Throwable) = default.e(throwable)

    class Tagged internal constructor(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun d(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun w(message: String) {
            Log.w(tag, message)
        }

        fun e(message: String) {
            Log.e(tag, message)
        }

        fun e(throwable: Throwable) {
            // A throwable with no message is logged with an empty text but keeps its stack trace.
            Log.e(tag, throwable.message.orEmpty(), throwable)
        }
    }
}

/** Logs this error with its stack trace. */
fun Throwable.logError() = Logger.error(this)
