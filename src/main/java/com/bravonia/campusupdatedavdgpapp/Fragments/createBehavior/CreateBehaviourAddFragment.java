/*
 * Form that records a behaviour entry. On creation it fetches the behaviour types into typeList
 * and the type spinner in the same order, so a spinner position indexes typeList. In single mode
 * the id number is searched to fill the read-only name and class, and a filled name is what the
 * form requires; multiple mode sends the typed id list instead. Attachments picked from the
 * gallery, camera or documents collect in attachmentList and show in a small list. On save,
 * missingField checks the fields in order; everything is then posted as text fields plus a File0,
 * File1, … map, and status "1" returns to the previous screen.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.createBehavior;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.bravonia.campusupdatedavdgpapp.response.Student_Response;
import com.bravonia.campusupdatedavdgpapp.response.behaviour.BehaviourTypeResponse;
import com.bravonia.campusupdatedavdgpapp.response.behaviour.SaveBehaviourResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Adds a behaviour entry for one student found by id number, or for several comma-separated id
 * numbers, with a type, date, title, remark and attachments, and posts it to the server.
 */
public class CreateBehaviourAddFragment extends BaseFragment {
    /**
     * onActivityResult does not branch on these; any OK result with data is taken as an
     * attachment.
     */
    static final int REQUEST_GALLERY = 1, REQUEST_CAMERA = 2, REQUEST_DOCUMENT = 3;

    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetClass)
    AppCompatEditText acetClass;
    @BindView(R.id.actvTypeTitle)
    AppCompatTextView actvTypeTitle;
    @BindView(R.id.acsType)
    AppCompatSpinner acsType;
    @BindView(R.id.acetDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment)
    NestedScrollView nsvAttachment;
    @BindView(R.id.cvGallery)
    CardView cvGallery;
    @BindView(R.id.cvCamera)
    CardView cvCamera;
    @BindView(R.id.cvDocument)
    CardView cvDocument;

    /**
     * Dates are shown as dd/MM/yyyy and sent as yyyy-MM-dd.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    final SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Filled only from a successful type reply, in the same order as the spinner titles.
     */
    final List<BehaviourTypeResponse.BehaviourType> typeList = new ArrayList<>();
    /**
     * Holds files in the order they were added; that order sets their File0, File1, … keys on
     * save.
     */
    final List<TypedFile> attachmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        // The date starts at today and changes only through the picker.
        acetDate.setInputType(InputType.TYPE_NULL);
        acetDate.setText(sdf.format(Calendar.getInstance().getTime()));
        // Name and class are filled only by the id search, which makes a found student the thing
        // missingField checks in single mode.
        acetName.setEnabled(false);
        acetClass.setEnabled(false);
        // Only switches which id input is visible. Both keep their text, and save reads whichever
        // one the checkbox selects.
        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llMultipleId.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                llSingleId.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter reads attachmentList directly, so onActivityResult only has to notify it.
        rvAttachment.setAdapter(new AttachmentAdapter());
        // The scroll view and its list take their own touches: a single tap on either is the box's click.
        final GestureDetector tapDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // performClick fires the nsvAttachment click binding, the same path as a tap on
                // the scroll view itself.
                return nsvAttachment.performClick();
            }
        });
        View.OnTouchListener tapListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tapDetector.onTouchEvent(event);
                // Returning false leaves the event to the view, so the attachment list still
                // scrolls while taps are watched.
                return false;
            }
        };
        nsvAttachment.setOnTouchListener(tapListener);
        rvAttachment.setOnTouchListener(tapListener);
        // Types load as soon as the view exists. Until the reply arrives the spinner is empty, and
        // save is refused with the type message.
        getBehaviourType();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Add Behaviour", 2);
    }

    @OnClick(R.id.acetDate)
    public void onDateClicked(View v) {
        try {
            final Calendar calendar = Calendar.getInstance();
            // The picker opens on the date shown. If the text does not parse, the exception is
            // printed and no dialog appears.
            calendar.setTime(sdf.parse(acetDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // Picker months count from 0 like Calendar's, so the values go straight into
                    // set before being shown as dd/MM/yyyy.
                    calendar.set(year, month, day);
                    acetDate.setText(sdf.format(calendar.getTime()));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the gallery, camera and document choice.
     */
    void showAttachmentChoice(int visibility) {
        cvGallery.setVisibility(visibility);
        cvCamera.setVisibility(visibility);
        cvDocument.setVisibility(visibility);
        // llCancel is looked up from the root view on each call, so this needs the fragment's view
        // to exist.
        getView().findViewById(R.id.llCancel).setVisibility(visibility);
    }

    @OnClick(R.id.nsvAttachment)
    public void OnAttachmentClicked(View v) {
        // Reached from a tap on the scroll view or, through the gesture detector, on the list
        // inside it.
        showAttachmentChoice(View.VISIBLE);
    }

    @OnClick(R.id.llCancel)
    public void OnCancelClicked(View v) {
        showAttachmentChoice(View.GONE);
    }

    @OnClick(R.id.llGallery)
    public void OnGalleryClicked(View v) {
        // Each choice hides the options before leaving for the picker, so they are closed on
        // return.
        showAttachmentChoice(View.GONE);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    @OnClick(R.id.llCamera)
    public void OnCameraClicked(View v) {
        showAttachmentChoice(View.GONE);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @OnClick(R.id.llDocument)
    public void OnDocumentClicked(View v) {
        showAttachmentChoice(View.GONE);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_DOCUMENT);
    }

    /**
     * A picked or taken file joins the attachment list, which is sent with the save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three request codes are handled alike. A cancelled pick, or a result with no Intent,
        // adds nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                // If getAttachment throws, nothing is added and the count and the list stay as
                // they were.
                attachmentList.add(Common_Methods.getAttachment(mActivity, data));
                actvAttachment.setText("Attachments (" + attachmentList.size() + ")");
                rvAttachment.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same student search as the task form: fills the name and class of the id number.
     */
    @OnClick(R.id.acibSearchIdNo)
    public void onSearchIdNoClicked(View v) {
        final String idNo = acetIdNo.getText().toString().trim();
        // No request is made for a blank id number.
        if (idNo.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter id no");
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            methods.isProgressShow(mActivity);
            // Sends the batch, the typed id number and the organisation, in that order.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentInfoSearch(userBean.getBatchId(), idNo, userBean.getOrgId(), new Callback<Student_Response>() {
                @Override
                public void success(Student_Response student, Response response) {
                    methods.isProgressHide();
                    // Name and class are overwritten even when the reply names no student. This
                    // clears them, and missingField then rejects the form until a search succeeds.
                    acetName.setText(student.getStudentName());
                    acetClass.setText(student.getClassDiv());
                    if (student.getStudentName() == null) {
                        methods.showSnackbar(mActivity.rl_main, "No detail available with this id : " + idNo);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void getBehaviourType() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourType(Common_Methods.getLoginUser(mActivity).getOrgId(),
                    new Callback<BehaviourTypeResponse>() {
                        @Override
                        public void success(BehaviourTypeResponse typeResponse, Response response) {
                            methods.isProgressHide();
                            // A status other than "1" or a null list leaves the spinner without
                            // titles. Its selected position stays negative, so missingField asks
                            // for a type.
                            if ("1".equals(typeResponse.statusId) && typeResponse.behaviourTypeList != null) {
                                typeList.clear();
                                typeList.addAll(typeResponse.behaviourTypeList);
                                List<String> titles = new ArrayList<>();
                                for (BehaviourTypeResponse.BehaviourType type : typeList) {
                                    titles.add(type.behaviourTypeTitle);
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, titles);
                                // The closed spinner uses the app's item layout; the open list
                                // uses the platform's dropdown row.
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                acsType.setAdapter(adapter);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * The message naming the first missing field, or null when the form is complete.
     */
    String missingField() {
        // Checks run in this order and the first failure wins. With multiple mode on and both the
        // ids and the title empty, only "Please enter id nos" is returned.
        if (cbIdMultiple.isChecked() && isEmpty(acetIdNoMultiple)) {
            return "Please enter id nos";
        } else if (!cbIdMultiple.isChecked() && isEmpty(acetName)) {
            return "Please search a student by id no";
        } else if (acsType.getSelectedItemPosition() < 0) {
            return "Please select behaviour type";
        } else if (isEmpty(acetTitle)) {
            return "Please enter title";
        } else if (isEmpty(acetRemark)) {
            return "Please enter remark";
        }
        return null;
    }

    /**
     * Whitespace-only text counts as empty.
     */
    static boolean isEmpty(AppCompatEditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    @OnClick(R.id.acbAddBehaviour)
    public void onAddBehariourClicked(View v) {
        String missing = missingField();
        if (missing != null) {
            methods.showSnackbar(mActivity.rl_main, missing);
            return;
        }
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            try {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // The shown dd/MM/yyyy text is parsed here and sent as yyyy-MM-dd. A parse failure
                // lands in the catch below, before the progress indicator is shown, and nothing is
                // sent.
                Date date = sdf.parse(acetDate.getText().toString());
                Map<String, TypedFile> files = new HashMap<>();
                // Two attachments, for example, become the keys File0 and File1, in the order they
                // were added.
                for (int i = 0; i < attachmentList.size(); i++) {
                    files.put("File" + i, attachmentList.get(i));
                }
                methods.isProgressShow(mActivity);
                // The type is sent as the id of the typeList entry at the spinner's position,
                // which lines up because both were filled from the same reply in the same order.
                WebApiClient.getInstance(mActivity).getWebApi_gson().saveBehaviour(
                        (cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo).getText().toString().trim(),
                        String.valueOf(typeList.get(acsType.getSelectedItemPosition()).behaviourTypeId), sdfTemp.format(date),
                        acetTitle.getText().toString().trim(), acetRemark.getText().toString().trim(), userBean.getOrgId(),
                        userBean.getBatchId(), files, new Callback<SaveBehaviourResponse>() {
                            @Override
                            public void success(SaveBehaviourResponse saveResponse, Response response) {
                                methods.isProgressHide();
                                // The server's status text is shown whatever the status. Only "1"
                                // leaves the form, so on any other status the entered values stay
                                // for another try.
                                methods.showSnackbar(mActivity.rl_main, saveResponse.statusText);
                                if ("1".equals(saveResponse.statusId)) {
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // android.R.layout.simple_list_item_1 has a TextView as its root, which the bind casts
            // itemView to. The empty anonymous subclass is needed because RecyclerView.ViewHolder
            // is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        /**
         * Each row shows only the name of the attachment's underlying File, from the same list and
         * order that save sends.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(attachmentList.get(position).file().getName());
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }
    }
}
