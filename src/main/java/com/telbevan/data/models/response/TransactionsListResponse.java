/*
 * Paginated list reply whose records are read as Transaction objects.
 */
package com.telbevan.data.models.response;

import com.telbevan.data.models.content.Transaction;

public class TransactionsListResponse extends ListResponseWithPagination<Transaction> {
}
