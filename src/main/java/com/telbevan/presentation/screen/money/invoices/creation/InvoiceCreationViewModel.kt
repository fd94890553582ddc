/*
 * Backs an invoice creation screen: it holds the form inputs as LiveData, checks them with a list
 * of validators, keeps the invoice services and their formatted totals, and builds an Invoice on
 * save. Construction subscribes the validators, then requests the next invoice number and the
 * active customer list. A typed customer name is looked up in that list, and the matching
 * customer's details are fetched; they replace terms, notes and discount. One-shot events tell the
 * screen to open dialogs, show errors or take the finished invoice.
 */
package com.telbevan.presentation.screen.money.invoices.creation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.telbevan.R
import com.telbevan.data.models.content.Customer
import com.telbevan.data.models.content.Invoice
import com.telbevan.data.models.content.InvoiceService
import com.telbevan.data.models.response.AllActiveCustomersResponse
import com.telbevan.data.models.response.CustomerDetailsResponse
import com.telbevan.data.models.response.InvoiceNumberResponse
import com.telbevan.presentation.TelbeVanApp
import com.telbevan.presentation.paging.MutableActionLiveData
import com.telbevan.presentation.paging.fire
import com.telbevan.presentation.utils.vlytvyne_utils.TextLengthValidator
import com.telbevan.presentation.utils.vlytvyne_utils.Validator
import com.telbevan.presentation.utils.vlytvyne_utils.isAllValid
import com.telbevan.presentation.utils.vlytvyne_utils.plusAssign
import com.telbevan.presentation.utils.vlytvyne_utils.subscribeAll
import com.telbevan.presentation.utils.vlytvyne_utils.unsubscribeAll
import com.telbevan.presentation.util.DateUtils
import com.telbevan.presentation.util.NumberFormats
import app.api.ApiProvider
import app.store.CompanyStore
import app.store.InputLimits
import app.arch.base.viewmodel.ScreenViewModel
import org.joda.time.LocalDate

class InvoiceCreationViewModel : ScreenViewModel() {

    companion object Factory {

        /**
         * Lets callers write InvoiceCreationViewModel[activity]; the instance is scoped to the
         * activity, so its fragments share one view model.
         */
        operator fun get(activity: FragmentActivity): InvoiceCreationViewModel {
            return ViewModelProviders.of(activity).get(InvoiceCreationViewModel::class.java)
        }
    }

    /**
     * Changed only through addService and removeService, each of which recalculates the totals; it
     * is passed straight into the Invoice at save.
     */
    private val services = ArrayList<InvoiceService>()

    /**
     * Replaced when loadCustomers succeeds; until then no name matches. CustomerNameField.validate reads it.
     */
    private var customers: Map<String, Int> = emptyMap()
    /**
     * Stays 0 until a name matches a loaded customer, so an invoice saved without a match carries
     * "0".
     */
    var customerId = 0

    /**
     * Set only when the customer details arrive; cleared on a blank or unknown name or a change of
     * customer, so it can still be null at save.
     */
    private var selectedCustomer: Customer? = null

    // region Input fields

    val invoiceNumber = MutableLiveData("")
    val reference = MutableLiveData("")
    val discount = MutableLiveData("0.00")
    val customerName = MutableLiveData("")
    /**
     * recalculateTotals reads only the percent flag, while invoice() reads only the amount flag.
     */
    val isDiscountInPercent = MutableLiveData(true)
    val isDiscountInAmount = MutableLiveData(false)
    /**
     * Company defaults, replaced by the chosen customer's own terms and notes when those are not
     * blank.
     */
    val invoiceTerms = MutableLiveData(CompanyStore.getCompany().invoiceTerms)
    val invoiceNotes = MutableLiveData(CompanyStore.getCompany().invoiceNotes)

    // endregion

    // region Total fields

    val subtotal = MutableLiveData("0.00" + CompanyStore.getCompany().currencyChar)
    /**
     * Display strings: a two-decimal number followed by the company currency character, rewritten
     * by recalculateTotals.
     */
    val taxes = MutableLiveData("0.00" + CompanyStore.getCompany().currencyChar)
    val discountValue = MutableLiveData("0.00" + CompanyStore.getCompany().currencyChar)
    val total = MutableLiveData("0.00" + CompanyStore.getCompany().currencyChar)

    // endregion

    // region Error fields

    val invoiceNumberError = MutableLiveData<Int?>()
    /**
     * Hold a string resource id to show, or null for no error.
     */
    val referenceError = MutableLiveData<Int?>()
    val discountError = MutableLiveData<Int?>()
    val customerNameError = MutableLiveData<Int?>()

    // endregion

    // region Events

    val noItemsEvent = MutableActionLiveData<Unit>()

