/*
 * Builds one configured Retrofit client for the TelbevanApi endpoints and offers each endpoint as
 * a method that returns an RxJava Observable. The init block sets things up in dependency order: a
 * Gson with a day-only date pattern, then an OkHttpClient with two interceptors and 60-second
 * timeouts, then a Retrofit that uses both, and finally the TelbevanApi proxy. Each public method
 * wraps its arguments in a request value or a lambda and passes it to the private call. That
 * method runs it against the proxy and sets the io and main-thread schedulers. The nested
 * DateConverterFactory turns Date values into yyyy-MM-dd text wherever Retrofit needs a string for
 * them, such as query or path parameters.
 */
package app.api

import app.network.AuthInterceptor
import app.network.LoggingInterceptor
import app.network.TelbevanApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telbevan.data.models.content.AddPlaceForm
import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.content.Event
import com.telbevan.data.models.content.Invoice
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kotlin runs the init block once, on first access to this object, and JVM class initialisation
 * makes that first access thread-safe. All endpoints share one OkHttpClient and one TelbevanApi, and
 * so one connection pool.
 */
object ApiManager : ApiService {
    /**
     * Used only through GsonConverterFactory, so its yyyy-MM-dd date pattern applies to Date
     * fields in JSON request bodies and in parsed responses alike.
     */
    private val gson: Gson
    /**
     * The single HTTP client behind apiClient and behind getRetrofit(). Its interceptors and
     * timeouts apply to every request either of them sends.
     */
    private val okHttpClient: OkHttpClient
    private val retrofit: Retrofit
    /**
     * call invokes every request against this proxy. It is a val assigned in init, so any endpoint
     * method that runs already sees it set.
     */
    private val apiClient: TelbevanApi

    /**
     * Each of the four vals is assigned exactly once here. If any step throws, for example when
     * baseUrl rejects the configured URL, initialisation of the object fails with
     * ExceptionInInitializerError. Later accesses in the same process then fail with
     * NoClassDefFoundError instead of retrying.
     */
    init {
        val gsonBuilder = GsonBuilder()
        // When Gson writes a Date it keeps only year, month and day, so any time of day in a Date
        // field of a request body is lost.
        gsonBuilder.setDateFormat("yyyy-MM-dd")
        gson = gsonBuilder.create()
        val clientBuilder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added. LoggingInterceptor
        // therefore gets each request before AuthInterceptor does, and gets the response back
        // after AuthInterceptor has returned it.
        clientBuilder.addInterceptor(
          LoggingInterceptor
        )
        // Added second, so it sits between LoggingInterceptor and the network on the way out and
        // hands the response back to LoggingInterceptor on the way in.
        clientBuilder.addInterceptor(
          AuthInterceptor
        )
        // (1 * 60) is 60, so a connection that is not set up within 60 seconds fails. Through
        // call, that failure reaches the subscriber's onError on the main thread.
        clientBuilder.connectTimeout((1 * 60).toLong() , TimeUnit.SECONDS)
        // The 60-second read limit applies to each wait for data, not to the whole response. A
        // slow response that keeps sending bytes can take longer than 60 seconds in total without
        // failing.
        clientBuilder.readTimeout((1 * 60).toLong() , TimeUnit.SECONDS)
        okHttpClient = clientBuilder.build()
        // Retrofit's baseUrl requires the URL to end in '/'. A value from the system property
        // without the trailing slash makes baseUrl throw, which aborts this init block.
        val retrofitBuilder = Retrofit.Builder()
        // The server address is a setting (system property "api.base.url"), the named URL its default
        retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://api.example/"))
        // TelbevanApi methods can return RxJava 2 Observables. create() gives synchronous calls,
        // so the HTTP work happens on whichever thread subscribes, which call sets to an io
        // thread.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        // Retrofit asks converter factories in the order they were added. GsonConverterFactory
        // accepts request and response bodies of any type, so a body converter added after it
        // would never be reached.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        // Without this Retrofit would build its own default client, and the interceptors and
        // timeouts set above would not apply.
        retrofitBuilder.client(okHttpClient)
        // DateConverterFactory only supplies string converters, and GsonConverterFactory supplies
        // none, so coming after Gson does not stop Date values from reaching it.
        retrofitBuilder.addConverterFactory(DateConverterFactory)
        val builtRetrofit = retrofitBuilder.build()
        retrofit = builtRetrofit
        // Retrofit checks the TelbevanApi interface for annotation and type errors here. Those
        // errors surface when ApiManager is first accessed, not when an endpoint is called.
        apiClient = retrofit.create(
          TelbevanApi::class.java
        )
    }

