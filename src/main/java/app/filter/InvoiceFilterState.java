/*
 * Holds one static invoice filter over customer, archive type, view status and invoice statuses,
 * created lazily on the first getInvoiceFilter call with customer 0, an empty name, the default
 * archive and view choices, and every invoice status. Callers store choices with the setter, copy
 * them onto a working object with copyInto, clear one with reset, and test the stored one with
 * isFiltered.
 */
package app.filter;

import app.geo.ApiConstants;
import app.model.enums.ArchiveFilter;
import app.model.enums.InvoiceStatus;
import app.model.enums.ViewStatus;
import com.telbevan.data.models.content.InvoiceFilter;

public class InvoiceFilterState {

    private static InvoiceFilter invoiceFilter;

    public static InvoiceFilter getInvoiceFilter() {
        if (invoiceFilter == null) {
            invoiceFilter = new InvoiceFilter(0, ApiConstants.EMPTY,
                    ArchiveFilter.getDefault(), ArchiveFilter.getDefault().getValue(),
                    ViewStatus.getDefault(), ViewStatus.getDefault().getValue(),
                    InvoiceStatus.getAllValues(), InvoiceStatus.createEmptyList());
        }
        return invoiceFilter;
    }

    public static void setInvoiceFilter(InvoiceFilter invoiceFilter) {
        InvoiceFilterState.invoiceFilter = invoiceFilter;
    }

    /**
     * Bypasses the lazy getter, so the field must already be set or source is null.
     */
    public static void copyInto(InvoiceFilter target) {
        InvoiceFilter source = invoiceFilter;
        target.setCustomerId(source.getCustomerId());
        target.setCustomerName(source.getCustomerName());
        target.setType(source.getType());
        target.setViewStatus(source.getViewStatus());
        target.setStatusCodes(source.getStatusCodes());
        target.setStatuses(source.getStatuses());
    }

    /**
     * Returns true when a customer is chosen (id not 0), when the archive type or view status
     * differs from its "any" constant, or when the status-code list holds a different number of
     * entries than InvoiceStatus has constants.
     */
    public static boolean isFiltered() {
        InvoiceFilter f = invoiceFilter;
        return f.getCustomerId() != 0
                || f.getType() != ArchiveFilter.ANY_TYPE
                || f.getViewStatus() != ViewStatus.ANY_VIEW_STATUS
                || f.getStatusCodes().size() != InvoiceStatus.values().length;
    }

    public static void reset(InvoiceFilter invoiceFilter) {
        invoiceFilter.setCustomerId(0);
        invoiceFilter.setCustomerName(ApiConstants.EMPTY);
        invoiceFilter.setType(ArchiveFilter.getDefault());
        invoiceFilter.setViewStatus(ViewStatus.getDefault());
        invoiceFilter.setStatusCodes(InvoiceStatus.getAllValues());
        invoiceFilter.setStatuses(InvoiceStatus.createEmptyList());
    }
}
