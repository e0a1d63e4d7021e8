/*
 * Lets a signed-in user edit their name, phone, email, gender, password and profile photo, filling
 * the form from SessionManager values and sending changes through the API service. A photo from
 * the gallery (decoded on a background task) or the camera is JPEG-compressed and Base64-encoded
 * into encodedImage, which requestEdit attaches only when it is non-empty. On a successful
 * response the new values are written back to the session, and if a photo was chosen the shared
 * bitmap is passed to Utils.saveImage. The progress dialog shown by the update button is dismissed
 * by whichever Retrofit callback runs, or by onDestroyView.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Edit;
import com.selvitro.homia.model.Profile;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileEditFragment extends Fragment {

    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.tv_usern)
    TextView tvUsername;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_conf_pass)
    EditText etConfPass;
    @BindView(R.id.b_update)
    Button btnUpdate;
    @BindView(R.id.imageView_foto)
    ImageView ivFoto;
    @BindView(R.id.img_loading)
    TextView txtImgLoading;

    /**
     * Last photo decoded from the camera or gallery. The success callback saves it only when
     * encodedImage is non-empty, so both image paths set the two fields together.
     */
    private Bitmap bitmap;
    /**
     * Base64 JPEG of the chosen photo. While it has no content, requestEdit leaves photo_profile
     * unset.
     */
    String encodedImage = "";
    /**
     * Read from the spinner when Update is pressed. The response callback reuses it to save
     * GENDER, so the saved value matches the one sent.
     */
    private String gender;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    private String userChoosenTask;
    View myView;

    BaseApiService mApiService;
    Context mContext;
    ProgressDialog loading;
    /**
     * Session user map. Its user_id, token and password entries feed requestEdit, and its password
     * entry is replaced after a successful change.
     */
    HashMap<String, String> user;
    Profile profile;

    SessionManager session;
    TextView title;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_profile_edit_fragment, container, false);
        ButterKnife.bind(this, myView);

        session = new SessionManager(getActivity().getApplicationContext());

        // Both password fields use the nested transformation, so typed characters show as
        // asterisks instead of dots.
        etPass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        etConfPass.setTransformationMethod(new AsteriskPasswordTransformationMethod());


        ivFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        // The selection code below relies on this order: index 0 is Female and index 1 is Male.
        List<String> categories = new ArrayList<String>();
        categories.add("Female");
        categories.add("Male");

        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text, categories);

        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();

        session.checkLogin();
        user = session.getUserDetails();

        etName.setText(session.getString("NAME"));
        etPhone.setText(session.getString("PHONE"));
        etEmail.setText(session.getString("EMAIL"));
        tvUsername.setText(user.get("username"));

        // The cached profile.jpg is used only when both session flags are 1; this screen sets
        // PROFILE to 1 after a successful edit. Otherwise the PHOTO URL is loaded with Picasso,
        // with bg_room as both placeholder and error image.
        if (session.getInteger("PROFILE") == 1 && session.getInteger("exist_image_cache") == 1) {

            try {
                File directory = getActivity().getCacheDir();
                File f = new File(directory, "profile.jpg");
                FileInputStream in = new FileInputStream(f);
                Bitmap b = BitmapFactory.decodeStream(in);
                in.close();

                ivFoto.setImageBitmap(b);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Picasso.get().load(session.getString("PHOTO"))
                    .placeholder(R.drawable.bg_room)
                    .error(R.drawable.bg_room)
                    .fit().centerCrop()
                    .into(ivFoto);
        }

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        // Any stored gender other than exactly "Female" selects Male at position 1.
        if (session.getString("GENDER").equals("Female")) {
            spinner.setSelection(0);
        } else {
            spinner.setSelection(1);
        }

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = spinner.getSelectedItem().toString();
                // The dialog is indeterminate and not cancelable, so it stays until a callback or
                // onDestroyView dismisses it.
                loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                requestEdit();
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

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.menu_test, menu);
        return true;
    }

    public void onItemSelected(AdapterView<?> parent,
                               View view, int position, long id) {

        String item = parent.getItemAtPosition(position).toString();
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Builds an Edit from the form and the session map and sends it with the session token. The
     * result is handled asynchronously in the callback below.
     */
    private void requestEdit() {
        Edit edit = new Edit();
        edit.setUser_id(user.get("user_id"));
        edit.setFull_name(etName.getText().toString());
        edit.setEmail(etEmail.getText().toString());
        edit.setHp(etPhone.getText().toString());
        edit.setUsername(tvUsername.getText().toString());
        edit.setGender(gender);

        if (encodedImage.length() > 0) {
            edit.setPhoto_profile(encodedImage);
        }

        // Two empty fields mean "keep the password": the stored password is sent in both slots. If
        // either field has text, both are sent as typed; for example "abc" and "" go out as "abc"
        // and "".
        if (etPass.getText().toString().matches("") && etConfPass.getText().toString().matches("")) {
            edit.setPassword(user.get("password"));
            edit.setConfirm_password(user.get("password"));
        } else {
            edit.setPassword(etPass.getText().toString());
            edit.setConfirm_password(etConfPass.getText().toString());
        }


        mApiService.editRequest(user.get("token"), edit).enqueue(new Callback<Edit>() {
            @Override
            public void onResponse(Call<Edit> call, Response<Edit> response) {
                // Dismissed first, so the dialog closes on every server response, successful or
                // not.
                loading.dismiss();
                if (response.isSuccessful()) {
                    // A 2xx response whose status is false counts as a rejection: its message is
                    // shown and nothing is saved locally.
                    if (response.body().isStatus()) {
                        String msg = response.body().getMessage();

                        // The session is updated from the form, so ProfileFragment and the next
                        // visit to this screen show the new values.
                        session.saveString("GENDER", gender);
                        session.saveString("NAME", etName.getText().toString());
                        session.saveString("PHONE", etPhone.getText().toString());
                        session.saveString("EMAIL", etEmail.getText().toString());
                        // Only a typed password replaces the stored one and the map entry; an
                        // empty field keeps the old password.
                        if (etPass.getText().length() > 0) {
                            session.savePassword(etPass.getText().toString());
                            user.put("password", etPass.getText().toString());
                        }
                        // Together with exist_image_cache, PROFILE=1 makes this screen and
                        // ProfileFragment prefer the cached profile.jpg.
                        session.saveInteger("PROFILE", 1);

                        // Rechecked here so the bitmap is saved only when a new photo was actually
                        // sent.
                        if (encodedImage.length() > 0) {
                            new Utils().saveImage(mContext, bitmap);
                        }

                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        String msg = response.body().getMessage();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx response is only logged, so the user sees the dialog close with no
                    // message.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<Edit> call, Throwable t) {
                // Covers network and conversion failures: the dialog closes and a connection
                // message is shown.
                loading.dismiss();
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a three-option chooser. Permission results from HomeBranchActivity decide whether the
     * camera or gallery intent is started.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo");
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Both permission checks run on every tap, including Cancel. If the check for the
                // chosen source returns false, no intent starts and the dialog just closes.
                boolean res_cam = ((HomeBranchActivity) getActivity()).Camera_Perms();
                boolean res_gal = ((HomeBranchActivity) getActivity()).Gallery_Perms();
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (res_cam)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";

                    if (res_gal)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Accepts any image type through a system chooser. The result comes back under SELECT_FILE
     * with a content Uri in data.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * No output Uri is passed, so the camera returns only a small thumbnail in the extras under
     * "data", which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The loading text takes the place of the image while the result is handled.
        txtImgLoading.setVisibility(View.VISIBLE);
        ivFoto.setVisibility(View.GONE);

        // A cancelled pick brings the image back at once.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                new GalleryTask().execute(data.getData());
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        } else {
            txtImgLoading.setVisibility(View.GONE);
            ivFoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decodes the full-size gallery image and encodes it off the main thread, then shows it on the
     * main thread.
     */
    private class GalleryTask extends AsyncTask<Uri, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Uri... uri) {
            try {
                // Writes the shared bitmap and encodedImage fields from the background thread;
                // requestEdit reads them later on the main thread.
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getApplicationContext().getContentResolver(), uri[0]);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Uses JPEG at quality 80. Base64.DEFAULT wraps the output with line breaks every
                // 76 characters.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
                byte[] byteArray = bytes.toByteArray();

                encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the field, which still holds the earlier photo, or null, if decoding failed.
            return bitmap;
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result leaves the current image in place; either way the loading text is
            // swapped back for the image.
            if (result != null) {
                ivFoto.setImageBitmap(result);
            }
            txtImgLoading.setVisibility(View.GONE);
            ivFoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the camera thumbnail on the main thread, using the same JPEG 80 and Base64 encoding
     * as the gallery path.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            bitmap = (Bitmap) data.getExtras().get("data");
            ivFoto.setImageBitmap(bitmap);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);

            encodedImage = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);

            txtImgLoading.setVisibility(View.GONE);
            ivFoto.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the default dot mask with asterisks by wrapping the field's text in a display-only
     * CharSequence.
     */
    public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }

        /**
         * Length and subsequences come from the real text, so cursor and selection positions line
         * up; only charAt is masked.
         */
        private class PasswordCharSequence implements CharSequence {
            private CharSequence mSource;

            public PasswordCharSequence(CharSequence source) {
                mSource = source; // Store char sequence
            }

            public char charAt(int index) {
                return '*'; // Every character is shown as an asterisk
            }

            public int length() {
                return mSource.length();
            }

            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end);
            }
        }
    }

}
