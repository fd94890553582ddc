/*
 * Shows the company's saved route addresses and, on apply, geocodes both entered addresses and
 * saves them. Each successful geocode is posted to the Handler that setupGeocodeHandler creates.
 * When two messages have arrived, the Handler stores both geocodes on the company, closes the
 * screen and sends the addresses to the server. A failed geocode marks its field invalid and sends
 * no message, so the company is not updated.
 */
package com.telbevan.presentation.screen.routes.settings;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;

import com.telbevan.R;
import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.LocationGeocode;
import com.telbevan.data.models.content.UpdateCompanyForm;
import com.telbevan.presentation.ui.GeocodeHelper;
import com.telbevan.presentation.util.NetworkErrors;
import com.telbevan.presentation.views.SelectionView;

import app.store.CompanyStore;
import app.api.ApiProvider;
import app.core.api.MapsApi;

public class RoutesSettingsPresenter {

	private Handler routeHandler;

	private Company company;

	private SelectionView view;

	public RoutesSettingsPresenter(SelectionView view) {
		this.view = view;
		this.company = CompanyStore.getCompany();
	}

	public void showAddresses()
	{
		view.setHint(company.getCompanyStartAddress());
		view.setSelectedLabel(company.getCompanyEndAddress());

		// A status of 2 with a non-empty address marks the saved address as invalid in its field.
		if (company.getStartGeocodeStatus() == 2 &&
			!company.getCompanyStartAddress().isEmpty()) {
			view.setRange(1, R.string.error_address_invalid);
		}

		if (company.getEndGeocodeStatus() == 2 &&
			!TextUtils.isEmpty(company.getCompanyEndAddress())) {
			view.setRange(2, R.string.error_address_invalid);
		}
	}

	public void setupGeocodeHandler()
	{
		// Waits for both start and end geocodes before updating the company
		this.routeHandler = new Handler() {
			int received = 0;
			LocationGeocode startGeocode;
			LocationGeocode endGeocode;

			@Override
			public void handleMessage(Message msg) {
				// Counts any message, where what 1 carries the start geocode and what 2 the end
				// geocode; the company is updated on the second message.
				received++;

				if (msg.what == 1) {
					startGeocode = (LocationGeocode) msg.obj;
				}

				if (msg.what == 2) {
					endGeocode = (LocationGeocode) msg.obj;
				}

				if (received == 2) {
					company.setStartGeocode(startGeocode);
					company.setStartGeocodeStatus(1);

					company.setEndGeocode(endGeocode);
					company.setEndGeocodeStatus(1);

					view.isSelectionEnabled();

					updateCompany(view.getSelectedValue(), view.getSelectedLabel());
				}
			}
		};

		// Geocoding starts only when both fields have text; otherwise apply does nothing.
		if (!view.getSelectedValue().isEmpty() && !view.getSelectedLabel().isEmpty()) {
			this.geocodeStart(view.getSelectedValue());
			this.geocodeEnd(view.getSelectedLabel());
		}
	}

	private void geocodeEnd(String address) {
		MapsApi.geocode(address)
			.doOnError(error -> {
				NetworkErrors.handleNetworkError(error, view);
			})
			.subscribe(res -> {

				if (res.getStatus().equals("OK")) {

					LocationGeocode startGeocode = GeocodeHelper.toLocationGeocode(
						address,
						res
					);

					GeocodeHelper.saveGeocode(startGeocode);
					// what 2 tells the handler this is the end geocode.
					Message message = routeHandler.obtainMessage(2, startGeocode);
					routeHandler.sendMessage(message);
				} else {
					// On failure the field shows an error, and a LocationGeocode built from the
					// address alone is saved instead.
					view.setRange(2, R.string.error_address_invalid);
					GeocodeHelper.saveGeocode(new LocationGeocode(address));
				}
			}, error -> {
				timber.log.Timber.e(error);
			});
	}

	private void geocodeStart(String address) {
		MapsApi.geocode(address)
			.doOnError(error -> {
				NetworkErrors.handleNetworkError(error, view);
			})
			.subscribe(res -> {

				if (res.getStatus().equals("OK")) {

					LocationGeocode startGeocode = GeocodeHelper.toLocationGeocode(
						address,
						res
					);

					GeocodeHelper.saveGeocode(startGeocode);
					Message message = routeHandler.obtainMessage(1, startGeocode);
					routeHandler.sendMessage(message);
				} else {
					view.setRange(1, R.string.error_address_invalid);
					GeocodeHelper.saveGeocode(new LocationGeocode(address));
				}
			}, error -> {
				timber.log.Timber.e(error);
			});
	}

	public void onEndAddressChanged(Editable input) {
		validateField(2, input);
	}

	private void validateField(int index, Editable s) {
		// TextUtils.isEmpty treats both null and zero length as empty.
		if (TextUtils.isEmpty(s)) {
			view.setRange(index, R.string.error_field_required);
		} else {
			view.setSelectedIndex(index);
		}
	}

	public void onStartAddressChanged(Editable input) {
		validateField(1, input);
	}

	private void updateCompany(String startAddress, String endAddress)
	{
		// The server response is ignored; only failures are logged.
		ApiProvider.getInstance().updateCompany(
			new UpdateCompanyForm(
				new UpdateCompanyForm.Information(
					startAddress,
					endAddress
				)
			)
		)
			.subscribe(res -> {

			}, error -> {
				timber.log.Timber.e(error);
			});
	}
}
