/*
 * Supplies the paged expense-category list request for ListPresenter, which calls createObservable
 * with an ApiService; pagination and query are inherited fields.
 */
package com.telbevan.presentation.expenses.list;

import com.telbevan.data.models.response.ExpensesCategoriesListResponse;
import com.telbevan.presentation.abstractions.ListPresenter;
import com.telbevan.presentation.views.ActionBarView;

import app.api.ApiService;
import app.geo.ApiConstants;

import io.reactivex.Observable;

public class ExpensesCategoriesLoader extends ListPresenter<ExpensesCategoriesListResponse> {

    public ExpensesCategoriesLoader(ActionBarView view) {
        super(view);
    }

    @Override
    public Observable<ExpensesCategoriesListResponse> createObservable(ApiService apiService) {
        // Each call asks for the current page with the fixed page size and the current search
        // query, so paging and searching take effect on the next request.
        return apiService.getExpensesCategoriesList(
                pagination.getPage(),
                ApiConstants.PAGE_SIZE,
                query);
    }

}
