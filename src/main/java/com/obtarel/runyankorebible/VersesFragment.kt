/*
 * Shows the verses of one chapter and lets the user select verses, act on them and move around the
 * app. onCreate reads the book number, chapter and display name from the arguments, and
 * onViewCreated later uses them to collect that chapter's verses from the DAO into a VerseAdapter.
 * Tapping a verse adds it to, or removes it from, the selection sets in BibleState, and the bottom
 * bar is shown only while that selection is non-empty. The binding lives from onCreateView until
 * onDestroyView, and a TextToSpeech engine is created in onViewCreated, set up in onInit and shut
 * down in onDestroyView.
 */
package com.obtarel.runyankorebible

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BookmarkClickListener
import app.listeners.ChapterClickListener
import app.listeners.NextClickListener
import app.listeners.NextVerseClickListener
import app.listeners.PreviousClickListener
import app.listeners.PreviousVerseClickListener
import app.listeners.RateAppBackPressedCallback
import app.listeners.ShareVerseClickListener
import app.bible.core.databinding.FragmentVersesBinding
import app.bible.view.BibleState
import app.bible.view.VerseAdapter
import app.bible.core.viewmodel.FavouritesViewModel
import app.bible.core.viewmodel.VersesViewModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.properties.Delegates

class VersesFragment : Fragment(), TextToSpeech.OnInitListener {


    /**
     * These fixed links are wrapped in ACTION_VIEW intents in onOptionsItemSelected.
     */
    private val whatsAppLink: Uri = Uri.parse("https://wa.me/+10000000000")
    private val telegramLink: Uri = Uri.parse("https://t.me/+ExampleInviteLink")
    private val storeSearchLink: Uri =
        Uri.parse("https://play.google.com/store/search?q=pub:Example Publisher&c=apps")
    @JvmField
    val appStoreLink: Uri =
        Uri.parse("https://play.google.com/store/apps/details?id=com.obtarel.runyankorebible")


    private lateinit var adView: AdView
    /**
     * These delegates throw IllegalStateException if they are read before onCreate assigns them,
     * which happens when the fragment has no arguments.
     */
    var bookName by Delegates.notNull<Int>()
    var chapter by Delegates.notNull<Int>()
    lateinit var realName: String
    private lateinit var recyclerView: RecyclerView
    /**
     * The model is scoped to the activity, so every fragment of that activity gets the same
     * instance. The factory is given the verse DAO of the BibleApplication database. The lambda
     * runs only when viewModel is first read, and it fails if the fragment is detached or the
     * application is not a BibleApplication.
     */
    @JvmField
    val viewModelLazy: Lazy<FavouritesViewModel> = activityViewModels {
        VersesViewModelFactory(activity?.application!!.let {
            val application = it as BibleApplication
            application.database.verseDao()
        })
    }
    private val viewModel: FavouritesViewModel by viewModelLazy
    /**
     * The engine is created again for each view in onViewCreated and released in onDestroyView.
     */
    @JvmField
    var tts: TextToSpeech? = null


