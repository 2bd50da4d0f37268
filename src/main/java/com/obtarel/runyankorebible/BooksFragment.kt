/*
 * Lists the books of one testament and defines the helpers the list screens share: bibleDao
 * reaches the database through the application, and showList connects a RecyclerView to an adapter
 * and keeps it fed from a Flow.
 */
package com.obtarel.runyankorebible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bible.view.BibleState
import app.bible.view.BookAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The books of the testament named by the argument "testament", or all books without it.
 */
class BooksFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is matched against the localized testament names, so it must be that exact
        // text; "old" gives first = 1, last = 39, and any other value or none gives 1 to 66.
        val (first, last) = when (arguments?.getString("testament")) {
            getString(R.string.old_testament) -> 1 to 39
            getString(R.string.new_testament) -> 40 to 66
            else -> 1 to 66
        }
        val adapter = BookAdapter { book ->
            findNavController().navigate(
                R.id.action_to_chaptersFragment,
                bundleOf("bookName" to book.bookNumber, "realName" to BibleState.getRunyankoreBookName(book.bookNumber))
            )
        }
        showList(view, adapter, bibleDao().getBooks(first, last))
    }
}

/**
 * Casts the application to BibleApplication and needs an attached fragment, as requireActivity
 * throws otherwise.
 */
fun Fragment.bibleDao() = (requireActivity().application as BibleApplication).database.verseDao()

/** Shows the items in the list view through the adapter, each time the database gives them. */
fun Fragment.showList(view: View, adapter: ListAdapter<Any?, RecyclerView.ViewHolder>, items: Flow<List<Any?>>) {
    // fragment_list must have a RecyclerView as its root view.
    val list = view as RecyclerView
    list.layoutManager = LinearLayoutManager(requireContext())
    list.adapter = adapter
    // Collecting in the view's lifecycle scope stops when the view is destroyed; each emission
    // replaces the whole list, and ListAdapter diffs it against the old one.
    viewLifecycleOwner.lifecycleScope.launch { items.collect { adapter.submitList(it) } }
}
