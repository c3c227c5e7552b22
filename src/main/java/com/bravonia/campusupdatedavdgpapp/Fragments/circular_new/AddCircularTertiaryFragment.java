/*
 * Shows the gathered Circular through CircularDetail_New_Fragment, which this class extends with
 * only a different layout and a save button. The save sends the circular, the user's id and its
 * picked files in one call. The reply's StatusText is always shown, and a StatusId of "1" also
 * unwinds the back stack.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments.circular_new;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.circular_new.CircularResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * The create's last step: the circular as the detail shows it, and the save with its files.
 */
public class AddCircularTertiaryFragment extends CircularDetail_New_Fragment {
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;

    public AddCircularTertiaryFragment() {
        // The inherited layout field is replaced in the constructor, before any view is created.
        layout = R.layout.fragment_add_circular_tertiary;
    }

    @OnClick(R.id.acbAddCircular)
    public void onAddCircularClicked(View v) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Map<String, TypedFile> files = new HashMap<>();
            // Keys follow pick order: three files become Attachment0, Attachment1 and Attachment2.
            for (int i = 0; i < circular.files.size(); i++) {
                files.put("Attachment" + i, circular.files.get(i));
            }
            WebApiClient.getInstance(mActivity).getWebApi_gson().saveCircular(circular, Common_Methods.getLoginUser(mActivity).getUserId(),
                    files, new Callback<CircularResponse>() {
                        @Override
                        public void success(CircularResponse circularResponse, Response response) {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, circularResponse.StatusText);
                            // Compared as the string "1"; any other value leaves the user on this
                            // step.
                            if ("1".equals(circularResponse.StatusId)) {
                                // Back to the list, under the three steps.
                                FragmentManager manager = mActivity.getSupportFragmentManager();
                                // Pops the entry three from the top and everything above it. For
                                // example, with five entries, index 2 and up are removed, leaving
                                // entries 0 and 1.
                                manager.popBackStack(manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 3).getId(),
                                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The progress is hidden first, then the activity handles the Retrofit
                            // error.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
