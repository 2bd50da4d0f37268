package app.listeners

import app.bible.view.VerseAdapter
import com.obtarel.runyankorebible.VersesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Loads the verses of the chapter held in chapterRef into the adapter.
 */
class VersesLoadCoroutine(
    private val fragment: VersesFragment,
    private val chapterRef: Ref.IntRef,
    private val adapter: VerseAdapter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // chapterRef.element is read when the coroutine runs, not when it is built, so a chapter
        // change made before then is used.
        VersesPreviousCoroutine(fragment, chapterRef.element, adapter, null).invoke(scope)
    }
}

/**
 * Loads the verses of the given chapter into the adapter.
 */
class VersesPreviousCoroutine(
    private val fragment: VersesFragment,
    private val chapter: Int,
    private val adapter: VerseAdapter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes a single emission, so unlike showList this list does not refresh when the
        // table changes later.
        adapter.submitList(fragment.viewModelLazy.value.dao.getVerses(fragment.bookName, chapter).first())
    }
}
