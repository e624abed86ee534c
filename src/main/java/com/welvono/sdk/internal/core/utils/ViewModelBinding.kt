/*
 * Runtime-retained, documented annotation for functions that carries a single ViewModel class.
 */
package com.welvono.sdk.internal.core.utils

import androidx.lifecycle.ViewModel
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class ViewModelBinding(
    val value: KClass<out ViewModel>
)
