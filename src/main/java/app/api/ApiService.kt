/*
 * Declares the contract for fetching and submitting the app's content, finance, timeline and
 * lookup data, with every call returning an RxJava Observable of a typed response model. Callers
 * get results by subscribing. Nullable parameters are presumably filters or paging values that can
 * be left out, though the interface itself does not say how implementations treat null.
 */
package app.api

import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.content.Service
import com.telbevan.data.models.response.CategoriesResponse
import com.telbevan.data.models.response.CountriesResponse
import com.telbevan.data.models.response.CurrenciesResponse
import com.telbevan.data.models.response.CustomerTypesResponse
import com.telbevan.data.models.response.ExpensesCategoriesListResponse
import com.telbevan.data.models.response.ExpensesListResponse
import com.telbevan.data.models.response.InvoiceSettingsResponse
import com.telbevan.data.models.response.ListWithPaginationResponse
import com.telbevan.data.models.response.PermissionsResponse
import com.telbevan.data.models.response.ResponseTemplate
import com.telbevan.data.models.response.TimelineHistoryListResponse
import com.telbevan.data.models.response.TimersListResponse
import com.telbevan.data.models.response.TransactionsListResponse

import io.reactivex.Observable

/**
 * Kotlin lets overriding functions inherit these default argument values but not redeclare them,
 * so the defaults set here apply to every implementation.
 */
interface ApiService {

    /**
     * The ResponseTemplate<Unit> result carries no payload, so subscribers can learn only whether
     * the submission succeeded.
     */
    fun submitForm(id: Int, categoryId: Int,
                   name: String, typeId: Int,
                   description: String?, code: String?,
                   amount: Int?, status: Int?,
                   extra: Int?): Observable<ResponseTemplate<Unit>>

    /**
     * Takes the same fields as submitForm except categoryId, and likewise yields a payload-less
     * ResponseTemplate.
     */
    fun submitUpdate(id: Int, name: String,
                     typeId: Int, description: String?,
                     code: String?, amount: Int?,
                     status: Int?, extra: Int?): Observable<ResponseTemplate<Unit>>


    /**
     * Both search and ids default to null, so getServiceList(5) is a valid call that supplies only
     * the id.
     */
    fun getServiceList(id: Int, search: String? = null, ids: ArrayList<Int>? = null): Observable<ListWithPaginationResponse<Service>>

    fun getTimersList(page: Int?, limit: Int?): Observable<TimersListResponse>

    fun getExpensesCategoriesList(page: Int?,
                                  limit: Int?,
                                  search: String?): Observable<ExpensesCategoriesListResponse>

    fun getTimelineHistoryList(
        page: Int?,
        limit: Int?,
        startDate: String?,
        endDate: String?,
        userId: Int?,
        type: Int?): Observable<TimelineHistoryListResponse>

    /**
     * Unlike the other filters, accountIds and categoryIds are non-null, so callers must pass a
     * list even when it is empty.
     */
    fun getTransactionsList(
        page: Int?,
        limit: Int?,
        search: String?,
        startDate: String?,
        endDate: String?,
        type: Int?,
        accountIds: ArrayList<Int>,
        categoryIds: ArrayList<Int>
    ): Observable<TransactionsListResponse>

    /**
     * Because page has no default, a positional call must supply id, search and page, whereas with
     * named arguments a call can give only id and page.
     */
    fun getAssetsList(id: Int?, search: String? = null, page: Int?, limit: Int? = null): Observable<ListWithPaginationResponse<Asset>>

    fun getExpensesList(startDate: String?,
                           endDate: String?,
                           page: Int?,
                           limit: Int?,
                           search: String?): Observable<ExpensesListResponse>

    /**
     * These lookup calls take no arguments.
     */
    fun getCurrencies(): Observable<CurrenciesResponse>

    fun getPermissions(): Observable<PermissionsResponse>

    fun getInvoiceSettings(): Observable<InvoiceSettingsResponse>

    fun getCategories(): Observable<CategoriesResponse>

    fun getCountries(): Observable<CountriesResponse>

    fun getCustomerTypes(): Observable<CustomerTypesResponse>
}
