/*
 * Shows an admin a six-day timetable for either a chosen class division or a chosen employee, with
 * a radio group switching between the two. onViewCreated fetches the class-division list into one
 * spinner, and choosing Employee fetches the employee list into the other spinner instead.
 * Selecting a spinner entry fetches that source's timetable, whose rows are one lecture each with
 * a column per weekday. A set method pivots those rows into six per-day field lists, and a fresh
 * pager adapter builds one day page per tab from them. A no-data panel replaces tabs and pager
 * when a class-division or timetable response is empty or has a status other than 1.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.campusupdatedavdgpapp.Fragments.emp_timetable.DaysListFragment;
import com.bravonia.campusupdatedavdgpapp.MainActivity;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetEmployeeListResponse;
import com.bravonia.campusupdatedavdgpapp.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.DayWiseTimeTable;
import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.StudentTimeTable;
import com.bravonia.campusupdatedavdgpapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The methods helper used for progress and snackbar calls is not declared here, so it comes from
 * the BaseFragment hierarchy.
 */
public class AdminTimeTable extends BaseFragment {

    /**
     * These fields are assigned when ButterKnife.bind runs in onViewCreated and are null before
     * that call.
     */
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * After a radio change only one spinner is visible: the class-division spinner in Student
     * mode, and spnnerDeptList, which lists employees, in Employee mode.
     */
    @BindView(R.id.spnnerClassDivision)
    Spinner spnnerClassDivision;
    @BindView(R.id.spnnerDeptList)
    Spinner spnnerDeptList;

    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    /**
     * Shown in place of tabs and vpTimeTable when there is nothing to display; every path that
     * makes it visible hides both of those views.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * mActivity serves network checks, API clients, titles, error display and the snackbar root
     * rl_main. userBean supplies the ids sent with each request except the employee list request,
     * which reads the login user again.
     */
    MainActivity mActivity;
    Login_Response_Table userBean;

