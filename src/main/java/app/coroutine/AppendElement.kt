/*
 * Fold step that applies each ThreadContextElement to state.context and records the element, plus
 * the old value its updateThreadContext returned, at slot i so they can be restored later; other
 * elements pass through unchanged.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object AppendElement : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        state as ThreadState
        if (element is ThreadContextElement<*>) {
            val dispatcherOldState = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
            state.oldValues[state.i] = dispatcherOldState
            state.elements[state.i] = element as ThreadContextElement<Any?>
            state.i++
        }
        return state
    }
}
