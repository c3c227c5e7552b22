/*
 * Adds scopes to the Circular passed in through setArguments, which must run before the view is
 * created because onCreateView reads both circular and employee. The spinners form a cascade:
 * organisations load on open. Picking one loads its departments for an employee circular or its
 * classes otherwise, and picking a class loads its divisions. The add button pairs the chosen
 * organisation with the chosen department or division as a Scope appended to circular.scopes. Next
 * needs at least one scope and forwards the same object to AddCircularTertiaryFragment.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.Fragments.BaseFragment;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApi;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.Circular;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.GetClassDivisionListResponse.ClassDivisionList;

import retrofit.Callback;

/**
 * The create's second step: the scopes, each an organisation's department (employee circular) or
 * class division (student circular).
 */
public class AddCircularSecondaryFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.cvDepartment)
    CardView cvDepartment;
    @BindView(R.id.cvClass)
    CardView cvClass;
    @BindView(R.id.cvDivision)
    CardView cvDivision;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;

    Circular circular;
    boolean employee;

    public void setArguments(Circular circular) {
        this.circular = circular;
        // Exact, case-sensitive match; any other assignee is handled as a student circular.
        employee = "Employee".equals(circular.assignee);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        ButterKnife.bind(this, view);
        // Only the spinners of the chosen kind are shown: department for employees, class and
        // division for students.
        cvDepartment.setVisibility(employee ? View.VISIBLE : View.GONE);
        cvClass.setVisibility(employee ? View.GONE : View.VISIBLE);
        cvDivision.setVisibility(employee ? View.GONE : View.VISIBLE);
        // Only organisation and class react to selection. Department and division are only read
        // when a scope is added.
        acsOrganisation.setOnItemSelectedListener(this);
        acsClass.setOnItemSelectedListener(this);
        // Wraps circular.scopes itself, so scopes kept from an earlier visit show at once.
        rvOrganisation.setAdapter(new CircularAdapter(circular.scopes, null));
        // The id is not sent for the organisation list.
        getList(acsOrganisation, 0);
        return view;
    }

    /** Loads the user's organisations, an organisation's departments or classes, or a class's divisions. */
    void getList(AppCompatSpinner spinner, long id) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Only the organisation request passes an action, which swaps the form for the no-data
            // panel; the other lists pass null.
            Callback<GetClassDivisionListResponse> callback = CircularAdapter.fillOnReply(this, spinner, spinner != acsOrganisation ? null : new Runnable() {
                @Override
                public void run() {
                    llMain.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            });
            WebApi webApi = WebApiClient.getInstance(mActivity).getWebApi_gson();
            // The spinner's identity picks the endpoint. Anything not matched earlier, which is
            // acsDivision, asks for divisions.
            if (spinner == acsOrganisation) {
                webApi.getCircularOrganisationList(Common_Methods.getLoginUser(mActivity).getUserId(), callback);
            } else if (spinner == acsDepartment) {
                // Departments, classes and divisions are requested by the parent item's sourceId.
                webApi.getCircularDepartmentList(id, callback);
            } else if (spinner == acsClass) {
                webApi.getCircularClassList(id, callback);
            } else {
                webApi.getCircularDivisionList(id, callback);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the organisation and class spinners have this listener.
        long sourceId = CircularAdapter.selected((AppCompatSpinner) parent).sourceId;
        if (parent == acsClass) {
            getList(acsDivision, sourceId);
        } else {
            // A new organisation clears the divisions, which belonged to a class of the old one,
            // before its departments or classes load.
            acsDivision.setAdapter(null);
            getList(employee ? acsDepartment : acsClass, sourceId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @OnClick(R.id.acbView)
    public void onViewClicked(View v) {
        ClassDivisionList org = CircularAdapter.selected(acsOrganisation);
        ClassDivisionList source = CircularAdapter.selected(employee ? acsDepartment : acsDivision);
        // Both the organisation and the department (employee) or division (student) must be
        // chosen.
        if (org == null || source == null) {
            methods.showSnackbar(mActivity.rl_main, "Please select the scope");
            return;
        }
        Circular.Scope scope = new Circular.Scope();
        scope.orgId = org.sourceId;
        scope.sourceId = source.sourceId;
        // An organisation titled A with department B gives "A - B". Adding the same pair twice
        // adds two scopes.
        scope.title = org.sourceTitle + " - " + source.sourceTitle;
        circular.scopes.add(scope);
        // The adapter shows circular.scopes directly, so a notify call is enough.
        rvOrganisation.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.acbNext)
    public void onNextClicked(View v) {
        if (circular.scopes.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please add at least one scope");
        } else {
            AddCircularTertiaryFragment fragment = new AddCircularTertiaryFragment();
            // The same object, now with its scopes.
            fragment.setArguments(circular);
            mActivity.addFragment(fragment);
        }
    }
}
