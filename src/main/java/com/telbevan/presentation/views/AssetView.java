/*
 * Loadable view that receives an asset and its custom fields in separate calls.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.CustomField;

import java.util.ArrayList;

public interface AssetView extends LoadableView {
    void showCustomFields(ArrayList<CustomField> customFields);
    void showAsset(Asset asset);

    /**
     * Asset-specific loading flag, kept apart from the inherited showLoading and hideLoading pair.
     */
    void setAssetLoading(boolean isLoading);
}
