/*
 * Loads the details of one fee receipt from the web API into the text views of the
 * frgmnt_emp_pay_slip_detail layout and lets the user save that layout as a PDF. The caller sets
 * the receipt id through setArguments(String) before the view exists. onViewCreated then binds the
 * views, reads the logged-in user, starts the request and wires the PDF button. The network reply
 * fills the views asynchronously, and the PDF page copies their text when it is rendered, so an
 * export holds whatever the screen shows at that moment. Showing the fragment again after it was
 * hidden repeats the request.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.bravonia.campusupdatedavdgpapp.Adapter.FeeReceiptListAdapter;
import com.bravonia.campusupdatedavdgpapp.MainActivity;
import com.bravonia.campusupdatedavdgpapp.R;
import com.bravonia.campusupdatedavdgpapp.Utils.Common_Methods;
import com.bravonia.campusupdatedavdgpapp.Utils.ConnectionUtil;
import com.bravonia.campusupdatedavdgpapp.api.WebApiClient;
import com.bravonia.campusupdatedavdgpapp.response.FeeReceiptDetailResponse;
import com.bravonia.campusupdatedavdgpapp.response.Login_Response_Table;

import java.io.File;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeeReceiptDetailFragment extends BaseFragment {
    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;

    @BindView(R.id.ll_main_pay_slip)
    LinearLayout llMain;

    @BindView(R.id.btn_take_ss)
    Button btnTakeSS;

    @BindView(R.id.actvBatch)
    AppCompatTextView actvBatch;

    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;

    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;

    @BindView(R.id.actvName)
    AppCompatTextView actvName;


    @BindView(R.id.actvReceiptBook)
    AppCompatTextView actvReceiptBook;

    @BindView(R.id.actvReceiptNo)
    AppCompatTextView actvReceiptNo;

    @BindView(R.id.actvReceiptDate)
    AppCompatTextView actvReceiptDate;

    @BindView(R.id.actvReceiptAmount)
    AppCompatTextView actvReceiptAmount;

    @BindView(R.id.actvPayType)
    AppCompatTextView actvPayType;

    @BindView(R.id.actvBankName)
    AppCompatTextView actvBankName;

    @BindView(R.id.actvReceiver)
    AppCompatTextView actvReceiver;

    @BindView(R.id.actvCheckDate)
    AppCompatTextView actvCheckDate;

    @BindView(R.id.actvCheckNumber)
    AppCompatTextView actvCheckNumber;


    @BindView(R.id.llScroll)
    LinearLayout llScroll;

    MainActivity mActivity;
    /**
     * Sent unchanged as the receipt id of the request, so it stays empty unless
     * setArguments(String) is called first.
     */
    String receiptId = "";
    FeeReceiptListAdapter mAdptr;
    Login_Response_Table userBean;
    private ProgressDialog progressDialog = null;
    private Bitmap btmp = null;
    /**
     * Draws the view onto a new ARGB_8888 bitmap of the given size, which takes four bytes per
     * pixel, so 1080 by 1920 uses 8,294,400 bytes; any part of the view outside that size is cut
     * off.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);

        v.draw(c);

        return b;

    }
    static class takeScreenShot {
        /**
         * Copies the view's drawing cache into a new bitmap, because the cache bitmap belongs to
         * the view and is released once caching is switched off again below.
         */
        public static Bitmap takeSS(View v) {
            v.setDrawingCacheEnabled(true);
            v.buildDrawingCache();
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);
            return b;
        }
    }


    private String BASE_URL;

    public FeeReceiptDetailFragment() {
    }

    /**
     * Overloads Fragment.setArguments(Bundle) but stores the id only in a field, so it is not part
     * of the argument Bundle the system keeps when it recreates the fragment.
     */
    public void setArguments(String rcpId) {
        receiptId = rcpId;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Bitmap bitmap;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_emp_pay_slip_detail, container, false);
        return view;
    }
