/*
 * Connects the fragment's package-private view fields to the views inside its inflated layout, and
 * later disconnects them. ButterKnife.bind in the fragment's onCreateView creates this class with
 * the fragment and its root view. The constructor looks up each view by id and type and stores it
 * on the fragment. unbind sets every field back to null and drops the fragment reference. Each id
 * must exist in the layout with the stated type, and unbind may run only once.
 */
package com.telbevan.presentation.screen.calendar.details.phone_call;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class PhoneCallDetailsFragment_ViewBinding implements Unbinder {

  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private PhoneCallDetailsFragment target;

  /**
   * source is the inflated root view, and every lookup searches its subtree.
   */
  public PhoneCallDetailsFragment_ViewBinding(PhoneCallDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception, naming the field from the quoted description,
    // when the id is missing or the view is not of the given class. A layout mismatch therefore
    // surfaces at bind time rather than as a later null.
    target.phoneCallDetailsCalendarColor = Utils
        .findRequiredViewAsType(source, R.id.image_event_details_calendar_color, "field 'phoneCallDetailsCalendarColor'",
            ImageView.class);
    target.phoneCallDetailsType = Utils
        .findRequiredViewAsType(source, R.id.image_event_details_type, "field 'phoneCallDetailsType'",
            ImageView.class);
    target.phoneCallDetailsDate = Utils
        .findRequiredViewAsType(source, R.id.text_event_details_date, "field 'phoneCallDetailsDate'",
            TextView.class);
    target.phoneCallDetailsStatus = Utils
        .findRequiredViewAsType(source, R.id.text_event_details_status, "field 'phoneCallDetailsStatus'",
            TextView.class);
    target.phoneCallDetailsTitle = Utils
        .findRequiredViewAsType(source, R.id.text_event_details_title, "field 'phoneCallDetailsTitle'",
            TextView.class);
    target.phoneCallDetailsTime = Utils
        .findRequiredViewAsType(source, R.id.text_event_details_time, "field 'phoneCallDetailsTime'",
            TextView.class);
    // The description, customer and location fields use ids with a meeting prefix, so the
    // phone-call layout must contain views with those ids.
    target.phoneCallDetailsDescription = Utils
        .findRequiredViewAsType(source, R.id.text_meeting_details_description, "field 'phoneCallDetailsDescription'",
            TextView.class);
    target.phoneCallDetailsCustomer = Utils
        .findRequiredViewAsType(source, R.id.text_meeting_details_customer, "field 'phoneCallDetailsCustomer'",
            TextView.class);
    target.phoneCallDetailsLocation = Utils
        .findRequiredViewAsType(source, R.id.text_meeting_details_location, "field 'phoneCallDetailsLocation'",
            TextView.class);
    target.phoneCallDetailsCompletionDetailsTitle = Utils
        .findRequiredViewAsType(source, R.id.title_content_event_details_completion_details,
            "field 'phoneCallDetailsCompletionDetailsTitle'", TextView.class);
    target.phoneCallDetailsCompletionDetailsLayout = Utils
        .findRequiredViewAsType(source, R.id.card_content_event_details_completion_details,
            "field 'phoneCallDetailsCompletionDetailsLayout'", CardView.class);
    target.phoneCallDetailsCompletionNotes = Utils
        .findRequiredViewAsType(source, R.id.text_event_details_completion_notes, "field 'phoneCallDetailsCompletionNotes'",
            TextView.class);
    target.phoneCallDetailsCompletionDetailsStartTime = Utils
        .findRequiredViewAsType(source, R.id.text_event_details_start_time,
            "field 'phoneCallDetailsCompletionDetailsStartTime'", TextView.class);
    target.phoneCallDetailsCompletionDetailsSpentTime = Utils
        .findRequiredViewAsType(source, R.id.text_event_details_spent_time,
            "field 'phoneCallDetailsCompletionDetailsSpentTime'", TextView.class);
    // The fragment's showAdditionalFields needs both this list and the empty-list text, because it
    // shows one and hides the other.
    target.recyclerViewAdditionalInfo = Utils
        .findRequiredViewAsType(source, R.id.recycler_view_details_additional_info, "field 'recyclerViewAdditionalInfo'",
            RecyclerView.class);
    target.textAdditionalInfoEmptyList = Utils
        .findRequiredViewAsType(source, R.id.text_empty_list, "field 'textAdditionalInfoEmptyList'",
            TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is reset, so the fields can still be cleared
    // afterwards.
    PhoneCallDetailsFragment target = this.target;
    // A second call finds target null and throws, which makes the fragment's unbind a one-time
    // operation.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping every view reference lets the destroyed view hierarchy be released while the
    // fragment object lives on.
    target.phoneCallDetailsCalendarColor = null;
    target.phoneCallDetailsType = null;
    target.phoneCallDetailsDate = null;
    target.phoneCallDetailsStatus = null;
    target.phoneCallDetailsTitle = null;
    target.phoneCallDetailsTime = null;
    target.phoneCallDetailsDescription = null;
    target.phoneCallDetailsCustomer = null;
    target.phoneCallDetailsLocation = null;
    target.phoneCallDetailsCompletionDetailsTitle = null;
    target.phoneCallDetailsCompletionDetailsLayout = null;
    target.phoneCallDetailsCompletionNotes = null;
    target.phoneCallDetailsCompletionDetailsStartTime = null;
    target.phoneCallDetailsCompletionDetailsSpentTime = null;
    target.recyclerViewAdditionalInfo = null;
    target.textAdditionalInfoEmptyList = null;
  }
}
