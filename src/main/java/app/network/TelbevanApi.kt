/*
 * Declares the Retrofit service through which the app reaches its server. Retrofit generates the
 * implementation; each call builds one HTTP request from the annotations, runs it when the
 * returned RxJava Observable is subscribed, and decodes the body into the named response model.
 * Reads use GET with query parameters, most writes use form-encoded POST fields, and
 * updateCompany, setLocation and createInvoice send a JSON body instead. A nullable argument
 * passed as null is left out of the request entirely, so callers pass null to drop an optional
 * filter or field. Arguments named with [] expand into one repeated parameter per list element,
 * and the interface holds no state.
 */
package app.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telbevan.data.models.content.AddPlaceForm
import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.content.Event
import com.telbevan.data.models.content.Service
import com.telbevan.data.models.content.Timer
import com.telbevan.data.models.content.UpdateCompanyForm
import com.telbevan.data.models.response.AllActiveCustomersResponse
import com.telbevan.data.models.response.AllCustomersListResponse
import com.telbevan.data.models.response.AllEmployeesResponse
import com.telbevan.data.models.response.AllEventsResponse
import com.telbevan.data.models.response.AssetComponentsResponse
import com.telbevan.data.models.response.AssetDetailsResponse
import com.telbevan.data.models.response.AuthenticationResponse
import com.telbevan.data.models.response.CategoriesResponse
import com.telbevan.data.models.response.CompanyResponse
import com.telbevan.data.models.response.CountriesResponse
import com.telbevan.data.models.response.CreateInvoiceResponse
import com.telbevan.data.models.response.CrewsResponse
import com.telbevan.data.models.response.CurrenciesResponse
import com.telbevan.data.models.response.CustomerDetailsResponse
import com.telbevan.data.models.response.CustomerTypesResponse
import com.telbevan.data.models.response.DashboardResponse
import com.telbevan.data.models.response.DefaultResponse
import com.telbevan.data.models.response.EmployeeDetailsResponse
import com.telbevan.data.models.response.EmployeesResponse
import com.telbevan.data.models.response.EquipmentDetailsResponse
import com.telbevan.data.models.response.EquipmentsResponse
import com.telbevan.data.models.response.EstimateDetailsResponse
import com.telbevan.data.models.response.EstimatesResponse
import com.telbevan.data.models.response.EventDetailsResponse
import com.telbevan.data.models.response.EventParametersResponse
import com.telbevan.data.models.response.EventsResponse
import com.telbevan.data.models.response.ExpenseDetailsResponse
import com.telbevan.data.models.response.ExpensesCategoriesListResponse
import com.telbevan.data.models.response.ExpensesListResponse
import com.telbevan.data.models.response.FieldResponse
import com.telbevan.data.models.response.InvoiceDetailsResponse
import com.telbevan.data.models.response.InvoiceNumberResponse
import com.telbevan.data.models.response.InvoiceSettingsResponse
import com.telbevan.data.models.response.InvoicesResponse
import com.telbevan.data.models.response.IsTimerRunningResponse
import com.telbevan.data.models.response.ListWithPaginationResponse
import com.telbevan.data.models.response.PermissionsResponse
import com.telbevan.data.models.response.ResponseTemplate
import com.telbevan.data.models.response.ServiceDetailsResponse
import com.telbevan.data.models.response.TaskActionsResponse
import com.telbevan.data.models.response.TimelineHistoryDetailsResponse
import com.telbevan.data.models.response.TimelineHistoryListResponse
import com.telbevan.data.models.response.TimerActionsResponse
import com.telbevan.data.models.response.TimersListResponse
import com.telbevan.data.models.response.TransactionDetailsResponse
import com.telbevan.data.models.response.TransactionsListResponse

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Date

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method maps to one server path and returns an Observable typed by the response model. Paths without a
 * leading slash resolve against the path of the configured base URL.
 */
// Retrofit refuses wildcard parameter types: keep List<Any?> as List<Object> in the bytecode.
@JvmSuppressWildcards
interface TelbevanApi {

