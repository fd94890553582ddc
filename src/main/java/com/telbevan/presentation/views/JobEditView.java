/*
 * Message view for job editing with title, enabled and note setters and a titled field row. It
 * also has no-argument calls for each job action or section, from start and assign to photos and
 * costs.
 */
package com.telbevan.presentation.views;

public interface JobEditView extends MessageView {
    void setJobTitle(String title);
    void setJobEnabled(boolean isEnabled);
    void setJobNote(String s);
    void showJobStart();
    void showJobEnd();
    void showJobSchedule();
    void showJobAssign();
    void showJobUnassign();
    void showJobComplete();
    void showJobReopen();
    void showJobCancel();
    void showJobHold();
    void showJobResume();
    void showJobField(String title, String info);
    void showJobDetails();
    void showJobHistory();
    void showJobPhotos();
    void showJobFiles();
    void showJobNotes();
    void showJobCosts();
    void showJobSummary();
}
