/*
 * Declares the event screen's callbacks: showing busy lists and a selected event, and adding,
 * updating or removing single events. It also covers slot and color display, header and footer
 * text, dialog and navigation control, and errors including a conflict case. It combines these
 * with the message, base, refresh and load view interfaces.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.BusyList;
import com.telbevan.data.models.content.Event;

import java.util.ArrayList;

public interface EventView extends MessageView, BaseView, RefreshableView, LoadableView {

    void clearSelection();

    void showBusyEvents(ArrayList<BusyList> events);

    void showSelectedEvent(Event event);

    void setButtonsEnabled(boolean b, boolean b1);

    void updateEvent(int index, Event event, boolean b);

    void removeEvent(Event event);

    void addEvent(Event event);

    void showSlot(int slot, int activeSlots);

    void editEvent(Event model);

    void setColor(int resId);

    void goBack();

    void hideDialog();

    void showHeader(String header);

    void showFooter(String footer);

    void closeView();

    void showError(String message);

    void showConflictError();
}
