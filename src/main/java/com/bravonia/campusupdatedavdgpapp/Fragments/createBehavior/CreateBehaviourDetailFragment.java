/*
 * Shows one behaviour record read-only. The caller stores the record in the fragment's arguments
 * through setArguments(BehaviourSearchList_Table). onCreateView then inflates the detail layout,
 * binds seven text views, reads the record back and copies seven of its values into them.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.response.BehaviourSearchList_Table;

public class CreateBehaviourDetailFragment extends Fragment {
    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;
    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvType)
    AppCompatTextView actvType;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemark)
    AppCompatTextView actvRemark;
    /**
     * Read in onCreateView from the arguments Bundle that setArguments(BehaviourSearchList_Table)
     * fills, so a recreated fragment gets it back.
     */
    BehaviourSearchList_Table behaviourBean;

    /**
     * Overloads Fragment.setArguments(Bundle) rather than overriding it; it keeps the bean in the
     * fragment's arguments. It must be called before the fragment is added.
     */
    public void setArguments(BehaviourSearchList_Table bean) {
        Bundle args = new Bundle();
        args.putSerializable("behaviourBean", bean);
        setArguments(args);
    }

    /**
     * Runs each time the view is created, including after recreation, and reads the record afresh
     * from the arguments every time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_detail, container, false);
        ButterKnife.bind(this, view);
        // Requires an earlier setArguments call with a non-null record; otherwise getArguments()
        // or the bean is null and this line or the next throws a NullPointerException.
        behaviourBean = (BehaviourSearchList_Table) getArguments().getSerializable("behaviourBean");
        // Values are shown unformatted, exactly as the record's getters return them, one getter
        // per text view.
        actvIdNo.setText(behaviourBean.getIdNo());
        actvStudentName.setText(behaviourBean.getStudentName());
        actvClass.setText(behaviourBean.getClassDiv());
        actvType.setText(behaviourBean.getBehaviourTypeTitle());
        actvDate.setText(behaviourBean.getBehaviourDate());
        actvTitle.setText(behaviourBean.getBehaviourTitle());
        actvRemark.setText(behaviourBean.getBehaviourRemark());
        return view;
    }
}
