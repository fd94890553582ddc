/*
 * Shows a task event on a details screen with these sections: header, details, completion,
 * not-serviced reason, in-process start time, services, staff and custom fields. onCreate builds a
 * TaskDetailsPresenter from the Event under the "task" argument key. onCreateView inflates the
 * layout, binds the views through ButterKnife, attaches adapters to the three lists and then calls
 * present. The presenter drives the EventScheduleView callbacks here; each one toggles section
 * visibility from the event status or the list contents and fills the bound views. The callbacks
 * touch bound fields and adapters, so they work only between onCreateView and onDestroyView.
 */
package com.telbevan.presentation.screen.calendar.details.task;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.Service;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.EventScheduleView;
import com.telbevan.presentation.adapter.CustomFieldsAdapter;
import com.telbevan.presentation.adapter.ServiceLinesAdapter;
import com.telbevan.presentation.adapter.StringListAdapter;

import app.model.enums.EventStatus;

import java.util.ArrayList;

public class TaskDetailsFragment extends Fragment implements EventScheduleView {

  private Unbinder unbinder;

  /**
   * Package-private so that the binding class in this package can assign and clear them.
   */
  RecyclerView recyclerViewServices;
  RecyclerView recyclerViewEmployees;
  ImageView taskDetailsCalendarColor;
  ImageView taskDetailsType;
  TextView taskDetailsDate;
  TextView taskDetailsStatus;
  TextView taskDetailsTitle;
  TextView taskDetailsTime;
  TextView taskDetailsDetailsTitle;
  CardView taskDetailsDetailsCard;
  TextView taskDetailsDescription;
  TextView taskDetailsContract;
  TextView taskDetailsCustomer;
  TextView taskDetailsAsset;
  TextView taskDetailsLocation;
  TextView taskDetailsCompletionDetailsTitle;
  CardView taskDetailsCompletionDetailsCard;
  TextView taskDetailsCompletionNotes;
  TextView taskDetailsCompletionDetailsStartTime;
  TextView taskDetailsCompletionDetailsSpentTime;
  TextView taskDetailsNotServicedReasonTitle;
  CardView taskDetailsNotServicedReasonCard;
  TextView taskDetailsNotServicedReason;
  TextView taskDetailsStartTimeTitle;
  TextView taskDetailsStartTime;
  /**
   * Hidden and shown together with the start-time title and value in showEventEdit.
   */
  View taskDetailsStartTimeDivider;
  TextView taskDetailsServicesTitle;
  CardView taskDetailsServicesLayout;
  RecyclerView recyclerViewAdditionalInfo;
  TextView textAdditionalInfoEmptyList;
  TextView taskDetailsStaffTitle;
  TextView taskDetailsCrew;
  /**
   * Empty-list text for the staff list, separate from the custom-fields empty text above.
   */
  TextView textEmptyList;
  CardView taskDetailsStaffCard;

  /**
   * All three adapters are created in onCreateView before present, because the list callbacks
   * write into them.
   */
  private CustomFieldsAdapter additionalInfoAdapter;
  private ServiceLinesAdapter serviceAdapter;
  private StringListAdapter employeeAdapter;

  private TaskDetailsPresenter presenter;

  private void setupAdditionalInfo(View root) {
    additionalInfoAdapter = new CustomFieldsAdapter();
    Context context = root.getContext();
    ViewHelper
        .setupRecyclerView(context, recyclerViewAdditionalInfo, additionalInfoAdapter);
    // Only this list gets the divider decoration; the services and employee lists are set up
    // without it.
    ViewHelper.addNoTrailingDivider(recyclerViewAdditionalInfo);
  }

  private void setupServices(View root) {
    serviceAdapter = new ServiceLinesAdapter();
    Context context = root.getContext();
    ViewHelper
        .setupRecyclerView(context, recyclerViewServices, serviceAdapter);
  }

  private void setupEmployees(View root) {
    employeeAdapter = new StringListAdapter();
    Context context = root.getContext();
    ViewHelper
        .setupRecyclerView(context, recyclerViewEmployees, employeeAdapter);
  }

