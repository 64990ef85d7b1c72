/*
 * Holds one ordered item for the order-detail dialog: ids, pet name, product name, score and
 * quantity, read from JSON by Gson under the serialized names. It orders by pet name so
 * DialogOrderDetail can sort and group items. It can also be written to and rebuilt from a Parcel.
 */
package com.melvetix.feature.dialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductOrderDetailDialog implements Comparable<ProductOrderDetailDialog>, Parcelable{

    @Expose
    @SerializedName("order_item_id")
    private int order_item_id;

    @Expose
    @SerializedName("conversion_score_id")
    private int conversion_score_id;

    @Expose
    @SerializedName("pet_name")
    private String pet_name;

    @Expose
    @SerializedName("production_name")
    private String production_name;

    @Expose
    @SerializedName("score")
    private double score;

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

    /**
     * Compares pet names only, so items of the same pet compare equal. Collections.sort is stable,
     * so those items keep their incoming order.
     */
    @Override
    public int compareTo(@NonNull ProductOrderDetailDialog o) {
        return pet_name.compareTo(o.getPet_name());
    }

    public ProductOrderDetailDialog() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two ints, a string, a
     * double, a string, an int. Changing one side without the other shifts every later field.
     */
    protected ProductOrderDetailDialog(Parcel in) {
        order_item_id = in.readInt();
        conversion_score_id = in.readInt();
        production_name = in.readString();
        score = in.readDouble();
        pet_name = in.readString();
        quantity = in.readInt();
    }

    /**
     * Lets Android rebuild items, and arrays of them, from a Parcel.
     */
    public static final Creator<ProductOrderDetailDialog> CREATOR = new Creator<ProductOrderDetailDialog>() {
        @Override
        public ProductOrderDetailDialog createFromParcel(Parcel in) {
            return new ProductOrderDetailDialog(in);
        }

        @Override
        public ProductOrderDetailDialog[] newArray(int size) {
            return new ProductOrderDetailDialog[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(order_item_id);
        parcel.writeInt(conversion_score_id);
        parcel.writeString(production_name);
        parcel.writeDouble(score);
        parcel.writeString(pet_name);
        parcel.writeInt(quantity);
    }
}
