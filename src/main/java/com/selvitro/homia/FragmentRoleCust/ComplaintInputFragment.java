/*
 * Collects a complaint text and an optional photo and posts them with the session token. A tap on
 * the image opens a chooser dialog for the camera or the gallery. onActivityResult turns the
 * returned bitmap into the Base64 string held in encodedImage. Submitting needs non-blank text; it
 * shows a blocking dialog and sends the text, plus the photo if one was encoded. On success the
 * fragment pops itself off the back stack; an invalid token logs out, and other failures show a
 * toast or are logged.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Complain;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The tenant's complaint form: a text and an optional photo, sent to the branch admin. Reached from
 * the Contact tab through HomeCustActivity.ComplaintPage().
 */
public class ComplaintInputFragment extends Fragment {

    @BindView(R.id.et_complain) EditText et_complain;
    @BindView(R.id.b_submit) Button b_submit;
    @BindView(R.id.imageView_foto) ImageView foto;

    View myView;
    Context mContext;
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;
    ProgressDialog loading;
    Bitmap bitmap;
    /**
     * An empty string means no photo. submitComplain attaches a photo only when this is non-empty,
     * and it is replaced only after a new photo has encoded fully.
     */
    String encodedImage = "";
    /**
     * These request codes tell onActivityResult which picker produced the result.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.customer_complaint_input_fragment, container, false);
        ButterKnife.bind(this, myView);
        ((HomeCustActivity) getActivity()).ChangeTitle("Complaint");
        ((HomeCustActivity) getActivity()).ShowToolbar();
        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        foto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        b_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of whitespace is refused here, but the untrimmed text is what
                // gets sent.
                if (et_complain.getText().toString().trim().length() > 0) {
                    // The dialog is created only on submit, which is why onDestroyView checks it
                    // for null.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    submitComplain();
                } else {
                    Toast.makeText(mContext, "Keluhan harus terisi!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
    }

    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Both permission checks run on every item tap, whatever was chosen. If the
                // matching check returns false, nothing is launched for that choice.
                boolean res_cam = ((HomeCustActivity) getActivity()).Camera_Perms();
                boolean res_gal = ((HomeCustActivity) getActivity()).Gallery_Perms();
                if (items[item].equals("Take Photo")) {
                    if (res_cam)
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } else if (items[item].equals("Choose from Library")) {
                    if (res_gal) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        // Back or a tap outside cannot close the chooser, so the user leaves it through one of the
        // three items.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The picked photo is shown and kept as Base64 JPEG (quality 80) for the request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns without touching the current photo or encodedImage.
        if (resultCode == getActivity().RESULT_OK) {
            try {
                // A gallery pick is decoded from its content Uri. A camera capture without an
                // output file returns a small bitmap in the "data" extra.
                if (requestCode == SELECT_FILE)
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                else if (requestCode == REQUEST_CAMERA)
                    bitmap = (Bitmap) data.getExtras().get("data");
                foto.setImageBitmap(bitmap);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Encoding is the last step, so if loading or compressing throws, the exception is
                // printed and encodedImage keeps its earlier value.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
                encodedImage = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void submitComplain() {
        Complain complain = new Complain();
        complain.setUser_id(user.get("user_id"));
        complain.setComplaint(et_complain.getText().toString());
        if (encodedImage.length() > 0) {
            complain.setComplaint_foto(encodedImage);
        }
        mApiService.submitComplain(user.get("token"), complain).enqueue(new Callback<Complain>() {
            @Override
            public void onResponse(Call<Complain> call, Response<Complain> response) {
                // The dialog is dismissed before the detach check, so it closes even when the
                // fragment is gone.
                loading.dismiss();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    // The server's message is shown on success and on an ordinary refusal; only
                    // "Invalid token" logs out instead.
                    if (response.body().getStatus()) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // Back to the Contact tab.
                        getFragmentManager().popBackStack();
                    } else if (msg.equals("Invalid token")) {
                        ((HomeCustActivity) getActivity()).logout();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx reply is only logged, and the form stays filled so the user can
                    // submit again.
                    Log.i("debug", "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<Complain> call, Throwable t) {
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