    /**
     * call infers its type T from the Observable that AuthenticateRequest produces when run on the
     * TelbevanApi receiver. The declared return type AuthenticationResponse therefore has to match
     * that request's type, or this does not compile.
     */
    fun login(email: String, password: String): Observable<AuthenticationResponse> {
        return call (
          AuthenticateRequest(email, password)
        )
    }

    fun forgotPassword(email: String): Observable<DefaultResponse> {
        return call (
          PasswordResetRequest(
            email
          )
        )
    }

    fun deleteItem(id: Int): Observable<DefaultResponse> {
        return call (
          ItemDeleteRequest(id)
        )
    }

    fun getById(id: Int): Observable<DefaultResponse> {
        return call (
          DefaultByIdRequest(
            id
          )
        )
    }

    /**
     * An ApiService member, so callers that hold ApiManager through that interface reach this same
     * scheduled call.
     */
    override fun getCategories(): Observable<CategoriesResponse> {
        return call (
          CategoriesRequest
        )
    }

    fun getAssetDetails(id: Int): Observable<AssetDetailsResponse> {
        return call (
          AssetDetailsRequest(
            id
          )
        )
    }

    fun getCustomerDetails(id: Int): Observable<CustomerDetailsResponse> {
        return call (
          CustomerDetailsRequest(id)
        )
    }

    fun getEmployeeDetails(id: Int): Observable<EmployeeDetailsResponse> {
        return call (
          EmployeeDetailsFetch(
            id
          )
        )
    }

    fun getEventDetails(id: Int): Observable<EventDetailsResponse> {
        return call (
          EventDetailsFetch(
            id
          )
        )
    }

    fun getExpenseDetails(id: Int): Observable<ExpenseDetailsResponse> {
        return call (
          ExpenseDetailsRequest(
            id
          )
        )
    }

    fun getDashboard(): Observable<DashboardResponse> {
        return call (
          DashboardFetch
        )
    }

    fun getEventParameters(): Observable<EventParametersResponse> {
        return call (
          EventParametersFetch
        )
    }

    fun getTransactionDetails(id: Int): Observable<TransactionDetailsResponse> {
        return call (
          TransactionDetailsFetch(id)
        )
    }

    /**
     * No-argument requests such as InvoiceNumberRequest are referenced by name, not constructed
     * here, and go through call like the others.
     */
    fun getInvoiceNumber(): Observable<InvoiceNumberResponse> {
        return call (
          InvoiceNumberRequest
        )
    }

    /**
     * Exposes the single shared Retrofit instance, with the same client, interceptors and
     * converters used by TelbevanApi, so other callers build requests with identical configuration.
     */
    fun getRetrofit(): Retrofit {
        return retrofit
    }

    fun getTimerStatus(): Observable<IsTimerRunningResponse> {
        return call (
          TimerStatusFetch
        )
    }

    fun getTimerActionsById(id: Int): Observable<TimerActionsResponse> {
        return call (
          TimerActionsIdRequest(id)
        )
    }

