/*
 * Scratch state for one pass over a coroutine context's thread elements: oldValues and elements
 * are parallel arrays of the given size, and i is the next slot to fill.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// The elements of a context updated so far, each beside the value it replaced.
internal class ThreadState(val context: CoroutineContext, size: Int) {
    val oldValues = arrayOfNulls<Any>(size)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    var i = 0
}
