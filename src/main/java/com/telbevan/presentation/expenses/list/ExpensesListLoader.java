/*
 * Builds the paged expense list request for ListPresenter and adds a date window when a custom
 * range is stored for the expenses tab. The range is read from DateRangeStore on every
 * createObservable call, so a range chosen elsewhere applies to the next page or refresh.
 */
package com.telbevan.presentation.expenses.list;

import com.telbevan.data.models.response.ExpensesListResponse;
import com.telbevan.presentation.abstractions.ListPresenter;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.views.ActionBarView;

import app.api.ApiService;
import app.geo.ApiConstants;
import app.model.enums.ListTab;
import app.store.DateRangeStore;

import io.reactivex.Observable;

public class ExpensesListLoader extends ListPresenter<ExpensesListResponse> {

    private static final ListTab listType = ListTab.EXPENSES;

    public ExpensesListLoader(ActionBarView view) {
        super(view);
        DateRangeStore.getRange(listType);
    }

    @Override
    public Observable<ExpensesListResponse> createObservable(ApiService apiService) {
        // Both dates stay null when there is no custom range, and they are passed as null to
        // getExpensesList.
        String startDate = null, endDate = null;

        if (DateRangeStore.hasCustomRange(listType)) {
            // Start and end are each converted to a Date and then written as ISO date strings.
            startDate = DateUtils.formatIsoDate(DateRangeStore.getRange(listType).getStartDate().toDate());
            endDate = DateUtils.formatIsoDate(DateRangeStore.getRange(listType).getEndDate().toDate());
        }

        return apiService.getExpensesList(
                startDate, endDate,
                pagination.getPage(),
                ApiConstants.PAGE_SIZE,
                query
        );
    }
}
