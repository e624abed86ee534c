package com.welvono.sdk.internal.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

/** An event's params as the Bundle Firebase logs; events without params log none. */
internal fun Map<String, Any?>?.toBundle(): Bundle? = this?.let { bundleOf(*it.toList().toTypedArray()) }
