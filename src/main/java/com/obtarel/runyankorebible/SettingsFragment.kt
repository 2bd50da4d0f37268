/*
 * Shows the display settings kept in a private preferences file. The text for the language option
 * is chosen from the stored showOption value, and a tap on it opens LanguageChoiceDialogListener.
 * Every font entry of the layout gets its own click listener, each built with the same
 * preferences. The second group of listeners also receives this fragment.
 */
package com.obtarel.runyankorebible

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bible.ui.databinding.SettingsBinding
import app.listeners.BoldFontListener
import app.listeners.CarterOneFontListener
import app.listeners.DefaultFontListener
import app.listeners.ExtraBoldFontListener
import app.listeners.GaramondBoldFontListener
import app.listeners.GenBkBasFontListener
import app.listeners.GentiumBoldFontListener
import app.listeners.LanguageChoiceDialogListener
import app.listeners.LightFontListener
import app.listeners.MediumFontListener
import app.listeners.MonospaceFontListener
import app.listeners.OpenSansClickListener
import app.listeners.OpenSansExtraBoldListener
import app.listeners.RobotoMediumClickListener
import app.listeners.SemiBoldFontListener
import app.listeners.SerifLargeClickListener
import app.listeners.SerifSmallClickListener
import app.listeners.SourceSansItalicClickListener

/**
 * The language option and the fonts, stored in the preferences file that VersesFragment names.
 */
class SettingsFragment : Fragment() {
    /**
     * Set in onCreateView; using it earlier throws, and after onDestroyView it still points at the
     * old views.
     */
    lateinit var binding: SettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = SettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The file name must match the one used wherever these settings are read, or those readers
        // see only defaults.
        val sharedPref =
            requireActivity().getSharedPreferences("com.obtarel.holybiblebible", Context.MODE_PRIVATE)
        // Unknown or missing values fall back to Runyankore only: a stored 2 shows English only,
        // while 0, 1 or 7 all show Runyankore only.
        binding.showOptionText.text = when (sharedPref.getInt("showOption", 1)) {
            2 -> "Show: English only"
            3 -> "Show: Runyankore and English"
            else -> "Show: Runyankore only"
        }
        binding.showOptionText.setOnClickListener(LanguageChoiceDialogListener(this, sharedPref))
        // Pairs each font view id with its listener: the first five listeners get only the
        // preferences, and the other twelve also get this fragment. findViewById returns null for
        // an id missing from the layout, and setOnClickListener on it then throws
        // NullPointerException.
        mapOf(
            R.id.font_default to DefaultFontListener(sharedPref),
            R.id.font_bold to BoldFontListener(sharedPref),
            R.id.font_monospace to MonospaceFontListener(sharedPref),
            R.id.font_serif_small to SerifSmallClickListener(sharedPref),
            R.id.font_serif_large to SerifLargeClickListener(sharedPref),
            R.id.font_carter_one to CarterOneFontListener(sharedPref, this),
            R.id.font_garamond_bold to GaramondBoldFontListener(sharedPref, this),
            R.id.font_genbkbas to GenBkBasFontListener(sharedPref, this),
            R.id.font_gentium_bold to GentiumBoldFontListener(sharedPref, this),
            R.id.font_nunito_extra_bold to ExtraBoldFontListener(sharedPref, this),
            R.id.font_nunito_semi_bold to SemiBoldFontListener(sharedPref, this),
            R.id.font_open_sans_extra_bold to OpenSansExtraBoldListener(sharedPref, this),
            R.id.font_open_sans to OpenSansClickListener(sharedPref, this),
            R.id.font_roboto_medium to RobotoMediumClickListener(sharedPref, this),
            R.id.font_light to LightFontListener(sharedPref, this),
            R.id.font_medium to MediumFontListener(sharedPref, this),
            R.id.font_source_sans_italic to SourceSansItalicClickListener(sharedPref, this),
        ).forEach { (id, listener) -> view.findViewById<View>(id).setOnClickListener(listener) }
    }
}
