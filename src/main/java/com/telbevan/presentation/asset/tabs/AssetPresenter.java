/*
 * Fetches one asset by id from the API and pushes its picture, name and details to the detail
 * view, then serves the tab loaders from the cached asset. Each fetch calls dismissMessage on
 * subscribe and hideMessage when it ends. On an HTTP error it either stores a new token and
 * fetches again, calls AppRestarter.restart, calls onBaseAction, or shows a message.
 */
package com.telbevan.presentation.asset.tabs;

import android.util.Log;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.views.AssetDetailView;

import app.api.ApiProvider;
import app.session.SessionStore;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Loads one asset and drives the detail view. asset stays null until a load with status 1
 * succeeds; until then the estimates, invoices and tasks tabs show nothing.
 */
public class AssetPresenter {

    private static final String TAG = "t";
    private AssetDetailView view;
    private Asset asset;

    public AssetPresenter(AssetDetailView view) {
        this.view = view;
    }

    /**
     * Loads the asset with the given id from the api
     *
     * @param assetId id of the asset
     */

    public void loadAsset(int assetId) {
        fetchAsset(assetId);
    }

    //Retrofit Fetch Asset
    private void fetchAsset(int assetId) {
        ApiProvider.getInstance()
                .getAssetDetails(assetId)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    // Only status 1 updates the screen and the cache; any other status ends
                    // silently, and a previously cached asset stays in place.
                    if (response.getStatus() == 1) {
                        // showAsset runs before the field is set; if it throws, RxJava passes the
                        // exception to the error handler below and the asset is not cached.
                        showAsset(response.getAsset());
                        this.asset = response.getAsset();
                    }
                }, e -> {
                    Log.d(TAG, "getAssetById: error = " + e.getMessage());
                    Log.d(TAG, "getAssetById: error type = " + e.getClass());
                    if (e instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) e);
                        if (error.getCode() == 10003) {
                            // store the new token and retry
                            SessionStore.getInstance()
                                    .setToken(error.getToken());
                            // The retry subscribes to the whole chain again with the same id, so
                            // dismissMessage and hideMessage also run again for it.
                            fetchAsset(assetId);
                        } else if (error.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (error.getCode()==10029){
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if (e instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(e.getMessage());
                    }
                });
    }

    public void removeAsset(int id){}

    public void loadInvoices(){
        if (asset != null) view.showAssetInvoices(asset);
    }

    public void loadTasks(){
        if (asset != null) view.showAssetTasks(asset);
    }

    public void loadDetails(){
        // Passes the field without a null check, so before a successful load the view receives
        // null.
        view.showAssetDetails(asset);
    }

    public void loadEstimates(){
        if (asset != null) view.showAssetEstimates(asset);
    }

    private void showAsset(Asset asset) {
        // Reads the company id from Hawk storage and casts it; a stored value that is not a String
        // throws ClassCastException.
        String companyId = (String) com.orhanobut.hawk.Hawk.get("companyId");
        view.showAssetImage(companyId, asset.getAssetPicture());
        view.showAssetName(asset.getAssetName());

        view.showAssetDetails(asset);
        // showEmptyState and hideEmptyState run only for admins or users with the "Assets" feature;
        // showAssetDetails above runs for everyone.
        if (Permissions.isAdminUser()
                ||
                Permissions.hasFeature("Assets")) {
            view.showEmptyState();
            view.hideEmptyState();
        }
    }


}
