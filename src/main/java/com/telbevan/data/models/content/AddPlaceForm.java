/*
 * Holds a list of geocoded locations that Gson reads or writes under the single JSON key
 * "location". Its constructors let callers start empty, wrap one location, or adopt an existing
 * list.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddPlaceForm {

    @SerializedName("location")
    @Expose
    ArrayList<LocationGeocode> locations;

    public ArrayList<LocationGeocode> getLocations() {
        return locations;
    }

    public AddPlaceForm(){}

    public void setLocations(ArrayList<LocationGeocode> locations) {

        this.locations = locations;
    }
    /**
     * Creates a new one-element list, so this form owns its list and later adds do not touch any
     * caller's collection.
     */
    public AddPlaceForm(LocationGeocode locationGeocode){

        this.locations = new ArrayList<>();
        this.locations.add(locationGeocode);


    }
    /**
     * Keeps the caller's list itself rather than a copy, so a change made through either reference
     * shows up in both.
     */
    public AddPlaceForm(ArrayList<LocationGeocode>locationGeocode){

        this.locations = locationGeocode;
    }

}
