/*
 * Pushes one Event to an EventScheduleView for the task details screen. present runs a fixed
 * sequence: it formats colour and start time into the event and shows the header, then a
 * status-specific block, the general details, custom fields, services, and finally the staff
 * section. Several steps write formatted values back into the Event before passing it on, so later
 * view calls receive the formatted colour and times. Any exception in the sequence is caught and
 * printed, and the steps after the failing one are not performed.
 */
package com.telbevan.presentation.screen.calendar.details.task;

import com.telbevan.data.models.content.Crew;
import com.telbevan.data.models.content.Employee;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.views.EventScheduleView;

import app.model.enums.EventStatus;

import java.util.ArrayList;

public class TaskDetailsPresenter {
    private Event event;
    private EventScheduleView view;

    /**
     * present needs an event, which only the two-argument constructor supplies. With this one, its
     * first step throws, the exception is caught and printed, and nothing is shown.
     */
    public TaskDetailsPresenter(EventScheduleView view) {
        this.view = view;
    }

    public TaskDetailsPresenter(EventScheduleView view, Event event) {
        this.view = view;
        this.event = event;
    }

    public void present() {
        try {
            showUpcomingEvent(event);
            displayByStatus(event);
            view.showEventDetails(event);
            view.showAdditionalFields(event.getCustomFields());
            view.showEventServices(event.getServices());
            showStaff(event.getCrews(), event.getEmployees());
        } catch (Exception ex ) {
            ex.printStackTrace();
        }

    }

    private void showUpcomingEvent(Event event) {
        // The colour is formatted first but stored only after the start-time step and before
        // showEventHeader, so the header already receives the formatted colour.
        String eventColor = ColorBinder.formatColor(event.getEventColor());
        // Formats the start time into the formatted field only when it is non-empty;
        // getEventTimeStart() must not be null.
        if (!event.getEventTimeStart().isEmpty()) {
            String startTime = DateUtils.formatTimeOnly(event.getEventTimeStart());
            event.setEventTimeStartFormatted(startTime);
        }
        event.setEventColor(eventColor);
        view.showEventHeader(event);
    }

    private void displayByStatus(Event event) {
        EventStatus status = EventStatus.fromValue(event.getEventStatus());
        // Only NOT_SERVICED, IN_PROCESS and COMPLETED show an extra block; any other status falls
        // to default and adds nothing.
        switch (status) {
            case NOT_SERVICED:
                view.showEventDetail(event);
                break;
            case IN_PROCESS:
                showInProgressEvent(event);
                break;
            case COMPLETED:
                showCompletedEvent(event);
                break;
            default:
                break;
        }
    }

    private void showInProgressEvent(Event event) {
        // Uses formatTime on the job start time, unlike the formatTimeOnly call used for the
        // scheduled start.
        String start = DateUtils.formatTime(event.getEventJobStartTime());
        event.setEventJobStartTimeFormatted(start);
        view.showEventEdit(event);
    }

    private void showCompletedEvent(Event event) {
        // Writes the same formatted start field that showUpcomingEvent sets, but here without that
        // method's empty-string guard.
        String timeStart = DateUtils.formatTimeOnly(event.getEventTimeStart());
        // Reads the spent time as total minutes and splits it into hours and leftover minutes: 135
        // gives 135 / 60 = 2 hours and 135 - 120 = 15 minutes.
        Integer timeSpentHours = event.getEventTimeSpent().intValue() / 60;
        Integer timeSpentMins = event.getEventTimeSpent().intValue() - (timeSpentHours * 60);
        event.setEventTimeStartFormatted(timeStart);
        event.setEventTimeSpentHours(timeSpentHours);
        event.setEventTimeSpentMins(timeSpentMins);

        view.showEventCompletion(event);
    }

    private void showStaff(ArrayList<Crew> crews, ArrayList<Employee> employees) {
        // Staff counts as present if either list has entries. Only the first crew's name is shown,
        // or an empty string when there are no crews.
        boolean hasEmployees = !employees.isEmpty() || !crews.isEmpty();
        String visibleCrewName = !crews.isEmpty() ? crews.get(0).getCrewName() : "";

        view.showEventStatus(hasEmployees, visibleCrewName);

        showEmployees(employees);
    }

    private void showEmployees(ArrayList<Employee> employees) {
        // With no employees, the view receives only showNoEmployees; otherwise the names are sent
        // before the list is revealed.
        if (employees.isEmpty()) {
            view.showNoEmployees();
            return;
        }
        view.showEventNames(employeeNames(employees));
        view.showEmployeeList();
    }

    private ArrayList<String> employeeNames(ArrayList<Employee> employees) {
        // Keeps the employees' order and adds every user name as returned, including duplicates.
        ArrayList<String> employeeNames = new ArrayList<>();
        for (Employee employee : employees) {
            employeeNames.add(employee.getUserName());
        }
        return employeeNames;
    }
}
