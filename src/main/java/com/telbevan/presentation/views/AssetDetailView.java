package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Asset;

public interface AssetDetailView extends MessageView, BaseView {
    void showAssetDetail(Asset asset);
    void showAssetEdit(Asset asset);
    void showAssetCopy(Asset asset);
    void showAssetDelete(Asset asset);
    /**
     * Field comes before name, and both are String, so swapped arguments still compile.
     */
    void showAssetField(String field, String name);
    void closeAssetDetail();
    void reloadAsset();
    void showAssetError(String name);
}
