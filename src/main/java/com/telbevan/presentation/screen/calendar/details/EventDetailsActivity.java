/*
 * Details screen for one calendar event, identified by the "eventId" intent extra. onCreate binds
 * the views and builds the message helper, the dialogs and the presenter. onCreateOptionsMenu
 * wires each action item to a presenter call through cooldown click handlers, and only then asks
 * the presenter to load the event, so the presenter's answers can toggle menu items. The presenter
 * replies through the view interface: four methods pick a details fragment and toolbar title per
 * event type, showSlot picks visible actions from a status code, and others open completion,
 * not-serviced or main screens. onDestroy disposes the menu click subscriptions.
 */
package com.telbevan.presentation.screen.calendar.details;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;
import com.telbevan.data.models.content.BusyList;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;
import com.telbevan.presentation.views.DialogView;
import com.telbevan.presentation.views.EmptyMarker;
import com.telbevan.presentation.views.EventView;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.general.activity.PlanOutgrownActivity;
import com.telbevan.presentation.general.dialog.BusyListDialog;
import com.telbevan.presentation.screen.calendar.details.maintenance.MaintenanceDetailsFragment;
import com.telbevan.presentation.screen.calendar.details.meeting.MeetingDetailsFragment;
import com.telbevan.presentation.screen.calendar.details.phone_call.PhoneCallDetailsFragment;
import com.telbevan.presentation.screen.calendar.details.task.TaskDetailsFragment;
import com.telbevan.presentation.screen.calendar.event_completion.EventCompleteActivity;
import com.telbevan.presentation.screen.calendar.maintenance_completion.MaintenanceCompleteActivity;
import com.telbevan.presentation.screen.calendar.task_not_serviced_dialog.DialogTaskNotServicedActivity;
import com.telbevan.presentation.screen.content.MainActivity;

import app.model.enums.EventAction;

import java.util.ArrayList;

