/*
 * Shows the signed-in customer's affiliate code and the list of affiliates they have obtained.
 * When the view is created, the fragment binds its views and reads the user id and token from the
 * session. It then sends one affiliate request, and the callback fills the code label and gives
 * the RecyclerView an adapter over the returned list. A false status with the message "Invalid
 * token" logs out through the host activity, and any other message becomes a toast.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCust.Affiliate;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffiliateFragment extends Fragment {

    private int mColumnCount = 1;

    public AffiliateFragment() {
    }

    BaseApiService mApiService;
    @BindView(R.id.list_affiliate)
    RecyclerView recyclerView;
    @BindView(R.id.tv_affiliate_code)
    TextView tvAffiliateCode;
    SessionManager session;
    HashMap<String, String> user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customer_affiliate_list_fragment, container, false);
        ((HomeCustActivity)getActivity()).ChangeTitle("Affiliate");
        // Binding must come before affiliateRequest, because the callback writes into the bound
        // label and list.
        ButterKnife.bind(this, view);
        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        // The user map must be loaded before the request is built, since the request reads
        // "user_id" and "token" from it.
        user = session.getUserDetails();
        affiliateRequest();
        return view;
    }

    private void affiliateRequest(){
        Affiliate affiliate = new Affiliate();
        affiliate.setUser_id(user.get("user_id"));
        Call<Affiliate> call = mApiService.AffiliateRequest(user.get("token"),affiliate);
        call.enqueue(new Callback<Affiliate>() {
            @Override
            public void onResponse(Call<Affiliate> call, Response<Affiliate> response) {
                // A response that arrives after the fragment has left its activity is dropped, so
                // it never touches detached views or a null context.
                if (getActivity() == null) return;
                if (response.isSuccessful()){
                    // A successful HTTP response can still carry a false status, which the else
                    // branch treats as an error message.
                    if (response.body().getStatus()){
                        List<Affiliate.AffiliateObtained> datas = response.body().getResult().getAffiliate_obtained();
                        tvAffiliateCode.setText( "Kode Affiliate " + response.body().getResult().getAffiliate_code());

                            AffiliateRecyclerViewAdapter adapter = new AffiliateRecyclerViewAdapter(datas);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setVisibility(View.VISIBLE);

                    } else {
                        String msg = response.body().getMessage();
                        // Only the exact text "Invalid token" ends the session; any other message
                        // is shown to the user as a toast.
                        if (msg.equals("Invalid token")){
                            ((HomeCustActivity)getActivity()).logout();
                        } else {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Affiliate> call, Throwable t) {
                // Failures that arrive after detach are ignored for the same reason as in
                // onResponse.
                if (getActivity() == null) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }


        });
    }


}
