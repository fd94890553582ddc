/*
 * Paginated list reply that gives the records a concrete ExpenseCategory element type for Gson.
 */
package com.telbevan.data.models.response;

import com.telbevan.data.models.content.ExpenseCategory;

public class ExpensesCategoriesListResponse extends ListResponseWithPagination<ExpenseCategory> {
}
