/*
 * Fold step that starts from null, keeps the first ThreadContextElement it meets in a context and
 * ignores any later ones.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindFirstElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(element: ThreadContextElement<*>?, next: CoroutineContext.Element): ThreadContextElement<*>? {
        return element ?: (next as? ThreadContextElement<*>)
    }
}