public class EventDetailsActivity extends AppCompatActivity implements EventView, EmptyMarker,
        DialogInterface.OnShowListener,DialogInterface.OnClickListener{
  /**
   * Package-private so the binding class can assign the views.
   */
  CoordinatorLayout coordinatorLayout;

  Toolbar toolbar;

  FrameLayout container;

  FloatingActionButton eventEditButton;

  private FragmentManager fragmentManager;
  private EventDetailsPresenter presenter;
  /**
   * Collects the menu click subscriptions made in onCreateOptionsMenu, so all of them end together
   * in onDestroy.
   */
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  private MessageView errorDialogPresenter;
  private DialogView dialogManager;
  private BusyListDialog busyListDialog;
  /**
   * Null until onCreateOptionsMenu runs. findMenuItem dereferences it, so visibility changes only
   * work once the menu exists.
   */
  private Menu menu;

  /**
   * The same Bundle goes into the intent extras, where getEventId reads it, and is also passed as
   * the options argument of startActivity.
   */
  public static void start(Activity activity, int eventId) {
    Bundle bundle = new Bundle();
    bundle.putInt("eventId", eventId);
    Intent intent = new Intent(activity, EventDetailsActivity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent, bundle);
  }

  private int getEventId() {
    // Assumes launch through start: getExtras is null when the intent carries no extras, and a
    // missing key yields 0.
    return this.getIntent().getExtras().getInt("eventId");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_event_details);
    ButterKnife.bind(this);
    errorDialogPresenter = LoadingDialogFragment.createController(this, getSupportFragmentManager());
    dialogManager = DeleteConfirmDialog.createCallback(this, getSupportFragmentManager(), this);
    // This activity is the dialog's button listener, so its presses arrive in onClick below.
    busyListDialog=BusyListDialog.newInstance((DialogInterface.OnClickListener) this);
    setupToolbar();
    // Created here, but the event is not requested until the menu exists.
    presenter = new EventDetailsPresenter(this);
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.event_details, menu);
    this.menu = menu;

    // menu item that marks event as completed
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_complete_event),
            () -> presenter.openEvent()));

    // menu item that reopen event when clicked
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_reopen_event),
            () -> presenter.reopenCurrentEvent()));

    // menu items for  modifying event progress status
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_start_task),
            () -> presenter.startCurrentEvent()));
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_stop_task),
            () -> presenter.stopCurrentEvent()));
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_pause_task),
            () -> presenter.pauseCurrentEvent()));
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_resume_task),
            () -> presenter.resumeCurrentEvent()));

    // menu item that marks event as not serviced
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_not_serviced_task),
            () -> presenter.showEventDate()));

    // menu item that delete event
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_delete_event),
            () -> presenter.showEventTypeName()));

    // The event is loaded once the menu exists, as its answer sets the menu items.
    presenter.selectEvent(getEventId());
    // Returning true makes the inflated menu show.
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Disposing ends every cooldown click subscription added for the menu items.
    disposables.dispose();
  }

  @Override
  public void onShow(DialogInterface dialogDelete) {
    ((AlertDialog) dialogDelete).getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener((x) -> confirmEventAction(getEventId()));
  }

  @Override
  public void dismissMessage() {
    errorDialogPresenter.dismissMessage();
  }

  @Override
  public void setButtonsEnabled(boolean played, boolean paused) {
    // Resume shows only when played and paused are both true; every other combination shows pause
    // instead. For example, played true and paused false shows pause and hides resume.
    setMenuItemVisible(EventAction.RESUME_EVENT, played && paused);
    setMenuItemVisible(EventAction.PAUSE_EVENT, !played || !paused);

  }

  @Override
  public void hideDialog() {

  }

  @Override
  public void clearSelection() {
    goBack();
  }

  @Override
  public void refreshView() {
    PlanOutgrownActivity.start(this);
  }

  @Override
  public void addEvent(Event event) {
    // Title code 1 and TaskDetailsFragment belong together. The next three methods pair 3 with
    // meeting, 2 with phone call and 4 with maintenance.
    setEventTypeTitle(1);
    showFragment(TaskDetailsFragment.newInstance(event));

  }

  @Override
  public void showSlot(int eventPosition, int eventStatus) {
    // Status 10 shows start and complete, plus not serviced when eventPosition is 1. Status 30
    // shows stop, and 20 and 40 show reopen. Any other value leaves the menu as it is.
    switch (eventStatus) {
      case 10:
        // shows basic menu items
        showNotStartedMenuItems();

        // shows not serviced menu items
        if (eventPosition == 1)
          setMenuItemVisible(EventAction.NOT_SERVICED, true);
        break;
      case 30:
        // shows stop menu items
        showInProgressMenuItems();
        break;
      case 20:
        // shows reopen menu items
        showCompletedMenuItems();
        break;
      case 40:
        // shows reopen menu items
        showNotServicedMenuItems();
        break;
    }
  }

  @Override
  public void removeEvent(Event event) {
    setEventTypeTitle(3);
    showFragment(MeetingDetailsFragment.newInstance(event));

  }

  @Override
  public void editEvent(Event event) {
    setEventTypeTitle(2);
    showFragment(PhoneCallDetailsFragment.newInstance(event));

  }

  @Override
  public void showSelectedEvent(Event event) {
    setEventTypeTitle(4);
    showFragment(MaintenanceDetailsFragment.newInstance(event));

  }

  @Override
  public void setColor(int index) {
    // The index chooses the presenter action: 1 opens materials, 2 the checklist, 3 the
    // attachments, and 4 starts editing. Other values do nothing.
    switch (index) {
      case 1:
        presenter.openEventMaterials();
        break;
      case 2:
        presenter.openEventChecklist();
        break;
      case 3:
        presenter.openEventAttachments();
        break;
      case 4:
        presenter.editEvent();
        break;
    }
  }

  @Override
  public void goBack() {
    onBackPressed();

  }

  @Override
  public boolean onSupportNavigateUp() {
    // The toolbar's up arrow behaves like back; returning true marks it handled.
    onBackPressed();
    return true;
  }

  @Override
  public void showHeader(String eventName) {
    // This activity is passed as the dialog's listener, so onShow rebinds the dialog's positive
    // button to the delete call.
    DeleteConfirmDialog dialog = DeleteConfirmDialog.newInstance(
            "Event", "eventKey", eventName, "eventTypeKey",
            this);
    dialogManager.showDialog(dialog);
  }

  @Override
  public void showFooter(String eventType) {
    // Hands the current event id and the given type to the not-serviced screen.
    DialogTaskNotServicedActivity.start(this, getEventId(), eventType);

  }

  public void confirmEventAction(int eventId) {
    presenter.deleteEvent(eventId);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Positive passes the dialog's selected ids to the presenter, then dismisses. Negative clears
    // the selection before cancelling, so reopening the dialog starts empty.
    switch (which){
      case DialogInterface.BUTTON_POSITIVE:
        // if user click ok button
        presenter.startEventWithStaff(busyListDialog.getSelectedIds());
        dialog.dismiss();
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        busyListDialog.clearSelectedIds();
        dialog.cancel();
        break;
    }

  }

  @Override
  public void closeView() {
    // Only reveals the delete item; the other items keep their state.
    setMenuItemVisible(EventAction.DELETE, true);
    }

  @Override
  public void showBusyEvents(ArrayList<BusyList> busyLists) {
    // show dialog with busy lists;
    busyListDialog.setBusyLists(busyLists);
    busyListDialog.show(getSupportFragmentManager(),BusyListDialog.TAG);
  }

  @Override
  public void updateEvent(int index, Event event, boolean isAttachment) {
    // Type 4 goes to the maintenance completion screen. Every other type goes to the general
    // completion screen with the attachment flag.
    if (event.getEventType().intValue() == 4)
      MaintenanceCompleteActivity.start(this, event);
    else
      // open event completion screen
      EventCompleteActivity.start(this, event,isAttachment);
  }

  @Override
  public void onBaseAction() {
    MainActivity.start(this);
  }


  @Override
  public void hideMessage() {
    errorDialogPresenter.hideMessage();
  }

  @Override
  public void showMessage(String message) {
    errorDialogPresenter.showMessage(message);
  }

  @Override
  public void showLoading() {
    errorDialogPresenter.dismissMessage();
  }

  @Override
  public void hideLoading() {
    errorDialogPresenter.hideMessage();
  }

  @Override
  public void showError(String message) {
    errorDialogPresenter.showMessage(message);
  }

  @Override
  public void showConflictError() {
    onBaseAction();
  }

  private void setupToolbar() {
    // The toolbar must become the action bar here, because setEventTypeTitle later calls
    // getSupportActionBar without a null check.
    setSupportActionBar(toolbar);
    ViewHelper.enableHomeUp(getSupportActionBar());
    }

  private void setMenuItemVisible(EventAction menuItem, boolean isVisible) {
    MenuItem item = findMenuItem(menuItem);
    // Items that are not found are skipped silently. findMenuItem still needs the menu to be
    // non-null.
    if (item != null)
      item.setVisible(isVisible);
  }

  private MenuItem findMenuItem(EventAction menuItem) {
    MenuItem item = null;
    // get id of menu item and retrieve menu
    switch (menuItem) {
      case COMPLETE:
        item = menu.findItem(R.id.action_complete_event);
        break;
      case NOT_SERVICED:
        item = menu.findItem(R.id.action_not_serviced_task);
        break;
      case REOPEN:
        item = menu.findItem(R.id.action_reopen_event);
        break;
      case START_EVENT:
        item = menu.findItem(R.id.action_start_task);
        break;
      case STOP_EVENT:
        item = menu.findItem(R.id.action_stop_task);
        break;
      case PAUSE_EVENT:
        item = menu.findItem(R.id.action_pause_task);
        break;
      case RESUME_EVENT:
        item = menu.findItem(R.id.action_resume_task);
        break;
      case DELETE:
        item = menu.findItem(R.id.action_delete_event);
        break;
    }
    return item;
  }

  private void setEventTypeTitle(int eventType) {
    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    // Codes 1 to 4 set the type title. Any other value leaves the previous title in place.
    switch (eventType) {
      case 1:
        actionBar.setTitle(R.string.text_event_type_task);
        break;
      case 2:
        actionBar.setTitle(R.string.text_event_type_phone_call);
        break;
      case 3:
        actionBar.setTitle(R.string.text_event_type_meeting);
        break;
      case 4:
        actionBar.setTitle(R.string.text_event_type_maintenance);
        break;
    }
  }

  private void showFragment(Fragment fragment) {
    fragmentManager = getSupportFragmentManager();
    androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
    // replace removes whatever details fragment the container held, so only one is shown at a
    // time. commit applies the change asynchronously.
    ft.replace(R.id.frame_event_details_container, fragment);
    ft.commit();
  }

  // show basic menu items
  private void showNotStartedMenuItems() {
    // Not-serviced and delete visibility are left to showSlot and closeView.
    setMenuItemVisible(EventAction.COMPLETE, true);
    setMenuItemVisible(EventAction.REOPEN, false);
    setMenuItemVisible(EventAction.STOP_EVENT, false);
    setMenuItemVisible(EventAction.PAUSE_EVENT, false);
    setMenuItemVisible(EventAction.RESUME_EVENT, false);
    setMenuItemVisible(EventAction.START_EVENT, true);

  }

  // show stop menu items
  private void showInProgressMenuItems() {
    // Pause and resume are left alone here; setButtonsEnabled controls them.
    setMenuItemVisible(EventAction.STOP_EVENT, true);
    setMenuItemVisible(EventAction.COMPLETE, false);
    setMenuItemVisible(EventAction.NOT_SERVICED, false);
    setMenuItemVisible(EventAction.START_EVENT, false);
    setMenuItemVisible(EventAction.REOPEN, false);

  }

  // show reopen menu items
  private void showCompletedMenuItems() {
    setMenuItemVisible(EventAction.REOPEN, true);
    setMenuItemVisible(EventAction.COMPLETE, false);
    setMenuItemVisible(EventAction.NOT_SERVICED, false);
    setMenuItemVisible(EventAction.START_EVENT, false);
    setMenuItemVisible(EventAction.STOP_EVENT, false);

  }

  // show reopen menu items
  private void showNotServicedMenuItems() {
    // Unlike the completed state, this also hides pause and resume.
    setMenuItemVisible(EventAction.REOPEN, true);
    setMenuItemVisible(EventAction.NOT_SERVICED, false);
    setMenuItemVisible(EventAction.COMPLETE, false);
    setMenuItemVisible(EventAction.START_EVENT, false);
    setMenuItemVisible(EventAction.STOP_EVENT, false);
    setMenuItemVisible(EventAction.PAUSE_EVENT, false);
    setMenuItemVisible(EventAction.RESUME_EVENT, false);

  }


}
