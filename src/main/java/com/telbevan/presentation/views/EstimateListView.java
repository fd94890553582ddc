/*
 * Estimate list callbacks with no parent interfaces: show related assets, act on, change or delete
 * an estimate, and show an error as a message plus a body.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.Estimate;

import java.util.ArrayList;

public interface EstimateListView{
    void showEstimateAssets(ArrayList<Asset> assets);
    void onEstimateAction(Estimate estimate, String name);

    void onEstimateChange(Estimate estimate, String change);

    void onEstimateDelete(Estimate estimate);

    void showEstimateError(String message, String messageBody);
}