    // Number of chapters in each book, by book number
    fun getChapterCount(): Int {
        // For example, bookName 19 gives 150. Any number outside 1 to 66 falls through to else and
        // gets 22, the same value as book 66.
        return when (bookName) {
            1 -> 50
            2 -> 40
            3 -> 27
            4 -> 36
            5 -> 34
            6 -> 24
            7 -> 21
            8 -> 4
            9 -> 31
            10 -> 24
            11 -> 22
            12 -> 25
            13 -> 29
            14 -> 36
            15 -> 10
            16 -> 13
            17 -> 10
            18 -> 42
            19 -> 150
            20 -> 31
            21 -> 12
            22 -> 8
            23 -> 66
            24 -> 52
            25 -> 5
            26 -> 48
            27 -> 12
            28 -> 14
            29 -> 3
            30 -> 9
            31 -> 1
            32 -> 4
            33 -> 7
            34 -> 3
            35 -> 3
            36 -> 3
            37 -> 2
            38 -> 14
            39 -> 4
            40 -> 28
            41 -> 16
            42 -> 24
            43 -> 21
            44 -> 28
            45 -> 16
            46 -> 16
            47 -> 13
            48 -> 6
            49 -> 6
            50 -> 4
            51 -> 4
            52 -> 5
            53 -> 3
            54 -> 6
            55 -> 4
            56 -> 3
            57 -> 1
            58 -> 13
            59 -> 5
            60 -> 5
            61 -> 3
            62 -> 5
            63 -> 1
            64 -> 1
            65 -> 1
            66 -> 22
            else -> 22

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Both ads are requested before the layout is inflated.
        BibleState.loadInterstitialAd(requireContext())
        BibleState.loadRewardedAd(requireContext())
        // The binding is kept in a field so that the click handlers and later callbacks can reach
        // the views.
        return FragmentVersesBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    /**
     * This is null outside the span from onCreateView to onDestroyView, so every binding!! below
     * assumes the view is still alive.
     */
    @JvmField
    var binding: FragmentVersesBinding? = null

    companion object {
        private val bookNameKey = "bookName"
        private val chapterKey = "chapter"
        private val realNameKey = "realName"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        arguments?.let {
            bookName = it.getInt(bookNameKey)
            chapter = it.getInt(chapterKey)
            // A missing realName argument becomes the text "null" through the template, so the
            // property is never left unset here.
            realName = "${it.getString(realNameKey)}"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // All four intents are built on every selection even though at most one is used. Each
        // handled branch returns true to consume the event.
        val telegramIntent = Intent(Intent.ACTION_VIEW, telegramLink)

        val whatsAppIntent = Intent(Intent.ACTION_VIEW, whatsAppLink)

        val moreAppsIntent =
            Intent(Intent.ACTION_VIEW, storeSearchLink)
        val rateAppIntent =
            Intent(Intent.ACTION_VIEW, appStoreLink)

        when (item.itemId) {

            R.id.more_apps -> {
                context?.startActivity(moreAppsIntent)
                return true
            }
            R.id.rate_app -> {
                context?.startActivity(rateAppIntent)
                return true
            }
            // The sidemenu item opens telegramLink.
            R.id.sidemenu -> {
                context?.startActivity(telegramIntent)
                return true
            }
            R.id.share_option -> {
                val appMessage = " download my Bible App using this link \n" +
                        "https://play.google.com/store/apps/details?id=com.obtarel.runyankorebible"


                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.whatsapp))
                    putExtra(Intent.EXTRA_TEXT, appMessage)
                }

                // Checking for a handler first keeps startActivity from throwing
                // ActivityNotFoundException. The branch returns true even when nothing can handle
                // the share.
                val resolveInfo = activity?.packageManager?.resolveActivity(sendIntent, 0)
                if (resolveInfo != null) {
                    startActivity(sendIntent)
                }
                return true
            }
            R.id.bookmarks -> {

                view?.findNavController()
                    ?.navigate(R.id.action_versesFragment_to_bookmarkFragment)
                return true
            }
            R.id.search -> {
                findNavController()
                    .navigate(R.id.action_versesFragment_to_toSearchFragment)
                return true
            }

            R.id.settings -> {

                view?.findNavController()
                    ?.navigate(R.id.action_versesFragment_to_settingsFragment)
                return true
            }


            else -> {

                return super.onOptionsItemSelected(item)
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPref =
            requireActivity().getSharedPreferences("com.obtarel.holybiblebible", Context.MODE_PRIVATE)
        // Passing this as the listener means onInit runs later, once the engine has finished
        // starting.
        tts = TextToSpeech(requireContext(), this)
        // The bottom bar starts hidden and appears only after a verse is selected.
        binding!!.bottomLayout.visibility = View.GONE
        val rateAppSharedPref =
            requireActivity().getSharedPreferences("com.obtarel.goodnewbible", Context.MODE_PRIVATE)
        // The default of true means the callback is registered until something stores false under
        // rateApp. Binding it to viewLifecycleOwner removes it when the view is destroyed.
        val rateApp = rateAppSharedPref.getBoolean("rateApp", true)
        if (rateApp) {

            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                RateAppBackPressedCallback(this, rateAppSharedPref)
            )
        }

        adView = view.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each tap toggles the verse. The formatted text is both the membership test and the
        // stored entry, and the verse id is added or removed alongside it. For example, realName
        // "X", chapter 3 and verse 16 give "X: 3:16 \n" followed by the verse text.
        val adapter = VerseAdapter { verse ->
            val verseId: String = verse.id
            val versesChapter: Int = verse.chapter
            val verseNo: Int = verse.verseNumber
            val verseHtml = verse.text
            // fromHtml drops the markup so that only plain text is shared or copied.
            val verseText = Html.fromHtml(verseHtml).toString()
            val formattedVerse = "$realName: $versesChapter:$verseNo" + " \n" + verseText

            if (BibleState.verseTexts.contains(formattedVerse)) {
                BibleState.selectedVerseIds.remove(verseId)
                BibleState.verseTexts.remove(formattedVerse)
                if (BibleState.verseTexts.isEmpty()) {
                    binding!!.bottomLayout.visibility = View.GONE

                }
            } else {
                BibleState.selectedVerseIds.add(verseId)
                BibleState.verseTexts.add(formattedVerse)
                // The text was just added, so the set cannot be empty here and the bar always
                // becomes visible.
                binding!!.bottomLayout.visibility = if (BibleState.verseTexts.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }


            // These four listeners are set again on every tap. The bookmark button's listener
            // captures the chapter, number and text of the most recently tapped verse, not of
            // every selected verse.
            binding!!.share.setOnClickListener(PreviousClickListener(this))

            binding!!.copy.setOnClickListener(NextClickListener(this))

            binding!!.audio.setOnClickListener(BookmarkClickListener(this))

            binding!!.bookmark.setOnClickListener(
                ShareVerseClickListener(
                    this,
                    versesChapter,
                    verseNo,
                    verseText
                )
            )

        }
        recyclerView.adapter = adapter
        // Collection runs in the view's lifecycle scope until this view is destroyed.
        // Each emitted list replaces the adapter contents through submitList.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // bookName and chapter must already be set by onCreate, otherwise the notNull
            // delegates throw here.
            viewModel.dao.getVerses(bookName, chapter)
                .collect { verses ->
                    adapter.submitList(verses)
                }
        }
        // For example, realName "X" and chapter 3 give the header "X :3".
        binding!!.chapterTextView.text = "$realName :$chapter"
        binding!!.chapterTextView.setOnClickListener(ChapterClickListener(this))
        // The back and next listeners get the live binding and adapter so they can change what
        // this view shows.
        binding!!.backButton.setOnClickListener(PreviousVerseClickListener(this, binding!!, adapter))
        binding!!.nextButton.setOnClickListener(NextVerseClickListener(this, binding!!, adapter))

    }

    /**
     * The items of this menu are handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.verse_menu, menu)
    }


    override fun onDestroyView() {
        // The engine is stopped and shut down before super.onDestroyView, so speech is released
        // while the view still exists.
        tts?.let {
            it.stop()
            it.shutdown()
        }
        super.onDestroyView()
        // Clearing the binding after super ensures no view is referenced once the view is gone.
        binding = null
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // tts is non-null here because onInit belongs to the engine created in onViewCreated.
            // A status other than SUCCESS is ignored and gives no message.
            val result = tts!!.setLanguage(Locale.UK)

            // Only missing language data or an unsupported language produces the toast. Other
            // results are accepted silently.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(context, "Language not supported!!", Toast.LENGTH_SHORT).show()


            }
        }


    }


}