    fun pauseTask(id: Int): Observable<DefaultResponse> {
        // The TelbevanApi call is written inline here, not as a request value. call still applies
        // the same io and main-thread schedulers to the Observable it returns.
        return call(
          {
             // Inside this lambda TelbevanApi is the innermost implicit receiver, so pauseTask
             // resolves to TelbevanApi's member ahead of this object's function of the same name. If
             // TelbevanApi stopped declaring a matching pauseTask(Int), the call would bind to this
             // function instead and recurse on subscribe.
             pauseTask(id)
          }
        )
    }

    fun requestDefaultById(id: Int): Observable<DefaultResponse> {
        return call (
          DefaultIdRequest(id)
        )
    }

    fun getTaskActions(id: Int): Observable<TaskActionsResponse> {
        return call (
          TaskActionsRequest(id)
        )
    }

    fun getTaskActionsById(id: Int): Observable<TaskActionsResponse> {
        return call (
          TaskActionsByIdRequest(id)
        )
    }

    fun signUp(
      email: String,
      password: String,
      confirmPassword: String
    ): Observable<DefaultResponse> {
        return call (
          DefaultStringsRequest(email, password, confirmPassword)
        )
    }

    /**
     * Any of the three values may be null. They are passed to CrewsRequest unchanged and in this
     * order, with no defaults filled in here.
     */
    fun getCrews(
      page: Int?,
      pageSize: Int?,
      query: String?
    ): Observable<CrewsResponse> {
        return call (
          CrewsRequest(
            page,
            pageSize,
            query
          )
        )
    }

    /**
     * A null id is passed through to InvoiceDetailsRequest unchanged. This method does no check of
     * its own.
     */
    fun getInvoiceDetails(id: Int?): Observable<InvoiceDetailsResponse> {
        return call (
          InvoiceDetailsRequest(id)
        )
    }

    override fun getInvoiceSettings(): Observable<InvoiceSettingsResponse> {
        return call (
          InvoiceSettingsRequest
        )
    }

    fun postById(id: Int): Observable<DefaultResponse> {
        return call (
          IdPostRequest(
            id
          )
        )
    }

    override fun getCountries(): Observable<CountriesResponse> {
        return call (
          CountriesRequest
        )
    }

    fun getActiveCustomers(): Observable<AllActiveCustomersResponse> {
        return call (
          ActiveCustomersRequest
        )
    }

    fun getAllCustomers(): Observable<AllCustomersListResponse> {
        // Uses AllCustomersListRequest2, with no arguments. getCustomersList uses
        // AllCustomersListRequest with filters and paging. Both produce the same
        // AllCustomersListResponse type.
        return call (
          AllCustomersListRequest2
        )
    }

    fun getAllEmployees(): Observable<AllEmployeesResponse> {
        return call (
          AllEmployeesRequest
        )
    }

    fun getCompany(): Observable<CompanyResponse> {
        return call(
          {
             // Calls TelbevanApi directly through the lambda receiver instead of a named request
             // object.
             getCompanyDetails()
          })
    }

    fun getTimelineHistoryDetails(id: Int): Observable<TimelineHistoryDetailsResponse> {
        return call (
          TimelineHistoryDetailsRequest(id)
        )
    }

    fun getTimer(id: Int): Observable<ResponseTemplate<Timer>> {
        return call (
          TimerRequest(id)
        )
    }

    fun getFields(): Observable<FieldResponse> {
        return call (
          FieldsRequest
        )
    }

    fun getResponseTemplateById(id: Int): Observable<ResponseTemplate<Unit>> {
        return call (
          ResponseTemplateByIdFetch(id)
        )
    }

    fun getResponseTemplateByIdR(id: Int): Observable<ResponseTemplate<Unit>> {
        return call (
          ContinueJobRequest(id)
        )
    }

    fun getResponseTemplateIntA(id: Int): Observable<ResponseTemplate<Unit>> {
        return call (
          ResponseTemplateIntRequestA(id)
        )
    }

    /**
     * The email is passed to ResendSignupEmailRequest as given. Any trimming or validation has to
     * happen before this call.
     */
    fun requestByEmail(email: String): Observable<DefaultResponse> {
        return call (
          ResendSignupEmailRequest(email)
        )
    }

