/*
 * Sets the main layout, then asks the User Messaging Platform to update the consent status; the
 * outcome goes to ConsentUpdateSuccessListener or ConsentUpdateFailureListener, each given this
 * activity.
 */
package com.obtarel.runyankorebible

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.listeners.ConsentUpdateFailureListener
import app.listeners.ConsentUpdateSuccessListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hosts the screens in a navigation host, and asks for consent before ads are started.
 */
class MainActivity : FragmentActivity() {
    @JvmField
    val logTag = "MainActivity"

    /**
     * Starts false; being atomic, it can be tested and set in one step by callbacks on any thread.
     */
    @JvmField
    val adsInitialized = AtomicBoolean(false)

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            ConsentUpdateSuccessListener(this),
            ConsentUpdateFailureListener(this)
        )
    }
}