    /**
     * Spinner titles, filled in the same order as the response list they came from, so a selected
     * position indexes back into that response.
     */
    ArrayList<String> classList = new ArrayList<>();
    ArrayList<String> deptList = new ArrayList<>();
    /**
     * Set to "Student" or "Employee" by the radio listener and by each spinner's selection
     * listener.
     */
    String sourceType = "Student";
    /**
     * After setTimeTableList, each list holds one StudentTimeTable per lecture row of the last
     * non-empty response, in response order, so all six lists have the same length.
     * ViewPagerAdapter reads them whenever it builds a page.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();

    /**
     * Employee counterpart of the lists above, filled by setTimeTableListForEmployee with
     * DayWiseTimeTable entries and read by ViewPagerAdapterForEmp.
     */
    ArrayList<DayWiseTimeTable> mondayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayListEmp = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.admin_time_table, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every @BindView field used below, such as tabs and
        // vpTimeTable, is null until this call.
        ButterKnife.bind(this, view);
        // getLoginUser needs the activity, so mActivity is set before userBean.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day - 2 turns Monday (2) into
        // page 0 and Saturday (7) into page 5, matching the adapters' title order.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        tabs.setupWithViewPager(vpTimeTable);
        Log.e("TAG-", "" + day);
        vpTimeTable.setCurrentItem(day - 2);
        // Loads the class-division list at once, before any radio change, so the class spinner is
        // filled on first show.
        getDivList();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioStudent) {
                    spnnerDeptList.setVisibility(View.GONE);
                    spnnerClassDivision.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setFocusableInTouchMode(true);
                    getDivList();
                    sourceType = "Student";
                } else if (checkedId == R.id.radioEmployee) {
                    spnnerDeptList.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setVisibility(View.GONE);
                    spnnerClassDivision.setFocusableInTouchMode(false);
                    sourceType = "Employee";
                    getEmployeelist();
                }
            }
        });

    }

    /**
     * Fetches the employee list for the logged-in user's organisation and fills spnnerDeptList
     * with each entry's sourceTitle; selecting an entry loads that employee's timetable by its
     * sourceId. Without a connection it only shows a snackbar and sends no request.
     */
    void getEmployeelist() {
        // The try covers building and sending the request, including the Long.parseLong calls on
        // login ids; code inside the callbacks runs later, outside this try.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Both callbacks hide the progress shown here.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(loginUser
                        .getOrgGroupId()), Long.parseLong(loginUser.getOrgId()), 0, "YOUR_API_PASSWORD", Long.parseLong(loginUser.getUserId()), new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse getEmployeeListResponse, retrofit.client.Response response) {
                        // Only statusCode 1 with a non-null list rebuilds the spinner. An empty
                        // list clears deptList and detaches the old adapter, and any other status
                        // leaves the spinner unchanged.
                        if (getEmployeeListResponse.statusCode == 1) {
                            if (getEmployeeListResponse.employeeLists != null) {
                                deptList.clear();
                                if (getEmployeeListResponse.employeeLists.size() > 0) {
                                    for (int i = 0; i < getEmployeeListResponse.employeeLists.size(); i++) {
                                        deptList.add(getEmployeeListResponse.employeeLists.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout
                                            .simple_spinner_item, deptList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnnerDeptList.setAdapter(adapter);
                                    // The listener keeps the response object that built this
                                    // adapter, so position indexes employeeLists in the same order
                                    // deptList was filled. A Spinner reports its initial selection
                                    // after an adapter is set, so the first employee's timetable
                                    // can load without a tap.
                                    spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            sourceType = "Employee";
                                            // The numeric sourceId becomes a decimal string here
                                            // and is parsed back to a long in
                                            // getEmployeeTimeTable.
                                            getEmployeeTimeTable(String.valueOf(getEmployeeListResponse.employeeLists.get(position).sourceId));
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                } else {
                                    spnnerDeptList.setAdapter(null);
                                }
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the class divisions for the logged-in user, identified partly by getUserSourceId,
     * and fills spnnerClassDivision with their titles. Selecting one loads that division's student
     * timetable.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionList(Long.parseLong(userBean.getOrgGroupId())
                    , Long.parseLong(userBean.getOrgId()), "YOUR_API_PASSWORD", Long.parseLong(userBean.getUserId())
                    , Long.parseLong(userBean.getUserSourceId()), new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse listResponse, retrofit.client.Response response) {
                            // A status other than 1, or an empty list, shows the no-data panel but
                            // leaves classList and the spinner's previous adapter untouched.
                            if (listResponse.statusCode == 1) {
                                if (listResponse.classDivisionList.size() > 0) {
                                    // Cleared only in the non-empty branch, so a reload replaces
                                    // titles instead of appending to them.
                                    classList.clear();
                                    for (int i = 0; i < listResponse.classDivisionList.size(); i++) {
                                        classList.add(listResponse.classDivisionList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout
                                            .simple_spinner_item, classList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnnerClassDivision.setAdapter(adapter);
                                    // As with the employee spinner, the listener indexes the
                                    // captured response's classDivisionList by position and passes
                                    // that division's sourceId as the section id.
                                    spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            sourceType = "Student";
                                            getStudentTimeTableData(listResponse.classDivisionList.get(position).sourceId);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }
                            // Progress is hidden here after the UI updates, whereas the timetable
                            // callbacks hide it before their checks.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed request leaves the spinner and pager as they were and only
                            // reports the error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Time Table", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Time Table", 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Fetches the class timetable for sectionId within the user's org, batch and group, then hands
     * the row list to setTimeTableList.
     */
    public void getStudentTimeTableData(long sectionId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyTimeTableStudentWise(sectionId,
                    Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()),
                    "YOUR_API_PASSWORD", new Callback<StudentTimeTableDivisionWiseResponse>() {
                        @Override
                        public void success(StudentTimeTableDivisionWiseResponse timeTableDivisionWiseResponse, Response response) {
                            // Progress is hidden before the status checks, so it goes away
                            // whatever the outcome.
                            methods.isProgressHide();
                            if (timeTableDivisionWiseResponse.statusCode == 1) {
                                // tabs is not made visible here; setTimeTableList does that for a
                                // non-empty list.
                                if (timeTableDivisionWiseResponse.MyTimeTableStudentWiseList.size() > 0) {
                                    vpTimeTable.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    setTimeTableList(timeTableDivisionWiseResponse.MyTimeTableStudentWiseList);
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Unlike the employee timetable failure path, this leaves the current
                            // tabs and pager on screen.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Pivots lecture rows into per-day lists: row i adds its lectureNumber with its monday value
     * to mondayList, its tuesday value to tuesdayList, and so on. Rows (1, monday "Maths", tuesday
     * "Art") and (2, "Physics", "Music") give mondayList [1 Maths, 2 Physics] and tuesdayList [1
     * Art, 2 Music]. The lists are cleared only in the non-empty branch, so null or empty input
     * keeps the previous data while the no-data panel shows.
     */
    void setTimeTableList(List<StudentTimeTableDivisionWiseResponse.MyTimeTableStudentWiseList> timeTableList) {
        if (timeTableList != null) {
            if (timeTableList.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                tabs.setVisibility(View.VISIBLE);
                vpTimeTable.setVisibility(View.VISIBLE);
                // Clearing first keeps a reload from appending to the previous division's entries.
                mondayList.clear();
                tuesdayList.clear();
                wednesdayList.clear();
                thursdayList.clear();
                fridayList.clear();
                saturdayList.clear();
                for (int i = 0; i < timeTableList.size(); i++) {

                    StudentTimeTable monday = new StudentTimeTable();
                    monday.setLectId(timeTableList.get(i).lectureNumber);
                    monday.setLectName(timeTableList.get(i).monday);
                    mondayList.add(monday);

                    StudentTimeTable tuesday = new StudentTimeTable();
                    tuesday.setLectId(timeTableList.get(i).lectureNumber);
                    tuesday.setLectName(timeTableList.get(i).tuesday);
                    tuesdayList.add(tuesday);

                    StudentTimeTable wednesday = new StudentTimeTable();
                    wednesday.setLectId(timeTableList.get(i).lectureNumber);
                    wednesday.setLectName(timeTableList.get(i).wednesday);
                    wednesdayList.add(wednesday);

                    StudentTimeTable thursday = new StudentTimeTable();
                    thursday.setLectId(timeTableList.get(i).lectureNumber);
                    thursday.setLectName(timeTableList.get(i).thursday);
                    thursdayList.add(thursday);

                    StudentTimeTable friday = new StudentTimeTable();
                    friday.setLectId(timeTableList.get(i).lectureNumber);
                    friday.setLectName(timeTableList.get(i).friday);
                    fridayList.add(friday);

                    StudentTimeTable saturday = new StudentTimeTable();
                    saturday.setLectId(timeTableList.get(i).lectureNumber);
                    saturday.setLectName(timeTableList.get(i).saturday);
                    saturdayList.add(saturday);
                }
                // A fresh adapter is set each time so the pager recreates its day pages from the
                // refilled lists. The adapter uses this fragment's child manager, so the pages go
                // with it.
                ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
                vpTimeTable.setAdapter(adapter);
                // Recomputed on each load so the pager opens on today's page; Sunday gives -1,
                // which ViewPager clamps to the first page.
                int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                vpTimeTable.setCurrentItem(day - 2);
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                tabs.setVisibility(View.GONE);
                vpTimeTable.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches one employee's timetable; sourceId must be a decimal long string, since
     * Long.parseLong runs before the request is built.
     */
    public void getEmployeeTimeTable(String sourceId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeTimeTable(Long.parseLong(sourceId),
                    Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()),
                    "YOUR_API_PASSWORD", new Callback<EmployeeTimeTableResponse>() {
                        @Override
                        public void success(EmployeeTimeTableResponse timeTableResponse, Response response) {
                            // Progress is hidden first, as in the student path.
                            methods.isProgressHide();
                            if (timeTableResponse.statusCode == 1) {
                                if (timeTableResponse.myTimeTableList.size() > 0) {
                                    setTimeTableListForEmployee(timeTableResponse.myTimeTableList);
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                tabs.setVisibility(View.GONE);
                                vpTimeTable.setVisibility(View.GONE);
                            }
                        }

                        // A failure also swaps in the no-data panel, so the previous employee's
                        // timetable is not left on screen.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tabs.setVisibility(View.GONE);
                            vpTimeTable.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Same pivot as setTimeTableList, writing DayWiseTimeTable entries through lectureNumber and
     * lactureName. Here all six lists are cleared before the null check, so null or empty input
     * leaves them empty rather than holding the previous employee's rows.
     */
    void setTimeTableListForEmployee(List<EmployeeTimeTableResponse.MyTimeTableList> myTimeTableList) {
        mondayListEmp.clear();
        tuesdayListEmp.clear();
        wednesdayListEmp.clear();
        thursdayListEmp.clear();
        fridayListEmp.clear();
        saturdayListEmp.clear();
        if (myTimeTableList != null) {
            if (myTimeTableList.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                tabs.setVisibility(View.VISIBLE);
                vpTimeTable.setVisibility(View.VISIBLE);
                for (int i = 0; i < myTimeTableList.size(); i++) {

                    DayWiseTimeTable monday = new DayWiseTimeTable();
                    monday.lectureNumber = myTimeTableList.get(i).lectureNumber;
                    monday.lactureName = myTimeTableList.get(i).monday;
                    mondayListEmp.add(monday);

                    DayWiseTimeTable tuesday = new DayWiseTimeTable();
                    tuesday.lectureNumber = myTimeTableList.get(i).lectureNumber;
                    tuesday.lactureName = myTimeTableList.get(i).tuesday;
                    tuesdayListEmp.add(tuesday);

                    DayWiseTimeTable wednesday = new DayWiseTimeTable();
                    wednesday.lectureNumber = myTimeTableList.get(i).lectureNumber;
                    wednesday.lactureName = myTimeTableList.get(i).wednesday;
                    wednesdayListEmp.add(wednesday);

                    DayWiseTimeTable thursday = new DayWiseTimeTable();
                    thursday.lectureNumber = myTimeTableList.get(i).lectureNumber;
                    thursday.lactureName = myTimeTableList.get(i).thursday;
                    thursdayListEmp.add(thursday);

                    DayWiseTimeTable friday = new DayWiseTimeTable();
                    friday.lectureNumber = myTimeTableList.get(i).lectureNumber;
                    friday.lactureName = myTimeTableList.get(i).friday;
                    fridayListEmp.add(friday);

                    DayWiseTimeTable saturday = new DayWiseTimeTable();
                    saturday.lectureNumber = myTimeTableList.get(i).lectureNumber;
                    saturday.lactureName = myTimeTableList.get(i).saturday;
                    saturdayListEmp.add(saturday);
                }
                // Replacing the adapter drops the student pages; they return only after another
                // setTimeTableList call.
                ViewPagerAdapterForEmp adapter = new ViewPagerAdapterForEmp(getChildFragmentManager());
                vpTimeTable.setAdapter(adapter);
                int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                vpTimeTable.setCurrentItem(day - 2);

            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                tabs.setVisibility(View.GONE);
                vpTimeTable.setVisibility(View.GONE);
            }
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }


    /**
     * An inner class, so getItem reads the enclosing fragment's student day lists when each page
     * is built, and pages created after a reload see the lists as they are then.
     * FragmentStatePagerAdapter can destroy off-screen pages and call getItem again, which is why
     * each call creates a new fragment.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The six titles fix the page count and order; position n must match the nth branch in
         * getItem, from Monday at 0 to Saturday at 5.
         */
        private String title[] = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Uses the stu_timetable DaysListFragment, which takes StudentTimeTable lists; the
            // imported emp_timetable one belongs to the employee adapter.
            com.bravonia.campusupdatedavdgpapp.Fragments.stu_timetable.DaysListFragment daysListFragment = new com
                    .bravonia.campusupdatedavdgpapp.Fragments.stu_timetable.DaysListFragment();
            // getCount returns 6, so only positions 0 to 5 are requested and each page receives a
            // list.
            if (position == 0)
                daysListFragment.setArgument(mondayList);
            else if (position == 1)
                daysListFragment.setArgument(tuesdayList);
            else if (position == 2)
                daysListFragment.setArgument(wednesdayList);
            else if (position == 3)
                daysListFragment.setArgument(thursdayList);
            else if (position == 4)
                daysListFragment.setArgument(fridayList);
            else if (position == 5)
                daysListFragment.setArgument(saturdayList);

            return daysListFragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }


    /**
     * Same six-page layout as ViewPagerAdapter, but builds the imported emp_timetable
     * DaysListFragment from the DayWiseTimeTable lists.
     */
    class ViewPagerAdapterForEmp extends FragmentStatePagerAdapter {

        private String title[] = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        public ViewPagerAdapterForEmp(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            DaysListFragment daysListFragment = new DaysListFragment();
            // Positions map to Monday through Saturday in the same order as title.
            if (position == 0)
                daysListFragment.setArgument(mondayListEmp);
            else if (position == 1)
                daysListFragment.setArgument(tuesdayListEmp);
            else if (position == 2)
                daysListFragment.setArgument(wednesdayListEmp);
            else if (position == 3)
                daysListFragment.setArgument(thursdayListEmp);
            else if (position == 4)
                daysListFragment.setArgument(fridayListEmp);
            else if (position == 5)
                daysListFragment.setArgument(saturdayListEmp);
            return daysListFragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