    fun updateRecord(
      id: Int,
      typeId: Int,
      email: String,
      firstName: String?,
      lastName: String?
    ): Observable<DefaultResponse> {
        // updateRecord and saveRecord take the same five values in the same order but use
        // different request types, RecordUpdateRequest and RecordSaveRequest. Choosing the wrong
        // one sends a different request with identical arguments.
        return call (
          RecordUpdateRequest(id, typeId, email, firstName, lastName)
        )
    }

    override fun getPermissions(): Observable<PermissionsResponse> {
        return call (
          {
             // As with pauseTask, this resolves to TelbevanApi's getPermissions through the lambda
             // receiver, not to this override. Renaming or removing the TelbevanApi member would
             // turn it into a recursive call.
             getPermissions()
          }
        )
    }

    fun getServiceDetails(id: Int?): Observable<ServiceDetailsResponse> {
        return call (
          ServiceDetailsRequest(id)
        )
    }

    fun signUpCompany(
      companyName: String,
      companyType: Int,
      userFirstName: String,
      userLastName: String
    ): Observable<DefaultResponse> {
        // companyName, userFirstName and userLastName are all Strings. StringIntStringRequest
        // receives them by position, so swapping two of them still compiles.
        return call (
          StringIntStringRequest(companyName, companyType, userFirstName, userLastName)
        )
    }

    fun getEstimateDetails(id: Int?): Observable<EstimateDetailsResponse> {
        return call (
          EstimateDetailsFetch(id)
        )
    }

    fun saveAddress(
      countryIso: String,
      state: String?,
      address: String,
      city: String,
      zip: String,
      phone: String?,
      note: String?
    ): Observable<DefaultResponse> {
        // All seven values are Strings or nullable Strings and are passed by position. The
        // compiler cannot catch two swapped fields, such as city and zip, so this order has to
        // match SevenFieldRequest's constructor.
        return call (
          SevenFieldRequest(
            countryIso,
            state,
            address,
            city,
            zip,
            phone,
            note
          )
        )
    }

    override fun getCurrencies(): Observable<CurrenciesResponse> {
        return call (
          CurrenciesRequest
        )
    }

    fun saveCurrency(
      currencyIso: String,
      decimals: Int,
      roundingStep: Int,
      precision: Int,
      position: Int
    ): Observable<DefaultResponse> {
        // Five values go to a request named FourIntRequest: the ISO string first, then four Ints.
        // Any two of the Ints can be swapped without a compile error.
        return call (
          FourIntRequest(currencyIso, decimals, roundingStep, precision, position)
        )
    }

    fun getResponseTemplatePage(
      page: Int,
      pageSize: Int?,
      typeId: Int?,
      employeesId: ArrayList<Int>
    ): Observable<ResponseTemplate<Unit>> {
        return call (
          ResponseTemplatePageRequest(page, pageSize, typeId, employeesId)
        )
    }

    fun getCustomersList(
      page: Int?,
      pageSize: Int?,
      query: String?,
      types: ArrayList<Int>,
      limit: Int?,
      offset: Int?
    ): Observable<AllCustomersListResponse> {
        // types must be non-null but may be empty. The list and the nullable paging values go to
        // AllCustomersListRequest as given.
        return call (
          AllCustomersListRequest(page, pageSize, query, types, limit, offset)
        )
    }

    fun getResponseTemplate(id: Int): Observable<ResponseTemplate<Unit>> {
        return call (
          ResponseTemplateByIdRequest(id)
        )
    }

    fun performAction(id: Int): Observable<DefaultResponse> {
        return call (
          DefaultActionRequest(
            id
          )
        )
    }

