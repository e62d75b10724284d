/*
 * Builds the launcher screen in code and starts GlassesSessionService. Each button becomes a
 * startService intent whose action the service's onStartCommand handles, and the token travels as
 * an intent extra. Updates flow one way: a main-thread coroutine collects the service's shared
 * _uiState and writes the status, mode label and debug lines into text views until the activity is
 * destroyed.
 */
package com.talriro.dshglasses

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The launcher screen: shows the service's state and sends the user's taps to it as intents. */
class MainActivity : Activity() {
    /**
     * Runs on the main dispatcher because the collector below writes to views; onDestroy cancels
     * it.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Assigned in onCreate; the private setters keep assignment inside this class.
     */
    lateinit var statusText: TextView
        private set
    lateinit var modeText: TextView
        private set
    lateinit var debugText: TextView
        private set
    lateinit var captureButton: Button
        private set
    lateinit var modeButton: Button
        private set
    lateinit var testToneButton: Button
        private set
    lateinit var tokenField: EditText
        private set
    lateinit var signInButton: Button
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusText = TextView(this).apply { textSize = 18f }
        modeText = TextView(this)
        captureButton = Button(this).apply {
            text = "Capture"
            setOnClickListener { sendToService(GlassesSessionService.ACTION_CAPTURE_TAP) }
        }
        modeButton = Button(this).apply {
            text = "Mode"
            setOnClickListener { sendToService(GlassesSessionService.ACTION_NEXT_MODE) }
        }
        testToneButton = Button(this).apply {
            text = "Test tone"
            setOnClickListener { sendToService(GlassesSessionService.ACTION_TEST_TONE) }
        }
        tokenField = EditText(this).apply {
            hint = "Relay token"
            // The password variation masks the token as it is typed.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        signInButton = Button(this).apply {
            text = "Sign in"
            setOnClickListener {
                // The token is read when the button is pressed; the service trims it.
                sendToService(GlassesSessionService.ACTION_SIGN_IN) {
                    putExtra(GlassesSessionService.EXTRA_TOKEN, tokenField.text.toString())
                }
            }
        }
        debugText = TextView(this).apply {
            textSize = 12f
            typeface = Typeface.MONOSPACE
        }

        val buttons = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(captureButton)
            addView(modeButton)
            addView(testToneButton)
        }
        val signIn = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 lets the field take whatever room the button leaves.
            addView(tokenField, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            addView(signInButton)
        }
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(statusText)
            addView(modeText)
            addView(buttons)
            addView(signIn)
            addView(debugText)
        }
        // The ScrollView keeps long debug output reachable.
        setContentView(ScrollView(this).apply { addView(column, MATCH_PARENT, WRAP_CONTENT) })

        // Creates the service if it is not running, and its onCreate starts looking for glasses
        // before any tap.
        startService(Intent(this, GlassesSessionService::class.java))
        uiScope.launch {
            // A StateFlow delivers its current value first, so the views fill in at once.
            GlassesSessionService._uiState.collect { state ->
                statusText.text = state.status
                modeText.text = "Mode: ${state.captureMode.displayLabel}"
                // All debug lines are rejoined on every update.
                debugText.text = state.debugLines.joinToString("\n")
            }
        }
    }

    /**
     * Only the collector stops; the service keeps running.
     */
    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    /**
     * Each call builds a fresh intent, and the extras lambda adds fields such as the token. For a
     * service that is already running, startService only delivers the intent to onStartCommand.
     */
    private fun sendToService(action: String, extras: Intent.() -> Unit = {}) {
        startService(Intent(this, GlassesSessionService::class.java).setAction(action).apply(extras))
    }
}
