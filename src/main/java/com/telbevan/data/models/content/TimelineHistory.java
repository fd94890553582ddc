/*
 * Describes one entry of an employee's work timeline as Gson reads it from JSON, and parcels it
 * for passing between Android components. An entry covers the employee, the date, start and stop
 * times, time spent, the day status with its name and reason, and the related customer and event.
 * The status is stored as the raw integer and converted to and from WorkDayStatus only in
 * getStatus and setStatus. Start and stop times come from their own fields or, when those are
 * null, from the time part of startJob and stopJob. Parcel writing and reading follow one fixed
 * field order, with a presence byte before each nullable Integer.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.enums.WorkDayStatus;

public class TimelineHistory implements Parcelable {

    /**
     * Nullable like the other Integer fields here; the parcel code marks whether it is present
     * with a flag byte.
     */
    @Expose
    @SerializedName(value = "empt_id")
    private Integer timelineHistoryId;
    @Expose
    @SerializedName(value = "user_fname")
    private String employeeFirstName;
    @Expose
    @SerializedName(value = "user_lname")
    private String employeeLastName;
    @Expose
    @SerializedName(value = "date")
    private String date;
    @Expose
    @SerializedName(value = "date_ios")
    private String dateIos;
    @Expose
    @SerializedName(value = "start_job")
    private String startJob;
    @Expose
    @SerializedName(value = "stop_job")
    private String stopJob;
    @Expose
    @SerializedName(value = "start_job_ios")
    private String startJobIos;
    @Expose
    @SerializedName(value = "start_time")
    private String startTime;
    @Expose
    @SerializedName(value = "stop_job_ios")
    private String stopJobIos;
    @Expose
    @SerializedName(value = "stop_time")
    private String stopTime;
    /**
     * Hours and minutes spent are kept as two separate numbers, and this class never combines them
     * into one total.
     */
    @Expose
    @SerializedName(value = "time_hours")
    private Integer spentHours;
    @Expose
    @SerializedName(value = "time_minutes")
    private Integer spentMinutes;
    /**
     * Holds the raw status code from JSON; callers see it as a WorkDayStatus through getStatus.
     */
    @Expose
    @SerializedName(value = "empt_out")
    private Integer status;
    @Expose
    @SerializedName(value = "empt_out_name")
    private String statusName;
    @Expose
    @SerializedName(value = "empt_out_reason")
    private String dayOffReason;
    @Expose
    @SerializedName(value = "customer_name")
    private String customerName;
    @Expose
    @SerializedName(value = "event_title")
    private String eventTitle;

    public String getCustomerName() {
        return customerName;
    }

    public String getDate() {
        return date;
    }

    public String getDateIos() {
        return dateIos;
    }

    public String getDayOffReason() {
        return dayOffReason;
    }

    public String getEmployeeFirstName() {
        return employeeFirstName;
    }

    public String getEmployeeFullName() {
        // Joins first and last name with one space. Java string concatenation turns a null part
        // into the text null, so first name A with a null last name gives "A null".
        return employeeFirstName + " " + employeeLastName;
    }

    public String getEmployeeLastName() {
        return employeeLastName;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public Integer getSpentHours() {
        return spentHours;
    }

    public Integer getSpentMinutes() {
        return spentMinutes;
    }

    public String getStartJob() {
        return startJob;
    }

    public String getStartJobIos() {
        return startJobIos;
    }

    // Falls back to the time part of startJob.
    public String getStartTime() {
        // The fallback splits startJob on single spaces and takes the second piece, so a startJob
        // of "D 08:30" yields "08:30". It needs startJob to be non-null and to contain a space.
        return startTime == null ? startJob.split(" ")[1] : startTime;
    }

    public WorkDayStatus getStatus() {
        // Converts the stored code through WorkDayStatus.fromValue on every call rather than
        // caching an enum, so the field keeps the form of the JSON value.
        return WorkDayStatus.fromValue(status);
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStopJob() {
        return stopJob;
    }

    public String getStopJobIos() {
        return stopJobIos;
    }

    // Falls back to the time part of stopJob.
    public String getStopTime() {
        // Same rule as getStartTime, applied to stopJob: "D 17:05" yields "17:05", and any pieces
        // after the second are ignored.
        return stopTime == null ? stopJob.split(" ")[1] : stopTime;
    }

    public Integer getTimelineHistoryId() {
        return timelineHistoryId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateIos(String dateIos) {
        this.dateIos = dateIos;
    }

    public void setDayOffReason(String dayOffReason) {
        this.dayOffReason = dayOffReason;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public void setEmployeeLastName(String employeeLastName) {
        this.employeeLastName = employeeLastName;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setSpentHours(Integer spentHours) {
        this.spentHours = spentHours;
    }

    public void setSpentMinutes(Integer spentMinutes) {
        this.spentMinutes = spentMinutes;
    }

    public void setStartJob(String startJob) {
        this.startJob = startJob;
    }

    public void setStartJobIos(String startJobIos) {
        this.startJobIos = startJobIos;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(WorkDayStatus status) {
        // Stores only the enum's integer value, and getStatus rebuilds the enum from it later.
        // statusName is not touched here, so it can disagree with the new status.
        this.status = status.getValue();
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStopJob(String stopJob) {
        this.stopJob = stopJob;
    }

    public void setStopJobIos(String stopJobIos) {
        this.stopJobIos = stopJobIos;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setTimelineHistoryId(Integer timelineHistoryId) {
        this.timelineHistoryId = timelineHistoryId;
    }

    @Override
    public String toString() {
        return "TimelineHistory{" +
                "timelineHistoryId=" + timelineHistoryId +
                ", employeeFirstName='" + employeeFirstName + '\'' +
                ", employeeLastName='" + employeeLastName + '\'' +
                ", date='" + date + '\'' +
                ", dateIos='" + dateIos + '\'' +
                ", startJob='" + startJob + '\'' +
                ", stopJob='" + stopJob + '\'' +
                ", startJobIos='" + startJobIos + '\'' +
                ", startTime='" + startTime + '\'' +
                ", stopJobIos='" + stopJobIos + '\'' +
                ", stopTime='" + stopTime + '\'' +
                ", spentHours=" + spentHours +
                ", spentMinutes=" + spentMinutes +
                ", status=" + status +
                ", statusName='" + statusName + '\'' +
                ", dayOffReason='" + dayOffReason + '\'' +
                ", customerName='" + customerName + '\'' +
                ", eventTitle='" + eventTitle + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written as byte 1 followed by the int, or as byte 0 alone for
        // null. The reader relies on this to restore null rather than 0.
        if (this.timelineHistoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.timelineHistoryId);
        }
        // The ten strings go in their declaration order, from first name to stop time. Adding a
        // field means changing both this sequence and the Parcel constructor at the same position.
        dest.writeString(this.employeeFirstName);
        dest.writeString(this.employeeLastName);
        dest.writeString(this.date);
        dest.writeString(this.dateIos);
        dest.writeString(this.startJob);
        dest.writeString(this.stopJob);
        dest.writeString(this.startJobIos);
        dest.writeString(this.startTime);
        dest.writeString(this.stopJobIos);
        dest.writeString(this.stopTime);
        if (this.spentHours == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.spentHours);
        }
        if (this.spentMinutes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.spentMinutes);
        }
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Writes the raw code rather than the enum, so parcelling never calls WorkDayStatus.
            dest.writeInt(this.status);
        }
        dest.writeString(this.statusName);
        dest.writeString(this.dayOffReason);
        dest.writeString(this.customerName);
        dest.writeString(this.eventTitle);
    }

    /**
     * Mirrors writeToParcel field by field. Each flag byte decides whether an int follows, so a
     * read in the wrong place would shift every later field.
     */
    protected TimelineHistory(Parcel in) {
        if (in.readByte() == 0) {
            this.timelineHistoryId = null;
        } else {
            this.timelineHistoryId = in.readInt();
        }
        this.employeeFirstName = in.readString();
        this.employeeLastName = in.readString();
        this.date = in.readString();
        this.dateIos = in.readString();
        this.startJob = in.readString();
        this.stopJob = in.readString();
        this.startJobIos = in.readString();
        this.startTime = in.readString();
        this.stopJobIos = in.readString();
        this.stopTime = in.readString();
        if (in.readByte() == 0) {
            this.spentHours = null;
        } else {
            this.spentHours = in.readInt();
        }
        if (in.readByte() == 0) {
            this.spentMinutes = null;
        } else {
            this.spentMinutes = in.readInt();
        }
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        this.statusName = in.readString();
        this.dayOffReason = in.readString();
        this.customerName = in.readString();
        this.eventTitle = in.readString();
    }

    public static final Creator<TimelineHistory> CREATOR = new Creator<TimelineHistory>() {
        @Override
        public TimelineHistory createFromParcel(Parcel source) {
            return new TimelineHistory(source);
        }

        @Override
        public TimelineHistory[] newArray(int size) {
            return new TimelineHistory[size];
        }
    };
}
