/*
 * Builds the search-entry screen from its generated binding and gives the search button a
 * SearchClickListener. The listener receives the binding, this fragment and the binding's root
 * view.
 */
package com.obtarel.runyankorebible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bible.ui.databinding.SearchBinding
import app.listeners.SearchClickListener

class ToSearchFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = SearchBinding.inflate(inflater, container, false).apply {
        // Inside apply, the bare this is the binding, so this@ToSearchFragment is needed to pass
        // the fragment itself.
        searchButton.setOnClickListener(SearchClickListener(this, this@ToSearchFragment, root))
    }.root
}
