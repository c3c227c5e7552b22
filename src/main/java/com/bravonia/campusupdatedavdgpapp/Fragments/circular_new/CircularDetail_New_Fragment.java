/*
 * Displays one circular handed over through setArguments: labelled title, remarks, date, type and
 * recipients, an attachment count, and two read-only lists of attachments and scopes. A notice
 * appears when the circular has no scopes.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.Circular;

/**
 * One circular, read only, with its attachments and scopes.
 */
public class CircularDetail_New_Fragment extends BaseFragment {
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.cvScope)
    CardView cvScope;

    /**
     * Must be set through setArguments before onCreateView, because showCircular reads its fields
     * while the view is created.
     */
    Circular circular;
    /**
     * The layout inflated in onCreateView, held in a field rather than written into the inflate
     * call.
     */
    int layout = R.layout.fragment_circular_detail;

    /**
     * This overload takes the Circular object itself rather than a Bundle and only stores it in
     * the field.
     */
    public void setArguments(Circular circular) {
        this.circular = circular;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        showCircular();
        return view;
    }

    void showCircular() {
        actvTitle.setText(circular.circularTitle);
        actvRemarks.setText(circular.remarks);
        actvDate.setText("Date: " + circular.getDisplayDate());
        actvCircularType.setText("Type: " + circular.circularTypeTitle);
        actvAssignee.setText("Send to: " + circular.assignee);
        // attachments must be non-null here, since its size is read for the label before the list
        // is bound.
        actvAttachment.setText("Attachments (" + circular.attachments.size() + ")");
        // A null listener leaves these rows unclickable. Each attachment and scope item is shown
        // by its text, on one line unless it is a String[].
        rvAttachment.setAdapter(new CircularAdapter(circular.attachments, null));
        rvSelectedList.setAdapter(new CircularAdapter(circular.scopes, null));
        actvNoCircularAdded.setVisibility(circular.scopes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
