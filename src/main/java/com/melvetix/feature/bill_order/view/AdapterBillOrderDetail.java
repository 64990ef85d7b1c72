/*
 * Shows one editable row per ordered product, with the product name, a quantity box and the score
 * that quantity earns. setProductPointDetail swaps in the list and redraws the rows. Each row's
 * bindData fills the views and attaches a text watcher. The watcher writes the typed quantity back
 * into that same ProductOrderClone object and reports it through OnScore. The adapter keeps the
 * caller's list and its objects, so row edits change the caller's data directly.
 */
package com.melvetix.feature.bill_order.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetix.R;
import com.melvetix.base.AdapterBase;
import com.melvetix.base.ViewHolderBase;
import com.melvetix.feature.bill_order.model.ProductOrderClone;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class AdapterBillOrderDetail extends AdapterBase<ViewHolderBase> {

    /**
     * Starts empty so the count is zero before any list arrives.
     */
    private List<ProductOrderClone> mLstProductOrderDetail = new ArrayList<>();

    private OnScore mOnScore;

    public AdapterBillOrderDetail(Context context, OnScore onScore) {
        super(context);
        mOnScore = onScore;
    }

    @NonNull
    @Override
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bill_order_detail, viewGroup, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase holderBase, int position) {
        holderBase.bindData(mLstProductOrderDetail.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setProductPointDetail counts as empty rather than failing.
        return mLstProductOrderDetail == null ? 0 : mLstProductOrderDetail.size();
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void setProductPointDetail(List<ProductOrderClone> lstProductOrderDetail) {
        mLstProductOrderDetail = lstProductOrderDetail;
        notifyDataSetChanged();
    }

    /**
     * Receives the new quantity and the product id after each edit of a row's quantity box, with 0
     * when the box is cleared.
     */
    public interface OnScore {
        void onScore(int quantity, int productId);
    }

    class TaskViewHolder extends ViewHolderBase<ProductOrderClone> {

        @BindView(R.id.txtProductId)
        TextView txtProductId;
        @BindView(R.id.edtProductNumber)
        EditText edtProductNumber;
        @BindView(R.id.txtProductScore)
        TextView txtProductScore;

        /**
         * Remembers the watcher attached for the current product so the next bindData can detach
         * it before the row shows another product.
         */
        private TextWatcher mWatcher;

        TaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(final ProductOrderClone productOrder) {
            super.bindData(productOrder);

            txtProductId.setText(productOrder.getProduct_name());

            // A reused row drops the watcher of the product it showed, then shows this one's.
            edtProductNumber.removeTextChangedListener(mWatcher);
            // The text is set while no watcher is attached, so filling the row does not count as a
            // user edit or call OnScore. A quantity of 0 or less shows as blank.
            edtProductNumber.setText(productOrder.getQuantity() > 0 ? String.valueOf(productOrder.getQuantity()) : "");
            txtProductScore.setText(productOrder.getQuantity() > 0 ? String.valueOf(productOrder.getQuantity() * productOrder.getScore()) : "");
            mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        int quantity = Integer.valueOf(editable.toString());
                        // Setting 999 here fires this same watcher again, which then takes the
                        // else branch, stores 999 and reports it.
                        if (quantity >= 1000) {
                            edtProductNumber.setText("999");
                            edtProductNumber.requestFocus();

                            Toasty.warning(getContext(), "Số lượng sản phẩm không được nhập lớn hơn 1000 !").show();
                        } else {
                            // The result is a double, so quantity 3 with score 2 shows as "6.0".
                            double score = quantity * productOrder.getScore();
                            txtProductScore.setText(String.valueOf(score));
                            productOrder.setQuantity(quantity);

                            mOnScore.onScore(quantity, productOrder.getId());
                        }
                    } else {
                        // An emptied box resets the stored quantity to 0 and still reports it.
                        txtProductScore.setText("");
                        productOrder.setQuantity(0);
                        mOnScore.onScore(0, productOrder.getId());
                    }
                }
            };
            edtProductNumber.addTextChangedListener(mWatcher);
        }
    }
}
