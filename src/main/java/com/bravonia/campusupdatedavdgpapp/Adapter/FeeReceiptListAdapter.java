/*
 * Fills each inflated row_fee_receipt row from the matching MobileFeeReceiptList entry, copying
 * its receipt number, date and amount strings into three TextViews. A click creates a
 * FeeReceiptDetailFragment, passes it only the receipt's ReceiptId, and hands it to
 * MainActivity.addFragment.
 */
package com.bravonia.campusupdatedavdgpapp.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.campusupdatedavdgpapp.Fragments.FeeReceiptDetailFragment;
import com.bravonia.campusupdatedavdgpapp.MainActivity;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.response.FeeReceiptDetailResponse;

import java.util.List;

/**
 * A row per fee receipt (number, date, amount); tapping one opens its detail.
 */
public class FeeReceiptListAdapter extends RecyclerView.Adapter<FeeReceiptListAdapter.ViewHolder> {
    private final MainActivity mActivity;
    /**
     * Kept by reference as given. The row count and each bound row read this list directly, so a
     * change to it shows only after a notify call on this adapter.
     */
    private final List<FeeReceiptDetailResponse.MobileFeeReceiptList> list;

    public FeeReceiptListAdapter(MainActivity mActivity, List<FeeReceiptDetailResponse.MobileFeeReceiptList> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fee_receipt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the click listener below captures this row's entry rather than reading the
        // position again when tapped.
        final FeeReceiptDetailResponse.MobileFeeReceiptList receipt = list.get(position);
        holder.tvReceiptNo.setText(receipt.ReceiptNumber);
        holder.tvReceiptDate.setText(receipt.ReceiptDate);
        holder.tvReceiptAmount.setText(receipt.ReceiptAmount);
        // Every bind sets a fresh listener, so a recycled row never opens the receipt it showed
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeeReceiptDetailFragment fragment = new FeeReceiptDetailFragment();
                fragment.setArguments(receipt.ReceiptId);
                mActivity.addFragment(fragment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three TextViews once per inflated row, so binding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReceiptNo;
        TextView tvReceiptDate;
        TextView tvReceiptAmount;

        ViewHolder(View itemView) {
            super(itemView);
            tvReceiptNo = itemView.findViewById(R.id.tvReceiptNo);
            tvReceiptDate = itemView.findViewById(R.id.tvReceiptDate);
            tvReceiptAmount = itemView.findViewById(R.id.tvReceiptAmount);
        }
    }
}
