/*
 * Gson maps the pet_name and data_list keys onto the two fields, and the getters expose them.
 * AdapterProductPoint renders each such group as one row.
 */
package com.melvetix.feature.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPoint {

    public String getPet_name() {
        return pet_name;
    }

    public List<Product> getData_list() {
        return data_list;
    }

    @SerializedName("pet_name")
    @Expose
    private String pet_name;

    @SerializedName("data_list")
    @Expose
    private List<Product> data_list;

}
