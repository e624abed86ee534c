/*
 * Launches the block on the IO dispatcher in viewModelScope, which cancels it when the ViewModel
 * is cleared, and returns its Job.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun ViewModel.runInBackground(
    block: suspend () -> Unit
): Job =
    viewModelScope.launch(Dispatchers.IO) { block() }
