// Stand-in for flowbinding-common 1.0.0's safeOffer: flowbinding-material 1.0.0 (the only version the
// registry serves) sends slider changes through it, and flowbinding-common 1.2.0 (which the other
// flowbinding 1.2.0 modules need) no longer has it.
package reactivecircus.flowbinding.common

import kotlinx.coroutines.channels.SendChannel

/** Sends [element] without suspending; false when the channel is full or closed. */
fun <E> SendChannel<in E>.safeOffer(element: E): Boolean = trySend(element).isSuccess