    fun createCustomer(
      customerName: String,
      customerSince: String,
      categoryId: Int,
      statusId: Int,
      currencyId: Int,
      phone: String?,
      creditLimit: Float?,
      email: String?,
      customerCountry: String,
      city: String?,
      address: String?,
      zip: String?,
      state: String?,
      notes: String?,
      fax: String?,
      website: String?,
      contactName: String?,
      contactPhone: String?,
      contactEmail: String?,
      taxId: String?
    ): Observable<DefaultResponse> {
        // Twenty positional arguments, most of type String?, which the compiler cannot check
        // against each other. Keep this order aligned with CreateCustomerRequest's constructor
        // when adding or moving a field.
        return call (
          CreateCustomerRequest(
            customerName,
            customerSince,
            categoryId,
            statusId,
            currencyId,
            phone,
            creditLimit,
            email,
            customerCountry,
            city,
            address,
            zip,
            state,
            notes,
            fax,
            website,
            contactName,
            contactPhone,
            contactEmail,
            taxId
          )
        )
    }

    fun updateCustomer(
      customerId: Int,
      customerName: String,
      customerSince: String,
      categoryId: Int,
      statusId: Int,
      currencyId: Int,
      phone: String?,
      creditLimit: Float?,
      email: String?,
      customerCountry: String,
      city: String?,
      address: String?,
      zip: String?,
      state: String?,
      notes: String?,
      fax: String?,
      website: String?,
      contactName: String?,
      contactPhone: String?,
      contactEmail: String?,
      taxId: String?
    ): Observable<DefaultResponse> {
        // Same order as createCustomer with customerId added in front. A field added to one of the
        // two methods has to go in the same position in the other.
        return call (
          DefaultUpdateRequest(
            customerId,
            customerName,
            customerSince,
            categoryId,
            statusId,
            currencyId,
            phone,
            creditLimit,
            email,
            customerCountry,
            city,
            address,
            zip,
            state,
            notes,
            fax,
            website,
            contactName,
            contactPhone,
            contactEmail,
            taxId
          )
        )
    }

    override fun getAssetsList(
      page: Int?,
      query: String?,
      limit: Int?,
      offset: Int?
    ): Observable<ListWithPaginationResponse<Asset>> {
        // page, limit and offset are all passed as given. Nothing here reconciles them when a
        // caller sets both page and offset.
        return call (
          AssetsPagedRequest(page, query, limit, offset)
        )
    }

    fun getAssetComponents(
      assetId: Int,
      typeId: Int,
      query: String?,
      sort: String?
    ): Observable<AssetComponentsResponse> {
        return call (
          AssetComponentsRequest(assetId, typeId, query, sort)
        )
    }

    fun getEmployees(
      page: Int?,
      pageSize: Int?,
      query: String?,
      status: Int?
    ): Observable<EmployeesResponse> {
        return call (
          EmployeesListFetch(page, pageSize, query, status)
        )
    }

    /**
     * The dates here are Strings, so DateConverterFactory never sees them. The caller must format
     * dateFrom and dateTo in whatever form InvoicesRequest expects, unlike methods such as
     * getAllEvents that take Date.
     */
    fun getInvoices(
      page: Int?,
      pageSize: Int?,
      query: String?,
      dateFrom: String?,
      dateTo: String?,
      customerId: Int?,
      statuses: ArrayList<Int>,
      sortBy: Int?,
      sortOrder: Int?
    ): Observable<InvoicesResponse> {
        return call (
          InvoicesRequest(
            page,
            pageSize,
            query,
            dateFrom,
            dateTo,
            customerId,
            statuses,
            sortBy,
            sortOrder
          )
        )
    }

    fun getEstimates(
      page: Int?,
      pageSize: Int?,
      query: String?,
      customerId: Int?,
      dateFrom: String?,
      dateTo: String?,
      statuses: ArrayList<Int>,
      sortBy: Int?,
      sortOrder: Int?
    ): Observable<EstimatesResponse> {
        // Same values as getInvoices, but customerId comes before the dates. EstimatesListFetch
        // receives them in this order.
        return call (
          EstimatesListFetch(page, pageSize, query, customerId, dateFrom, dateTo, statuses, sortBy, sortOrder)
        )
    }

