/*
 * Holds the filter being edited on the routes filter screen and moves it between the shared
 * RoutesFilterState and the view. The constructor copies the stored filter in; start() loads the
 * crew list from the API and shows the stored optimized flag. Crew names are built with an
 * all-crews entry at index 0, so dropdown positions are one ahead of crews indexes. applyFilter
 * writes the edited filter back to the shared state, and resetFilter resets it through
 * RoutesFilterState.
 */
package com.telbevan.presentation.screen.routes.filter;

import com.telbevan.R;
import com.telbevan.data.models.content.Crew;
import com.telbevan.data.models.content.RoutesFilter;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.NetworkErrors;
import com.telbevan.presentation.views.RoutesFilterView;

import app.api.ApiProvider;
import app.filter.RoutesFilterState;
import app.session.SessionStore;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import timber.log.Timber;

import retrofit2.HttpException;

public class RoutesFilterPresenter {
    /**
     * Crews in server order; crewNames holds the all-crews label followed by these crews' names in
     * the same order.
     */
    private ArrayList<Crew> crews;
    private ArrayList<String> crewNames;

    private RoutesFilter filter;
    private RoutesFilterView view;

    public RoutesFilterPresenter(RoutesFilterView view) {
        this.view = view;

        filter = new RoutesFilter();

        crews = new ArrayList<>();
        crewNames = new ArrayList<>();
        // The edit starts from the saved filter, so reopening the screen shows the last applied
        // choice.
        RoutesFilterState.copyInto(filter);
    }

    public void start() {

        loadCrews();
        view.applyRoutesFilter(filter);
    }

    public void selectCrew(int which) {
        filter.setCrewName(crewNames.get(which));
        // Position 0 is the all-crews entry and becomes crew id 0; any other position n reads
        // crews[n - 1], so position 3 takes the third crew and parses its id string as an int.
        filter.setCrewId(which == 0 ? 0 : Integer.parseInt(crews.get(which - 1).getCrewId()));
    }

    public void resetFilter() {
        RoutesFilterState.reset(filter);
        // On the activity, hideLoading puts the all-crews label in the dropdown and checks the
        // optimized switch.
        view.hideLoading();
    }

    private void loadCrews() {
        ApiProvider.getInstance()
                .getEventParameters()
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .doOnError((Consumer<Throwable>) throwable -> NetworkErrors.handleNetworkError(throwable, view))
                .subscribe(response -> {
                    // A response is used only when its status is 1 and it carries a crew list;
                    // anything else leaves the dropdown as it was.
                    if(response.getStatus() == 1 && response.getCrews() != null) {
                        onCrewsLoaded(response.getCrews());
                    }
                }, (throwable)  -> {
                    Timber.e(throwable);
                    if(throwable instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) throwable);
                        // Code 10003 stores the token carried in the error and repeats the
                        // request, which runs the whole chain again with its own error handling.
                        if (error.getCode() == 10003) {
                            SessionStore.getInstance().setToken(error.getToken());
                            loadCrews();
                        } else if (error.getCode() == 10030) {
                            AppRestarter.restart();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if(throwable instanceof SocketTimeoutException) {
                        // A timeout gets a fixed message; other non-HTTP errors show the
                        // throwable's own message.
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(throwable.getMessage());
                    }
                });
    }

    private void buildCrewNames(ArrayList<Crew> crews) {
        this.crewNames.clear();
        // Inserted first so the dropdown position for every crew is its crews index plus one.
        crewNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_event_filter_all_crews));
        for(Crew crew: crews) {
            crewNames.add(crew.getCrewName());
        }
        refreshCrewView();
    }

    private void onCrewsLoaded(ArrayList<Crew> crews) {
        this.crews.clear();
        this.crews.addAll(crews);
        buildCrewNames(crews);
    }

    private void refreshCrewView() {
        // The dropdown shows the saved crew name if the filter has one, otherwise the all-crews
        // label.
        String defaultDropdownView = this.filter.getCrewName() == null ? crewNames.get(0) : this.filter.getCrewName();
        this.view.setFilterOptions(crewNames);
        this.view.setFilterText(defaultDropdownView);
    }

    public void setOptimized(boolean checked) {
        filter.setOptimized(checked);
    }

    public void applyFilter() {
        // Saves the edited filter as the shared one; showLoading on the activity then closes the
        // screen.
        RoutesFilterState.setRoutesFilter(filter);
        view.showLoading(true);
    }
}
