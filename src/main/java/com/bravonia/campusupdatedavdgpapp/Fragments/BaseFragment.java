package com.bravonia.campusupdatedavdgpapp.Fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bravonia.campusupdatedavdgpapp.MainActivity;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The base of the app's screens: the activity, set on attach, and the shared helpers.
 */
public class BaseFragment extends Fragment {
    public MainActivity mActivity;
    public Common_Methods methods = new Common_Methods();
    /**
     * This is a second name for the same instance as methods, not a separate helper.
     */
    public Common_Methods common_methods = methods;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // on attach.
        mActivity = (MainActivity) context;
    }

    /**
     * Posts an entry (what was done, on which menu) to the server's activity log.
     */
    public void setActivityLog(String action, String menuId) {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Both callbacks are empty: the log is fire-and-forget, and a failed post is neither shown
        // nor retried.
        WebApiClient.getInstance(mActivity).getWebApi_gson().setActivityLog(user.getUserId(), user.getOrgId(), menuId, action,
                new Callback<Response>() {
                    @Override
                    public void success(Response response, Response raw) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }
}
