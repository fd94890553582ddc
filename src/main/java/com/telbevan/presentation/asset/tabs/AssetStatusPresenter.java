/*
 * Shows an asset's status and custom fields on an AssetView. bindAsset catches every exception and
 * only prints its stack trace.
 */
package com.telbevan.presentation.asset.tabs;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.CustomField;
import com.telbevan.presentation.views.AssetView;

import app.model.enums.AssetStatus;

import java.util.ArrayList;

public class AssetStatusPresenter {
    private AssetView view;
    private Asset asset;

    public AssetStatusPresenter(AssetView view) {
        this.view = view;
    }

    public AssetStatusPresenter(AssetView view, Asset asset) {
        this.view = view;
        this.asset = asset;
    }

    public void bindAsset() {
        // With the one-argument constructor asset is null, so the first call throws
        // NullPointerException and nothing is shown. A null custom field list fails only after
        // showAsset and setAssetLoading have run.
        try {
            boolean active = asset.getAssetStatus()
                    .equals(AssetStatus.STATUS_ACTIVE.getValue());
            view.showAsset(asset);
            view.setAssetLoading(!active);
            bindCustomFields(asset.getCustomFields());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void bindCustomFields(ArrayList<CustomField> customField){
        if (customField.isEmpty()) view.showLoading();
        else  {
            view.hideLoading();
            view.showCustomFields(customField);
        }
    }
}
