/*
 * Keeps a single static customer filter covering credit, active status and contact types, built
 * lazily on the first getCustomerFilter call with default values for each criterion. copyInto
 * moves the saved values onto a caller's object, reset returns a caller's object to the defaults,
 * and isFiltered reports whether the saved filter restricts anything.
 */
package app.filter;

import app.model.enums.ActiveStatusFilter;
import app.model.enums.ContactType;
import app.model.enums.CreditFilter;
import com.telbevan.data.models.content.CustomerFilter;

public class CustomerFilterState {

    private static CustomerFilter customerFilter;

    public static CustomerFilter getCustomerFilter() {
        if (customerFilter == null) {
            customerFilter = new CustomerFilter(CreditFilter.getDefault(),
                    CreditFilter.getDefault().getValue(),
                    ActiveStatusFilter.getDefault(),
                    ActiveStatusFilter.getDefault().getValue(),
                    ContactType.getAllValues(),
                    ContactType.createEmptyList());
        }
        return customerFilter;
    }

    public static void setCustomerFilter(CustomerFilter customerFilter) {
        CustomerFilterState.customerFilter = customerFilter;
    }

    public static void copyInto(CustomerFilter target) {
        CustomerFilter source = customerFilter;
        target.setCredit(source.getCredit());
        target.setStatus(source.getStatus());
        target.setTypeCodes(source.getTypeCodes());
        target.setTypes(source.getTypes());
    }

    /**
     * Like copyInto, this reads the field without the lazy getter, so the filter must already
     * exist. The type check counts codes only: with every ContactType code present the size equals
     * values().length and that clause is false, and with one code removed it becomes true.
     */
    public static boolean isFiltered() {
        CustomerFilter f = customerFilter;
        return f.getCredit() != CreditFilter.ANY
                || f.getStatus() != ActiveStatusFilter.ANY
                || f.getTypeCodes().size() != ContactType.values().length;
    }

    public static void reset(CustomerFilter customerFilter) {
        customerFilter.setCredit(CreditFilter.getDefault());
        customerFilter.setStatus(ActiveStatusFilter.getDefault());
        customerFilter.setTypes(ContactType.createEmptyList());
        customerFilter.setTypeCodes(ContactType.getAllValues());
    }
}
