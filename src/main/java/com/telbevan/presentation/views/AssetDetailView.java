package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Asset;

public interface AssetDetailView extends MessageView, BaseView {
    void showAssetDetails(Asset asset);
    void showAssetEstimates(Asset asset);
    void showAssetInvoices(Asset asset);
    void showAssetTasks(Asset asset);
    /**
     * The link comes before the image name, and both are String, so swapped arguments still compile.
     */
    void showAssetImage(String cdnLink, String assetImageUrl);
    void showEmptyState();
    void hideEmptyState();
    void showAssetName(String assetName);
}
