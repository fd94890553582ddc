/*
 * Loads one equipment record by id through ApiProvider and hands it to an EquipmentDetailView,
 * keeping the last loaded record in a field so the two tab methods can pass it on. loadEquipment
 * starts the RxJava request. A response with status 1 is stored and drawn by showEquipment. An
 * HTTP error is turned into an ApiError, and its code picks one of four outcomes: store the token
 * and retry, restart, view.onBaseAction, or a message. openEditor and openViewer read the stored
 * field, so before the first successful load they pass null to the view.
 */
package com.telbevan.presentation.equipment.detail;

import android.util.Log;

import com.telbevan.data.models.content.Equipment;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.EquipmentDetailView;

import app.api.ApiProvider;
import app.session.SessionStore;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class EquipmentDetailLoader {

    private EquipmentDetailView view;
    /**
     * Set only in the status-1 branch; each later successful load replaces it.
     */
    private Equipment equipment;

    private static final String TAG = "g";

    public EquipmentDetailLoader(EquipmentDetailView view) {
        this.view = view;
    }

    public void loadEquipment(int equipmentId) {
        fetchEquipment(equipmentId);
    }

    public void openEditor() {
        view.showDetailsTab(equipment);
    }

    public void openViewer() {
        view.showPartsTab(equipment);
    }

    /**
     * Each call subscribes a new request. dismissMessage runs on subscribe and hideMessage runs in
     * doFinally, on success or error, so both run once per attempt, retries included.
     */
    private void fetchEquipment(int equipmentId) {
        ApiProvider.getInstance().getEquipmentDetails(equipmentId)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    // Only status 1 is treated as success. Any other status shows a message in
                    // the view.
                    if (response.getStatus() == 1) {
                        equipment = response.getEquipment();
                        showEquipment(response.getEquipment());
                    } else {
                        view.showMessage("Could not load equipment. Try again");
                    }
                }, error -> {
                    Log.d(TAG, "getEquipmentById: error = " + error.getMessage());
                    Log.d(TAG, "getEquipmentById: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                        // the error carries a new token: store it and retry
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());

                            // The retry calls fetchEquipment again with the same id, so a fresh
                            // request goes out after the new token has been stored.
                            fetchEquipment(equipmentId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    /**
     * The argument is the object just stored in the field, so the details tab shown here and the
     * one openEditor shows later get the same record.
     */
    private void showEquipment(Equipment equipment) {
        view.showEquipmentAvatar(equipment.getEquipmentCompanyId(), equipment.getEquipmentPicture());
        view.setEquipmentName(equipment.getEquipmentName());
        view.showDetailsTab(equipment);
    }
}
