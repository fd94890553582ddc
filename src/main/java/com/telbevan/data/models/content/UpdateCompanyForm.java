/*
 * Gson request body that nests the two route addresses under one "information" object, so build an
 * Information first and pass it to the constructor.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of company/update: {"information": {"co_route_start_location": ...,
 * "co_route_end_location": ...}}, the same keys the company record is read with.
 */
public class UpdateCompanyForm {

    @SerializedName("information")
    @Expose
    Information information;

    public UpdateCompanyForm(Information information) {
        this.information = information;
    }

    /**
     * Holds the start and end route addresses as given; with Gson's default settings a null
     * address is left out of the JSON rather than sent as null.
     */
    public static class Information {
        @SerializedName("co_route_start_location")
        @Expose
        String startAddress;
        @SerializedName("co_route_end_location")
        @Expose
        String endAddress;

        public Information(String startAddress, String endAddress) {
            this.startAddress = startAddress;
            this.endAddress = endAddress;
        }
    }
}
