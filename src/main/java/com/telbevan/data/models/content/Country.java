/*
 * Gson model for a country with its id, ISO code, display name, phone code and a nested list of
 * State objects. Gson fills states from the JSON array under the states key, parsing each element
 * as a State, so one response can carry a country together with its states. toString includes the
 * list, and ArrayList prints each State through that State's own toString.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Country {
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("country_iso")
    @Expose
    private String countryIso;
    @SerializedName("country_printable_name")
    @Expose
    private String countryPrintableName;
    /**
     * Kept as a String; no numeric parsing is done in this class.
     */
    @SerializedName("country_phone_code")
    @Expose
    private String countryPhoneCode;
    /**
     * Initialized to null and left null when the JSON omits states, so callers must check for null
     * before looping.
     */
    @SerializedName("states")
    @Expose
    private ArrayList<State> states = null;


    public String getCountryId() {
        return countryId;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public String getCountryPrintableName() {
        return countryPrintableName;
    }

    public ArrayList<State> getStates() {
        return states;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public void setCountryPrintableName(String countryPrintableName) {
        this.countryPrintableName = countryPrintableName;
    }

    public void setStates(ArrayList<State> states) {
        this.states = states;
    }

    @Override
    public String toString() {
        return "Country{" +
                "countryId='" + countryId + '\'' +
                ", countryIso='" + countryIso + '\'' +
                ", countryPrintableName='" + countryPrintableName + '\'' +
                ", countryPhoneCode='" + countryPhoneCode + '\'' +
                ", states=" + states +
                '}';
    }
}
