/*
 * Shows a progress bar for three seconds, then replaces it with a button that opens MainActivity.
 * start launches this screen from any Activity.
 */
package com.telbevan.presentation.screen.firstSetup.setting_up

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telbevan.R
import com.telbevan.presentation.screen.content.MainActivity
import kotlinx.android.synthetic.main.activity_setting_up.*

class SettingUpActivity : AppCompatActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingUpActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_up)

        // The delay is 3000 ms, and the callback runs on the main thread because Handler() takes
        // the looper of the thread that creates it.
        Handler().postDelayed({
            progressBar.visibility = View.GONE
            btnGo.visibility = View.VISIBLE
        }, 3000)

        btnGo.setOnClickListener {
            MainActivity.start(this)
        }
    }

}
