/*
 * Lets a logged-in customer edit name, phone, email, gender, password and profile photo.
 * onCreateView fills the form from SessionManager values and shows the photo either from the
 * cached profile.jpg or from the PHOTO URL. Tapping the photo opens a camera or gallery chooser;
 * its result arrives in onActivityResult, which decodes a Bitmap and keeps it Base64-encoded in
 * encodedImage. The update button shows the shared loading dialog and calls requestEdit, which
 * posts an Edit object with the session token. When the server reports success, requestEdit writes
 * the new values back into the session, where ProfileFragment reads them.
 */
package com.selvitro.homia.FragmentRoleCust;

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

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Edit;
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

public class ProfileEditFragment extends Fragment  {
    /**
     * Modal dialog created by the update click and dismissed by both API callbacks and by
     * onDestroyView; it stays null until the first update.
     */
    ProgressDialog loading;
    Context mContext;
    @BindView(R.id.spinner)
    Spinner spinner;
    BaseApiService mApiService;
    View myView;
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.b_update)
    Button btnUpdate;

    @BindView(R.id.img_loading)
    TextView txtImgLoading;
    @BindView(R.id.imageView_foto)
    ImageView ivFoto;
    @BindView(R.id.tv_usern)
    TextView tvUsername;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_conf_pass)
    EditText etConfPass;
    private String gender;

    /**
     * Base64 JPEG of the newly picked photo. Empty means no new photo, so requestEdit leaves
     * photo_profile unset. It is never cleared, so after one pick every later update on this
     * screen sends the same image again.
     */
    String encodedImage = "";
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares them to tell a
     * camera result (0) from a gallery result (1).
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    private String userChoosenTask;
    /**
     * Last decoded photo. The camera path sets it on the main thread and GalleryTask sets it in
     * the background; it is handed to saveImage after a successful update.
     */
    private Bitmap bitmap;




 SessionManager session;
 /**
  * Snapshot of the session's user details, taken once in onCreateView. requestEdit reads user_id,
  * token and password from it, and a successful password change updates the password entry in
  * place.
  */
 HashMap<String,String> user;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myView = inflater.inflate(R.layout.branch_profile_edit_fragment,container,false);
        ButterKnife.bind(this,myView);
        session = new SessionManager(getActivity().getApplicationContext());

        // Both password fields show asterisks instead of the platform's dot mask.
        etPass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        etConfPass.setTransformationMethod(new AsteriskPasswordTransformationMethod());


        ivFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {selectImage();}
        });

        // The order here fixes the spinner positions used below: position 0 is Female and position
        // 1 is Male.
        List<String> categories = new ArrayList<String>();

        categories.add("Female");
        categories.add("Male");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, categories);


        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);


        mContext = getActivity();
        //Inisialisasi Api Service

        mApiService = UtilsApi.getAPIService();

        session.checkLogin();
        user = session.getUserDetails();
        // Reads the locally cached photo only when both session flags equal 1. Otherwise Picasso
        // loads the PHOTO URL and shows bg_room while loading and on error. An IOException, such
        // as a missing file, leaves the layout's image in place.
        if (session.getInteger("PROFILE")==1 && session.getInteger("exist_image_cache")==1){
            try {
                File directory = getActivity().getCacheDir();
                File f= new File(directory, "profile.jpg");
                FileInputStream in = new FileInputStream(f);
                Bitmap b = BitmapFactory.decodeStream(in);
                in.close();
                ivFoto.setImageBitmap(b);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            Picasso.get().load(session.getString("PHOTO"))
                    .placeholder(R.drawable.bg_room)
                    .error(R.drawable.bg_room)
                    .fit()
                    .centerCrop()
                    .into(ivFoto);

        }
        etName.setText(session.getString("NAME"));
        etPhone.setText(session.getString("PHONE"));
        etEmail.setText(session.getString("EMAIL"));
        tvUsername.setText(user.get("username"));
        // A stored gender other than these two exact strings matches neither branch, so the
        // spinner stays on its default first item, Female.
        if (session.getString("GENDER").equals("Female")){
            spinner.setSelection(0);
        }else if (session.getString("GENDER").equals("Male")){
            spinner.setSelection(1);
        }


       btnUpdate.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The dialog is non-cancelable, so the user cannot tap update again while the
               // request is in flight; both callbacks dismiss it.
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
        // Creating the ActionBar Menu
        getActivity().getMenuInflater().inflate(R.menu.menu_test, menu);
        return true;
    }


    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();

        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

    //Proses Edit dengan memberikan parameter yang sesuai
    private void requestEdit() {
        // Builds the request from the current form. Gender comes from the spinner item text, so it
        // is always Female or Male.
        Edit edit = new Edit();
        edit.setUser_id(user.get("user_id"));
        edit.setFull_name( etName.getText().toString()); //Post parameters
        edit.setEmail(etEmail.getText().toString());
        edit.setHp(etPhone.getText().toString());
        edit.setUsername(tvUsername.getText().toString());
        edit.setGender(spinner.getSelectedItem().toString());
        if (encodedImage.length()>0){edit.setPhoto_profile(encodedImage);}
        // Both password fields empty: keep the stored password
        if (etPass.getText().toString().matches("")&&etConfPass.getText().toString().matches("")){
            edit.setPassword(user.get("password"));
            edit.setConfirm_password(user.get("password"));
        }else {
            // If either field has text, both are sent as typed. For example, password "abc" with
            // an empty confirmation is sent as "abc" and "".
            edit.setPassword(etPass.getText().toString());
            edit.setConfirm_password(etConfPass.getText().toString());
        }
        // The session token is the first argument. Retrofit runs the call off the main thread and
        // delivers both callbacks back on it.
        mApiService.editRequest(user.get("token"),edit).enqueue(new Callback<Edit>() {
            @Override
            public void onResponse(Call<Edit> call, Response<Edit> response) {
                loading.dismiss();
                if (response.isSuccessful()) {
                    // An HTTP success still carries an application status. The edits are copied
                    // into the session only when that status is true, and the server's message is
                    // shown either way.
                    if (response.body().isStatus()){
                        String msg = response.body().getMessage();

                        session.saveString("GENDER",spinner.getSelectedItem().toString());
                        session.saveString("NAME",etName.getText().toString());
                        session.saveString("PHONE",etPhone.getText().toString());
                        session.saveString("EMAIL",etEmail.getText().toString());
                        // With PROFILE set to 1, this screen and the profile screen show the
                        // cached image file instead of the PHOTO URL whenever exist_image_cache is
                        // also 1.
                        session.saveInteger("PROFILE",1);
                        // Updating both the session and the user map means a later update with
                        // blank password fields sends the new password rather than the old one.
                        if (etPass.getText().length()>0){
                            session.savePassword(etPass.getText().toString());
                            user.put("password",etPass.getText().toString());
                        }
                        // The bitmap is passed on only when a photo has been picked and encoded on
                        // this screen.
                        if (encodedImage.length()>0){new Utils().saveImage(mContext,bitmap);}

                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                    }else {
                        String msg = response.body().getMessage();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // A non-2xx response is only logged. The dialog is already dismissed, and the
                    // user sees no message.
                    Log.i("debug","onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<Edit> call, Throwable t) {
                // The toast is skipped when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                }
                loading.dismiss();
            }
        });
    }




    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
               // Both permission checks run on every item click, Cancel included. The host must be
               // HomeCustActivity, or this cast throws ClassCastException. When a check returns
               // false, the chosen intent is not launched.
               boolean res_cam = ((HomeCustActivity)getActivity()).Camera_Perms();
                boolean res_gal = ((HomeCustActivity)getActivity()).Gallery_Perms();
                if (items[item].equals("Take Photo")) {
                    userChoosenTask="Take Photo";
                    if(res_cam)
                        cameraIntent();

                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask="Choose from Library";
                    if(res_gal)
                        galleryIntent();


                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        // Back presses and outside touches do not close the chooser, so it closes only through one
        // of its items.
        builder.setCancelable(false);
        builder.show();
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        // ACTION_GET_CONTENT with an image MIME filter is wrapped in a chooser so the user picks
        // the source app. The result returns with SELECT_FILE.
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"),SELECT_FILE);
    }

    private void cameraIntent() {
        // With no output URI supplied, the camera returns only a small preview bitmap, stored in
        // the result extras under "data"; onCaptureImageResult reads it from there.
        Intent callCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(callCameraIntent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the photo and shows the loading text before the result is processed. The success
        // paths swap them back, and a cancelled or failed result restores them at once.
        txtImgLoading.setVisibility(View.VISIBLE);
        ivFoto.setVisibility(View.GONE);
        if (resultCode == getActivity().RESULT_OK) {
            // Gallery decoding runs in GalleryTask off the main thread; the camera preview is
            // handled inline.
            if (requestCode == SELECT_FILE)
                new GalleryTask().execute(data.getData());
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        } else {
            txtImgLoading.setVisibility(View.GONE);
            ivFoto.setVisibility(View.VISIBLE);
        }
    }

    private void onCaptureImageResult(Intent data) {
        try {
            bitmap = (Bitmap) data.getExtras().get("data");
            ivFoto.setImageBitmap(bitmap);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Compresses to JPEG at quality 80, then encodes to Base64 with DEFAULT flags, which
            // wraps lines every 76 characters.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
            encodedImage = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
            txtImgLoading.setVisibility(View.GONE);
            ivFoto.setVisibility(View.VISIBLE);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Decodes the picked image URI into the shared bitmap and encodedImage fields in the
     * background, then shows the result on the main thread.
     */
    private class GalleryTask extends AsyncTask<Uri, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(Uri... uri) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getApplicationContext().getContentResolver(), uri[0]);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
               byte[] byteArray = bytes.toByteArray();
                encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the field rather than a local. If decoding throws, the previous bitmap (or
            // null if there is none) is returned, and encodedImage keeps its previous value.
            return bitmap;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            txtImgLoading.setVisibility(View.GONE);
            ivFoto.setVisibility(View.VISIBLE);
            // A null result leaves the old image on screen, but visibility is still restored.
            if(result != null) {
                ivFoto.setImageBitmap(result);
            }
        }

    }


    /**
     * Masks each character as '*' by wrapping the text in a CharSequence whose charAt ignores the
     * index.
     */
    public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }

        private class PasswordCharSequence implements CharSequence {
            private CharSequence mSource;

            public PasswordCharSequence(CharSequence source) {
                mSource = source;
            }

            public char charAt(int index) {
                return '*'; // This is the important part
            }

            /**
             * The length matches the real text, so cursor and selection positions line up with
             * what was typed.
             */
            public int length() {
                return mSource.length(); // Return default
            }

            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end); // Return default
            }
        }
    }


}
