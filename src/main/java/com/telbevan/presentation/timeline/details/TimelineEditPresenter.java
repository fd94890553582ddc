/*
 * Drives the form that creates or edits a timeline history entry. A null history means create: the
 * date starts as today, the time as midnight and the status as WORKING. Otherwise these values are
 * parsed from the entry. Every user change is written both to the view and to a
 * TimelineHistoryEdition, and saveEdition sends that edition through the create or update call,
 * finishing the view on status 1. Employees load at construction, and their names are mapped to
 * ids so setEditionDetails can resolve the chosen name. Spent minutes travel as five-minute
 * indexes 0 to 11 in the view and as plain minutes in the edition.
 */
package com.telbevan.presentation.timeline.details;

import com.telbevan.R;
import com.telbevan.data.models.content.Employee;
import com.telbevan.data.models.content.TimelineHistory;
import com.telbevan.data.models.content.TimelineHistoryEdition;
import com.telbevan.data.models.response.ResponseTemplate;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.ProductListView;

import app.api.ApiProvider;
import app.core.api.ApiRequest;
import app.model.enums.WorkDayStatus;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * presenter which performs all time-line create/edit operations
 */
public class TimelineEditPresenter {
    private static final String TAG = "w";

    private ProductListView view;

    private LocalDate date;
    private LocalTime time;
    private WorkDayStatus status;

    private TimelineHistory history;
    /**
     * Fixed at construction and used to choose between the create and edit paths.
     */
    private boolean isNew;

    private ArrayList<String> employeeNames = new ArrayList<>();
    /**
     * Keyed by user name, so when two employees share a name, the later one's id replaces the
     * earlier.
     */
    private HashMap<String, Integer> employeeIds = new HashMap<>();

    private TimelineHistoryEdition edition;

    public TimelineEditPresenter(ProductListView view, TimelineHistory history) {
        this.view = view;
        this.history = history;
        this.isNew = history == null;
        this.edition = new TimelineHistoryEdition();

        loadEmployees();
        initDateTime();
    }

    private void loadEmployees() {
        ApiProvider.getInstance().getAllEmployees()

            .doOnSubscribe(b -> view.dismissMessage())
            .subscribe(response -> {
                if(response.getStatus().intValue() == 1) {
                    setEmployees(response.getEmployees());

                    // On status 1 the message stays up until the view runs this callback. Any
                    // other status hides it at once.
                    view.runOnDate(() -> {
                        prefillTitle();
                        view.hideMessage();
                    }, date);

                } else {
                    view.hideMessage();
                }
            }, e -> {
                // The error handler gets a callback that repeats the employee load. The message is
                // hidden either way.
                ErrorHandler.handleErrorOffline(TAG, e, view, view, () -> loadEmployees());
                view.hideMessage();
            });
    }

    private String getDateText() {
        return DateUtils.formatDate(date.toDate());
    }

    private String getTimeText() {
        return DateUtils.formatTimeOfDay(time.toDateTimeToday().toDate());
    }

    private boolean isTimeFormat24h() {
        // The 24-hour clock is used only when the stored time format equals the pattern H:i.
        return Hawk.get("timeFormat").equals("H:i");
    }

    private void fillEdition() {
        // New entries carry a null timer id. Edits carry the existing history id.
        edition.setTimerId(isNew? null: history.getTimelineHistoryId());
        edition.setDate(DateUtils.formatIsoDate(date.toDate()));

        edition.setStartTime(DateUtils.formatTimeSeconds(time.toDateTimeToday().toDate()));
        edition.setStatus(status.getValue());
    }

    public void setDate(int year, int month, int day) {
        // The picker month is zero-based, so month 0 becomes LocalDate month 1. bindView does the
        // reverse conversion.
        date = new LocalDate(year, month + 1, day);

        view.dismissMessage();
        view.setSelectedDate(date);
        view.showMessage2(getDateText());

        edition.setDate(DateUtils.formatIsoDate(date.toDate()));
    }

    public void setTime(int hour, int minute) {
        time = new LocalTime(hour, minute);

        view.showTitle(getTimeText());
        edition.setStartTime(DateUtils.formatTimeSeconds(time.toDateTimeToday().toDate()));
    }

