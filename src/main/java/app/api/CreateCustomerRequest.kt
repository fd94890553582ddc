/*
 * Captures the fields of a new customer and, when applied to a TelbevanApi, passes all twenty of
 * them to createCustomer and returns its Observable.
 */
package app.api

import com.telbevan.data.models.response.DefaultResponse
import app.network.TelbevanApi
import io.reactivex.Observable

/**
 * Only the customer type, country and state ids are non-null Int; every other field may be null
 * and is sent as null rather than dropped or given a default here.
 */
internal class CreateCustomerRequest(
    private val firstName: String?,
    private val lastName: String?,
    private val customerTypeId: Int,
    private val countryId: Int,
    private val stateId: Int,
    private val zip: String?,
    private val taxRate: Float?,
    private val address: String?,
    private val city: String?,
    private val email: String?,
    private val phone: String?,
    private val mobile: String?,
    private val fax: String?,
    private val website: String?,
    private val company: String?,
    private val note: String?,
    private val title: String?,
    private val suffix: String?,
    private val referral: String?,
    private val tags: String?
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi): Observable<DefaultResponse> {
        // Arguments go by position, so this order must match createCustomer's parameter list;
        // swapping two String fields would still compile and send each value to the wrong
        // parameter.
        return api.createCustomer(
            firstName, lastName, customerTypeId, countryId, stateId, zip, taxRate,
            address, city, email, phone, mobile, fax, website, company, note,
            title, suffix, referral, tags
        )
    }
}
