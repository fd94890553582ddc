/*
 * Holds one geocoded place: an identifier, an address text and a latitude/longitude pair. Gson
 * fills it from the JSON keys named in the SerializedName annotations, and Android can pass it
 * between components as a Parcelable. Equality and hashing use only the place identifier, so two
 * instances with the same id but different coordinates count as equal in sets and maps. The Parcel
 * constructor reads fields in the order writeToParcel writes them: id, address, latitude,
 * longitude.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationGeocode implements Parcelable {

    @Expose
    @SerializedName(value = "placeid_map_placeid")
    private String placeId;
    @Expose
    @SerializedName(value = "placeid_md5_location")
    private String address;
    @Expose
    @SerializedName(value = "placeid_lat")
    private Double placeLatitude;
    @Expose
    @SerializedName(value = "placeid_long")
    private Double placeLongitude;

    /**
     * No-argument constructor that leaves every field null, so Gson or the setters can populate
     * the object afterwards.
     */
    public LocationGeocode() {
    }

    /**
     * Builds a place from an address alone. The id becomes the string "0" and both coordinates
     * become 0.0, so the numeric getters return 0.0 instead of reading null fields.
     */
    public LocationGeocode(String address) {
        placeId = "0";
        this.address = address;
        placeLongitude = placeLatitude = 0d;
    }

    public LocationGeocode(String placeId, String address, double placeLatitude, double placeLongitude) {
        this.placeId = placeId;
        this.address = address;
        this.placeLatitude = placeLatitude;
        this.placeLongitude = placeLongitude;
    }

    @Override
    public String toString() {
        return "{place_id=" + placeId + ", address=" + address + ", latitude=" + placeLatitude + ", longtitude=" + placeLongitude + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocationGeocode)) return false;
        // Only the ids are compared; address and coordinates play no part in equality.
        String otherId = ((LocationGeocode) obj).getPlaceId();
        // Compares the ids null-safely, so two instances whose ids are both null are equal.
        return placeId == null ? otherId == null : placeId.equals(otherId);
    }

    @Override
    public int hashCode() {
        return placeId.hashCode();
    }

    public String getAddress() {
        return address;
    }

    public String getPlaceId() {
        return placeId;
    }

    public double getPlaceLatitude() {
        return placeLatitude;
    }

    public double getPlaceLongitude() {
        return placeLongitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceLatitude(double placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public void setPlaceLongitude(double placeLongitude) {
        this.placeLongitude = placeLongitude;
    }

    protected LocationGeocode(Parcel in) {
        this.placeId = in.readString();
        this.address = in.readString();
        this.placeLatitude = in.readDouble();
        this.placeLongitude = in.readDouble();
    }

    public static final Creator<LocationGeocode> CREATOR = new Creator<LocationGeocode>() {
        @Override
        public LocationGeocode createFromParcel(Parcel source) {
            return new LocationGeocode(source);
        }

        @Override
        public LocationGeocode[] newArray(int size) {
            return new LocationGeocode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly. The Double fields are unboxed to
        // primitive doubles when written.
        dest.writeString(this.placeId);
        dest.writeString(this.address);
        dest.writeDouble(this.placeLatitude);
        dest.writeDouble(this.placeLongitude);
    }
}
