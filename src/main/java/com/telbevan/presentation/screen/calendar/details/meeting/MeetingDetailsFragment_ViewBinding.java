/*
 * Connects MeetingDetailsFragment's view fields to the views of its inflated layout. The
 * constructor looks up each view by its resource id and assigns it to the matching field. Each
 * lookup requires the view to exist and to have the stated type, and otherwise fails with an error
 * that names the field. unbind clears every field and the stored fragment, and it may succeed only
 * once for each binding.
 */
package com.telbevan.presentation.screen.calendar.details.meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class MeetingDetailsFragment_ViewBinding implements Unbinder {
  /**
   * This reference stays set until unbind; it is cleared first so that a repeated unbind can
   * detect that the bindings are already gone.
   */
  private MeetingDetailsFragment target;

  /**
   * The source view must be the layout inflated for the target, because every id below is resolved
   * inside it.
   */
  public MeetingDetailsFragment_ViewBinding(MeetingDetailsFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a view is missing or has a
    // different type.
    target.meetingDetailsCalendarColor = Utils.findRequiredViewAsType(source, R.id.image_event_details_calendar_color, "field 'meetingDetailsCalendarColor'", ImageView.class);
    target.meetingDetailsType = Utils.findRequiredViewAsType(source, R.id.image_event_details_type, "field 'meetingDetailsType'", ImageView.class);
    target.meetingDetailsDate = Utils.findRequiredViewAsType(source, R.id.text_event_details_date, "field 'meetingDetailsDate'", TextView.class);
    target.meetingDetailsStatus = Utils.findRequiredViewAsType(source, R.id.text_event_details_status, "field 'meetingDetailsStatus'", TextView.class);
    target.meetingDetailsTitle = Utils.findRequiredViewAsType(source, R.id.text_event_details_title, "field 'meetingDetailsTitle'", TextView.class);
    target.meetingDetailsTime = Utils.findRequiredViewAsType(source, R.id.text_event_details_time, "field 'meetingDetailsTime'", TextView.class);
    // The description, customer and location use meeting-specific ids, while the header views
    // above use the shared event-details ids.
    target.meetingDetailsDescription = Utils.findRequiredViewAsType(source, R.id.text_meeting_details_description, "field 'meetingDetailsDescription'", TextView.class);
    target.meetingDetailsCustomer = Utils.findRequiredViewAsType(source, R.id.text_meeting_details_customer, "field 'meetingDetailsCustomer'", TextView.class);
    target.meetingDetailsLocation = Utils.findRequiredViewAsType(source, R.id.text_meeting_details_location, "field 'meetingDetailsLocation'", TextView.class);
    // The completion title and card are looked up separately because the fragment toggles their
    // visibility independently of their contents.
    target.meetingDetailsCompletionDetailsTitle = Utils.findRequiredViewAsType(source, R.id.title_content_event_details_completion_details, "field 'meetingDetailsCompletionDetailsTitle'", TextView.class);
    target.meetingDetailsCompletionDetailsLayout = Utils.findRequiredViewAsType(source, R.id.card_content_event_details_completion_details, "field 'meetingDetailsCompletionDetailsLayout'", CardView.class);
    target.meetingDetailsCompletionNotes = Utils.findRequiredViewAsType(source, R.id.text_event_details_completion_notes, "field 'meetingDetailsCompletionNotes'", TextView.class);
    target.meetingDetailsCompletionDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.text_event_details_start_time, "field 'meetingDetailsCompletionDetailsStartTime'", TextView.class);
    target.meetingDetailsCompletionDetailsSpentTime = Utils.findRequiredViewAsType(source, R.id.text_event_details_spent_time, "field 'meetingDetailsCompletionDetailsSpentTime'", TextView.class);
    target.recyclerViewAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_details_additional_info, "field 'recyclerViewAdditionalInfo'", RecyclerView.class);
    // The empty-list text uses a general id, so the layout must contain exactly the view that this
    // lookup should find.
    target.textAdditionalInfoEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textAdditionalInfoEmptyList'", TextView.class);
  }

  /**
   * After this call the fragment's view fields are null, so any use of them before the layout is
   * bound again throws NullPointerException.
   */
  @Override
  public void unbind() {
    MeetingDetailsFragment target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to views of the destroyed layout.
    target.meetingDetailsCalendarColor = null;
    target.meetingDetailsType = null;
    target.meetingDetailsDate = null;
    target.meetingDetailsStatus = null;
    target.meetingDetailsTitle = null;
    target.meetingDetailsTime = null;
    target.meetingDetailsDescription = null;
    target.meetingDetailsCustomer = null;
    target.meetingDetailsLocation = null;
    target.meetingDetailsCompletionDetailsTitle = null;
    target.meetingDetailsCompletionDetailsLayout = null;
    target.meetingDetailsCompletionNotes = null;
    target.meetingDetailsCompletionDetailsStartTime = null;
    target.meetingDetailsCompletionDetailsSpentTime = null;
    target.recyclerViewAdditionalInfo = null;
    target.textAdditionalInfoEmptyList = null;
  }
}
