package app.bible.ui.viewmodel

import app.bible.core.viewmodel.FavouritesViewModel
import app.listeners.BookmarkVerse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The coroutine that deletes one favourite; Room may not be used on the main thread.
 */
class FavouriteRepositoryAction(
    private val viewModel: FavouritesViewModel,
    private val item: BookmarkVerse,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Room throws on the main thread, so the delete runs on IO and the caller resumes once it
        // ends.
        withContext(Dispatchers.IO) { viewModel.dao.delete(item) }
    }
}