  /**
   * The key "task" must match the one read in onCreate.
   */
  public static TaskDetailsFragment newInstance(Event event) {
    TaskDetailsFragment taskDetailsFragment = new TaskDetailsFragment();
    Bundle args = new Bundle();
    args.putParcelable("task", event);
    taskDetailsFragment.setArguments(args);
    return taskDetailsFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_event_task_details, container, false);
    // Binding must come before the setup calls, because they read the bound recycler fields.
    unbinder = ButterKnife.bind(this, view);

    setupAdditionalInfo(view);
    setupServices(view);
    setupEmployees(view);
    // Runs last so that every callback finds its views and adapters ready; it repeats on each view
    // recreation.
    presenter.present();
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments the presenter is built without an Event.
    if (getArguments() != null) {
      presenter = new TaskDetailsPresenter(this, getArguments().getParcelable("task"));
    } else {
      presenter = new TaskDetailsPresenter(this);
    }
  }

  @Override
  public void showNoEmployees() {
    textEmptyList.setVisibility(VISIBLE);
    recyclerViewEmployees.setVisibility(GONE);
  }

  @Override
  public void showEventHeader(Event event) {
    ColorBinder.bindColor(taskDetailsCalendarColor, event.getEventColor());
    taskDetailsStatus.setBackgroundResource(EventStatus.getIconResFor(event.getEventStatus()));
    taskDetailsStatus.setText(EventStatus.getLabelResFor(event.getEventStatus()));
    taskDetailsType.setImageResource(R.drawable.ic_event_task_white_24dp);
    taskDetailsDate.setText(event.getEventFormattedDate());
    taskDetailsTitle.setText(event.getEventTitle());
    // Only getEventIsTime equal to 1 shows the time; any other value hides it and clears the text.
    taskDetailsTime.setVisibility(event.getEventIsTime() == 1 ? VISIBLE : GONE);
    taskDetailsTime.setText(
        event.getEventIsTime() == 1 ? event.getEventTimeStartFormatted() : "");
  }

  @Override
  public void showEventDetails(Event event) {
    // The details section shows while the status is IN_PROCESS or when hasDetails finds any text.
    // For example, a completed task whose only text is a location still shows it.
    taskDetailsDetailsTitle
        .setVisibility(
            (event.getEventStatus() == EventStatus.IN_PROCESS.getValue()) || hasDetails(event) ?
                VISIBLE : GONE);
    taskDetailsDetailsCard
        .setVisibility(
            (event.getEventStatus() == EventStatus.IN_PROCESS.getValue()) || hasDetails(event) ?
                VISIBLE : GONE);
    taskDetailsDescription.setText(StringUtils.defaultIfEmpty(event.getEventDescription()));
    taskDetailsContract.setText(StringUtils.defaultIfEmpty(event.getContractTitle()));
    taskDetailsCustomer.setText(StringUtils.defaultIfEmpty(event.getCustomCompanyName()));
    taskDetailsAsset.setText(StringUtils.defaultIfEmpty(event.getAssetsName()));
    taskDetailsLocation.setText(StringUtils.defaultIfEmpty(event.getEventLocation()));
  }

  /**
   * True when at least one of the five fields (description, company, contract, asset or location)
   * is non-empty.
   */
  private boolean hasDetails(Event event) {
    return !event.getEventDescription().isEmpty() ||
        !event.getCustomCompanyName().isEmpty() ||
        !event.getContractTitle().isEmpty() ||
        !event.getAssetsName().isEmpty() ||
        !event.getEventLocation().isEmpty();
  }

  @Override
  public void showEventCompletion(Event event) {
    // Visible only for COMPLETED, but the texts are set for every status, so the hidden card holds
    // current values.
    taskDetailsCompletionDetailsTitle
        .setVisibility(
            event.getEventStatus() == EventStatus.COMPLETED.getValue() ? VISIBLE : GONE);
    taskDetailsCompletionDetailsCard
        .setVisibility(
            event.getEventStatus() == EventStatus.COMPLETED.getValue() ? VISIBLE : GONE);
    taskDetailsCompletionNotes
        .setText(StringUtils.defaultIfEmpty(event.getEventDescriptionResult()));
    taskDetailsCompletionDetailsStartTime
        .setText(event.getEventTimeStartFormatted());
    // Reads the hours and minutes stored on the Event and formats them with
    // text_spent_time_hours_mins.
    taskDetailsCompletionDetailsSpentTime.setText(
        getString(R.string.text_spent_time_hours_mins,
            String.valueOf(event.getEventTimeSpentHours()),
            String.valueOf(event.getEventTimeSpentMins()))
    );
  }

  @Override
  public void showEventDetail(Event event) {
    // The not-serviced section appears only for status NOT_SERVICED. It shows the out-of-service
    // reason after passing it through StringUtils.defaultIfEmpty.
    taskDetailsNotServicedReasonTitle
        .setVisibility(event.getEventStatus() == EventStatus.NOT_SERVICED.getValue() ? VISIBLE
            : GONE);
    taskDetailsNotServicedReasonCard
        .setVisibility(
            event.getEventStatus() == EventStatus.NOT_SERVICED.getValue() ? VISIBLE : GONE);
    taskDetailsNotServicedReason.setText(StringUtils.defaultIfEmpty(event.getEventOosReason()));
  }

  @Override
  public void showEventEdit(Event event) {
    // Repeats the details-section rule from showEventDetails, so either callback leaves the
    // section in the same state.
    taskDetailsDetailsTitle.setVisibility(
        event.getEventStatus() == EventStatus.IN_PROCESS.getValue() || hasDetails(event) ?
            VISIBLE :
            GONE);
    taskDetailsDetailsCard.setVisibility(
        event.getEventStatus() == EventStatus.IN_PROCESS.getValue() || hasDetails(event) ?
            VISIBLE :
            GONE);
    // The start-time title, value and divider appear only while the status is IN_PROCESS, yet the
    // text is set from getEventJobStartTimeFormatted for every status.
    taskDetailsStartTimeTitle
        .setVisibility(
            event.getEventStatus() == EventStatus.IN_PROCESS.getValue() ? VISIBLE : GONE);
    taskDetailsStartTime
        .setVisibility(
            event.getEventStatus() == EventStatus.IN_PROCESS.getValue() ? VISIBLE : GONE);
    taskDetailsStartTimeDivider
        .setVisibility(
            event.getEventStatus() == EventStatus.IN_PROCESS.getValue() ? VISIBLE : GONE);
    taskDetailsStartTime.setText(event.getEventJobStartTimeFormatted());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls all bound view fields, so no callback may touch the views after this.
    unbinder.unbind();
  }

  @Override
  public void showAdditionalFields(ArrayList<CustomField> customFields) {
    // An empty list swaps the recycler for the empty text, and the adapter still receives the
    // list.
    recyclerViewAdditionalInfo.setVisibility(customFields.isEmpty() ? GONE : VISIBLE);
    textAdditionalInfoEmptyList.setVisibility(customFields.isEmpty() ? VISIBLE : GONE);
    additionalInfoAdapter.setCustomFields(customFields);
  }

  @Override
  public void showEventServices(ArrayList<Service> services) {
    // The title and card hide together when there are no services, and the adapter still gets the
    // empty list.
    taskDetailsServicesTitle.setVisibility(services.isEmpty() ? GONE : VISIBLE);
    taskDetailsServicesLayout.setVisibility(services.isEmpty() ? GONE : VISIBLE);
    serviceAdapter.setServiceLines(services);
  }

  @Override
  public void showEventNames(ArrayList<String> names) {
    // Only replaces the adapter items; showNoEmployees and showEmployeeList decide whether the
    // list or the empty text is visible.
    employeeAdapter.setItems(names);
  }

  @Override
  public void showEventStatus(boolean isVisible, String names) {
    // isVisible controls the staff title and card together.
    taskDetailsStaffTitle.setVisibility(isVisible ? VISIBLE : GONE);
    taskDetailsStaffCard.setVisibility(isVisible ? VISIBLE : GONE);
    // An empty names string shows the empty_field_prompt text instead. For example, "" becomes the
    // prompt, while "A, B" is shown as is.
    taskDetailsCrew.setText((names.equals("") ? getString(R.string.empty_field_prompt) : names));
  }

  @Override
  public void showEmployeeList() {
    textEmptyList.setVisibility(GONE);
    recyclerViewEmployees.setVisibility(VISIBLE);
  }
}
