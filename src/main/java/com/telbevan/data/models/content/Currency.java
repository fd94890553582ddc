package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Currency record read by Gson from "currency_*" keys. It is not Parcelable, so it cannot go into
 * an Intent or Bundle as it is.
 */
public class Currency {
    @SerializedName("currency_id")
    @Expose
    private String currencyId;
    @SerializedName("currency_iso")
    @Expose
    private String currencyIso;
    @SerializedName("currency_name")
    @Expose
    private String currencyName;
    /**
     * Kept as the raw string from "currency_unicode"; nothing here decodes it.
     */
    @SerializedName("currency_unicode")
    @Expose
    private String currencyUnicode;

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    @Override
    public String toString() {
        return "Currency{" +
                "currencyId='" + currencyId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", currencyName='" + currencyName + '\'' +
                ", currencyUnicode='" + currencyUnicode + '\'' +
                '}';
    }
}
