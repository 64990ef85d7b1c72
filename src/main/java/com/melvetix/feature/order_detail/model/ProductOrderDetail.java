/*
 * One ordered item as delivered by the order-detail request: ids, product name, score, pet name
 * and quantity, filled by Gson from the JSON keys in the annotations. Items sort by pet name,
 * which lets the order-detail screen group them in one pass. The class is Parcelable, so the whole
 * list can travel as an Intent extra to the next ordering screen, where CREATOR rebuilds each
 * object from the parcel.
 */
package com.melvetix.feature.order_detail.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductOrderDetail implements Comparable<ProductOrderDetail>, Parcelable {

    @Expose
    @SerializedName("order_item_id")
    private int order_item_id;

    @Expose
    @SerializedName("conversion_score_id")
    private int conversion_score_id;

    @Expose
    @SerializedName("production_name")
    private String production_name;

    @Expose
    @SerializedName("score")
    private double score;

    @Expose
    @SerializedName("pet_name")
    private String pet_name;

    @Expose
    @SerializedName("quantity")
    private int quantity;

    public int getConversion_score_id() {
        return conversion_score_id;
    }

    public void setConversion_score_id(int conversion_score_id) {
        this.conversion_score_id = conversion_score_id;
    }

    public int getOrder_item_id() {
        return order_item_id;
    }

    public void setOrder_item_id(int order_item_id) {
        this.order_item_id = order_item_id;
    }

    public String getProduction_name() {
        return production_name;
    }

    public void setProduction_name(String production_name) {
        this.production_name = production_name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int compareTo(@NonNull ProductOrderDetail o) {
        // Orders by pet name alone, so items of the same pet sort next to each other and compare
        // as 0 whatever their other fields. A null pet name on either side throws a
        // NullPointerException.
        return this.pet_name.compareTo(o.getPet_name());
    }

    /**
     * Declared because adding the parcel constructor removes the implicit no-argument one.
     */
    public ProductOrderDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the parcel constructor exactly; a
        // field added on one side only would shift every later value.
        dest.writeInt(this.order_item_id);
        dest.writeInt(this.conversion_score_id);
        dest.writeString(this.production_name);
        dest.writeDouble(this.score);
        dest.writeString(this.pet_name);
        dest.writeInt(this.quantity);
    }

    protected ProductOrderDetail(Parcel in) {
        this.order_item_id = in.readInt();
        this.conversion_score_id = in.readInt();
        this.production_name = in.readString();
        this.score = in.readDouble();
        this.pet_name = in.readString();
        this.quantity = in.readInt();
    }

    public static final Parcelable.Creator<ProductOrderDetail> CREATOR = new Parcelable.Creator<ProductOrderDetail>() {
        @Override
        public ProductOrderDetail createFromParcel(Parcel source) {
            return new ProductOrderDetail(source);
        }

        @Override
        public ProductOrderDetail[] newArray(int size) {
            return new ProductOrderDetail[size];
        }
    };
}
