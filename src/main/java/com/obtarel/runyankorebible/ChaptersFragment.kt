/*
 * Lists one row per chapter of the book numbered in bookName. A tap forwards a copy of this
 * fragment's arguments with chapter added, so VersesFragment gets bookName, realName and chapter
 * together.
 */
package com.obtarel.runyankorebible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.bible.view.ChapterAdapter

/**
 * The chapters of the book given by the arguments bookName (its number) and realName.
 */
class ChaptersFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was opened without
        // arguments.
        val arguments = requireArguments()
        val adapter = ChapterAdapter { chapter ->
            findNavController().navigate(
                R.id.action_chaptersFragment_to_versesFragment,
                Bundle(arguments).apply { putInt("chapter", chapter.chapter) }
            )
        }
        showList(view, adapter, bibleDao().getChapters(arguments.getInt("bookName")))
    }
}
