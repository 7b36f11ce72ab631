/*
 * Installs and restores a coroutine context's ThreadContextElements, choosing one of three state
 * shapes from the counting fold: NO_THREAD_ELEMENTS for none, the single element's own old value
 * for one, or a ThreadState filled by AppendElement for several. restoreThreadContext must receive
 * the value that updateThreadContext returned for the same context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Applies every ThreadContextElement of this context and returns the state needed to restore them.
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    val oldState = oldState ?: fold(0, ThreadContextCounter)!!

    return if (oldState == 0) {
        NO_THREAD_ELEMENTS
    } else if (oldState is Int) {
        fold(ThreadState(this, oldState), AppendElement)
    } else {
        (oldState as ThreadContextElement<Any>).updateThreadContext(this)
    }
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return

    // Several elements: restore them in reverse order.
    if (oldState is ThreadState) {
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(this, oldState.oldValues[i])
        }
        return
    }

    (fold(null, FindFirstElement) as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
}
