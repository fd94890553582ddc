/*
 * Holds one state record as Gson maps it from JSON: id, name, code and the id of the country it
 * belongs to, all kept as strings. It is not Parcelable and offers only accessors and a toString
 * that quotes each value.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State {

    @Expose
    @SerializedName(value = "state_id")
    private String stateId;
    @Expose
    @SerializedName(value = "state_name")
    private String stateName;
    @Expose
    @SerializedName(value = "state_code")
    private String stateCode;
    /**
     * Kept as text like the other fields; this class does no numeric parsing of any id.
     */
    @Expose
    @SerializedName(value = "state_country_id")
    private String stateCountryId;

    public String getStateCode() {
        return stateCode;
    }

    public String getStateCountryId() {
        return stateCountryId;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateCountryId(String stateCountryId) {
        this.stateCountryId = stateCountryId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String toString() {
        return "State{" +
                "stateId='" + stateId + '\'' +
                ", stateName='" + stateName + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", stateCountryId='" + stateCountryId + '\'' +
                '}';
    }
}
