/*
 * Generic base for paginated list replies that fills records, count, iop and pagination. Each
 * subclass fixes Model, and Gson resolves the "records" element type from that binding when it
 * parses the subclass.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public abstract class ListResponseWithPagination<Model> extends ResponseTemplate {
    @SerializedName("records")
    @Expose
    private ArrayList<Model> records;
    /**
     * The JSON "count" key, read here as an Integer; the name amountOfItems exists only on the
     * Java side.
     */
    @SerializedName("count")
    @Expose
    private Integer amountOfItems;
    @SerializedName("iop")
    @Expose
    private Integer itemsOnPage;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public Integer getAmountOfItems() {
        return amountOfItems;
    }

    public Integer getItemsOnPage() {
        return itemsOnPage;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public ArrayList<Model> getRecords() {
        return records;
    }

    public void setAmountOfItems(Integer amountOfItems) {
        this.amountOfItems = amountOfItems;
    }

    public void setItemsOnPage(Integer itemsOnPage) {
        this.itemsOnPage = itemsOnPage;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setRecords(ArrayList<Model> records) {
        this.records = records;
    }
}
