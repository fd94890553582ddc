/*
 * Runs the invoice-creation screen. It binds the layout to an InvoiceCreationViewModel and reacts
 * to the view model's LiveData events by opening a date picker, the customer editor, the add or
 * edit service screens, or the send screen. Results from those screens come back through
 * onActivityResult and are routed by request code. The services are held in two places, the view
 * model (through addService and removeService) and itemAdapter for display, so every add, edit and
 * swipe updates both together. editPosition carries the tapped row's index from the edit click to
 * the edit result.
 */
package com.telbevan.presentation.screen.money.invoices.creation

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import addservices.databinding.InvoiceCreationBinding
import com.google.android.material.snackbar.Snackbar
import com.telbevan.R
import com.telbevan.data.models.content.Invoice
import com.telbevan.data.models.content.InvoiceService
import com.telbevan.presentation.general.dialog.LoadingDialogFragment
import com.telbevan.presentation.screen.customers.details.activity.CustomerNewEditActivity
import com.telbevan.presentation.screen.money.invoices.creation.add_services.AddItemToInvoiceActivity
import com.telbevan.presentation.screen.money.invoices.creation.sending.SendCreatedInvoiceActivity
import com.telbevan.presentation.util.DateUtils
import com.telbevan.presentation.utils.vlytvyne_utils.DecimalPlacesWatcher
import com.telbevan.presentation.views.MessageView
import kotlinx.android.synthetic.main.activity_invoice_creation.*
import kotlinx.android.synthetic.main.vh_invoice_service.view.*

class InvoiceCreationActivity : AppCompatActivity() {

    // Assigned in onCreate before observeViewModel and setupRecyclerView. Every observer and list
    // callback reads it, so none of them may run earlier.
    private lateinit var viewModel: InvoiceCreationViewModel
    private val itemAdapter = com.mikepenz.fastadapter.adapters.ItemAdapter<InvoiceServiceItem>()
    // Set by the edit click hook and read with !! when a REQUEST_CODE_EDIT_SERVICE result arrives,
    // so an edit click must come before that result.
    var editPosition: Int? = null

    private lateinit var binding: InvoiceCreationBinding

    // Lazy, so the dialog controller is created only when the first visibility change is observed,
    // after the activity and its fragment manager exist.
    private val loadingDialog: MessageView by lazy {
        LoadingDialogFragment.createController(
            this,
            this.supportFragmentManager
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code, so closing a launched screen
        // without OK leaves the invoice unchanged.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // The customer editor returns the new name under "customer_name", and the view model
            // reloads its customer list with it.
            REQUEST_CODE_CUSTOMER ->
                viewModel.loadCustomers(data!!.getStringExtra("customer_name"))
            REQUEST_CODE_ADD_SERVICE -> {
                val service = data!!.getParcelableExtra<Parcelable>("service") as InvoiceService
                viewModel.addService(service)
                itemAdapter.add(InvoiceServiceItem(service))
            }
            // The old service at editPosition is removed from the view model and the new one is
            // added. The row at that same index is replaced, so the displayed order is kept.
            REQUEST_CODE_EDIT_SERVICE -> {
                val service = data!!.getParcelableExtra<Parcelable>("service") as InvoiceService
                viewModel.removeService(itemAdapter.getAdapterItem(editPosition!!).service)
                viewModel.addService(service)
                itemAdapter.set(editPosition!!, InvoiceServiceItem(service))
            }
            // Once the invoice has been sent, this creation screen closes as well.
            REQUEST_CODE_SEND_INVOICE -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_creation)
        binding.setLifecycleOwner(this)
        // The view model must exist before it is handed to the binding and before the observers
        // below are attached.
        viewModel = InvoiceCreationViewModel.get(this)
        binding.setViewModel(viewModel)

        observeViewModel()

        setupToolbar()

        setupRecyclerView()

        editTextDiscount.addTextChangedListener(
            DecimalPlacesWatcher(2)
        )
    }

