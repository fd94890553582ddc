/*
 * The list tabs available, from invoices through timeline history.
 */
package app.model.enums;

public enum ListTab {

    INVOICES, ESTIMATES, EXPENSES, TRANSACTIONS, TIMELINE_HISTORY

}
