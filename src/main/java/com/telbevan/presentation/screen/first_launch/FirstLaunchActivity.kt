/*
 * Shows a first-launch screen with its own status bar color and closes it when the OK button is
 * tapped. start opens it from another activity.
 */
package com.telbevan.presentation.screen.first_launch

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telbevan.R
import kotlinx.android.synthetic.main.activity_first_launch.*

class FirstLaunchActivity : AppCompatActivity() {
    companion object {
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FirstLaunchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_launch)
        this.window.statusBarColor = Color.parseColor("#6827F4")

        btnOk.setOnClickListener {
            // Closes this screen and goes back to the previous activity in the back stack.
            finish()
        }
    }
}
