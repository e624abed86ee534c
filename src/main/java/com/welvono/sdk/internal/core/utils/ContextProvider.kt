package com.welvono.sdk.internal.core.utils

import android.content.Context

/** Hands the application context to what asks for a provider of it. */
internal class ContextProvider(val context: Context)
