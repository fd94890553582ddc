/*
 * Screen for sending a newly built invoice. It reads the invoice from the launching intent, binds
 * a SendCreatedInvoiceVM to the layout and reacts to that view model's LiveData. The toolbar's
 * send item forwards to the view model. A completed action returns RESULT_OK to the caller that
 * used Navigator.start.
 */
package com.telbevan.presentation.screen.money.invoices.creation.sending

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.telbevan.R
import com.telbevan.data.models.content.Invoice
import com.telbevan.presentation.general.dialog.LoadingDialogFragment
import com.telbevan.presentation.views.MessageView
import addservices.databinding.SendingFormBinding

class SendCreatedInvoiceActivity : AppCompatActivity() {

    private lateinit var binding: SendingFormBinding
    private lateinit var viewmodel: SendCreatedInvoiceVM
    private lateinit var loadingDialog: MessageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_created_invoice)
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views
        // while the activity is active.
        binding.lifecycleOwner = this
        // The key must match the one Navigator.start writes; a missing extra throws here through
        // !!.
        val invoice = intent.getParcelableExtra<Invoice>("invoice")!!
        // ViewModelProviders keeps the instance for this activity across configuration changes, so
        // the invoice passed on recreation is used only when the first instance is built.
        viewmodel = SendCreatedInvoiceVM.createViewModel(this, invoice)
        binding.setViewModel(viewmodel)
        // Must be assigned before observeViewModel runs, because the visible observer uses it.
        loadingDialog = LoadingDialogFragment.createController(this, supportFragmentManager)
        observeViewModel()
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.title_send_invoice)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.inflateMenu(R.menu.send)
        toolbar.menu.findItem(R.id.toolbar_send).setOnMenuItemClickListener {
            viewmodel.onSendClicked()
            // Returning true marks the click as handled.
            return@setOnMenuItemClickListener true
        }
    }

    private fun observeViewModel() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // Any emission, whatever its value, ends the screen with RESULT_OK.
        viewmodel.actionEvents.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
        // The Snackbar is anchored on the toolbar; the emitted value is a string resource id.
        viewmodel.errorMessage.observe(this, Observer {
            Snackbar.make(toolbar, it, Snackbar.LENGTH_LONG).show()
        })
        viewmodel.visible.observe(this, Observer {
            // true calls dismissMessage and false calls hideMessage on the loading controller.
            if (it) {
                loadingDialog.dismissMessage()
            } else {
                loadingDialog.hideMessage()
            }
        })
    }

    companion object Navigator {
        /**
         * requestCode comes back to the caller's onActivityResult, with RESULT_OK when the screen
         * finishes after a completed action.
         */
        fun start(activity: Activity, invoice: Invoice, requestCode: Int) {
            val intent = Intent(activity, SendCreatedInvoiceActivity::class.java)
            intent.putExtra("invoice", invoice)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