    fun saveRecord(
      id: Int,
      typeId: Int,
      email: String,
      firstName: String?,
      lastName: String?
    ): Observable<DefaultResponse> {
        return call (
          RecordSaveRequest(id, typeId, email, firstName, lastName)
        )
    }

    override fun getExpensesList(
      startDate: String?,
      endDate: String?,
      page: Int?,
      pageSize: Int?,
      query: String?
    ): Observable<ExpensesListResponse> {
        return call (
          ExpensesListRequest(startDate, endDate, page, pageSize, query)
        )
    }

    override fun getExpensesCategoriesList(
      page: Int?,
      pageSize: Int?,
      query: String?
    ): Observable<ExpensesCategoriesListResponse> {
        return call (
          ExpensesCategoriesListRequest(page, pageSize, query)
        )
    }

    override fun getTransactionsList(
      page: Int?,
      pageSize: Int?,
      query: String?,
      dateFrom: String?,
      dateTo: String?,
      customerId: Int?,
      payMethods: ArrayList<Int>,
      types: ArrayList<Int>
    ): Observable<TransactionsListResponse> {
        return call (
          TransactionsListFetch(page, pageSize, query, dateFrom, dateTo, customerId, payMethods, types)
        )
    }

    fun getAllEvents(
      startDate: Date,
      endDate: Date,
      employeeId: Int?,
      assetId: Int?,
      typeIds: ArrayList<Int>?,
      statusIds: ArrayList<Int>?
    ): Observable<AllEventsResponse> {
        // startDate and endDate are Date objects. Wherever Retrofit turns them into strings they
        // come out as yyyy-MM-dd in the device's default time zone, and in a JSON body Gson writes
        // them with the same pattern.
        return call (
          AllEventsRequest(startDate, endDate, employeeId, assetId, typeIds, statusIds)
        )
    }

    fun getEventsByDate(date: String, employeeId: Int?): Observable<EventsResponse> {
        return call (
          EventsRequest(date, employeeId)
        )
    }

    fun completeEvent(
      eventId: Int,
      completionStatus: String?,
      employeeId: Int?,
      signature: String?,
      rating: Int?,
      durationMinutes: Int?,
      comment: String?,
      lat: Float?,
      lng: Float?,
      accuracy: Float?,
      altitude: Float?,
      speed: Float?,
      heading: Float?
    ): Observable<DefaultResponse> {
        // Thirteen positional values, with six Float? in a row from lat to heading. Swapping any
        // of those compiles, so the order must match MeasurementSaveRequest's constructor.
        return call (
          MeasurementSaveRequest(
            eventId,
            completionStatus,
            employeeId,
            signature,
            rating,
            durationMinutes,
            comment,
            lat,
            lng,
            accuracy,
            altitude,
            speed,
            heading
          )
        )
    }

    fun updateEntity(id: Int, name: String?): Observable<DefaultResponse> {
        return call (
          IdAndNameRequest(
            id,
            name
          )
        )
    }

    fun getTaskActionsList(
      id: Int,
      employeesId: ArrayList<Int>
    ): Observable<TaskActionsResponse> {
        return call (
          TaskActionsListRequest(id, employeesId)
        )
    }

    fun moveTask(id: Int, eventDate: Date): Observable<DefaultResponse> {
        // eventDate is a Date, so it gets the same yyyy-MM-dd formatting as other Date arguments.
        // Any time of day it carries is dropped.
        return call (
          DateStampRequest(id, eventDate)
        )
    }

    fun getEquipmentsList(
      page: Int?,
      pageSize: Int?,
      query: String?,
      statuses: ArrayList<Int>
    ): Observable<EquipmentsResponse> {
        return call (
          EquipmentsListFetch(page, pageSize, query, statuses)
        )
    }

    fun getEquipmentDetails(id: Int?): Observable<EquipmentDetailsResponse> {
        return call (
          EquipmentDetailsFetch(id)
        )
    }

