/*
 * Runs a sign-up form that ends in a single network call. onCreate binds the fields, fills the
 * gender spinner and hooks the button, which shows a progress dialog and starts requestRegister.
 * requestRegister copies every field into a Register object and posts it asynchronously. Both
 * callbacks dismiss the dialog first. Only a successful reply whose status is true moves on to
 * LoginActivity; every other outcome stays on the form with a toast.
 */
package com.selvitro.homia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.model.Register;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.UtilsApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up form for a new customer account. LoginActivity finishes when it opens this screen, so
 * both a successful sign-up and Back lead to LoginActivity again.
 */
public class RegisterActivity extends AppCompatActivity {
    /**
     * These fields are package-private so the binding class can assign them.
     */
    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_username) EditText etUsername;
    @BindView(R.id.et_email) EditText etEmail;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.et_pass) EditText etPass;
    @BindView(R.id.et_conf_pass) EditText etConfPass;
    @BindView(R.id.b_register) Button btnRegister;
    /**
     * A new dialog is created on each button press, and both callbacks of requestRegister dismiss
     * it.
     */
    ProgressDialog loading;
    Context mContext;
    BaseApiService mApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mContext = this;
        mApiService = UtilsApi.getAPIService();

        // The same two values the profile screens understand.
        List<String> categories = new ArrayList<String>();
        categories.add("Female");
        categories.add("Male");
        // spinner_text styles the closed spinner, while the platform dropdown layout styles the
        // open list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final false makes the dialog non-cancelable, so it stays until a callback
                // dismisses it.
                loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                requestRegister();
            }
        });
    }

    /**
     * Back starts LoginActivity anew rather than popping to it.
     */
    @Override
    public void onBackPressed() {
        toLogin();
    }

    private void toLogin() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    /**
     * Field values are sent exactly as typed, with no check here. The server's answer alone
     * decides whether the account is created.
     */
    private void requestRegister() {
        Register register = new Register();
        register.setFull_name(etName.getText().toString());
        register.setUsername(etUsername.getText().toString());
        register.setEmail(etEmail.getText().toString());
        register.setHp(etPhone.getText().toString());
        // The adapter holds "Female" and "Male" and the spinner starts on the first, so this is
        // never empty.
        register.setGender(spinner.getSelectedItem().toString());
        register.setPassword(etPass.getText().toString());
        register.setConfirm_password(etConfPass.getText().toString());
        // The Retrofit callbacks run on the main thread, which is why they can dismiss the dialog
        // and show toasts directly.
        mApiService.registerRequest(register).enqueue(new Callback<Register>() {
            @Override
            public void onResponse(Call<Register> call, Response<Register> response) {
                loading.dismiss();
                // An HTTP success with status false still toasts the server's message but keeps
                // the form open for correction. A non-success code shows a fixed message instead.
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    if (response.body().getStatus()) {
                        toLogin();
                    }
                } else {
                    Log.i("debug", "onResponse: Gagal");
                    Toast.makeText(mContext, "Gagal Register", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Register> call, Throwable t) {
                // Runs when no reply could be read, such as on a network error.
                loading.dismiss();
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