    val invoiceDateEvent = MutableActionLiveData<LocalDate>()

    // endregion

    // region Other fields

    val invoiceDate = MutableLiveData<LocalDate>().apply {
        // The invoice date starts as today.
        value = LocalDate.now()
    }

    // endregion

    // region Server Response

    val customerNames = MutableActionLiveData<List<String>>()
    val customerErrorEvent = MutableActionLiveData<Unit>()

    val invoiceEvent = MutableActionLiveData<Unit>()
    val itemsResetEvent = MutableActionLiveData<Unit>()

    val saveInvoiceEvent = MutableActionLiveData<Invoice>()

    // endregion

    // region Validation

    private val invoiceNumberField = TextLengthValidator(invoiceNumber, invoiceNumberError).apply {
        maxLength = InputLimits.invoiceNumMax
    }

    private val referenceField = TextLengthValidator(
        reference,
        referenceError
    ).apply {
        // The reference may be empty but is length-limited.
        allowEmpty = true
        maxLength = InputLimits.invoicePoMax
    }

    private val customerNameWatcher = CustomerNameField(
        customerName,
        customerNameError
    )

    /**
     * Replaces the length check with numeric rules; for example "." fails as blank, 150 fails
     * while in percent mode, 1000000 fails while in amount mode.
     */
    private val discountField = object : TextLengthValidator(discount, discountError) {
        override fun validate(input: String) {
            // blank, or no number yet, such as a lone decimal point
            if (input.toDoubleOrNull() == null) {
                showError(R.string.error_field_cant_be_blank)
            } else if (isDiscountInPercent.value!! && input.toDouble() > 100) {
                showError(R.string.error_percent_more_than_100)
            } else if (isDiscountInAmount.value!! && input.toDouble() > 999999.99) {
                showError(R.string.error_discount_bigger_than_999999)
            } else {
                // Totals are recalculated here only once the discount passes these checks.
                showError(null)
                recalculateTotals()
            }
        }
    }

    /**
     * Passes only when at least one service was added; otherwise it fires noItemsEvent so the
     * screen can react.
     */
    private val customerValidator = object : Validator {
        override fun subscribe() {}

        override fun unsubscribe() {}

        override fun isValid(): Boolean {
            if (services.size == 0) {
                noItemsEvent.fire()
                return false
            }
            return true
        }
    }

    private val validators = listOf(
        invoiceNumberField,
        referenceField,
        customerNameWatcher,
        discountField,
        customerValidator
    )

    // endregion

    init {
        // Validators are subscribed before the loads start, so values set by the responses reach
        // them.
        validators.subscribeAll()

        loadInvoiceNumber()
        loadCustomers()
    }

    /**
     * Example: subtotal 100, taxes 20 and a 10 percent discount give (100 + 20) / 100 * 10 = 12
     * off and a total of 108; in amount mode a discount of 15 gives 105.
     */
    private fun recalculateTotals() {
        val subtotalSum = services.sumOf { it.subtotal }
        val taxesSum = services.sumOf { it.taxesValue }

        subtotal.value = NumberFormats.formatTwoDecimals(subtotalSum.toString()) + CompanyStore.getCompany().currencyChar
        taxes.value = NumberFormats.formatTwoDecimals(taxesSum.toString()) + CompanyStore.getCompany().currencyChar

        val discInAmount = when {
            // Discount text that is not a number counts as 0 here, because adding or removing a
            // service recalculates without checking the discount.
            isDiscountInPercent.value!! -> (subtotalSum + taxesSum) / 100 * (discount.value!!.toDoubleOrNull() ?: 0.0)
            else -> discount.value!!.toDoubleOrNull() ?: 0.0
        }

        discountValue.value = NumberFormats.formatTwoDecimals(discInAmount.toString()) + CompanyStore.getCompany().currencyChar
        total.value = NumberFormats.formatTwoDecimals((subtotalSum + taxesSum - discInAmount).toString()) + CompanyStore.getCompany().currencyChar
    }

    override fun onCleared() {
        super.onCleared()

        validators.unsubscribeAll()
    }

    fun onAddClick() = invoiceEvent.fire()

    fun onDiscountClick() {
        // Sends the current invoice date to the screen.
        invoiceDateEvent.emit(invoiceDate.value!!)
    }

    fun onRemoveClick() = customerErrorEvent.fire()

    fun onSaveClick() {
        // The invoice is emitted only when every validator passes, including the check for at
        // least one service.
        if (validators.isAllValid()) {
            saveInvoiceEvent.emit(invoice())
        }
    }

    fun onPaymentCheckedChanged() {
        // Changing the payment option resets the discount text to "0.00".
        discount.value = "0.00"
    }

