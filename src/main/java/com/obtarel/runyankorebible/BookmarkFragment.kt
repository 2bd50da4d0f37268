/*
 * Lists the favourites through showList, collecting the DAO's favourites flow, so a deleted row
 * disappears once the table changes. The view model is scoped to the activity, so fragments of
 * that activity share it and only the first to create it runs the factory. A tap opens a dialog
 * whose buttons go to DeleteFavouriteListener and BookmarkCancelListener, each given this
 * fragment.
 */
package com.obtarel.runyankorebible

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.bible.core.viewmodel.FavouritesViewModel
import app.bible.core.viewmodel.VersesViewModelFactory
import app.bible.view.BookmarkAdapter
import app.listeners.BookmarkCancelListener
import app.listeners.DeleteFavouriteListener

/**
 * The favourites; tapping one offers to delete it.
 */
class BookmarkFragment : Fragment() {
    @JvmField
    val viewModelLazy: Lazy<FavouritesViewModel> = activityViewModels { VersesViewModelFactory(bibleDao()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BookmarkAdapter { favourite ->
            AlertDialog.Builder(requireContext())
                .setIcon(R.drawable.ic_book)
                .setTitle("Delete from favourites?")
                .setPositiveButton("Delete", DeleteFavouriteListener(this, favourite))
                .setNegativeButton("Cancel", BookmarkCancelListener(this))
                .show()
        }
        showList(view, adapter, viewModelLazy.value.dao.getFavourites())
    }
}
