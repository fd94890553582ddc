/*
 * Backs a form that adds or edits one invoice line, keeping every input as a string LiveData
 * beside its own error LiveData. Cost, quantity and the two tax percentages are observed forever,
 * so any change to one of them recomputes subtotal, taxes and total. Fields can be prefilled from
 * a catalogue Service through setService or from an existing InvoiceService through
 * loadInvoiceService. Submitting runs all validators and, only if every one passes, builds an
 * InvoiceService from the current values and emits it on the add or edit event. The subscriptions
 * made in init are undone in onCleared.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telbevan.R
import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.content.InvoiceService
import com.telbevan.data.models.content.Service
import com.telbevan.presentation.TelbeVanApp
import com.telbevan.presentation.paging.MutableActionLiveData
import com.telbevan.presentation.paging.fire
import com.telbevan.presentation.util.DateUtils
import com.telbevan.presentation.utils.vlytvyne_utils.RangeValidator
import com.telbevan.presentation.utils.vlytvyne_utils.TextLengthValidator
import com.telbevan.presentation.utils.vlytvyne_utils.isAllValid
import com.telbevan.presentation.utils.vlytvyne_utils.subscribeAll
import com.telbevan.presentation.utils.vlytvyne_utils.unsubscribeAll
import app.arch.base.viewmodel.ScreenViewModel
import app.store.InputLimits
import org.joda.time.LocalDate

class AddInvoiceServiceViewModel : ScreenViewModel() {

    companion object {
        /**
         * Scoped to the activity, so every fragment of that activity that calls this gets the same
         * instance and shares its form state.
         */
        fun obtain(activity: FragmentActivity): AddInvoiceServiceViewModel =
            ViewModelProviders.of(activity).get(AddInvoiceServiceViewModel::class.java)
    }

    //==============================================================================================
    // UI fields
    //==============================================================================================
    private var selectedService : Service? = null
    /**
     * Its id goes into the built service, and 0 is used when no asset was chosen.
     */
    private var selectedAsset : Asset? = null

    val serviceName = MutableLiveData("")
    val serviceNameValue get() = serviceName

    val description = MutableLiveData("")
    val descriptionValue get() = description

    /**
     * Starts as the localized "not set" text, which is read from the application context when the
     * view model is created.
     */
    val assetName = MutableLiveData(TelbeVanApp.getAppContext().resources.getString(R.string.not_set))
    val assetNameValue get() = assetName

    /**
     * Cost, quantity and taxes are kept as the raw text that was entered and are only parsed to
     * numbers when totals are computed or the service is built.
     */
    val cost = MutableLiveData("0")
    val costValue get() = cost

    val quantity = MutableLiveData("1")
    val quantityValue get() = quantity

    val tax1 = MutableLiveData("0")
    val tax1Value get() = tax1

    val tax2 = MutableLiveData("0")
    val tax2Value get() = tax2

    /**
     * Subtotal, taxes and total are written only by recalculateTotals and hold Double.toString
     * output such as "30.0".
     */
    val subtotal = MutableLiveData("0")
    val subtotalValue get() = subtotal

    val taxes = MutableLiveData("0")
    val taxesValue get() = taxes

    val total = MutableLiveData("0")
    val totalValue get() = total

    //==============================================================================================
    // Errors
    //==============================================================================================
    val nameError = MutableLiveData<Int?>()
    val nameErrorValue get() = nameError

    val costError = MutableLiveData<Int?>()
    val costErrorValue get() = costError

    val quantityError = MutableLiveData<Int?>()
    val quantityErrorValue get() = quantityError

    val tax1Error = MutableLiveData<Int?>()
    val tax1ErrorValue get() = tax1Error

    val tax2Error = MutableLiveData<Int?>()
    val tax2ErrorValue get() = tax2Error

    //==============================================================================================
    // Events
    //==============================================================================================
    val dateEvent = MutableActionLiveData<LocalDate>()
    val dateEventValue get() = dateEvent

    val closeEvent = MutableActionLiveData<Unit>()
    val closeEventValue get() = closeEvent

    /**
     * The private field is exposed only through the newServiceEvent getter.
     */
    private val addServiceEvent = MutableActionLiveData<InvoiceService>()
    val newServiceEvent get() = addServiceEvent

    val editServiceEvent = MutableActionLiveData<InvoiceService>()
    val editServiceEvent2 get() = editServiceEvent

    val alertEvent = MutableActionLiveData<Unit>()
    val alertEventValue get() = alertEvent

    //==============================================================================================
    // Data
    //==============================================================================================
    var serviceDate = MutableLiveData<LocalDate>()
    val serviceDateValue get() = serviceDate

    //==============================================================================================
    // Validation
    //==============================================================================================
    private val nameValidator = TextLengthValidator(serviceName, nameError).apply {
        maxLength = InputLimits.serviceNameMax
    }

    /**
     * Only an upper bound is configured here, with its own error message.
     */
    private val costValidator = RangeValidator(cost, costError).apply {
        maxValue = 9999999.99
        maxErrorId = R.string.error_cost_bigger_than_9999999
    }

    /**
     * Quantity must fall between 1 and 99999.99, and each bound has its own message.
     */
    private val quantityValidator = RangeValidator(quantity, quantityError).apply {
        maxValue = 99999.99
        maxErrorId = R.string.error_quantity_bigger_than_99999
        minValue = 1.0
        minErrorId = R.string.error_quantity_less_than_1
    }

    private val tax2Validator = RangeValidator(tax2, tax2Error).apply {
        maxValue = 100.0
        maxErrorId = R.string.error_percent_more_than_100
    }

    private val tax1Validator = RangeValidator(tax1, tax1Error).apply {
        maxValue = 100.0
        maxErrorId = R.string.error_percent_more_than_100
    }

    /**
     * All five validators live in one list, so subscribeAll, isAllValid and unsubscribeAll treat
     * them as a group.
     */
    private val validators = arrayListOf(nameValidator, costValidator, quantityValidator, tax2Validator, tax1Validator)

    //==============================================================================================
    // Observers
    //==============================================================================================
    private val costObserver = Observer<String> { recalculateTotals() }
    private val quantityObserver = Observer<String> { recalculateTotals() }
    private val tax1Observer = Observer<String> { recalculateTotals() }
    private val tax2Observer = Observer<String> { recalculateTotals() }

    /**
     * Runs after every property initializer. Because the observed fields already hold values,
     * observeForever delivers them at once and the totals start as "0.0".
     */
    init {
        validators.subscribeAll()
        cost.observeForever(costObserver)
        quantity.observeForever(quantityObserver)
        tax1.observeForever(tax1Observer)
        tax2.observeForever(tax2Observer)
        serviceDate.value = LocalDate.now()
    }

    //==============================================================================================
    // Actions
    //==============================================================================================
    fun dismiss() = closeEvent.fire()
    fun triggerAlert() = alertEvent.fire()
    /**
     * Emits the date currently held, not one passed in, so setServiceDate must be called first to
     * change it.
     */
    fun confirmDate() = dateEvent.emit(serviceDate.value!!)
    /**
     * If any validator fails, nothing is emitted and the error LiveData shows why.
     */
    fun submitNewService() {
        if (validators.isAllValid()) {
            addServiceEvent.emit(toInvoiceService())
        }
    }
    fun submitEditedService() {
        if (validators.isAllValid()) {
            editServiceEvent.emit(toInvoiceService())
        }
    }

    //==============================================================================================
    // Service methods
    //==============================================================================================
    fun setServiceDate(localDate: LocalDate) {
        serviceDate.value = localDate
    }

    /**
     * The display name and the asset are kept together so that the built service carries the
     * matching id.
     */
    fun setAsset(asset: Asset) {
        assetName.value = asset.assetName
        selectedAsset = asset
    }

    /**
     * Remembers the catalogue item so that its id can be reused when the form is submitted
     * unchanged. Each numeric field written here fires an observer and recomputes the totals.
     */
    fun setService(service: Service) {
        selectedService = service
        serviceName.value = service.itemName
        description.value = service.itemDescription
        cost.value = service.itemPrice
        quantity.value = service.itemQty
        tax1.value = service.itemTax1
        tax2.value = service.itemTax2
    }

    /**
     * Rebuilds the asset from the stored id and name and leaves selectedService as it is. Numbers
     * go back through toString, so a quantity of 2 shows as "2.0".
     */
    fun loadInvoiceService(service: InvoiceService) {
        serviceName.value = service.name
        serviceDate.value = service.date
        assetName.value = service.assetName
        selectedAsset = Asset(assetId = service.assetId, assetName = service.assetName)
        description.value = service.description
        cost.value = service.costPerOne.toString()
        quantity.value = service.quantity.toString()
        tax1.value = service.tax1percent.toString()
        tax2.value = service.tax2percent.toString()
    }

    private fun toInvoiceService() = InvoiceService(
        if ((selectedService != null) && matchesSelectedService()) selectedService!!.itemId!! else 0,
        serviceName.value!!,
        cost.value!!.toDouble(),
        quantity.value!!.toDouble(),
        DateUtils.formatIsoDate(serviceDate.value!!.toDate()),
        tax1.value!!.toDouble(),
        tax2.value!!.toDouble(),
        if (selectedAsset != null) selectedAsset!!.assetId!! else 0,
        description.value!!,
        assetName.value!!,
        subtotal.value!!.toDouble(),
        taxes.value!!.toDouble(),
        total.value!!.toDouble(),
        serviceDate.value!!
    )

    // The picked service's id is only kept while the entered fields still match it
    private fun matchesSelectedService() = (selectedService!!.itemName!! == serviceName.value!!) &&
        (selectedService!!.itemDescription!! == description.value!!) &&
        (selectedService!!.itemPrice!!.toDouble() == cost.value!!.toDouble()) &&
        (selectedService!!.itemQty!!.toDouble() == quantity.value!!.toDouble()) &&
        (selectedService!!.itemTax1!!.toDouble() == tax1.value!!.toDouble()) &&
        (selectedService!!.itemTax2!!.toDouble() == tax2.value!!.toDouble())

    /**
     * Treats a missing or unparsable input as 0 and applies both tax percentages to the subtotal.
     * For example, cost 10, quantity 3, tax1 5 and tax2 2.5 give a subtotal of 30.0, taxes of 30 /
     * 100 × 7.5 = 2.25 and a total of 32.25, subject to floating-point rounding.
     */
    private fun recalculateTotals() {
        val costD = cost.value?.toDoubleOrNull() ?: 0.0
        val quantityD = quantity.value?.toDoubleOrNull() ?: 0.0
        val tax1D = tax1.value?.toDoubleOrNull() ?: 0.0
        val tax2D = tax2.value?.toDoubleOrNull() ?: 0.0
        val subtotalLocal = costD * quantityD
        val taxLocal = subtotalLocal.div(100).times(tax1D.plus(tax2D))
        subtotal.value = subtotalLocal.toString()
        taxes.value = taxLocal.toString()
        val totalLocal = subtotalLocal + taxLocal
        total.value = totalLocal.toString()
    }

    //==============================================================================================
    // Cleanup
    //==============================================================================================
    override fun onCleared() {
        // Undoes each subscription made in init, using the same observer instances and the same
        // validator list.
        super.onCleared()
        validators.unsubscribeAll()
        cost.removeObserver(costObserver)
        quantity.removeObserver(quantityObserver)
        tax1.removeObserver(tax1Observer)
        tax2.removeObserver(tax2Observer)
    }
}
