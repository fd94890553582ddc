/*
 * Holds seven nullable contact strings and, when invoked, passes them to updateContactInformation
 * in the same order, so swapping constructor arguments silently swaps the fields that are sent.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class SevenFieldRequest(
        private val email: String?,
        private val phone: String?,
        private val address: String?,
        private val city: String?,
        private val state: String?,
        private val zip: String?,
        private val country: String?
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.updateContactInformation(email, phone, address, city, state, zip, country)
}
