package com.telbevan.presentation.expenses.list;

import com.telbevan.data.models.response.ExpensesCategoriesListResponse;
import com.telbevan.presentation.abstractions.ListPresenter;
import com.telbevan.presentation.views.ActionBarView;

import app.api.ApiService;
import app.geo.ApiConstants;

import h.a.k_2;

/**
 * Paged category list. Each fetch sends the current page, the fixed page size and the current
 * search query, with no date bounds.
 */
public class ExpensesCategoriesLoader extends ListPresenter<ExpensesCategoriesListResponse> {

    public ExpensesCategoriesLoader(ActionBarView view) {
        super(view);
    }

    @Override
    public k_2<ExpensesCategoriesListResponse> fetch(ApiService apiService) {
        return apiService.getExpensesCategoriesList(
                pagination.getPage(),
                ApiConstants.PAGE_SIZE,
                query);
    }

}
