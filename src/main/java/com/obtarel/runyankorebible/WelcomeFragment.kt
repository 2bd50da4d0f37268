/*
 * Shows the first screen, inflated from fragment_welcome, and wires its two buttons once the view
 * exists. The old-testament button gets an OldTestamentListener and the new-testament button a
 * NewTestamentListener, each built from this fragment and the root view.
 */
package com.obtarel.runyankorebible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.listeners.NewTestamentListener
import app.listeners.OldTestamentListener

class WelcomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_welcome, container, false)

    /**
     * The buttons are looked up in the view that onCreateView returned, so this runs after
     * inflation and before the user can tap anything.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.old_testament).setOnClickListener(OldTestamentListener(this, view))
        view.findViewById<Button>(R.id.new_testament).setOnClickListener(NewTestamentListener(this, view))
    }
}
