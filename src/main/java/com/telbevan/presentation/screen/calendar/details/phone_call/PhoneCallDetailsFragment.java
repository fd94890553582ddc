/*
 * Shows a phone-call event on a read-only details screen. onCreate builds a
 * PhoneCallDetailsPresenter from the Event stored under the "phoneCall" argument key. onCreateView
 * then inflates the layout, binds the view fields through ButterKnife, prepares the custom-field
 * list and asks the presenter to present. The presenter calls back into the EventDetailView
 * methods here, which copy header, detail, completion and custom-field values from the Event into
 * the bound views. Those views are bound only between onCreateView and onDestroyView, so the
 * callbacks work only in that window.
 */
package com.telbevan.presentation.screen.calendar.details.phone_call;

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
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.EventDetailView;
import com.telbevan.presentation.adapter.CustomFieldsAdapter;

import app.model.enums.EventStatus;

import java.util.ArrayList;

public class PhoneCallDetailsFragment extends Fragment implements EventDetailView {

  /**
   * Returned by ButterKnife.bind and released in onDestroyView; unbinding sets the view fields
   * below back to null.
   */
  private Unbinder unbinder;
  /**
   * Package-private rather than private so that the binding class in this package can assign and
   * clear these fields.
   */
  ImageView phoneCallDetailsCalendarColor;
  ImageView phoneCallDetailsType;
  TextView phoneCallDetailsDate;
  TextView phoneCallDetailsStatus;
  TextView phoneCallDetailsTitle;
  TextView phoneCallDetailsTime;
  TextView phoneCallDetailsDescription;
  TextView phoneCallDetailsCustomer;
  TextView phoneCallDetailsLocation;
  TextView phoneCallDetailsCompletionDetailsTitle;
  CardView phoneCallDetailsCompletionDetailsLayout;
  TextView phoneCallDetailsCompletionNotes;
  TextView phoneCallDetailsCompletionDetailsStartTime;
  TextView phoneCallDetailsCompletionDetailsSpentTime;
  RecyclerView recyclerViewAdditionalInfo;
  TextView textAdditionalInfoEmptyList;

  /**
   * Created in setupAdditionalInfo; showAdditionalFields hands it the list, so setup must run
   * before the presenter calls back.
   */
  private CustomFieldsAdapter additionalInfoAdapter;

  private PhoneCallDetailsPresenter presenter;

  /**
   * Attaches a new adapter to the additional-info list and adds ViewHelper's divider decoration.
   * It runs once per created view, so a recreated view gets a fresh adapter.
   */
  private void setupAdditionalInfo(View root) {
    additionalInfoAdapter = new CustomFieldsAdapter();
    Context context = root.getContext();
    ViewHelper
        .setupRecyclerView(context, recyclerViewAdditionalInfo, additionalInfoAdapter);
    ViewHelper.addNoTrailingDivider(recyclerViewAdditionalInfo);
  }

  /**
   * The key "phoneCall" must match the one read in onCreate, and the Event goes into the Bundle as
   * a Parcelable.
   */
  public static PhoneCallDetailsFragment newInstance(Event event) {
    PhoneCallDetailsFragment phoneCallDetailsFragment = new PhoneCallDetailsFragment();
    Bundle args = new Bundle();
    args.putParcelable("phoneCall", event);
    phoneCallDetailsFragment.setArguments(args);
    return phoneCallDetailsFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater
        .inflate(R.layout.fragment_event_phone_call_details, container, false);
    // Binding must happen before setupAdditionalInfo and present, because both use the bound
    // fields.
    unbinder = ButterKnife.bind(this, view);

    setupAdditionalInfo(view);

    // Presenting here, after the adapter exists, means every view callback finds its fields ready;
    // it runs again each time the view is recreated.
    presenter.present();
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the presenter is built without an Event.
    if (getArguments() != null) {
      presenter = new PhoneCallDetailsPresenter(this, getArguments().getParcelable("phoneCall"));
    } else {
      presenter = new PhoneCallDetailsPresenter(this);
    }
  }

  @Override
  public void showEventHeader(Event event) {
    ColorBinder.bindColor(phoneCallDetailsCalendarColor, event.getEventColor());
    phoneCallDetailsStatus.setBackgroundResource(EventStatus.getIconResFor(event.getEventStatus()));
    phoneCallDetailsStatus.setText(EventStatus.getLabelResFor(event.getEventStatus()));
    phoneCallDetailsType.setImageResource(R.drawable.ic_event_phone_call_white_24dp);
    phoneCallDetailsDate.setText(event.getEventFormattedDate());
    phoneCallDetailsTitle.setText(event.getEventTitle());
    // Only getEventIsTime equal to 1 shows the time row; any other value hides it and clears its
    // text.
    phoneCallDetailsTime.setVisibility(event.getEventIsTime() == 1 ? VISIBLE : GONE);
    phoneCallDetailsTime.setText(
        event.getEventIsTime() == 1 ? event.getEventTimeStartFormatted() : "");
  }

  @Override
  public void showEventDetails(Event event) {
    phoneCallDetailsDescription.setText(StringUtils.defaultIfEmpty(event.getEventDescription()));
    phoneCallDetailsCustomer.setText(StringUtils.defaultIfEmpty(event.getCustomCompanyName()));
    phoneCallDetailsLocation.setText(StringUtils.defaultIfEmpty(event.getEventLocation()));
  }

  @Override
  public void showEventCompletion(Event event) {
    // The title and card appear only for status COMPLETED, but the texts below are filled in for
    // every status.
    phoneCallDetailsCompletionDetailsTitle
        .setVisibility(
            event.getEventStatus() == EventStatus.COMPLETED.getValue() ? VISIBLE : GONE);
    phoneCallDetailsCompletionDetailsLayout
        .setVisibility(
            event.getEventStatus() == EventStatus.COMPLETED.getValue() ? VISIBLE : GONE);
    phoneCallDetailsCompletionNotes
        .setText(StringUtils.defaultIfEmpty(event.getEventDescriptionResult()));
    phoneCallDetailsCompletionDetailsStartTime
        .setText(event.getEventTimeStartFormatted());
    // Formats the hours and minutes stored on the Event, e.g. 2 and 15 for 135 spent minutes, into
    // the text_spent_time_hours_mins string.
    phoneCallDetailsCompletionDetailsSpentTime
        .setText(getString(R.string.text_spent_time_hours_mins,
            String.valueOf(event.getEventTimeSpentHours()),
            String.valueOf(event.getEventTimeSpentMins())));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls every bound view field; a second call would throw IllegalStateException from the
    // binding.
    unbinder.unbind();
  }

  @Override
  public void showAdditionalFields(ArrayList<CustomField> customFields) {
    // An empty list swaps the recycler for the empty-list text, and the adapter still receives the
    // list.
    recyclerViewAdditionalInfo.setVisibility(customFields.isEmpty() ? GONE : VISIBLE);
    textAdditionalInfoEmptyList.setVisibility(customFields.isEmpty() ? VISIBLE : GONE);
    additionalInfoAdapter.setCustomFields(customFields);
  }
}
