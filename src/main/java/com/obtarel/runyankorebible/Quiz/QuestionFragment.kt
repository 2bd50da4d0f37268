package com.obtarel.runyankorebible.Quiz

import androidx.fragment.app.Fragment

/**
 * A quiz question screen; StringHelper.applyFontSize plays its sounds through it.
 */
class QuestionFragment : Fragment()