    override fun getServiceList(
      id: Int,
      query: String?,
      list: ArrayList<Int>?
    ): Observable<ListWithPaginationResponse<Service>> {
        // id is required, but query and list may be null. They go to ServicesPageRequest as given.
        return call (
          ServicesPageRequest(id, query, list)
        )
    }

    override fun getCustomerTypes(): Observable<CustomerTypesResponse> {
        return call (
          CustomerTypesRequest
        )
    }

    fun addPlace(addPlaceForm: AddPlaceForm): Observable<DefaultResponse> {
        return call (
          {
             // ApiManager declares no setLocation, so this resolves only to the TelbevanApi member
             // through the lambda receiver.
             setLocation(addPlaceForm)
          }
        )
    }

    fun updateCompany(updateCompanyForm: UpdateCompanyForm): Observable<DefaultResponse> {
        // The form object is handed on whole. If it ends up as a JSON body, Gson serialises it
        // with the shared date pattern.
        return call (
          UpdateCompanyRequest(updateCompanyForm)
        )
    }

    override fun getTimersList(
      page: Int?,
      pageSize: Int?
    ): Observable<TimersListResponse> {
        return call (
          TimersListRequest(page, pageSize)
        )
    }

    fun getTimerActionsInt(
      id: Int,
      employeeId: Int?,
      crewId: Int?
    ): Observable<TimerActionsResponse> {
        return call (
          TimerActionsIntRequest(id, employeeId, crewId)
        )
    }

    fun getTimerActionsList(
      page: Int,
      pageSize: Int?,
      employeeId: Int?,
      employeesId: ArrayList<Int>
    ): Observable<TimerActionsResponse> {
        // Here page is a non-null Int, unlike most list methods in this object, so callers must
        // choose a page themselves.
        return call (
          TimerActionsListRequest(page, pageSize, employeeId, employeesId)
        )
    }

    fun getTimerActions(
      page: Int,
      pageSize: Int?,
      employeeId: Int?
    ): Observable<TimerActionsResponse> {
        return call (
          TimerActionsRequest(
            page,
            pageSize,
            employeeId
          )
        )
    }

    override fun getTimelineHistoryList(
      page: Int?,
      pageSize: Int?,
      query: String?,
      dateRange: String?,
      customerId: Int?,
      typeId: Int?
    ): Observable<TimelineHistoryListResponse> {
        return call (
          TimelineHistoryListRequest(page, pageSize, query, dateRange, customerId, typeId)
        )
    }

    override fun submitUpdate(
      id: Int,
      date: String,
      typeId: Int,
      startTime: String?,
      endTime: String?,
      employeeId: Int?,
      statusId: Int?,
      customerId: Int?
    ): Observable<ResponseTemplate<Unit>> {
        // submitUpdate and submitForm take overlapping values in different orders: date comes
        // before typeId here and after it in submitForm. Their request types differ as well.
        return call (
          ResponseTemplateFormRequest(
            id,
            date,
            typeId,
            startTime,
            endTime,
            employeeId,
            statusId,
            customerId
          )
        )
    }

    override fun submitForm(
      id: Int,
      typeId: Int,
      date: String,
      statusId: Int,
      startTime: String?,
      endTime: String?,
      employeeId: Int?,
      customerId: Int?,
      sortOrder: Int?
    ): Observable<ResponseTemplate<Unit>> {
        return call (
          SubmitTemplate(id, typeId, date, statusId, startTime, endTime, employeeId, customerId, sortOrder)
        )
    }

    fun getEventsList(
      date: String,
      employeeId: Int?,
      assetId: Int?,
      typeIds: ArrayList<Int>?,
      statusIds: ArrayList<Int>?
    ): Observable<EventsResponse> {
        return call (
          EventsListRequest(date, employeeId, assetId, typeIds, statusIds)
        )
    }

    fun createInvoice(invoice: Invoice): Observable<CreateInvoiceResponse> {
        // Any Date fields in the Invoice that are serialised as JSON are written as yyyy-MM-dd by
        // the shared Gson.
        return call (
          CreateInvoiceRequest(invoice)
        )
    }

