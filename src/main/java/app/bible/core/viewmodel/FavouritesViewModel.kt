/*
 * Holds the verse DAO for screens that share the view model and inserts favourites on the IO
 * dispatcher, because Room refuses queries on the main thread; the factory builds this view model
 * from a DAO.
 */
package app.bible.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.listeners.BookmarkVerse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Gives the screens the database and saves favourites off the main thread.
 */
class FavouritesViewModel(val dao: VerseDao) : ViewModel() {

    fun addFavourite(name: String, chapter: Int, verseNumber: Int, verse: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.insert(BookmarkVerse(0, name, chapter, verseNumber, verse, date))
        }
    }
}

class VersesViewModelFactory(private val dao: VerseDao) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this factory returns a FavouritesViewModel whatever class is asked
     * for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FavouritesViewModel(dao) as T
}
