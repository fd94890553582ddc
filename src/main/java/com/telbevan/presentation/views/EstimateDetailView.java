/*
 * Shows and saves an estimate, and prepareEstimate takes an estimate and returns one; a separate
 * call shows a message.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Estimate;

public interface EstimateDetailView extends MessageView, BaseView {
    void showEstimate(Estimate estimate);
    Estimate prepareEstimate(Estimate estimate);
    void saveEstimate(Estimate estimate);
    void showEstimateMessage(String message);
}
