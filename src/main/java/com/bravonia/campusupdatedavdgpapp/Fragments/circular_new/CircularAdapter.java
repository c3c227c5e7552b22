/*
 * Binds a list of rows to a two-line row layout. A String[] row supplies the title and the second
 * line; any other item is shown as one line of its String.valueOf text. A tap passes the row's
 * current adapter position to an optional listener. The two static helpers serve spinners:
 * fillOnReply turns a class-division list reply into spinner titles and stores the full list as
 * the spinner's tag, and selected reads that tag back by position. selected therefore works only
 * on a spinner that fillOnReply has already filled.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse.ClassDivisionList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Rows of the circular lists: a String[] (title, second line) or an item shown by its text.
 */
public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {
    /**
     * Receives the tapped row's position. The caller indexes its own list with it, so that list
     * must keep the same order as the rows given to the adapter.
     */
    public interface OnRowClickListener {
        void onRowClick(int position);
    }

    /**
     * Held by reference and read on every bind and count, so a change to the list shows only after
     * the adapter is notified.
     */
    final List<?> rows;
    final OnRowClickListener listener;

    public CircularAdapter(List<?> rows, OnRowClickListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, a row {"Title", "Type | date"} shows both lines, while an attachment object
        // becomes a one-element array of its text and the second line is hidden.
        Object row = rows.get(position);
        String[] lines = row instanceof String[] ? (String[]) row : new String[]{String.valueOf(row)};
        holder.tvRowTitle.setText(lines[0]);
        holder.tvRowText.setText(lines.length > 1 ? lines[1] : "");
        holder.tvRowText.setVisibility(lines.length > 1 ? View.VISIBLE : View.GONE);
        // With a null listener, as the detail screen passes, rows get no click handler at all.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than fixed at bind time, so it
                    // follows the row if the list has shifted since binding.
                    listener.onRowClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** A list reply that fills the spinner; onEmpty, if any, runs when the list is empty. */
    static Callback<GetClassDivisionListResponse> fillOnReply(BaseFragment fragment, AppCompatSpinner spinner, Runnable onEmpty) {
        // Titles are added in list order, so spinner position i maps to tag item i. A reply whose
        // statusCode is not 1 leaves the spinner's adapter and tag as they were.
        return new Callback<GetClassDivisionListResponse>() {
            @Override
            public void success(GetClassDivisionListResponse listResponse, Response response) {
                fragment.methods.isProgressHide();
                if (listResponse.statusCode == 1) {
                    List<String> titles = new ArrayList<>();
                    for (ClassDivisionList item : listResponse.classDivisionList) {
                        titles.add(item.sourceTitle);
                    }
                    // The tag is set before the adapter, so selected can map any selection the new
                    // adapter produces.
                    spinner.setTag(listResponse.classDivisionList);
                    spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), R.layout.simple_spinner_item, titles));
                    // The check runs after the empty adapter is set, so onEmpty sees a spinner
                    // that already lists nothing.
                    if (onEmpty != null && titles.isEmpty()) {
                        onEmpty.run();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                fragment.methods.isProgressHide();
                fragment.mActivity.errorType(error);
            }
        };
    }

    /** The spinner's chosen item, or null when it lists none. */
    static ClassDivisionList selected(AppCompatSpinner spinner) {
        // An empty spinner reports a negative position, which gives null instead of indexing the
        // tag list.
        int position = spinner.getSelectedItemPosition();
        return position < 0 ? null : ((List<ClassDivisionList>) spinner.getTag()).get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRowTitle;
        TextView tvRowText;

        ViewHolder(View itemView) {
            super(itemView);
            tvRowTitle = itemView.findViewById(R.id.tvRowTitle);
            tvRowText = itemView.findViewById(R.id.tvRowText);
        }
    }
}