    /**
     * Both login and loginSocial decode into AuthenticationResponse, so either sign-in path yields
     * the same result model.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Observable<AuthenticationResponse>

    /**
     * provider is a non-null Int and is therefore always sent, while any string passed as null,
     * such as link or countryISO, is dropped from the form body.
     */
    @FormUrlEncoded
    @POST("login/loginsocial")
    fun loginSocial(
        @Field("email") email: String?,
        @Field("userId") userId: String?,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("countryISO") countryISO: String?,
        @Field("provider") provider: Int,
        @Field("link") link: String?
    ): Observable<AuthenticationResponse>

    @FormUrlEncoded
    @POST("login/sendPasswordReset")
    fun sendPasswordReset(
        @Field("email") email: String?
    ): Observable<DefaultResponse>

    /**
     * password and confirm_password are both sent exactly as given; nothing here compares them
     * before the request goes out.
     */
    @FormUrlEncoded
    @POST("signup")
    fun signUp(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("confirm_password") confirmPassword: String?
    ): Observable<DefaultResponse>

    @FormUrlEncoded
    @POST("signup/resendEmail")
    fun resendSignupEmail(
        @Field("email") email: String?
    ): Observable<DefaultResponse>

    /**
     * First of three first-setup posts (details, contact information, preferences); each is an
     * independent request, and field is omitted when null.
     */
    @FormUrlEncoded
    @POST("company/updateDetailsInFirstSetup")
    fun updateDetailsInFirstSetup(
        @Field("co_name") co_name: String?,
        @Field("field") field: Int?,
        @Field("first_name") first_name: String?,
        @Field("last_name") last_name: String?
    ): Observable<DefaultResponse>

    /**
     * The Kotlin name lacks the InFirstSetup suffix that the path keeps; launchImage travels under
     * the first_launch_image field name.
     */
    @FormUrlEncoded
    @POST("company/updateContactInformationInFirstSetup")
    fun updateContactInformation(
        @Field("country") country: String?,
        @Field("state") state: String?,
        @Field("city") city: String?,
        @Field("street") street: String?,
        @Field("zip") zip: String?,
        @Field("phone_code") phoneCode: String?,
        @Field("first_launch_image") launchImage: String?
    ): Observable<DefaultResponse>

    /**
     * All five preferences are nullable, so a call with only currency set sends a form body
     * holding just the currency field.
     */
    @FormUrlEncoded
    @POST("company/updatePreferencesInFirstSetup")
    fun updatePreferencesInFirstSetup(
        @Field("currency") currency: String?,
        @Field("date_format") dateFormat: Int?,
        @Field("time_format") timeFormat: Int?,
        @Field("start_day") startDay: Int?,
        @Field("money_format") moneyFormat: Int?
    ): Observable<DefaultResponse>

    @GET("misc/getpermissions")
    fun getPermissions(): Observable<PermissionsResponse>

    /**
     * formData is serialized by the configured converter into the request body, and the header
     * declares that body as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("company/update")
    fun updateCompany(
        @Body formData: UpdateCompanyForm
    ): Observable<DefaultResponse>

    @Headers("Content-Type: application/json")
    @POST("misc/setLocation")
    fun setLocation(
        @Body formData: AddPlaceForm
    ): Observable<DefaultResponse>

    /**
     * A paged search: getEmployees(2, 20, null, null) sends only page=2 and iop=20, because null
     * query and status are omitted.
     */
    @GET("staff/getusers")
    fun getEmployees(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?,
        @Query("status") status: Int?
    ): Observable<EmployeesResponse>

    @GET("staff/userdetail")
    fun getEmployeeDetails(
        @Query("user_id") employeeId: Int?
    ): Observable<EmployeeDetailsResponse>

    @FormUrlEncoded
    @POST("staff/deleteuser")
    fun deleteEmployee(
        @Field("user_id") employeeId: Int?
    ): Observable<DefaultResponse>

    /**
     * type expands per element, so listOf(1, 3) sends two type[] parameters with values 1 and 3,
     * while null or an empty list sends none.
     */
    @GET("customers/getclients")
    fun getCustomersList(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?,
        @Query("type[]") type: List<Any?>?,
        @Query("status") status: Int?,
        @Query("credit") credit: Int?
    ): Observable<AllCustomersListResponse>

    @GET("customers/clientdetail")
    fun getCustomerDetails(
        @Query("custom_id") customerId: Int?
    ): Observable<CustomerDetailsResponse>

