/*
 * Fills a service row with the name, a price with currency, and a type badge whose text and
 * background both come from the item type.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services.existing_service_picker

import android.view.View
import android.widget.TextView
import app.model.enums.ItemType.getIconResFor
import app.model.enums.ItemType.getLabelResFor
import com.telbevan.R
import com.telbevan.presentation.util.NumberFormats
import com.mikepenz.fastadapter.FastAdapter.ViewHolder

class ServiceViewHolder(view: View) : ViewHolder<ServiceItem>(view) {
    private var serviceName = itemView.findViewById<TextView>(R.id.text_service_name)
    private var serviceCost = itemView.findViewById<TextView>(R.id.text_service_cost)
    private var serviceType = itemView.findViewById<TextView>(R.id.text_service_type)

    override fun unbindView(item: ServiceItem) {}

    override fun bindView(item: ServiceItem, payloads: List<Any>) {
        // currencyUnicode goes through unescapeUnicode and the price through formatTwoDecimals,
        // and both results fill money_amount_currency, with the currency as the first argument.
        val currency = NumberFormats.unescapeUnicode(item.service.currencyUnicode!!)
        val amount = NumberFormats.formatTwoDecimals(item.service.itemPrice!!)
        serviceName.text = item.service.itemName
        serviceCost.text = itemView.context.getString(R.string.money_amount_currency, currency, amount)
        // The same itemType picks both the label resource and the background resource.
        serviceType.setText(getLabelResFor(item.service.itemType!!))
        serviceType.setBackgroundResource(getIconResFor(item.service.itemType!!))
    }
}
