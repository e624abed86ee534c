/*
 * Exposes a compound button's checked state as a flow: collecting it installs a change listener,
 * and the returned flow can also yield the button's current state as its initial value.
 */
package flow.binding

import android.widget.CompoundButton
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.channels.awaitClose
import reactivecircus.flowbinding.common.InitialValueFlow
import reactivecircus.flowbinding.common.asInitialValueFlow
import reactivecircus.flowbinding.common.checkMainThread
fun CompoundButton.checkedChanges(): InitialValueFlow<Boolean> {
    val flow = callbackFlow {
        // Listener setup must run on the main thread, so this check fails fast when collection
        // starts on any other thread.
        checkMainThread()
        setOnCheckedChangeListener { _, isChecked ->
            trySend(isChecked)
        }

        // Clearing the listener when the collector cancels ends callbacks into a closed channel;
        // it also removes any other checked listener on the button.
        awaitClose { setOnCheckedChangeListener(null) }
    }.conflate()

    // The initial value reads the current checked state, and conflate keeps only the newest change
    // when the collector falls behind.
    return flow.asInitialValueFlow { isChecked }
}
