/*
 * Shows a list of events that the caller passes in, under a toolbar titled with a date string.
 * start stores both in the intent under "dateKey" and "eventsKey". onCreate reads them back: the
 * date becomes the title and the events go to EventListPresenter, which calls showEmptyList,
 * hideEmptyList or showEvents. Tapping a row opens EventDetailsActivity for that event's id.
 */
package com.telbevan.presentation.screen.routes.event_list;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.adapter.EventsAdapter;
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.EventListView;

import java.util.ArrayList;

public class EventListActivity extends AppCompatActivity implements EventListView,
    ClickListener, DatePickerDialog.OnDateSetListener {
  RecyclerView recyclerView;
  Toolbar toolbar;
  TextView textNoEvents;
  private EventListPresenter presenter;
  private EventsAdapter adapter;
  private LinearLayoutManager layoutManager;

  /**
   * The date string is shown exactly as given, as the toolbar title.
   */
  public static void start(Activity from, ArrayList<Event> events, String date) {
    Intent i = new Intent(from, EventListActivity.class);
    i.putExtra("dateKey", date);
    i.putParcelableArrayListExtra("eventsKey", events);
    from.startActivity(i);
  }

  private void setupRecyclerView() {
    recyclerView.setLayoutManager(layoutManager);
    adapter = new EventsAdapter(this);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
        DividerItemDecoration.VERTICAL));
  }

  private void setupToolbar() {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    ViewHelper.enableHomeUp(actionBar);

    // The key must match the one written in start.
    String date = getIntent().getStringExtra("dateKey");
    actionBar.setTitle(date);
  }

  @Override
  public void showEmptyList() {
    recyclerView.setVisibility(View.GONE);
    textNoEvents.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideEmptyList() {
    recyclerView.setVisibility(View.VISIBLE);
    textNoEvents.setVisibility(View.GONE);
  }

  // Toolbar up navigation goes back to the previous screen
  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override
  public void showEvents(ArrayList<Event> events) {
    adapter.setEvents(events);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_event_list);
    // Binding comes first because setupToolbar and setupRecyclerView use the bound fields.
    ButterKnife.bind(this);

    layoutManager = new LinearLayoutManager(this);

    setupToolbar();
    setupRecyclerView();

    // The presenter is created after the views are ready because setEvents calls back into this
    // activity straight away.
    presenter = new EventListPresenter(this);
    presenter.setEvents(getIntent().getParcelableArrayListExtra("eventsKey"));
  }

  @Override
  public void onItemClick(View view, String tagName) {
    // The row tag must be a decimal integer, or valueOf throws NumberFormatException.
    int eventId = Integer.valueOf(tagName);
    EventDetailsActivity.start(this, eventId);
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

  }
}
