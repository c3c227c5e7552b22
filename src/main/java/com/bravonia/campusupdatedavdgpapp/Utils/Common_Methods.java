package com.bravonia.campusupdatedavdgpapp.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.google.gson.Gson;

import java.io.InputStreamReader;

public class Common_Methods {
    private ProgressDialog progressDialog;

    /**
     * The signed-in user: the "login_user" setting, else res/raw/login_user.json, which stands in
     * for the school's sign-in.
     */
    public static Login_Response_Table getLoginUser(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("login_user", null);
        if (json != null) {
            return new Gson().fromJson(json, Login_Response_Table.class);
        }
        return new Gson().fromJson(new InputStreamReader(context.getResources().openRawResource(R.raw.login_user)), Login_Response_Table.class);
    }

    public void isProgressShow(Context context) {
        isProgressHide();
        progressDialog = ProgressDialog.show(context, null, "Please wait...", true, false);
    }

    public void isProgressHide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows a message with a positive button and, when negativeText is not empty, a negative one.
     */
    public void showAlertDialog(Context context, String title, String positiveText, String negativeText, String message,
                                DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener);
        if (negativeText != null && negativeText.length() > 0) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.show();
    }
}
