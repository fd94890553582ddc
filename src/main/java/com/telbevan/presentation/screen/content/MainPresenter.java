/*
 * Turns navigation requests and session data into calls on a JobEditView: each public show method
 * forwards to exactly one view method. initialize runs SetupPresenter.getCommonData, fills the
 * drawer header from SessionStore and picks the first screen from the launch extra.
 * checkTimerStatus polls the timer API and switches the tab badge on or off, with a flag that
 * prevents overlapping requests.
 */
package com.telbevan.presentation.screen.content;

import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.views.JobEditView;

import app.session.SessionStore;
import app.setup.SetupPresenter;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;

public class MainPresenter {
    private JobEditView mainView;
    private SetupPresenter timerController;
    /**
     * Set when the timer request is subscribed and cleared in doFinally, whether it succeeds or
     * fails, so a call made while one is running is ignored.
     */
    private boolean requestInFlight;

    public MainPresenter(JobEditView mainView) {
        this.mainView = mainView;
        timerController = new SetupPresenter(mainView);
    }

    private void openDefaultScreen() {
        // Admin users land on the dashboard; everyone else gets the calendar tab selected through
        // showJobSchedule.
        if (Permissions.isAdminUser()) showDashboard();
        else mainView.showJobSchedule();
    }

    private void loadUserInfo() {
        showCompanyLogo(SessionStore.getInstance().getCompanyId(),
                SessionStore.getInstance().getLogo());
        showCompanyName(SessionStore.getInstance().getName());
        showUserName(SessionStore.getInstance().getUserName());
    }

    public void initialize(String fragment) {
        // Common data is requested before the header and the first screen are set.
        timerController.getCommonData();
        loadUserInfo();
        routeFragment(fragment);
    }

    public void showAssets() {
        mainView.showJobEnd();
    }

    public void showCalendar() {
        mainView.showJobStart();
    }

    public void showCrews() {
        mainView.showJobPhotos();
    }

    public void showCustomers() {
        mainView.showJobHistory();
    }

    public void showDashboard() {
        mainView.showJobUnassign();
    }

    public void showEmployees() {
        mainView.showJobReopen();
    }

    public void showEquipment() {
        mainView.showJobAssign();
    }

    public void showEstimates() {
        mainView.showJobDetails();
    }

    public void showExpenses() {
        mainView.showJobResume();
    }

    public void showInvoices() {
        mainView.showJobNotes();
    }

    public void showRoutes() {
        mainView.showJobCosts();
    }

    public void showServices() {
        mainView.showJobHold();
    }

    public void showTimeTracker() {
        mainView.showJobFiles();
    }

    public void showTimeline() {
        mainView.showJobSummary();
    }

    public void showTransactions() {
        mainView.showJobComplete();
    }

    private void showCompanyLogo(String companyId, String logo) {
        mainView.showJobField(companyId, logo);
    }

    private void showCompanyName(String companyName) {
        mainView.setJobTitle(companyName);
    }

    private void showUserName(String userName) {
        mainView.setJobNote(userName);
    }

    private void routeScheduler(String receivedExtra) {
        // Only the value "Scheduler" is recognised, opening the calendar; any other non-null value
        // opens no screen.
        if (receivedExtra.equals("Scheduler")) showCalendar();
    }

    private void routeFragment(String receivedExtra) {
        // A null extra, meaning a plain start(), opens the default screen for the user's role.
        if (receivedExtra == null) openDefaultScreen();
        else routeScheduler(receivedExtra);
    }

    public void checkTimerStatus() {
        // skip while a previous request is still running
        if (!requestInFlight) {
            ApiProvider.getInstance().getTimerStatus()
                    .doOnSubscribe(subscription -> requestInFlight = true)
                    .doFinally(() -> requestInFlight = false)
                    .subscribe(response -> {
                                // Only a status of 1 updates the badge; any other status leaves it
                                // unchanged.
                                if (response.getStatus() == 1) {
                                    mainView.setJobEnabled(response.IsTimerActive());
                                }
                            },
                            error -> {
                                timber.log.Timber.e(error);
                                // Only socket timeouts show a message to the user; every other
                                // error is only logged.
                                if(error instanceof SocketTimeoutException) mainView.showMessage("Server doesn't response. Try again");
                            });
        }
    }
}