    /**
     * since is a preformatted String and discount a Float converted with toString, so 0.15f is
     * sent as 0.15; any null argument leaves its field out.
     */
    @FormUrlEncoded
    @POST("customers/createclient")
    fun createCustomer(
        @Field("customer_name") customerName: String?,
        @Field("since") since: String?,
        @Field("type") type: Int?,
        @Field("category") category: Int?,
        @Field("status") status: Int?,
        @Field("reason") reason: String?,
        @Field("discount") discount: Float?,
        @Field("email") email: String?,
        @Field("country") country: String?,
        @Field("state") state: String?,
        @Field("street1") street1: String?,
        @Field("city") city: String?,
        @Field("zip") zip: String?,
        @Field("first_launch_image") firstLaunchImage: String?,
        @Field("phone_code") phoneCode: String?,
        @Field("website") website: String?,
        @Field("inv_notes") invNotes: String?,
        @Field("inv_terms") invTerms: String?,
        @Field("est_notes") estNotes: String?,
        @Field("est_terms") estTerms: String?
    ): Observable<DefaultResponse>

    /**
     * Takes the same fields as createCustomer plus custom_id to pick the record; a null argument
     * omits the field instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("customers/editclient")
    fun updateCustomer(
        @Field("custom_id") customerId: Int?,
        @Field("customer_name") customerName: String?,
        @Field("since") since: String?,
        @Field("type") type: Int?,
        @Field("category") category: Int?,
        @Field("status") status: Int?,
        @Field("reason") reason: String?,
        @Field("discount") discount: Float?,
        @Field("email") email: String?,
        @Field("country") country: String?,
        @Field("state") state: String?,
        @Field("street1") street1: String?,
        @Field("city") city: String?,
        @Field("zip") zip: String?,
        @Field("first_launch_image") firstLaunchImage: String?,
        @Field("phone_code") phoneCode: String?,
        @Field("website") website: String?,
        @Field("inv_notes") invNotes: String?,
        @Field("inv_terms") invTerms: String?,
        @Field("est_notes") estNotes: String?,
        @Field("est_terms") estTerms: String?
    ): Observable<DefaultResponse>

    @FormUrlEncoded
    @POST("customers/deleteclient")
    fun deleteCustomer(
        @Field("custom_id") customerId: Int?
    ): Observable<DefaultResponse>

    @GET("calendar/getEventDetails")
    fun getEventDetails(
        @Query("id") id: Int?
    ): Observable<EventDetailsResponse>

    @GET("calendar/getparameters")
    fun getEventParameters(): Observable<EventParametersResponse>

    /**
     * The leading slash makes this path resolve against the host root, so a base URL path of /api/
     * yields /calendar/getEventsList rather than /api/calendar/getEventsList. start is a Date,
     * turned into a string by Retrofit's registered string converter or, without one,
     * Date.toString(). iop and page are non-null and therefore always sent.
     */
    @GET("/calendar/getEventsList")
    fun getEventsList(
        @Query("start") start: Date?,
        @Query("iop") iop: Int,
        @Query("page") page: Int,
        @Query("customer") customer: Int?,
        @Query("crew") crew: Int?,
        @Query("type[]") type: List<Any?>?,
        @Query("status[]") status: List<Any?>?
    ): Observable<ListWithPaginationResponse<Event>>

    /**
     * Selects by a start and end Date range instead of pages; the Dates convert as in
     * getEventsList, and null customer or crew drops that filter.
     */
    @GET("calendar/getAllEvents")
    fun getAllEvents(
        @Query("start") start: Date?,
        @Query("end") end: Date?,
        @Query("customer") customerId: Int?,
        @Query("crew") crewId: Int?,
        @Query("type[]") type: List<Any?>?,
        @Query("status[]") status: List<Any?>?
    ): Observable<AllEventsResponse>

    /**
     * Filters one day's events by crew only; date is a caller-formatted String, and getDailyEvents
     * below adds customer, type[] and status[] filters on a different path.
     */
    @GET("routes/getDailyEvents")
    fun getDailyRouteEvents(
        @Query("date") date: String?,
        @Query("crew") crewId: Int?
    ): Observable<EventsResponse>

    @GET("misc/getDailyEvents")
    fun getDailyEvents(
        @Query("date") date: String?,
        @Query("customer") customerId: Int?,
        @Query("crew") crewId: Int?,
        @Query("type[]") type: List<Any?>?,
        @Query("status[]") status: List<Any?>?
    ): Observable<EventsResponse>

