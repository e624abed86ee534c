package com.welvono.sdk.internal.core.utils

import android.content.Context

/** The application context, for the few SDK classes built outside the Dagger graph. */
internal object AppContextHolder {
    lateinit var context: Context
}
