/*
 * Shared helpers for screens: the signed-in user is read from a JSON setting with a bundled raw
 * JSON resource as the fallback, one progress dialog per instance, snackbar and alert helpers, and
 * a picked or captured file copied into the cache and wrapped as a TypedFile for a Retrofit
 * multipart part. The progressDialog field is the only instance state, so isProgressShow and
 * isProgressHide must be called on the same instance for the dialog to close.
 */
package com.bravonia.campusupdatedavdgpapp.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLConnection;

import retrofit.mime.TypedFile;

public class Common_Methods {
    /**
     * The one dialog this instance has up, or null when none is showing.
     */
    private ProgressDialog progressDialog;

    /**
     * The signed-in user: the "login_user" setting, else res/raw/login_user.json, which stands in
     * for the school's sign-in.
     */
    public static Login_Response_Table getLoginUser(Context context) {
        // The null default lets a missing setting fall through to the raw resource below instead
        // of parsing an empty string.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("login_user", null);
        if (json != null) {
            return new Gson().fromJson(json, Login_Response_Table.class);
        }
        // Used only when nothing is stored under "login_user"; Gson reads the resource's JSON
        // straight from the stream.
        return new Gson().fromJson(new InputStreamReader(context.getResources().openRawResource(R.raw.login_user)), Login_Response_Table.class);
    }

    public void isProgressShow(Context context) {
        // Dismisses any earlier dialog first; without it a second show would overwrite the field
        // and leave the first dialog on screen with no reference left to close it.
        isProgressHide();
        // Indeterminate and not cancelable, so the back key cannot close it and only
        // isProgressHide removes it.
        progressDialog = ProgressDialog.show(context, null, "Please wait...", true, false);
    }

    public void isProgressHide() {
        // The checks make hiding without a prior show, or hiding twice, a no-op.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared so the next show starts from no dialog.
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
        // Both null and "" give a dialog with the positive button only.
        if (negativeText != null && negativeText.length() > 0) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.show();
    }

    /**
     * The file a gallery, document or camera intent returned, copied into the cache as a part for a
     * multipart upload: the picked content (getData()), else the camera's picture (extra "data").
     */
    public static TypedFile getAttachment(Context context, Intent data) throws IOException {
        File file;
        if (data.getData() != null) {
            // The cache file takes the URI's last path segment as its name, so picking two items
            // with the same segment overwrites the earlier copy.
            file = new File(context.getCacheDir(), data.getData().getLastPathSegment());
            // Try-with-resources closes both streams even when the copy fails; the IOException
            // reaches the caller.
            try (InputStream in = context.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read stops returning bytes; a 20,000-byte file goes
                // over as 8192, 8192 and 3616 bytes.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            }
        } else {
            // Camera results without a URI carry a Bitmap extra; the millisecond timestamp keeps
            // each capture's file name distinct and it is written as JPEG at quality 90.
            file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The type comes from the file name's extension, e.g. "camera_….jpg" gives "image/jpeg";
        // an unknown extension gives null, which the next line turns into
        // application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return new TypedFile(type == null ? "application/octet-stream" : type, file);
    }
}