    @FormUrlEncoded
    @POST("calendar/deleteEvent")
    fun deleteEvent(
        @Field("event_id") eventId: Int?
    ): Observable<DefaultResponse>

    /**
     * These lookup lists take no parameters, so each is a bare GET whose response model alone
     * defines what comes back.
     */
    @GET("misc/getcountries")
    fun getCountries(): Observable<CountriesResponse>

    @GET("misc/getcurrencies")
    fun getCurrencies(): Observable<CurrenciesResponse>

    /**
     * Decodes into AllCustomersListResponse, the same model as getCustomersList, so one handler
     * can consume both.
     */
    @GET("misc/getcustomlist")
    fun getAllCustomers(): Observable<AllCustomersListResponse>

    @GET("misc/getcustomlistfordropdownlist")
    fun getActiveCustomers(): Observable<AllActiveCustomersResponse>

    @GET("misc/getcustomtypes")
    fun getCustomerTypes(): Observable<CustomerTypesResponse>

    @GET("customers/getcategories")
    fun getCustomerCategories(): Observable<CategoriesResponse>

    @GET("misc/getfields")
    fun getFields(): Observable<FieldResponse>

    @GET("misc/getstafflist")
    fun getStaffList(): Observable<AllEmployeesResponse>

    @GET("invoices/getInvoiceNumber")
    fun getInvoiceNumber(): Observable<InvoiceNumberResponse>

    /**
     * Paged like getEmployees but without a status filter; null query is omitted.
     */
    @GET("staff/getcrews")
    fun getCrews(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?
    ): Observable<CrewsResponse>

    @GET("misc/getTimerStatus")
    fun getTimerStatus(): Observable<IsTimerRunningResponse>

    /**
     * Also posts busy_list[], one form field per element, so listOf(4, 9) sends busy_list[] twice,
     * once with 4 and once with 9.
     */
    @FormUrlEncoded
    @POST("calendar/startTaskWithBusyListNew")
    fun startTaskWithBusyList(
        @Field("event_id") eventId: Int?,
        @Field("busy_list[]") busyList: List<Any?>?
    ): Observable<TaskActionsResponse>

    /**
     * startTask and stopTask decode into TaskActionsResponse while continueTask and pauseTask
     * return only DefaultResponse; all four identify the event by event_id alone.
     */
    @FormUrlEncoded
    @POST("calendar/startTaskNew")
    fun startTask(
        @Field("event_id") eventId: Int?
    ): Observable<TaskActionsResponse>

    @FormUrlEncoded
    @POST("calendar/continueTaskNew")
    fun continueTask(
        @Field("event_id") eventId: Int?
    ): Observable<DefaultResponse>

    @FormUrlEncoded
    @POST("calendar/stopTaskNew")
    fun stopTask(
        @Field("event_id") eventId: Int?
    ): Observable<TaskActionsResponse>

    @FormUrlEncoded
    @POST("calendar/pauseTaskNew")
    fun pauseTask(
        @Field("event_id") eventId: Int?
    ): Observable<DefaultResponse>

    /**
     * eventDate is a Date form field, converted by the registered string converter or by
     * Date.toString() when none is registered.
     */
    @FormUrlEncoded
    @POST("calendar/moveTask")
    fun moveTask(
        @Field("event_id") eventId: Int?,
        @Field("event_date") eventDate: Date?
    ): Observable<DefaultResponse>

    /**
     * Retrofit passes the full generic type to the converter, so the template's payload is decoded
     * as Timer.
     */
    @GET("timetracking/getDetails")
    fun getTimerDetails(
        @Query("user_id") id: Int?
    ): Observable<ResponseTemplate<Timer>>

    data class DataWrapper(@SerializedName("data") @Expose val data: Any) {
        // Prints as Data(...) rather than the generated DataWrapper(...) form.
        override fun toString(): String = "Data(data=$data)"
    }

    /**
     * The invoice travels inside DataWrapper, so the JSON body is an object whose data property
     * holds the whole invoice.
     */
    @Headers("Content-Type: application/json")
    @POST("invoices/createInvoice")
    fun createInvoice(
        @Body data: DataWrapper
    ): Observable<CreateInvoiceResponse>