    public void bindView() {
        view.setItemCount(isNew? R.string.title_timeline_history_create: R.string.title_timeline_history_edit);

        // The month is converted back to zero-based for the date picker.
        view.onThreeIntsChanged(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        view.showMessage2(getDateText());

        view.showDetails(status);
        view.setLoading(status == WorkDayStatus.WORKING);
        view.setEmptyVisible(status == WorkDayStatus.DAY_OFF);
        // A new entry starts with an empty day-off reason.
        view.showError(isNew? "": history.getDayOffReason());

        view.onIntPairChanged(time.getHourOfDay(), time.getMinuteOfHour(), isTimeFormat24h());
        view.showTitle(getTimeText());

        view.setColumnCount(isNew? 0: history.getSpentHours());
        // Minutes become a five-minute index by integer division, so 35 gives 7 and 37 also gives
        // 7. setEditionDetails multiplies by 5 again.
        view.showTabIndex(isNew? 0: history.getSpentMinutes() / 5);
    }

    /**
     * set status working / day off
     *
     * @param status work day status
     */
    public void setStatus(WorkDayStatus status) {
        // Only WORKING and DAY_OFF change the view. Any other status is just recorded in the
        // edition.
        switch (status) {
            case WORKING:
                view.setLoading(true);
                view.setEmptyVisible(false);
                break;

            case DAY_OFF:
                view.setLoading(false);
                view.setEmptyVisible(true);
                break;
        }

        // Only the edition takes the new status. The status field that bindView reads keeps its
        // initial value.
        edition.setStatus(status.getValue());
    }

    public void saveEdition() {
        if(isNew) {
            createHistory();
        } else {
            updateHistory();
        }
    }

    public String[] getMinuteOptions() {
        String[] minutes = new String[12];
        // Builds twelve labels, "0" through "55" in steps of 5, each at index i / 5.
        for(int i = 0; i <= 55; i += 5) {
            minutes[i / 5] = String.valueOf(i);
        }

        return minutes;
    }

    public void setEditionDetails(String employeeName, int spentHours, int spentMinutes,
                                  Integer customerId, Integer production, String dayOffReason)
    {
        // A name missing from the map gives a null employee id.
        edition.setEmployeeId(employeeIds.get(employeeName));
        edition.setDayOffReason(dayOffReason);

        edition.setSpentHours(spentHours);
        // The view passes a five-minute index, so index 7 becomes 35 minutes.
        edition.setSpentMins(spentMinutes * 5);

        edition.setCustomerId(customerId);
        edition.setEventId(production);
    }

    private void createHistory() {
        // Creation sends no timer id. The update below sends the same fields with the timer id
        // first.
        submitRequest(api -> api.submitUpdate(
                          edition.getEmployeeId(), edition.getDate(),
                          edition.getStatus(), edition.getDayOffReason(),
                          edition.getStartTime(), edition.getSpentTime(),
                          edition.getCustomerId(), edition.getEventId()
        ));
    }

    private void updateHistory() {
        submitRequest(api -> api.submitForm(
                          edition.getTimerId(), edition.getEmployeeId(), edition.getDate(),
                          edition.getStatus(), edition.getDayOffReason(),
                          edition.getStartTime(), edition.getSpentTime(),
                          edition.getCustomerId(), edition.getEventId()
        ));
    }

    /* - helpers - */

    private void initDateTime() {
        // Existing entries are parsed with Joda's ISO formats.
        date = isNew ? LocalDate.now()
                     : LocalDate.parse(history.getDate());

        time = isNew ? LocalTime.MIDNIGHT
                     : LocalTime.parse(history.getStartTime());

        status = isNew ? WorkDayStatus.WORKING : history.getStatus();

        // Seeds timer id, date, start time and status, so these are sent even if the user never
        // changes them.
        fillEdition();
    }

    private void prefillTitle() {
        if(!isNew) {
            // For edits, the event title takes priority. The customer name is shown only when the
            // title is empty, and new entries show neither.
            if(!history.getEventTitle().isEmpty()) {
                view.showSubtitle(history.getEventTitle());

            } else if(!history.getCustomerName().isEmpty()) {
                view.showToast(history.getCustomerName());
            }
        }
    }

    private void setEmployees(ArrayList<Employee> employees) {
        collectEmployeeNames(employees);
        mapEmployeeIds(employees);

        // Names are shown in response order. That order matches the map used to resolve the chosen
        // name.
        view.showItems(employeeNames);

        if(!isNew) {
            view.showWarning(history.getEmployeeFullName());
        }
    }

    private void collectEmployeeNames(ArrayList<Employee> employees) {
        for(Employee employee: employees) {
            employeeNames.add(employee.getUserName());
        }
    }

    private void mapEmployeeIds(ArrayList<Employee> employees) {
        for(Employee employee: employees) {
            employeeIds.put(employee.getUserName(), Integer.valueOf(employee.getUserId()));
        }
    }

    /**
     * The retry reuses the same getter, and the getter reads the edition when it runs, so a retry
     * sends the edition's current values.
     */
    private void submitRequest(ApiRequest<ResponseTemplate<Unit>> getter) {
        getter.execute(ApiProvider.getInstance())
            .doOnSubscribe(b -> view.dismissMessage())
            .doFinally(  () -> view.hideMessage())
            .subscribe(response -> {
                if(response.getStatus().intValue() == 1) {
                    // The form closes only on status 1. Any other status leaves it open.
                    view.finishView();
                }

            }, e -> ErrorHandler.handleErrorOffline(TAG, e, view, view, () -> submitRequest(getter)));
    }
}