private Date date1;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the request or the renderer touches any @BindView field, since
        // until then those fields are null.
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Fee Receipt Detail", 2);
        mActivity.hideTitleBar(false);
        // userBean must be set before getFeeReceiptDetail runs, because the request reads its
        // academic id.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Returns at once, and the text views are filled later in the callback.
        getFeeReceiptDetail();
        // The renderer inflates its own copy of the layout; initView copies the on-screen values
        // into it, so the PDF holds the receipt shown.
        final AbstractViewRenderer page = new AbstractViewRenderer(getActivity(), R.layout.frgmnt_emp_pay_slip_detail) {
            private String _text;

            public void setText(String text) {
                _text = text;
            }

            @Override
            protected void initView(View view) {
                // The array holds all fourteen bound text views. Each one's id is looked up in the
                // renderer's copy, so a view added here needs the same id in
                // frgmnt_emp_pay_slip_detail, or findViewById returns null.
                for (AppCompatTextView actv : new AppCompatTextView[]{actvOrgName, actvBatch, actvIdNo, actvClass, actvName, actvReceiptBook,
                        actvReceiptNo, actvReceiptDate, actvReceiptAmount, actvPayType, actvBankName, actvReceiver, actvCheckDate, actvCheckNumber}) {
                    ((AppCompatTextView) view.findViewById(actv.getId())).setText(actv.getText());
                }
            }
        };
        page.setReuseBitmap(true);
        btnTakeSS.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                // Exports go to a PDF folder at the root of external storage, and mkdir creates
                // just that last level.
                File file = new File(Environment.getExternalStorageDirectory(), "PDF");
                if (!file.exists()) {
                    file.mkdir();
                }
                // The page is rendered at 2115 by 5000 pixels onto a landscape A4 sheet, and the
                // fixed name means every export targets the same file in that folder.
                PdfDocument doc = new PdfDocument.Builder(getActivity()).addPage(page).orientation(PdfDocument.A4_MODE.LANDSCAPE).progressMessage(R.string.gen_pdf_file)
                        .progressTitle(R.string.gen_please_wait).renderWidth(2115).renderHeight(5000).saveDirectory(file).filename("test").listener(new PdfDocument.Callback() {
                            @Override
                            public void onComplete(File file) {
                                // Success is only logged, and the user gets no message here.
                                Log.i("PDF_MY_XML", "Complete");
                            }

                            @Override
                            public void onError(Exception e) {
                                Log.i("PDF_MY_XML", "Error");
                                // On failure the user is told through a snackbar on the activity's
                                // root layout.
                                methods.showSnackbar(mActivity.rl_main, "The PDF could not be saved");
                            }
                        }).create();
                // Renders the page with the settings above and reports the result to the listener.
                doc.createPdf(getActivity());

            }
        });
    }

    private void openGeneratedPDF(){
        File file = new File("/sdcard/pdffromScroll"+date1.getTime()+".pdf");
        if (file.exists())
        {
            Intent intent=new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try
            {
                startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
                Toast.makeText(getActivity(), "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Fee Receipt Detail", 2);
            mActivity.hideTitleBar(false);
            getFeeReceiptDetail();
        }
    }

    /**
     * Requests the receipt for the user's academic id and receiptId with the action name
     * FeeReceiptDetails. FeeReceiptListFragment calls the same API method with id 0 and
     * FeeReceiptList, and it reads a different list of the response.
     */
    void getFeeReceiptDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetail(userBean.getAcademicId(), receiptId, "FeeReceiptDetails", new Callback<FeeReceiptDetailResponse>() {
                    @Override
                    public void success(FeeReceiptDetailResponse feeReceiptDetailResponse, Response response) {
                        // The progress indicator is hidden before any check, so it goes away for
                        // every reply, including replies that change nothing.
                        methods.isProgressHide();
                        // A status other than 1 or an empty list leaves the views as they were,
                        // with no message.
                        if (feeReceiptDetailResponse.StatusCode == 1) {
                            if (feeReceiptDetailResponse.mobileFeeReceiptDetailsList.size() > 0) {
                                // Each pass overwrites the same views, so with three entries the
                                // screen shows entry 2, the last one.
                                for (int i = 0; i < feeReceiptDetailResponse.mobileFeeReceiptDetailsList.size(); i++) {
                                    actvOrgName.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).OrgGroupName);
                                    actvBatch.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).BatchTitle);
                                    actvIdNo.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).Code);
                                    actvClass.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ClassDivision);
                                    actvName.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).Name);

                                    actvReceiptBook.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptBookTitle);
                                    actvReceiptNo.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptNumber);
                                    actvReceiptDate.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptDate);
                                    actvReceiptAmount.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptAmount);

                                    actvPayType.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).PayType);
                                    actvBankName.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).BankName);
                                    actvReceiver.setText(feeReceiptDetailResponse.mobileFeeReceiptDetailsList.get(i).Receiver);

                                }

                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The activity decides how to report the RetrofitError.
                        mActivity.errorType(error);
                    }
                });
            } else {
                // When offline, no request is made and the views keep their current text.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Only exceptions thrown while starting the call land here, such as a null userBean;
            // the callbacks run later, outside this try.
            e.printStackTrace();
        }
    }


}
