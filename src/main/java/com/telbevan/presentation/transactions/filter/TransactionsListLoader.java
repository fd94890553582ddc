/*
 * Builds the paged transaction list request for ListPresenter from the stored date range and the
 * saved transaction filter. createObservable first reloads every filter parameter from
 * DateRangeStore and TransactionFilterState, so a filter saved on the filter screen or a new date
 * range applies from the next page or refresh onward.
 */
package com.telbevan.presentation.transactions.filter;

import com.telbevan.data.models.response.TransactionsListResponse;
import com.telbevan.presentation.abstractions.ListPresenter;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.views.ActionBarView;

import app.api.ApiService;
import app.geo.ApiConstants;
import app.model.enums.ListTab;
import app.filter.TransactionFilterState;
import app.store.DateRangeStore;

import io.reactivex.Observable;

import java.util.ArrayList;

public class TransactionsListLoader extends ListPresenter<TransactionsListResponse> {

    private static final ListTab listType = ListTab.TRANSACTIONS;

    /**
     * Request parameters set by updateFilterParams and read by the request built right after it.
     */
    private String startDate;
    private String endDate;
    private Integer customerId;

    private ArrayList<Integer> payMethodCodes;
    private ArrayList<Integer> typeCodes;

    public TransactionsListLoader(ActionBarView view) {
        super(view);
        payMethodCodes = new ArrayList<>();
        DateRangeStore.getRange(listType);
        TransactionFilterState.getTransactionFilter();
    }

    private void updateFilterParams() {
        // Without a custom range, both dates are set back to null, so a range removed since the
        // last request is no longer sent.
        if (DateRangeStore.hasCustomRange(listType)) {
            startDate = DateUtils.formatIsoDate(DateRangeStore.getRange(listType).getStartDate().toDate());
            endDate = DateUtils.formatIsoDate(DateRangeStore.getRange(listType).getEndDate().toDate());
        } else {
            startDate = null;
            endDate = null;
        }

        // A customer id of 0 is what TransactionFilterPresenter stores when all customers are
        // chosen.
        customerId = TransactionFilterState.getTransactionFilter().getCustomerId();
        payMethodCodes = TransactionFilterState.getTransactionFilter().getPayMethodCodes();
        typeCodes = TransactionFilterState.getTransactionFilter().getTypeCodes();
    }

    @Override
    public Observable<TransactionsListResponse> createObservable(ApiService apiService) {
        // Called before the request is built, so each page and refresh reads the current stored
        // state.
        updateFilterParams();

        return apiService.getTransactionsList(
                pagination.getPage(),
                ApiConstants.PAGE_SIZE,
                query,
                startDate,
                endDate,
                customerId,
                payMethodCodes,
                typeCodes
        );
    }
}
