/*
 * Keeps one static transaction filter over customer, date range, transaction types and payment
 * methods, built lazily from defaults on the first getTransactionFilter call. Callers store
 * choices with setTransactionFilter, copy them onto a working object with copyInto, clear a
 * working object with reset, and ask isFiltered whether anything is restricted.
 */
package app.filter;

import app.geo.ApiConstants;
import app.model.enums.PaymentMethod;
import app.model.enums.TransactionType;
import com.telbevan.data.models.content.TransactionFilter;

public class TransactionFilterState {
    
    private static TransactionFilter transactionFilter;

    public static TransactionFilter getTransactionFilter() {
        if (transactionFilter == null) {
            transactionFilter = new TransactionFilter(0, ApiConstants.EMPTY,
                    ApiConstants.DEFAULT_START_DATE, ApiConstants.DEFAULT_END_DATE,
                    TransactionType.createEmptyList(), TransactionType.getAllValues(),
                    PaymentMethod.createEmptyList(), PaymentMethod.getAllValues());
        }
        return transactionFilter;
    }

    public static void setTransactionFilter(TransactionFilter transactionFilter) {
        TransactionFilterState.transactionFilter = transactionFilter;
    }

    /**
     * Reads the field without the lazy check, so getTransactionFilter or a non-null set must
     * happen first.
     */
    public static void copyInto(TransactionFilter target) {
        TransactionFilter source = transactionFilter;
        target.setCustomerId(source.getCustomerId());
        target.setCustomerName(source.getCustomerName());
        target.setStartDate(source.getStartDate());
        target.setEndDate(source.getEndDate());
        target.setTypeCodes(source.getTypeCodes());
        target.setTypes(source.getTypes());
        target.setPayMethodCodes(source.getPayMethodCodes());
        target.setPayMethods(source.getPayMethods());
    }

    /**
     * Dates do not count here, so a changed date range alone gives false. Type and payment-method
     * codes are judged only by list size: with all codes present, each size equals its enum's
     * constant count, and removing one payment method makes the last clause true.
     */
    public static boolean isFiltered() {
        TransactionFilter f = transactionFilter;
        return (f.getCustomerId() != 0)
                || (f.getTypeCodes().size() != TransactionType.values().length)
                || (f.getPayMethodCodes().size() != PaymentMethod.values().length);
    }

    public static void reset(TransactionFilter transactionFilter) {
        transactionFilter.setCustomerId(0);
        transactionFilter.setCustomerName(ApiConstants.EMPTY);
        transactionFilter.setStartDate(ApiConstants.DEFAULT_START_DATE);
        transactionFilter.setEndDate(ApiConstants.DEFAULT_END_DATE);
        transactionFilter.setTypeCodes(TransactionType.getAllValues());
        transactionFilter.setTypes(TransactionType.createEmptyList());
        transactionFilter.setPayMethodCodes(PaymentMethod.getAllValues());
        transactionFilter.setPayMethods(PaymentMethod.createEmptyList());
    }
}
