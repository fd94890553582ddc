/*
 * Declares how asset lists are shown whole, shown empty or appended to, plus inherited loading,
 * refresh and message calls.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Asset;

import java.util.ArrayList;

public interface AssetListView extends MessageView, LoadableView, PullRefreshView, BaseView {
    void showAssets(ArrayList<Asset> assets);

    void showNoAssets();

    void appendAssets(ArrayList<Asset> otherAssets);
}
