/*
 * Wires a task-details fragment to its layout. The constructor looks up thirty-four views by id in
 * the given root view and stores each one in a matching fragment field, and unbind later nulls
 * those same fields. Each lookup goes through ButterKnife's Utils, which throws an exception
 * naming the field when an id is missing or the view has a different type, so the layout must
 * contain every listed id. The binding holds the fragment reference between the two calls, and
 * unbind can succeed only once per binding.
 */
package com.telbevan.presentation.screen.calendar.details.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TaskDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private TaskDetailsFragment fragment;

  /**
   * source must be the inflated root that holds every listed id; the fragment's fields are
   * overwritten in place, and a root missing any id throws at that lookup.
   */
  public TaskDetailsFragment_ViewBinding(TaskDetailsFragment fragment, View source) {
    this.fragment = fragment;

    // The quoted string only names the field in the exception text if the lookup fails. The Class
    // argument sets the cast, so an id that resolves to a view of another class is rejected for
    // this ImageView field.
    fragment.taskDetailsCalendarColor = Utils.findRequiredViewAsType(source, R.id.image_event_details_calendar_color, "field 'taskDetailsCalendarColor'", ImageView.class);
    fragment.taskDetailsType = Utils.findRequiredViewAsType(source, R.id.image_event_details_type, "field 'taskDetailsType'", ImageView.class);
    fragment.taskDetailsDate = Utils.findRequiredViewAsType(source, R.id.text_event_details_date, "field 'taskDetailsDate'", TextView.class);
    fragment.taskDetailsStatus = Utils.findRequiredViewAsType(source, R.id.text_event_details_status, "field 'taskDetailsStatus'", TextView.class);
    fragment.taskDetailsTitle = Utils.findRequiredViewAsType(source, R.id.text_event_details_title, "field 'taskDetailsTitle'", TextView.class);
    fragment.taskDetailsTime = Utils.findRequiredViewAsType(source, R.id.text_event_details_time, "field 'taskDetailsTime'", TextView.class);
    // From here on, most sections are bound as a pair: a title TextView plus a CardView, for
    // example the completion-details title and card.
    fragment.taskDetailsCompletionDetailsTitle = Utils.findRequiredViewAsType(source, R.id.title_content_event_details_completion_details, "field 'taskDetailsCompletionDetailsTitle'", TextView.class);
    fragment.taskDetailsCompletionDetailsCard = Utils.findRequiredViewAsType(source, R.id.card_content_event_details_completion_details, "field 'taskDetailsCompletionDetailsCard'", CardView.class);
    fragment.taskDetailsCompletionNotes = Utils.findRequiredViewAsType(source, R.id.text_event_details_completion_notes, "field 'taskDetailsCompletionNotes'", TextView.class);
    fragment.taskDetailsCompletionDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.text_event_details_start_time, "field 'taskDetailsCompletionDetailsStartTime'", TextView.class);
    fragment.taskDetailsCompletionDetailsSpentTime = Utils.findRequiredViewAsType(source, R.id.text_event_details_spent_time, "field 'taskDetailsCompletionDetailsSpentTime'", TextView.class);
    fragment.taskDetailsNotServicedReasonTitle = Utils.findRequiredViewAsType(source, R.id.title_content_task_details_reason, "field 'taskDetailsNotServicedReasonTitle'", TextView.class);
    fragment.taskDetailsNotServicedReasonCard = Utils.findRequiredViewAsType(source, R.id.card_content_task_details_reason, "field 'taskDetailsNotServicedReasonCard'", CardView.class);
    fragment.taskDetailsNotServicedReason = Utils.findRequiredViewAsType(source, R.id.text_task_details_not_serviced_reason, "field 'taskDetailsNotServicedReason'", TextView.class);
    fragment.taskDetailsDetailsTitle = Utils.findRequiredViewAsType(source, R.id.title_content_task_details_details, "field 'taskDetailsDetailsTitle'", TextView.class);
    fragment.taskDetailsDetailsCard = Utils.findRequiredViewAsType(source, R.id.card_content_task_details_details, "field 'taskDetailsDetailsCard'", CardView.class);
    fragment.taskDetailsStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.title_task_details_start_time, "field 'taskDetailsStartTimeTitle'", TextView.class);
    fragment.taskDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.text_task_details_start_time, "field 'taskDetailsStartTime'", TextView.class);
    // The divider is looked up without a type, so its field receives a plain View and any view
    // class is accepted for this id.
    fragment.taskDetailsStartTimeDivider = Utils.findRequiredView(source, R.id.divider_task_details_start_time, "field 'taskDetailsStartTimeDivider'");
    fragment.taskDetailsDescription = Utils.findRequiredViewAsType(source, R.id.text_task_details_description, "field 'taskDetailsDescription'", TextView.class);
    fragment.taskDetailsContract = Utils.findRequiredViewAsType(source, R.id.text_task_details_contract, "field 'taskDetailsContract'", TextView.class);
    fragment.taskDetailsCustomer = Utils.findRequiredViewAsType(source, R.id.text_task_details_customer, "field 'taskDetailsCustomer'", TextView.class);
    fragment.taskDetailsAsset = Utils.findRequiredViewAsType(source, R.id.text_task_details_asset, "field 'taskDetailsAsset'", TextView.class);
    fragment.taskDetailsLocation = Utils.findRequiredViewAsType(source, R.id.text_task_details_location, "field 'taskDetailsLocation'", TextView.class);
    fragment.recyclerViewAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_details_additional_info, "field 'recyclerViewAdditionalInfo'", RecyclerView.class);
    // Uses the shared id text_empty_list, while textEmptyList below uses
    // text_task_details_empty_list. The two empty-list fields are separate views and must each
    // stay matched to its own id.
    fragment.textAdditionalInfoEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textAdditionalInfoEmptyList'", TextView.class);
    fragment.taskDetailsServicesTitle = Utils.findRequiredViewAsType(source, R.id.title_task_details_items, "field 'taskDetailsServicesTitle'", TextView.class);
    fragment.taskDetailsServicesLayout = Utils.findRequiredViewAsType(source, R.id.card_content_task_details_items, "field 'taskDetailsServicesLayout'", CardView.class);
    fragment.recyclerViewServices = Utils.findRequiredViewAsType(source, R.id.recycler_view_task_details_items, "field 'recyclerViewServices'", RecyclerView.class);
    fragment.taskDetailsStaffTitle = Utils.findRequiredViewAsType(source, R.id.title_task_details_staff, "field 'taskDetailsStaffTitle'", TextView.class);
    fragment.taskDetailsStaffCard = Utils.findRequiredViewAsType(source, R.id.card_content_task_details_staff, "field 'taskDetailsStaffCard'", CardView.class);
    fragment.taskDetailsCrew = Utils.findRequiredViewAsType(source, R.id.text_task_details_crew, "field 'taskDetailsCrew'", TextView.class);
    fragment.recyclerViewEmployees = Utils.findRequiredViewAsType(source, R.id.recycler_view_task_details_employees, "field 'recyclerViewEmployees'", RecyclerView.class);
    fragment.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_task_details_empty_list, "field 'textEmptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local before clearing the member, so the nulling below can still
    // reach the fragment after this binding has dropped it.
    TaskDetailsFragment fragment = this.fragment;
    // A second unbind finds the member already null and throws rather than silently doing nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulls exactly the fields set in the constructor. A view field added there must also be
    // cleared here, or the fragment keeps references to views it no longer shows.
    fragment.taskDetailsCalendarColor = null;
    fragment.taskDetailsType = null;
    fragment.taskDetailsDate = null;
    fragment.taskDetailsStatus = null;
    fragment.taskDetailsTitle = null;
    fragment.taskDetailsTime = null;
    fragment.taskDetailsCompletionDetailsTitle = null;
    fragment.taskDetailsCompletionDetailsCard = null;
    fragment.taskDetailsCompletionNotes = null;
    fragment.taskDetailsCompletionDetailsStartTime = null;
    fragment.taskDetailsCompletionDetailsSpentTime = null;
    fragment.taskDetailsNotServicedReasonTitle = null;
    fragment.taskDetailsNotServicedReasonCard = null;
    fragment.taskDetailsNotServicedReason = null;
    fragment.taskDetailsDetailsTitle = null;
    fragment.taskDetailsDetailsCard = null;
    fragment.taskDetailsStartTimeTitle = null;
    fragment.taskDetailsStartTime = null;
    fragment.taskDetailsStartTimeDivider = null;
    fragment.taskDetailsDescription = null;
    fragment.taskDetailsContract = null;
    fragment.taskDetailsCustomer = null;
    fragment.taskDetailsAsset = null;
    fragment.taskDetailsLocation = null;
    fragment.recyclerViewAdditionalInfo = null;
    fragment.textAdditionalInfoEmptyList = null;
    fragment.taskDetailsServicesTitle = null;
    fragment.taskDetailsServicesLayout = null;
    fragment.recyclerViewServices = null;
    fragment.taskDetailsStaffTitle = null;
    fragment.taskDetailsStaffCard = null;
    fragment.taskDetailsCrew = null;
    fragment.recyclerViewEmployees = null;
    fragment.textEmptyList = null;
  }
}