    fun sendReportByEmail(
      email: String,
      typeId: Int,
      id: Int,
      dateFrom: String?,
      dateTo: String?
    ): Observable<ResponseTemplate<Unit>> {
        // dateFrom and dateTo are already Strings, so the caller controls their format. A null
        // leaves that bound unset for ResendRequest processing.
        return call (
          ResponseTemplateStringRequest(email, typeId, id, dateFrom, dateTo)
        )
    }

    /**
     * Only userId is required. Callers can pass just the fields their sign-in provider supplies
     * and leave the rest null.
     */
    fun authenticateWithTypeOne(
      userId: String,
      token: String? = null,
      email: String? = null,
      firstName: String? = null,
      lastName: String? = null,
      photoUrl: String? = null
    ): Observable<AuthenticationResponse> {
        // AuthenticateWithTypeOne takes the values in the order of the login/loginsocial form:
        // email, social user id, names, then token and photo.
        return call (
          AuthenticateWithTypeOne(email, userId, firstName, lastName, token, photoUrl)
        )
    }

    /**
     * Same shape as authenticateWithTypeOne, but there is no photoUrl parameter.
     */
    fun authenticateWithTypeTwo(
      userId: String,
      token: String? = null,
      email: String? = null,
      firstName: String? = null,
      lastName: String? = null
    ): Observable<AuthenticationResponse> {
        // Same argument order as AuthenticateWithTypeOne.
        return call (
          AuthenticateWithTypeTwo(email, userId, firstName, lastName, token)
        )
    }

    fun getEventsPage(
      startDate: Date,
      page: Int,
      employeeId: Int?,
      assetId: Int?,
      typeIds: ArrayList<Int>?,
      statusIds: ArrayList<Int>?
    ): Observable<ListWithPaginationResponse<Event>> {
        // startDate is a Date and is formatted like the other Date arguments. page is required and
        // is not checked against any range here.
        return call (
          PagedEventsRequest(startDate, page, employeeId, assetId, typeIds, statusIds)
        )
    }

    /**
     * Shared by every endpoint method above. It runs the given builder with apiClient as receiver
     * and fixes which threads the work and the results run on.
     */
    private fun <T>call(request: TelbevanApi.() -> Observable<T>): Observable<T> {
        // request(apiClient) runs right away on the caller's thread. An exception thrown while
        // building the Observable reaches the caller directly, not onError. subscribeOn(io) moves
        // the blocking HTTP call off the caller's thread. observeOn(main) delivers results and
        // errors on the Android main thread, so subscribers can touch UI but must not block.
        return request(apiClient)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    // Formats Date parameters of requests as yyyy-MM-dd strings
    object DateConverterFactory : Converter.Factory() {
        /**
         * DateToStringConverter is an object, so every Date parameter shares this one stateless
         * instance.
         */
        private val dateToStringConverter: Converter<Date, String> = DateToStringConverter

        /**
         * Retrofit asks each factory in turn for a converter when a TelbevanApi method has a
         * parameter that must become a string, such as a query, path, header or form field.
         */
        override fun stringConverter(
          type: Type,
          annotations: Array<Annotation>,
          retrofit: Retrofit
        ): Converter<*, String>? {
            // The check is on exact class identity, so java.util.Date matches but a subclass does
            // not. Returning null lets Retrofit try later factories and, if none answers, fall
            // back to the value's toString().
            if (type === Date::class.java) return dateToStringConverter
            return null
        }

        private object DateToStringConverter : Converter<Date, String> {
            override fun convert(value: Date): String {
                // A new formatter is made on each conversion because SimpleDateFormat keeps
                // mutable state and conversions can run on several io threads at once. It uses the
                // device's default time zone, so an instant at 23:30 UTC formats as the next day
                // on a device set to UTC+2.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                return dateFormat.format(value)
            }
        }
    }
}
