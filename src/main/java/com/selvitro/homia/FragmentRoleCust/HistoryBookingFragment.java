/*
 * Shows the signed-in customer's billing history. When the view is created it checks the login,
 * posts the user id with the session token, and fills the RecyclerView or an error text from the
 * reply. The request's progress dialog is dismissed on each reply path and again in onDestroyView.
 * When the server's current-bill text matches one exact sentence, a pay button appears that swaps
 * in PaymentFragment. A reply saying "Invalid token" sends the user through the activity's logout.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCust.HistoryBookingPayment;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryBookingFragment extends Fragment {

    @BindView(R.id.historybookingls) RecyclerView recyclerView;
    @BindView(R.id.b_bayar) Button b_bayar;
    @BindView(R.id.tv_error_msg) TextView errorMessage;

    SessionManager session;
    HashMap<String, String> user;

    View myView;
    Context mContext;
    BaseApiService mApiService;
    ProgressDialog loading;

    /**
     * Current-bill text from the last successful reply; it is compared against a fixed sentence to
     * decide whether the pay button shows.
     */
    String check;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_history_booking_fragment, container, false);
        ButterKnife.bind(this, myView);

        ((HomeCustActivity)getActivity()).ChangeTitle("Tagihan & Pembayaran");

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();

        // The login is checked before the token and user id are taken from the session for the
        // request.
        session.checkLogin();
        user = session.getUserDetails();

        HistoryBookingRequest();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    /**
     * Replaces the content_frame fragment with PaymentFragment under the tag and back-stack name
     * "Payment", so Back returns to this history list.
     */
    @OnClick(R.id.b_bayar) public void bayar(){
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, new PaymentFragment(), "Payment")
                .addToBackStack("Payment").commit();
    }

    private void HistoryBookingRequest() {
        // The dialog is indeterminate and not cancelable, so the user waits until a reply path
        // dismisses it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        HistoryBookingPayment book = new HistoryBookingPayment();

        book.setUser_id(user.get("user_id"));

        // The list stays hidden until a non-empty result arrives, so an empty or failed reply
        // shows only the error text.
        recyclerView.setVisibility(View.GONE);

        mApiService.HistoryBookingRequest(user.get("token"), book).enqueue(new Callback<HistoryBookingPayment>() {
            @Override
            public void onResponse(Call<HistoryBookingPayment> call, Response<HistoryBookingPayment> response) {
                if (response.isSuccessful()) {
                    // Dismissal comes before the attachment check, so the dialog closes even if
                    // the fragment has gone.
                    if (response.body().getStatus()) {
                        loading.dismiss();
                        if (getActivity() == null) return;

                        List<HistoryBookingPayment.Result.TagihanHistory> datas = response.body().getResult().getTagihanHistory();
                        // The adapter, visibility and layout manager are set only for a non-empty
                        // list. With zero rows the "Tidak ada data!" text shows instead.
                        if(datas.size()>0){
                            recyclerView.setAdapter(new HistoryBookingRecyclerViewAdapter(datas));
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        }
                        else{
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText("Tidak ada data!");
                        }
                        check= response.body().getResult().getTagihanSekarang();
                        // This is an exact, case-sensitive match; any other wording from the
                        // server leaves the pay button in its layout state.
                        if(check.equals("Tagihan bulan ini sudah keluar, silahkan lakukan pembayaran")){
                            b_bayar.setVisibility(View.VISIBLE);
                        }

                    } else {
                        loading.dismiss();
                        if (getActivity() == null) return;

                        String msg = response.body().getMessage();

                        // An "Invalid token" status sends the user through logout instead of
                        // showing the message.
                        if(msg.equals("Invalid token")){
                            ((HomeCustActivity)getActivity()).logout();
                        }
                        else{
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(msg);
                        }

                    }
                } else {
                    // A non-2xx HTTP reply is only logged; the list stays hidden and no message is
                    // shown.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");

                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HistoryBookingPayment> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());

                // The toast needs a live context, so it is skipped once the fragment is detached;
                // the dialog is still dismissed.
                if (getActivity() != null) {
                    Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                }

                loading.dismiss();
            }
        });

    }

}
