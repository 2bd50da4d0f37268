/*
 * Runs the DAO's search for the query argument and shows the matches through showList, updated
 * again whenever the verses table changes. The view model is scoped to the activity and shared
 * with its other fragments. A tap opens a dialog whose buttons go to AddFavouriteListener and
 * SearchCancelListener.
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
import app.bible.view.SearchAdapter
import app.listeners.AddFavouriteListener
import app.listeners.SearchCancelListener

/**
 * The verses whose text holds the argument "query"; tapping one offers to add it to favourites.
 */
class SearchFragment : Fragment() {
    @JvmField
    val viewModelLazy: Lazy<FavouritesViewModel> = activityViewModels { VersesViewModelFactory(bibleDao()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SearchAdapter { verse ->
            AlertDialog.Builder(requireContext())
                .setIcon(R.drawable.ic_book)
                .setTitle("Add to favourites?")
                .setPositiveButton("Add", AddFavouriteListener(this, verse))
                .setNegativeButton("Cancel", SearchCancelListener(this))
                .show()
        }
        // requireArguments throws when there are no arguments, while orEmpty turns a missing query
        // into an empty string instead of null.
        showList(view, adapter, viewModelLazy.value.dao.search(requireArguments().getString("query").orEmpty()))
    }
}
