/*
 * Shows a meeting event's details. newInstance stores the event under the "meeting" key, onCreate
 * builds the presenter from it, and onCreateView inflates the layout, binds the views and sets up
 * the custom-field list before asking the presenter to load. The presenter then calls this
 * fragment's view callbacks synchronously. onEventEdit fills the header, onEventOpen fills the
 * completion section, onEventDelete fills the description, customer and location, and
 * showEventFields fills the additional-info list. onDestroyView releases the bound views.
 */
package com.telbevan.presentation.screen.calendar.details.meeting;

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
import com.telbevan.presentation.adapter.CustomFieldsAdapter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ColorBinder;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.ExtraFilterView;

import app.model.enums.EventStatus;

import java.util.ArrayList;

public class MeetingDetailsFragment extends Fragment implements ExtraFilterView {

    /**
     * These fields are package-private so the binding class can assign them; they are null before
     * binding and after unbind.
     */
    ImageView meetingDetailsCalendarColor;
    ImageView meetingDetailsType;
    TextView meetingDetailsDate;
    TextView meetingDetailsStatus;
    TextView meetingDetailsTitle;
    TextView meetingDetailsTime;
    TextView meetingDetailsDescription;
    TextView meetingDetailsCustomer;
    TextView meetingDetailsLocation;
    TextView meetingDetailsCompletionDetailsTitle;
    CardView meetingDetailsCompletionDetailsLayout;
    TextView meetingDetailsCompletionNotes;
    TextView meetingDetailsCompletionDetailsStartTime;
    TextView meetingDetailsCompletionDetailsSpentTime;
    RecyclerView recyclerViewAdditionalInfo;
    TextView textAdditionalInfoEmptyList;

    private Unbinder unbinder;
    private MeetingDetailsPresenter presenter;
    private CustomFieldsAdapter additionalInfoAdapter;

    public static MeetingDetailsFragment newInstance(Event event) {
        MeetingDetailsFragment fragment = new MeetingDetailsFragment();

        Bundle args = new Bundle();
        // The key must match the one read in onCreate, or the presenter is built without an event.
        args.putParcelable("meeting", event);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_meeting_details, container, false);
        // Binding must come before setupRecyclerView and loadDetails, because both use the bound
        // view fields.
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView(view);

        // The presenter exists here because onCreate runs before onCreateView; its callbacks write
        // to the views bound just above.
        presenter.loadDetails();

        return view;
    }

    private void setupRecyclerView(View view) {
        additionalInfoAdapter = new CustomFieldsAdapter();

        ViewHelper.setupRecyclerView(view.getContext(), recyclerViewAdditionalInfo, additionalInfoAdapter);
        ViewHelper.addNoTrailingDivider(recyclerViewAdditionalInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the presenter has no event, so loading fails and the views keep their
        // inflated defaults.
        if (getArguments() != null)
            presenter = new MeetingDetailsPresenter(this, getArguments().getParcelable("meeting"));
        else
            presenter = new MeetingDetailsPresenter(this);

    }


    @Override
    public void onEventEdit(Event event) {

        ColorBinder.bindColor(meetingDetailsCalendarColor, event.getEventColor());
        meetingDetailsStatus.setBackgroundResource(EventStatus.getIconResFor(event.getEventStatus()));
        meetingDetailsStatus.setText(EventStatus.getLabelResFor(event.getEventStatus()));

        meetingDetailsType.setImageResource(R.drawable.ic_event_meeting_white_24dp);
        meetingDetailsDate.setText(event.getEventFormattedDate());
        meetingDetailsTitle.setText(event.getEventTitle());
        // Only a flag value of exactly 1 shows the time; any other value hides the view and clears
        // its text.
        meetingDetailsTime.setVisibility(event.getEventIsTime() == 1 ? View.VISIBLE : View.GONE);
        meetingDetailsTime.setText(event.getEventIsTime() == 1 ? event.getEventTimeStartFormatted() : "");
    }

    @Override
    public void onEventDelete(Event event) {
        meetingDetailsDescription.setText(StringUtils.defaultIfEmpty(event.getEventDescription()));
        meetingDetailsCustomer.setText(StringUtils.defaultIfEmpty(event.getCustomCompanyName()));
        meetingDetailsLocation.setText(StringUtils.defaultIfEmpty(event.getEventLocation()));
    }

    @Override
    public void onEventOpen(Event event) {
        // The completion title and card are shown only when the status equals the COMPLETED value,
        // though their contents are filled in either case.
        meetingDetailsCompletionDetailsTitle.setVisibility(event.getEventStatus() == EventStatus.COMPLETED.getValue() ? View.VISIBLE : View.GONE);
        meetingDetailsCompletionDetailsLayout.setVisibility(event.getEventStatus() == EventStatus.COMPLETED.getValue() ? View.VISIBLE : View.GONE);
        meetingDetailsCompletionNotes.setText(StringUtils.defaultIfEmpty(event.getEventDescriptionResult()));
        meetingDetailsCompletionDetailsStartTime.setText(event.getEventTimeStartFormatted());
        // Hours and minutes come from the presenter's split of the spent minutes; for example, 135
        // spent minutes is passed as "2" and "15".
        meetingDetailsCompletionDetailsSpentTime.setText(getString(R.string.text_spent_time_hours_mins, String.valueOf(event.getEventTimeSpentHours()), String.valueOf(event.getEventTimeSpentMins())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field; calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showEventFields(ArrayList<CustomField> values) {
        // An empty list hides the recycler and shows the empty-list text instead; the adapter
        // still receives the list.
        recyclerViewAdditionalInfo.setVisibility(values.isEmpty() ? View.GONE : View.VISIBLE);
        textAdditionalInfoEmptyList.setVisibility(values.isEmpty() ? View.VISIBLE : View.GONE);
        additionalInfoAdapter.setCustomFields(values);
    }
}
