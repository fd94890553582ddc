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

import h.a.k_2

interface ApiService {

    fun submitForm(id: Int, categoryId: Int,
                   name: String, typeId: Int,
                   description: String, code: String,
                   amount: Int?, status: Int?,
                   extra: Int?): k_2<ResponseTemplate<Unit>>

    /**
     * Takes the same fields as submitForm minus categoryId, so this call has no way to send a
     * category.
     */
    fun submitUpdate(id: Int, name: String,
                     typeId: Int, description: String,
                     code: String, amount: Int?,
                     status: Int?, extra: Int?): k_2<ResponseTemplate<Unit>>


    /**
     * search and ids default to null, so getServiceList(id) is a valid call. Kotlin keeps these
     * defaults on the interface, and an implementing class cannot declare its own.
     */
    fun getServiceList(id: Int, search: String? = null, ids: ArrayList<Int>? = null): k_2<ListWithPaginationResponse<Service>>

    fun getTimersList(page: Int?, limit: Int?): k_2<TimersListResponse>

    fun getExpensesCategoriesList(page: Int?,
                                  limit: Int?,
                                  search: String?): k_2<ExpensesCategoriesListResponse>

    fun getTimelineHistoryList(
        page: Int?,
        limit: Int?,
        startDate: String?,
        endDate: String?,
        userId: Int?,
        type: Int?): k_2<TimelineHistoryListResponse>

    /**
     * Unlike the nullable filters, accountIds and categoryIds can't be null, so a caller with no
     * ids must still pass a list, possibly empty.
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
    ): k_2<TransactionsListResponse>

    /**
     * page has no default yet follows the defaulted search, so a call that leaves out search must
     * pass page by name. limit may be left out.
     */
    fun getAssetsList(id: Int?, search: String? = null, page: Int?, limit: Int? = null): k_2<ListWithPaginationResponse<Asset>>

    fun getExpensesList(startDate: String?,
                           endDate: String?,
                           page: Int?,
                           limit: Int?,
                           search: String?): k_2<ExpensesListResponse>

    fun getCurrencies(): k_2<CurrenciesResponse>

    fun getPermissions(): k_2<PermissionsResponse>

    fun getInvoiceSettings(): k_2<InvoiceSettingsResponse>

    fun getCategories(): k_2<CategoriesResponse>

    fun getCountries(): k_2<CountriesResponse>

    fun getCustomerTypes(): k_2<CustomerTypesResponse>
}
