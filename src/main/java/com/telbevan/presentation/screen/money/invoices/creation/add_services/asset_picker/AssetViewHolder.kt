/*
 * Fills an asset row with the asset name, customer name and status label, and colours the status
 * badge by status value.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services.asset_picker

import android.view.View
import android.widget.TextView
import app.model.enums.AssetStatus
import com.telbevan.R
import com.mikepenz.fastadapter.FastAdapter.ViewHolder

class AssetViewHolder(view: View) : ViewHolder<AssetItem>(view) {
    private var assetName = itemView.findViewById<TextView>(R.id.text_asset_name)
    private var assetCustomer = itemView.findViewById<TextView>(R.id.text_asset_customer_name)
    private var assetStatus = itemView.findViewById<TextView>(R.id.text_asset_status)

    private fun applyStatusBackground(status: Int) {

        // Only STATUS_ACTIVE gets the positive background, and every other value, including
        // unknown ones, gets the disabled one.
        val resource = if (status == AssetStatus.STATUS_ACTIVE.value) {
            R.drawable.status_positive
        } else {
            R.drawable.status_disable
        }

        assetStatus.setBackgroundResource(resource)
    }

    override fun unbindView(item: AssetItem) {}
    override fun bindView(item: AssetItem, payloads: List<Any>) {
        assetName.text = item.asset.assetName
        assetCustomer.text = item.asset.customerName
        // assetStatusName is used as a string resource id and resolved with the row's context.
        assetStatus.text = itemView.context.getString(item.asset.assetStatusName)
        applyStatusBackground(item.asset.assetStatus!!)
    }
}
