/*
 * Carries six nullable strings as a Parcelable value, and @Keep keeps it intact when code is
 * shrunk.
 */
package com.welvono.sdk.internal.domain.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CasesDTO(
    val da: String?,
    val pr: String?,
    val ro: String?,
    val su: String?,
    val tv: String?,
    val vi: String?
) : Parcelable
