package com.obtarel.runyankorebible.Quiz

import androidx.fragment.app.Fragment

/**
 * A quiz question screen; StringHelper.playSound plays its sounds through it.
 */
class QuestionFragment : Fragment()