    /**
     * Unlike the event queries, start and end here are caller-formatted Strings; status[] repeats
     * per element and every null filter is omitted.
     */
    @GET("invoices/getinvoices")
    fun getInvoices(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("customer") customer: Int?,
        @Query("status[]") status: List<Any?>?,
        @Query("arc") arc: Int?,
        @Query("view") view: Int?
    ): Observable<InvoicesResponse>

    /**
     * Posts to the same path as sendInvoiceByEmail but decodes into DefaultResponse, with nullable
     * ids that drop out when null.
     */
    @FormUrlEncoded
    @POST("invoices/sendinvoicebyemail")
    fun sendInvoiceToCustomerByEmail(
        @Field("customer_id") customId: Int?,
        @Field("invoice_id") invoiceId: Int?,
        @Field("email") email: String?,
        @Field("emailcc") cc: String?,
        @Field("msg") msg: String?
    ): Observable<DefaultResponse>

    /**
     * invoiceId is a non-null Int and is always sent; the result template carries no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("invoices/sendsnailmail")
    fun sendInvoiceSnailMail(
        @Field("invoice_id") invoiceId: Int
    ): Observable<ResponseTemplate<Unit>>

    @GET("invoices/getdetails")
    fun getInvoiceDetails(
        @Query("invoice_id") invoiceId: Int?
    ): Observable<InvoiceDetailsResponse>

    /**
     * Argument order differs from getInvoices, with customer before start and end, so positional
     * calls must follow this signature.
     */
    @GET("estimates/getEstimates")
    fun getEstimates(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?,
        @Query("customer") customer: Int?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("status[]") status: List<Any?>?,
        @Query("arc") arc: Int?,
        @Query("view") view: Int?
    ): Observable<EstimatesResponse>

    /**
     * Mirrors sendInvoiceToCustomerByEmail with estimate_id in place of invoice_id.
     */
    @FormUrlEncoded
    @POST("estimates/sendEstimateByEmail")
    fun sendEstimateByEmail(
        @Field("customer_id") customId: Int?,
        @Field("estimate_id") estimateId: Int?,
        @Field("email") email: String?,
        @Field("emailcc") cc: String?,
        @Field("msg") msg: String?
    ): Observable<DefaultResponse>

    /**
     * The argument is sent under estimate_id; its Kotlin name has no effect on what the server
     * receives.
     */
    @GET("estimates/getDetails")
    fun getEstimateDetails(
        @Query("estimate_id") customerId: Int?
    ): Observable<EstimateDetailsResponse>

    /**
     * customer is sent as pay_customer_id, and method[] and pay_type[] are independent lists, each
     * expanding per element or vanishing when null.
     */
    @GET("payments/getList")
    fun getTransactionsList(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("pay_customer_id") customer: Int?,
        @Query("method[]") method: List<Any?>?,
        @Query("pay_type[]") pay_type: List<Any?>?
    ): Observable<TransactionsListResponse>

    @GET("payments/getDetails")
    fun getTransactionDetails(
        @Query("pay_id") transactionId: Int?
    ): Observable<TransactionDetailsResponse>

    @FormUrlEncoded
    @POST("calendar/reopenEvent")
    fun reopenEvent(
        @Field("event_id") eventId: Int?
    ): Observable<DefaultResponse>

    /**
     * Same path as sendInvoiceToCustomerByEmail, but customId and invoiceId are non-null so both
     * are always sent, and the body decodes into ResponseTemplate<Unit>.
     */
    @FormUrlEncoded
    @POST("invoices/sendinvoicebyemail")
    fun sendInvoiceByEmail(
        @Field("email") email: String?,
        @Field("customer_id") customId: Int,
        @Field("invoice_id") invoiceId: Int,
        @Field("emailcc") cc: String?,
        @Field("msg") msg: String?
    ): Observable<ResponseTemplate<Unit>>

