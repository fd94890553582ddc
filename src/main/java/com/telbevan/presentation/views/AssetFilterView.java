package com.telbevan.presentation.views;

import com.telbevan.data.models.content.AssetFilter;

/**
 * Interface that represents asset filter view
 *
 */

public interface AssetFilterView extends LoadingView, FilterListView, MessageView, BaseView {

    /**
     * This is its only method; filter options and enable state come from FilterListView.
     */
    void applyAssetFilter(AssetFilter filter);

}
