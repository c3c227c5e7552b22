/*
 * Gathers the first part of a new circular into one Circular object owned by this fragment. Once
 * title, remarks and type are set, that same object is handed to AddCircularSecondaryFragment. The
 * date is kept in a Calendar, shown with CircularListFragment.sdf and stored with sdfTemp. The
 * type spinner is filled on the reply of getCircularTypeList through CircularAdapter.fillOnReply.
 * Each picked file is turned into a TypedFile and added both to circular.files and, by name, to
 * circular.attachments, which the attachment list shows.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.Circular;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse.ClassDivisionList;

import java.io.IOException;
import java.util.Calendar;

import retrofit.mime.TypedFile;

/**
 * The create's first step: assignee, type, title, remarks, date (today at first) and attachments.
 */
public class AddCircularPrimaryFragment extends BaseFragment {
    @BindView(R.id.acsAssignId)
    AppCompatSpinner acsAssignId;
    @BindView(R.id.acsCircularTypeListId)
    AppCompatSpinner acsCircularTypeListId;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemarks)
    EditText acetRemarks;
    @BindView(R.id.actvDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acbAddCircular)
    AppCompatButton acbAddCircular;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    /**
     * Kept across visits: returning to this step and pressing Add again updates and forwards the
     * same object, including any scopes added later.
     */
    final Circular circular = new Circular();
    /**
     * Starts at the current time; openDateDialog changes it in place.
     */
    final Calendar date = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        ButterKnife.bind(this, view);
        // Position 0 is Student and 1 is Employee. The chosen string becomes circular.assignee,
        // which the next step compares with "Employee".
        acsAssignId.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, new String[]{"Student", "Employee"}));
        acetDate.setText(CircularListFragment.sdf.format(date.getTime()));
        // The adapter wraps the attachments list itself, so additions show after
        // notifyDataSetChanged.
        rvAttachment.setAdapter(new CircularAdapter(circular.attachments, null));
        getCircularTypeList();
        return view;
    }

    void getCircularTypeList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    CircularAdapter.fillOnReply(this, acsCircularTypeListId, null));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @OnClick(R.id.acetRemarks)
    public void onRemarksClicked(View v) {
        // Focuses the remarks field and asks for the soft keyboard when it is tapped.
        acetRemarks.requestFocus();
        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(acetRemarks, InputMethodManager.SHOW_IMPLICIT);
    }

    @OnClick(R.id.actvDate)
    public void onDateClicked(View v) {
        // The Runnable refreshes the text after the dialog has written the chosen day into date.
        CircularListFragment.openDateDialog(mActivity, date, new Runnable() {
            @Override
            public void run() {
                acetDate.setText(CircularListFragment.sdf.format(date.getTime()));
            }
        });
    }

    /** Gallery, document or camera; the picked file joins the attachments. */
    @OnClick(R.id.cvAttachment)
    public void selectAttachmentOption(View v) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle("Add attachment")
                .setItems(new String[]{"Gallery", "Document", "Camera"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which doubles as the request code: 0 opens images only, 1 any file type,
                        // 2 the camera. onActivityResult does not read the request code, so all
                        // three results are handled alike.
                        startActivityForResult(which == 2 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                : new Intent(Intent.ACTION_GET_CONTENT).setType(which == 0 ? "image/*" : "*/*"), which);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data adds nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                // On an IOException nothing is added and the error is only printed.
                TypedFile file = Common_Methods.getAttachment(mActivity, data);
                // files and attachments grow together, so index i names the same file in both. The
                // last step sends the files in this order.
                circular.files.add(file);
                circular.attachments.add(file.fileName());
                // After two picks the label reads "Attachments (2)".
                actvAttachment.setText("Attachments (" + circular.attachments.size() + ")");
                rvAttachment.getAdapter().notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.acbAddCircular)
    public void onAddCircularClicked(View v) {
        // May be null when no type is chosen; it is checked after title and remarks.
        ClassDivisionList type = CircularAdapter.selected(acsCircularTypeListId);
        // Checks run in order, and only the first failing one shows its message.
        if (acetTitle.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (acetRemarks.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter remarks");
        } else if (type == null) {
            methods.showSnackbar(mActivity.rl_main, "Please select circular type");
        } else {
            // Scopes chosen for the other kind of assignee no longer fit.
            if (!acsAssignId.getSelectedItem().equals(circular.assignee)) {
                // On the first press assignee is still null, so the check fails and an already
                // empty scope list is cleared.
                circular.scopes.clear();
            }
            circular.assignee = acsAssignId.getSelectedItem().toString();
            circular.circularTitle = acetTitle.getText().toString().trim();
            circular.remarks = acetRemarks.getText().toString().trim();
            // Stored in sdfTemp's form for sending, not in the displayed form.
            circular.circularDate = CircularListFragment.sdfTemp.format(date.getTime());
            circular.circularTypeId = type.sourceId;
            circular.circularTypeTitle = type.sourceTitle;
            AddCircularSecondaryFragment fragment = new AddCircularSecondaryFragment();
            // The same object is passed on, so the later steps add to it.
            fragment.setArguments(circular);
            mActivity.addFragment(fragment);
        }
    }
}
