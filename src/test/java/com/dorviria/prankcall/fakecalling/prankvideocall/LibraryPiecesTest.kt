/*
 * Exercises library helpers one at a time on plain platform objects: the thread-context
 * extensions, HandlerFactory's handlers and main dispatcher, ChipOutlineProvider and
 * FabTranslateRunnable. Element records every update and restore into a shared list, so tests can
 * assert call order as well as pairing.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Message
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.ActionMenuView
import app.bottomappbar.FabTranslateRunnable
import app.chip.ChipOutlineProvider
import app.coroutine.restoreThreadContext
import app.coroutine.updateThreadContext
import app.handler.HandlerFactory
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.chip.Chip
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    /** Sets a per-thread value while a coroutine runs, logging each update and restore. */
    private class Element(val name: String, val log: MutableList<String>) :
        AbstractCoroutineContextElement(Key(name)), ThreadContextElement<String> {
        /**
         * A key per name keeps differently named elements apart in one context; equal names would
         * replace each other under +.
         */
        data class Key(val name: String) : CoroutineContext.Key<Element>

        override fun updateThreadContext(context: CoroutineContext): String {
            log += "update $name"
            /**
             * This string is the old state the restore receives, so each restore line names the
             * update it pairs with.
             */
            return "before $name"
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log += "restore $oldState"
        }
    }

    @Test
    fun threadContextAppliesAndRestoresNoneOneOrSeveralElements() {
        EmptyCoroutineContext.restoreThreadContext(EmptyCoroutineContext.updateThreadContext(null))

        val log = mutableListOf<String>()
        val one = Element("a", log)
        // A null argument fits neither of Element's own methods, so both calls go to the imported
        // extensions.
        one.restoreThreadContext(one.updateThreadContext(null))
        assertEquals(listOf("update a", "restore before a"), log)

        log.clear()
        val several = Element("a", log) + Element("b", log) + Element("c", log)
        several.restoreThreadContext(several.updateThreadContext(null))
        // Updates follow context order and restores run in reverse, each with the state its own
        // update returned.
        assertEquals(listOf("update a", "update b", "update c", "restore before c", "restore before b", "restore before a"), log)
    }

    @Test
    fun asyncHandlerSendsAsynchronousMessagesAndMainDispatcherRuns() {
        val looper = Looper.getMainLooper()
        val plain = Message.obtain()
        // Only the async handler marks sent messages asynchronous, which lets them pass sync
        // barriers.
        HandlerFactory.createHandler(looper, async = false).sendMessage(plain)
        assertFalse(plain.isAsynchronous)
        val async = Message.obtain()
        HandlerFactory.createHandler(looper, async = true).sendMessage(async)
        assertTrue(async.isAsynchronous)

        var ran = false
        // Dispatch posts to the main looper, so ran stays false until the idle below.
        HandlerFactory.MainDispatcherLoader!!.dispatch(EmptyCoroutineContext, Runnable { ran = true })
        shadowOf(looper).idle()
        assertTrue(ran)
    }

    /**
     * Chip and BottomAppBar require a Material Components theme when built, hence this wrapper.
     */
    private val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)

    @Test
    fun chipOutlineComesFromItsDrawableElseIsTransparent() {
        val chip = Chip(themed)
        chip.chipDrawable.setBounds(0, 0, 200, 64)
        val outline = Outline()
        ChipOutlineProvider(chip).getOutline(chip, outline)
        // the drawable's own outline: a rounded rect with half its height as radius
        assertFalse(outline.isEmpty)
        assertEquals(32f, outline.radius, 0f)

        val bare = object : Chip(themed) {
            override fun getChipDrawable(): Drawable? = null
        }
        // Alpha starts at 1 so the check proves the provider set it to 0.
        val transparent = Outline().apply { alpha = 1f }
        ChipOutlineProvider(bare).getOutline(bare, transparent)
        assertEquals(0f, transparent.alpha, 0f)
    }

    @Test
    fun fabRunnableSetsTheTranslationTheBarComputes() {
        val bar = BottomAppBar(themed)
        val menu = ActionMenuView(themed)
        bar.addView(menu)
        // With a laid-out menu the bar has positions to compute an end-mode offset from.
        menu.layout(600, 0, 900, 56)
        FabTranslateRunnable(bar, menu, BottomAppBar.FAB_ALIGNMENT_MODE_END, true).run()
        assertNotEquals(0f, menu.translationX, 0f)
        // Reusing the same menu shows the runnable sets translationX outright: centre mode
        // computes 0 and replaces the earlier offset.
        FabTranslateRunnable(bar, menu, BottomAppBar.FAB_ALIGNMENT_MODE_CENTER, true).run()
        assertEquals(0f, menu.translationX, 0f)
    }
}