    /**
     * The Float amounts go through Float.toString, so 12.5f is sent as 12.5 while values of
     * 10,000,000 or more appear in exponent form, for example 1.0E7. Every null argument drops its
     * field.
     */
    @FormUrlEncoded
    @POST("calendar/completeEvent")
    fun completeEvent(
        @Field("event_id") eventId: Int?,
        @Field("event_time_start") startDate: String?,
        @Field("time_spent") hours: Int?,
        @Field("notes") notes: String?,
        @Field("do_invoice") doInvoice: Int?,
        @Field("send_method") sendMethod: Int?,
        @Field("custom_email") customEmail: String?,
        @Field("cost") cost: Float?,
        @Field("subtotal") subtotal: Float?,
        @Field("tax1") tax1: Float?,
        @Field("tax2") tax2: Float?,
        @Field("tax1_amount") tax1Amount: Float?,
        @Field("tax2_amount") tax2Amount: Float?
    ): Observable<DefaultResponse>

    /**
     * Records the event as not serviced, with optional notes omitted when null.
     */
    @FormUrlEncoded
    @POST("calendar/notServiced")
    fun markEventNotServiced(
        @Field("event_id") eventId: Int?,
        @Field("notes") notes: String?
    ): Observable<DefaultResponse>

    /**
     * Calendar settings decode into InvoiceSettingsResponse.
     */
    @GET("calendar/getSettingsCalendar")
    fun getCalendarSettings(): Observable<InvoiceSettingsResponse>

    /**
     * The timetracking job calls identify the worker by user_id; startJob and stopJob decode into
     * TimerActionsResponse, while pauseJob and continueJob return ResponseTemplate<Unit>.
     */
    @FormUrlEncoded
    @POST("timetracking/startJobNew")
    fun startJob(
        @Field("user_id") user_id: Int?,
        @Field("event_id") event_id: Int?,
        @Field("customer_id") customer_id: Int?
    ): Observable<TimerActionsResponse>

    @FormUrlEncoded
    @POST("timetracking/pauseJobNew")
    fun pauseJob(
        @Field("user_id") user_id: Int?
    ): Observable<ResponseTemplate<Unit>>

    @FormUrlEncoded
    @POST("timetracking/continueJobNew")
    fun continueJob(
        @Field("user_id") user_id: Int?
    ): Observable<ResponseTemplate<Unit>>

    @FormUrlEncoded
    @POST("timetracking/stopJobNew")
    fun stopJob(
        @Field("user_id") user_id: Int?
    ): Observable<TimerActionsResponse>

    /**
     * Same as startJob plus busy_list[], which repeats once per list element.
     */
    @FormUrlEncoded
    @POST("timetracking/startJobWithBusyListNew")
    fun startJobWithBusyList(
        @Field("user_id") user_id: Int?,
        @Field("event_id") event_id: Int?,
        @Field("customer_id") customer_id: Int?,
        @Field("busy_list[]") busy_list: List<Any?>?
    ): Observable<TimerActionsResponse>

    /**
     * Sends the same three ids as startJob and decodes into TimerActionsResponse.
     */
    @FormUrlEncoded
    @POST("timetracking/addCustomerAndTaskNew")
    fun addCustomerAndTask(
        @Field("user_id") user_id: Int?,
        @Field("event_id") event_id: Int?,
        @Field("customer_id") customer_id: Int?
    ): Observable<TimerActionsResponse>

    /**
     * The busy-list variant returns ResponseTemplate<Unit>, not TimerActionsResponse as
     * addCustomerAndTask does.
     */
    @FormUrlEncoded
    @POST("timetracking/addCustomerAndTaskWithBusyListNew")
    fun addCustomerAndTaskWithBusyList(
        @Field("user_id") user_id: Int?,
        @Field("event_id") event_id: Int?,
        @Field("customer_id") customer_id: Int?,
        @Field("busy_list[]") busy_list: List<Any?>?
    ): Observable<ResponseTemplate<Unit>>

    @GET("dashboard/getdashboarddetails")
    fun getDashboardDetails(): Observable<DashboardResponse>

    /**
     * Items decode into ListWithPaginationResponse<Service>; type[] repeats per element.
     */
    @GET("srvitem/getSrvItemList")
    fun getServiceItemsList(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?,
        @Query("type[]") type: List<Any?>?
    ): Observable<ListWithPaginationResponse<Service>>

    @GET("srvitem/getSrvItemDetails")
    fun getServiceItemDetails(
        @Query("item_id") entityId: Int?
    ): Observable<ServiceDetailsResponse>


    @GET("company/getCompanyDetails")
    fun getCompanyDetails(): Observable<CompanyResponse>


