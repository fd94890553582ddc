/*
 * Holds one street address as four strings that Gson fills from the exposed keys and that a Parcel
 * carries in a fixed order. The protected constructor reads them back in exactly the order
 * writeToParcel writes them.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address object nested in an asset ("address": {"address", "city", "state", "zip"}). Asset
 * writes it with writeParcelable, so it needs its own CREATOR.
 */
public class Address implements Parcelable {

    /**
     * createFromParcel hands the parcel to the protected constructor; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("zip")
    private String zip;

    /**
     * Reads address, city, state and zip in that order; a null written by writeString comes back
     * as null.
     */
    protected Address(Parcel in) {
        address = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order equal to the constructor's: a Parcel has no field names, so a mismatch
     * silently swaps values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
    }
}
