package app.model.enums;

/**
 * Actions applicable to an event, such as completing, starting, pausing, editing or deleting it.
 */
public enum EventAction {

    COMPLETE, NOT_SERVICED, REOPEN, START_EVENT, STOP_EVENT, PAUSE_EVENT, RESUME_EVENT, DELETE, EDIT

}
