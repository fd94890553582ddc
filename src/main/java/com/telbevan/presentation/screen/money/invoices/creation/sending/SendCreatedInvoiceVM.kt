/*
 * Holds the sending form state for one invoice and runs the send flow through ApiProvider.
 * onSendClicked picks a channel, and each channel first creates the invoice on the server, then
 * uses the returned invoiceId in a second request. show() runs when creation is subscribed. hide()
 * runs when creation fails or after the second request ends. notifyActions() signals success to
 * the observing screen, and the customer's fields prefill the form values.
 */
package com.telbevan.presentation.screen.money.invoices.creation.sending

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.api.ApiProvider
import com.telbevan.R
import com.telbevan.data.models.content.Invoice
import com.telbevan.data.models.response.CreateInvoiceResponse
import com.telbevan.presentation.paging.MutableActionLiveData
import com.telbevan.presentation.screen.money.invoices.creation.FunctionConsumer
import com.telbevan.presentation.utils.vlytvyne_utils.plusAssign
import app.arch.base.viewmodel.ScreenViewModel
import io.reactivex.functions.Consumer

class SendCreatedInvoiceVM(val invoice: Invoice) : ScreenViewModel() {

    /**
     * Both flags start false, so the !! reads in onSendClicked succeed unless null is written into
     * them.
     */
    val sendByEmail = MutableLiveData(false)
    val sendBySnailmail = MutableLiveData(false);

    /**
     * Every customer read uses !!, so an invoice without a customer fails during construction.
     */
    val snailmailAvailable = MutableLiveData(invoice.customer!!.canGetInvoiceBySnailmail)
    val email = MutableLiveData(invoice.customer!!.customerEmail)
    val ccEmail = MutableLiveData(invoice.customer!!.customerCcemail)
    val emailMessage = MutableLiveData(invoice.customer!!.customerEmailMessage)

    /**
     * Carries string resource ids that the activity shows as Snackbar text.
     */
    val errorMessage = MutableActionLiveData<Int>()

    init {
        timber.log.Timber.d(invoice.customer.toString());
    }

    // A null callback leaves the success consumer unset.
    private fun createInvoice(callback: ((CreateInvoiceResponse) -> Unit)?) {
        // show() runs at subscription, before any response; on failure the error consumer emits a
        // generic error and calls hide().
        disposables.plusAssign(
            ApiProvider.getInstance().createInvoice(invoice).doOnSubscribe({
                        show()
                    })
                    .subscribe(callback?.run { FunctionConsumer(this) },
                            Consumer { t ->
                                errorMessage.emit(R.string.error_some_error)
                                hide()
                            })
        )
    }

    private fun sendInvoiceByEmail() {
        createInvoice {
            // doAfterTerminate calls hide() after this second request succeeds or fails, because
            // creation's success path does not call it.
            ApiProvider.getInstance()
                    .sendReportByEmail(email.value!!, invoice.customer!!.customerId, it.invoiceId, ccEmail.value!!,
                            emailMessage.value!!
                    )
                    .doAfterTerminate { hide() }
                    .subscribe(Consumer {
                        notifyActions()
                    }, Consumer { t -> errorMessage.emit(R.string.error_some_error) })
        }
    }

    private fun sendInvoiceBySnailmail() {
        createInvoice {
            // The snailmail path sends only the new invoiceId.
            ApiProvider.getInstance()
                    .getResponseTemplateIntA(it.invoiceId)
                    .doAfterTerminate { hide() }
                    .subscribe(Consumer {
                        notifyActions()
                    }, Consumer { t -> errorMessage.emit(R.string.error_some_error) })
        }
    }

    fun onSendClicked() {
        // Email wins when both flags are true; with neither set, only a message is emitted and no
        // request starts.
        when {
            sendByEmail.value!! -> sendInvoiceByEmail()
            sendBySnailmail.value!! -> sendInvoiceBySnailmail()
            else -> errorMessage.emit(R.string.snackbar_you_have_to_pick_sending_option)
        }
    }

    /**
     * Creates the invoice without sending it; on success it hides and notifies directly.
     */
    fun markSent() {
        createInvoice {
            hide()
            notifyActions()
        }
    }

    private class ViewModelFactory(private val invoice: Invoice) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a SendCreatedInvoiceVM whatever modelClass is; createViewModel asks for
            // exactly that class.
            return SendCreatedInvoiceVM(invoice) as T
        }
    }

    companion object {
        fun createViewModel(activity: FragmentActivity, invoice: Invoice): SendCreatedInvoiceVM {
            // The factory is consulted only when the activity has no stored instance yet.
            return ViewModelProviders.of(activity, ViewModelFactory(invoice))
                    .get(SendCreatedInvoiceVM::class.java)
        }
    }
}