    /**
     * The discount type is sent as "1" in amount mode and "2" otherwise, and the date is converted
     * with toDate before DateUtils formats it.
     */
    private fun invoice(): Invoice = Invoice(
        customer = selectedCustomer,
        customerId = customerId.toString(),
        invoiceNumber = invoiceNumber.value!!,
        invoiceDate = DateUtils.formatIsoDate(invoiceDate.value!!.toDate()),
        invoicePo = reference.value!!,
        invoiceDiscount = discount.value!!,
        invoiceDiscountType = if (isDiscountInAmount.value!!) "1" else "2",
        invoiceTerms = invoiceTerms.value!!,
        invoiceNotes = invoiceNotes.value!!,
        invoiceServices = services
    )

    private fun loadInvoiceNumber() {
        fun onSuccess(response: InvoiceNumberResponse) {
            invoiceNumber.value = response.invoiceNumber
        }

        // Errors are ignored
        fun onError(throwable: Throwable) {}

        // show runs when the request starts and hide after it ends, on success or error alike.
        disposables += ApiProvider.getInstance()
            .getInvoiceNumber()
            .doOnSubscribe { show() }
            .doAfterTerminate { hide() }
            .subscribe(::onSuccess, ::onError)
    }

    /**
     * When a name is given, it is written into the name field only after the new list has loaded.
     */
    fun loadCustomers(name: String? = null) {
        fun onSuccess(response: AllActiveCustomersResponse) {
            customerNames.emit(response.customers.map { it.name })
            // If two customers share a name, associate keeps the id of the later one.
            customers = response.customers.associate { it.name to it.customerId }

            // customers is already replaced at this point, so validating the name set here can
            // find it.
            name?.let {
                customerName.value = it
            }
        }

        // Errors are ignored
        fun onError(throwable: Throwable) {}

        disposables += ApiProvider.getInstance()
            .getActiveCustomers()
            .subscribe(::onSuccess, ::onError)
    }

    fun addService(service: InvoiceService) {
        services += service
        recalculateTotals()
    }

    fun removeService(service: InvoiceService) {
        // Removes the first service equal to the one given.
        services -= service
        recalculateTotals()
    }

    fun setInvoiceDate(localDate: LocalDate) {
        invoiceDate.value = localDate
    }

    /**
     * Checks the entered customer name against the loaded customers and
     * loads the details of the selected customer.
     */
    inner class CustomerNameField(
        data: MutableLiveData<String>,
        error: MutableLiveData<Int?>
    ) :
        TextLengthValidator(data, error) {
        /**
         * Every edit of the name, even one that leads back to the same customer, resets each
         * service's asset to the "not set" text with id 0, tells the screen the items changed, and
         * switches the discount back to percent.
         */
        override fun onValueChanged(input: String) {
            services.forEach { invoiceService ->
                invoiceService.assetName = TelbeVanApp.getAppContext().getString(R.string.not_set)
                invoiceService.assetId = 0
            }
            itemsResetEvent.fire()
            // isDiscountInAmount is not changed here.
            isDiscountInPercent.value = true
        }

        override fun validate(input: String) {
            if (input.isBlank()) {
                showError(R.string.error_field_cant_be_blank)
                selectedCustomer = null
                return
            }

            // The name must match a loaded name exactly, including case.
            if (!customers.containsKey(input)) {
                showError(R.string.customer_doesnt_exist)
                selectedCustomer = null
                return
            }

            showError(null)
            // Another customer's details are dropped until the new customer's own arrive.
            if (customers[input] != customerId) selectedCustomer = null
            // containsKey above ensures a value exists for this name.
            customerId = customers[input]!!
            // The details request runs for each valid name, including an unchanged one.
            disposables += ApiProvider.getInstance()
                .getCustomerDetails(customerId)
                .subscribe(::onSuccess, ::onError)
        }

        /**
         * The customer's details also replace the discount text, overwriting what the user typed.
         */
        private fun onSuccess(response: CustomerDetailsResponse) {
            selectedCustomer = response.customer
            val customerInvoiceTerms = response.customer.customerInvoiceTerms
            invoiceTerms.value =
                if (customerInvoiceTerms.isNullOrBlank()) {
                    CompanyStore.getCompany().invoiceTerms
                } else {
                    response.customer.customerInvoiceTerms
                }
            val customerInvoiceNotes = response.customer.customerInvoiceNotes
            invoiceNotes.value =
                if (customerInvoiceNotes.isNullOrBlank()) {
                    CompanyStore.getCompany().invoiceNotes
                } else {
                    response.customer.customerInvoiceNotes
                }
            discount.value = response.customer.customerDiscount
        }

        // Errors are ignored
        private fun onError(e: Throwable) {}
    }
}