    /**
     * Equipment takes status[] as a list, whereas getAssetsList takes a single Int status.
     */
    @GET("equipments/getEquipList")
    fun getEquipmentsList(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?,
        @Query("status[]") status: List<Any?>?
    ): Observable<EquipmentsResponse>

    @GET("equipments/getEquipDetails")
    fun getEquipmentDetails(
        @Query("equip_id") equipmentId: Int?
    ): Observable<EquipmentDetailsResponse>


    /**
     * Paged assets decode into ListWithPaginationResponse<Asset>; null customer or status drops
     * that filter.
     */
    @GET("assets/getAssetsList")
    fun getAssetsList(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?,
        @Query("customer") customer: Int?,
        @Query("status") status: Int?
    ): Observable<ListWithPaginationResponse<Asset>>

    @GET("assets/getAssetsDetails")
    fun getAssetDetails(
        @Query("asset_id") assetId: Int?
    ): Observable<AssetDetailsResponse>


    /**
     * Uses assets/getDetails, a different path from getAssetDetails' assets/getAssetsDetails; year
     * and month are caller-formatted Strings.
     */
    @GET("assets/getDetails")
    fun getAssetComponents(
        @Query("asset_id") assetId: Int?,
        @Query("type") type: Int?,
        @Query("year") year: String?,
        @Query("month") month: String?
    ): Observable<AssetComponentsResponse>


    @GET("expenses/getExpensesCategoryList")
    fun getExpensesCategoryList(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?
    ): Observable<ExpensesCategoriesListResponse>

    /**
     * Combines a String date range with paging and a text query, each omitted when null.
     */
    @GET("expenses/getExpensesList")
    fun getExpensesList(
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("query") query: String?
    ): Observable<ExpensesListResponse>

    @GET("expenses/getExpensesDetails")
    fun getExpenseDetails(
        @Query("expenses_id") expenseId: Int?
    ): Observable<ExpenseDetailsResponse>


    /**
     * Only page and iop are sent; both drop out when null.
     */
    @GET("timetracking/getList")
    fun getTimersList(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?
    ): Observable<TimersListResponse>


    /**
     * type and user_id narrow the history, and start and end are caller-formatted Strings.
     */
    @GET("timeline/getList")
    fun getTimelineHistoryList(
        @Query("page") page: Int?,
        @Query("iop") iop: Int?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("user_id") employeeId: Int?,
        @Query("type") type: Int?
    ): Observable<TimelineHistoryListResponse>

    /**
     * The history id is sent as empt_id, the same key deleteTimelineTracker and
     * updateTimelineTracker use.
     */
    @GET("timeline/getDetails")
    fun getTimelineHistoryDetails(
        @Query("empt_id") timelineHistoryId: Int?
    ): Observable<TimelineHistoryDetailsResponse>

    @FormUrlEncoded
    @POST("timeline/deleteTracker")
    fun deleteTimelineTracker(
        @Field("empt_id") trackerId: Int?
    ): Observable<ResponseTemplate<Unit>>

    /**
     * work_out and spent_time are Ints while date and start_time are caller-formatted Strings;
     * null arguments are left out of the form.
     */
    @FormUrlEncoded
    @POST("timeline/createTracker")
    fun createTimelineTracker(
        @Field("user_id") user_id: Int?,
        @Field("date") date: String?,
        @Field("work_out") work_out: Int?,
        @Field("work_out_reason") work_out_reason: String?,
        @Field("start_time") start_time: String?,
        @Field("spent_time") spent_time: Int?,
        @Field("customer_id") customer_id: Int?,
        @Field("event_id") event_id: Int?
    ): Observable<ResponseTemplate<Unit>>

    /**
     * Posts the createTimelineTracker fields plus empt_id to identify the tracker being updated.
     */
    @FormUrlEncoded
    @POST("timeline/updateTracker")
    fun updateTimelineTracker(
        @Field("empt_id") tracker_id: Int?,
        @Field("user_id") user_id: Int?,
        @Field("date") date: String?,
        @Field("work_out") work_out: Int?,
        @Field("work_out_reason") work_out_reason: String?,
        @Field("start_time") start_time: String?,
        @Field("spent_time") spent_time: Int?,
        @Field("customer_id") customer_id: Int?,
        @Field("event_id") event_id: Int?
    ): Observable<ResponseTemplate<Unit>>
}
