package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

/**
 * All seven fields are Strings passed by position, so reordering the constructor or the call would
 * swap values without a compile error.
 */
private class SevenFieldRequest(
        private val email: String,
        private val phone: String,
        private val address: String,
        private val city: String,
        private val state: String,
        private val zip: String,
        private val country: String
) : (ApiService) -> Observable<DefaultResponse> {
    override fun invoke(api: ApiService) = api.updateContactInformation(email, phone, address, city, state, zip, country)
}
