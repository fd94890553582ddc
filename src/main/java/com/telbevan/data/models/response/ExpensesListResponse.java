/*
 * Paginated list reply whose records Gson parses as Expense objects.
 */
package com.telbevan.data.models.response;

import com.telbevan.data.models.content.Expense;

public class ExpensesListResponse extends ListResponseWithPagination<Expense> {
}
