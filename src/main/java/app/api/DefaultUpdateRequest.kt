/*
 * Captures an edited customer and, when applied to a TelbevanApi, sends twenty-one values to
 * updateCustomer: the customer id first, then the same twenty fields that CreateCustomerRequest
 * sends.
 */
package app.api

import com.telbevan.data.models.response.DefaultResponse
import app.network.TelbevanApi
import io.reactivex.Observable

/**
 * The id, typeId, countryId and stateId are non-null; every other field may be null and reaches
 * updateCustomer as null, unchanged.
 */
internal class DefaultUpdateRequest(
    private val id: Int,
    private val firstName: String?,
    private val lastName: String?,
    private val typeId: Int,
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
        // The call is positional, so field order here must follow updateCustomer's parameters;
        // neighbouring values of the same type, such as email and phone, would be swapped without
        // a compile error.
        return api.updateCustomer(
            id, firstName, lastName, typeId, countryId, stateId, zip, taxRate,
            address, city, email, phone, mobile, fax, website, company, note,
            title, suffix, referral, tags
        )
    }
}
