/*
 * Wraps one Asset as a list row for the asset picker, bound through AssetViewHolder with the
 * item_asset layout.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services.asset_picker

import android.view.View
import com.telbevan.R
import com.telbevan.data.models.content.Asset
import com.mikepenz.fastadapter.items.AbstractItem

class AssetItem(val asset: Asset) : AbstractItem<AssetViewHolder>() {
    override fun getViewHolder(view: View): AssetViewHolder = AssetViewHolder(view)
    override val layoutRes: Int get() = R.layout.item_asset
    /**
     * The layout id also serves as the view type, so all AssetItem rows share one holder pool.
     */
    override val type: Int get() = R.layout.item_asset
}
