package flow.binding

import android.widget.CompoundButton
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import qe.awaitClose
import sg.b_2

fun CompoundButton.checkedChanges(): b_2<Boolean> {
    val flow = callbackFlow {
        sg.a_2.a()
        setOnCheckedChangeListener { _, isChecked ->
            trySend(isChecked)
        }

        // Clearing the listener on cancellation stops the button from sending into a closed flow.
        awaitClose { setOnCheckedChangeListener(null) }
    }.conflate()

    return sg.c_2.a(flow) { isChecked }
}
