/*
 * Hosts the screen for adding a new invoice line item or editing a passed-in one, binding its
 * layout to an AddInvoiceServiceViewModel that holds the form state. onCreate reads the launch
 * intent, loads an existing InvoiceService into the view model only on first creation, then wires
 * observers, the toolbar and input watchers. LiveData events from the view model drive navigation:
 * one opens a date picker, two launch pickers with request codes 1 and 2 whose results return
 * through onActivityResult, and two hand the finished service back to the caller.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import addservices.databinding.AddServicesBinding
import com.telbevan.R
import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.content.InvoiceService
import com.telbevan.data.models.content.Service
import com.telbevan.presentation.screen.money.invoices.creation.add_services.asset_picker.AssetPickerActivity
import com.telbevan.presentation.screen.money.invoices.creation.add_services.existing_service_picker.ExistingServicePickerActivity
import com.telbevan.presentation.util.DateUtils
import com.telbevan.presentation.utils.vlytvyne_utils.DecimalPlacesWatcher
import kotlinx.android.synthetic.main.activity_add_service_to_invoice.*
import org.joda.time.LocalDate

/**
 * Activity for adding or editing an InvoiceService
 */
class AddItemToInvoiceActivity : AppCompatActivity() {

    /**
     * Set in onCreate from whether a "service" extra exists, before setupToolbar reads it, so it
     * fixes edit versus add mode for the screen's lifetime.
     */
    private var hasService = false
    lateinit var binding: AddServicesBinding
    lateinit var viewmodel: AddInvoiceServiceViewModel

    /**
     * Hands the picked date to the view model, whose serviceDate observer then updates the date
     * button text.
     */
    private val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            // DatePicker months run 0 to 11 and LocalDate months 1 to 12, so a March pick arrives
            // as 2 and becomes month 3.
            val d = LocalDate(year, monthOfYear + 1, dayOfMonth)
            viewmodel.setServiceDate(d)
        }
    }

    private fun addTextWatchers() {
        editTextCost.addTextChangedListener(DecimalPlacesWatcher(2))
        editTextQuantity.addTextChangedListener(DecimalPlacesWatcher(2))
        editTextTax1.addTextChangedListener(DecimalPlacesWatcher(4))
        editTextTax2.addTextChangedListener(DecimalPlacesWatcher(4))
    }

    /**
     * Chooses the menu from hasService, so it must run after that flag is set: edit mode shows a
     * save item submitting the edited service, add mode an add item submitting a new one.
     */
    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_close_primary_dark_24dp)
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.title = getString(R.string.add_item_or_service)


        if (hasService) {
            toolbar.inflateMenu(R.menu.action_save)
            toolbar.menu.findItem(R.id.action_save)
                .setOnMenuItemClickListener {
                    viewmodel.submitEditedService()
                    true
                }
        } else {
            toolbar.inflateMenu(R.menu.action_add)
            toolbar.menu.findItem(R.id.toolbar_add)
                .setOnMenuItemClickListener {
                    viewmodel.submitNewService()
                    true
                }
        }
    }

    private fun observeViewModel() {
        viewmodel.run {
            dateEvent.observe(this@AddItemToInvoiceActivity, Observer {
                // Converts back to the picker's zero-based month, so a stored month 3 opens the
                // dialog on index 2.
                DatePickerDialog(
                    this@AddItemToInvoiceActivity, dateSetListener, it.getYear(), it.getMonthOfYear() - 1, it.getDayOfMonth()
                ).show()
            })
            serviceDate.observe(this@AddItemToInvoiceActivity, Observer {
                btnInvoiceDate.text = DateUtils.formatDateOnly(it.toString())
            })
            closeEvent.observe(this@AddItemToInvoiceActivity, Observer {
                // Request code 1 must match the onActivityResult branch that passes the chosen
                // Asset on; custom_id falls back to 0 if the launch intent lacks it.
                AssetPickerActivity.start(
                    this@AddItemToInvoiceActivity,
                    1,
                    intent.getIntExtra("custom_id", 0)
                )
            })
            alertEvent.observe(this@AddItemToInvoiceActivity, Observer {
                // Request code 2 must match the onActivityResult branch that passes the chosen
                // Service on.
                ExistingServicePickerActivity.start(
                    this@AddItemToInvoiceActivity,
                    2
                )
            })
            newServiceEvent.observe(this@AddItemToInvoiceActivity, Observer {
                // The new and edited paths both return the service under the same "service" key
                // with RESULT_OK, then close the screen.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("service", it)
                })
                finish()
            })
            editServiceEvent.observe(this@AddItemToInvoiceActivity, Observer {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("service", it)
                })
                finish()
            })
        }
    }

    /**
     * Ignores results that are not RESULT_OK and request codes other than 1 or 2; otherwise reads
     * the picker's parcelable and forwards it to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val result: Asset = data!!.getParcelableExtra("asset")
                    viewmodel.setAsset(result)
                }
                2 -> {
                    val result: Service = data!!.getParcelableExtra("service")
                    viewmodel.setService(result)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasService = intent.hasExtra("service")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_service_to_invoice)
        viewmodel = AddInvoiceServiceViewModel.obtain(this)

        // After a configuration change the retained view model already holds the user's edits.
        if (hasService && lastCustomNonConfigurationInstance == null) {
            val service = intent.getParcelableExtra("service") as InvoiceService
            viewmodel.loadInvoiceService(service)
        }

        binding.setViewModel(viewmodel)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh the views.
        binding.lifecycleOwner = this

        observeViewModel()
        setupToolbar()
        addTextWatchers()
    }

    /**
     * Any non-null value makes lastCustomNonConfigurationInstance non-null after a configuration
     * change, which the check in onCreate relies on to skip reloading the intent's service.
     */
    override fun onRetainCustomNonConfigurationInstance(): Any? = true

    companion object Launcher {
        /**
         * Starts in add mode: only the custom id is passed, so hasService ends up false.
         */
        fun start(activity: Activity, invoiceCustomId: Int, requestCode: Int) {
            val intent = Intent(activity, AddItemToInvoiceActivity::class.java)
            intent.putExtra("custom_id", invoiceCustomId)
            activity.startActivityForResult(intent, requestCode)

        }
        /**
         * Starts in edit mode; the "service" extra both sets hasService and supplies the
         * InvoiceService loaded on first creation.
         */
        fun startWithService(activity: Activity, invoiceCustomId: Int, service: InvoiceService, requestCode: Int){

            val intent = Intent(activity, AddItemToInvoiceActivity::class.java)
            intent.putExtra("custom_id", invoiceCustomId)
            intent.putExtra("service", service)
            activity.startActivityForResult(intent, requestCode)
        }

    }

}