    private fun setupRecyclerView() {
        val fastAdapter = com.mikepenz.fastadapter.FastAdapter.with(itemAdapter)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerServices.adapter = fastAdapter
        recyclerServices.layoutManager = layoutManager
        recyclerServices.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        // The hook is bound only to each row's btnEdit, so only taps on that button open the
        // editor.
        fastAdapter.addEventHook(object : com.mikepenz.fastadapter.listeners.ClickEventHook<InvoiceServiceItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): ImageButton? {
                return (viewHolder as InvoiceServiceItem.InvoiceServiceViewHolder).rootView.btnEdit
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: com.mikepenz.fastadapter.FastAdapter<InvoiceServiceItem>,
                item: InvoiceServiceItem
            ) {
                // The position is stored because the edited service comes back later in
                // onActivityResult, not in this callback.
                editPosition = position
                val customerId = viewModel.customerId
                AddItemToInvoiceActivity.Launcher.startWithService(this@InvoiceCreationActivity, customerId, item.service, REQUEST_CODE_EDIT_SERVICE)
            }
        })

        // Swiping an item removes its service from the invoice
        val swipeCallback =
            com.mikepenz.fastadapter.swipe.SimpleSwipeCallback(object : com.mikepenz.fastadapter.swipe.SimpleSwipeCallback.ItemSwipeCallback {
                // The service is read and removed from the view model before the row is removed.
                // After itemAdapter.remove, the same position would refer to the next row.
                override fun itemSwiped(position: Int, direction: Int) {
                    viewModel.removeService(itemAdapter.getAdapterItem(position).service)
                    itemAdapter.remove(position)
                }
            }, getDrawable(R.drawable.ic_delete_white), bgColorLeft = getColor(R.color.color_red_500))

        ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerServices)
    }


    private fun setupToolbar() {

        toolbar.setTitle(getString(R.string.title_activity_invoice_create))

        toolbar.setNavigationIcon(R.drawable.ic_close_primary_dark_24dp)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    // DatePickerDialog months are zero-based and Joda months start at 1. Picking March gives
    // monthOfYear 2, which becomes LocalDate month 3.
    private val dateSetListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val date = org.joda.time.LocalDate(year, monthOfYear + 1, dayOfMonth)
            viewModel.setInvoiceDate(date)

        }

    private fun observeViewModel() {
        viewModel.visible.observe(this, Observer<Boolean> { visible: Boolean ->
            when (visible) {
                true -> loadingDialog.dismissMessage()
                else -> loadingDialog.hideMessage()
            }
        })
        // This is the reverse conversion: Joda month 3 is passed to the picker as index 2, so the
        // picker opens on the current invoice date.
        viewModel.invoiceDateEvent.observe(this, Observer<org.joda.time.LocalDate> { date: org.joda.time.LocalDate ->
            DatePickerDialog(
                this, dateSetListener, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth()
            ).show()
        })
        viewModel.invoiceDate.observe(this, Observer<org.joda.time.LocalDate> { date: org.joda.time.LocalDate ->
            btnInvoiceDate.text = DateUtils.formatDate(date.toDate())
        })
        // A fresh ArrayAdapter replaces the dropdown each time a names list is emitted.
        // Suggestions always match the latest list.
        viewModel.customerNames.observe(this, Observer<List<String>> { names ->
            autoCompleteCustomerName.setAdapter(
                ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_dropdown_item_1line, names
                )
            )
        })
        // The customer editor is started for a result, so a created customer flows back into
        // loadCustomers through onActivityResult.
        viewModel.customerErrorEvent.observe(this, Observer<Unit> {
            CustomerNewEditActivity.startForResult(this, REQUEST_CODE_CUSTOMER)
        })
        viewModel.invoiceEvent.observe(this, Observer<Unit> {
            AddItemToInvoiceActivity.Launcher.start(this, viewModel.customerId, REQUEST_CODE_ADD_SERVICE)
        })
        // Redraws all rows without changing itemAdapter's contents.
        viewModel.itemsResetEvent.observe(this, Observer<Unit> {
            itemAdapter.fastAdapter!!.notifyDataSetChanged()
        })
        viewModel.saveInvoiceEvent.observe(this, Observer<Invoice> {
            SendCreatedInvoiceActivity.start(this, it, REQUEST_CODE_SEND_INVOICE)
        })
        // The snackbar's action calls viewModel.onAddClick, the same entry the view model exposes
        // for adding an item.
        viewModel.noItemsEvent.observe(this, Observer<Unit> {
            Snackbar
                .make(toolbar, "You should add at least 1 item or service", Snackbar.LENGTH_LONG)
                .setAction("ADD") { viewModel.onAddClick() }
                .show()
        })
    }

    // These request codes tell onActivityResult which launched screen a result belongs to.
    companion object {
        const val REQUEST_CODE_CUSTOMER: Int = 1
        private const val REQUEST_CODE_ADD_SERVICE: Int = 2
        private const val REQUEST_CODE_EDIT_SERVICE: Int = 3
        private const val REQUEST_CODE_SEND_INVOICE: Int = 4

        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, InvoiceCreationActivity::class.java))
        }
    }
}
