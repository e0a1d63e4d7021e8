/*
 * Fetches the customer's current room with the session token and user id once the view is created,
 * then fills the detail text views and three facility grids from the reply. The rental type id in
 * the reply is the index into three parallel arrays. These pick the rent-period phrase, the
 * rent-type label, and which of the monthly, weekly or daily prices is shown. Facility fields
 * arrive as comma-separated strings and are split into lists for two-column grids. Error statuses
 * other than "Invalid token" are shown as a toast.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;
import com.selvitro.homia.itemFacilityRecyclerViewAdapter;
import com.selvitro.homia.modelCust.MyRoom;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRoomDetailFragment extends Fragment {

    @BindView(R.id.tv_property_name) TextView tvPropertyName;
    @BindView(R.id.tv_alamat) TextView tvAlamat;
    @BindView(R.id.tv_tipe_sewa_string) TextView tvTipeSewaStr;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_room_name) TextView tvRoomName;
    @BindView(R.id.tv_area) TextView tvArea;
    @BindView(R.id.tv_kode_room) TextView tvKodeRoom;
    @BindView(R.id.tv_status_tagihan) TextView tvStatusTagihan;
    @BindView(R.id.tv_tanggal_tagihan) TextView tvTanggalTagihan;
    @BindView(R.id.tv_tipe_room) TextView tvTipeRoom;
    @BindView(R.id.tv_jenis_sewa) TextView tvJenisSewa;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_dp_wajib) TextView tvDPWajib;
    @BindView(R.id.list_fasilitasroom) RecyclerView listFasilitasRoom;
    @BindView(R.id.list_facility) RecyclerView listFacilityUmum;
    @BindView(R.id.list_akseslingkungan) RecyclerView listAkseslingkungan;

    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.customer_my_room_detail_fragment, container, false);

        mApiService = UtilsApi.getAPIService();

        session = new SessionManager(getContext());
        user = session.getUserDetails();

        // Binding happens before roomRequest, so the fields are assigned by the time a reply
        // arrives.
        ButterKnife.bind(this, view);

        roomRequest();
        return view;
    }

    private void roomRequest() {
        MyRoom room = new MyRoom();

        room.setUser_id(user.get("user_id"));

        Call<MyRoom> call = mApiService.MyRoomRequest(user.get("token"), room);
        call.enqueue(new Callback<MyRoom>() {
            @Override
            public void onResponse(Call<MyRoom> call, Response<MyRoom> response) {
                // A reply that arrives after the fragment has detached is dropped, because the
                // toasts and grid layout managers need a live context.
                if (getActivity() == null) return;
                // A non-2xx HTTP reply falls through with nothing shown.
                if (response.isSuccessful()) {

                    if (response.body().getStatus()) {

                        MyRoom.Result.RoomData roomData = response.body().getResult().getRoomData();

                        // Index 0 is an empty placeholder, so ids 1, 2 and 3 map directly. For
                        // example, tipeSewaId "2" selects "for this week", "Mingguan" and the
                        // weekly price. Any id outside 0 to 3 throws
                        // ArrayIndexOutOfBoundsException.
                        String[] tipeSewa = {"", "for this month", "for this week", "for this day"};
                        String[] jenisSewa = {"", "Bulanan", "Mingguan", "Harian"};
                        String[] price = {"", roomData.getHargaRoomBulanan(), roomData.getHargaRoomMingguan(), roomData.getHargaRoomHarian()};

                        tvPropertyName.setText(roomData.getPropertyName());
                        tvAlamat.setText(roomData.getAlamat());
                        tvTipeSewaStr.setText(tipeSewa[Integer.parseInt(roomData.getTipeSewaId())]);
                        // The chosen price string is parsed to an int before Utils.toRp formats
                        // it. The price and the DP value must therefore be plain integer strings,
                        // or parseInt throws NumberFormatException.
                        tvPrice.setText(Utils.toRp(Integer.parseInt(price[Integer.parseInt(roomData.getTipeSewaId())])));
                        tvRoomName.setText(roomData.getRoomName());
                        tvArea.setText(roomData.getAreaName());
                        tvKodeRoom.setText(roomData.getRoomCode());
                        tvStatusTagihan.setText(roomData.getPaymentStatus());
                        tvTanggalTagihan.setText(new Utils().formatDate(roomData.getTanggalTagihanSelanjutnya()));
                        tvTipeRoom.setText(roomData.getRoomTypeName());
                        tvJenisSewa.setText(jenisSewa[Integer.parseInt(roomData.getTipeSewaId())]);
                        tvDPWajib.setText(Utils.toRp(Integer.parseInt(roomData.getDPCheckin())));

                        // split(",") keeps any spaces around items and turns an empty field into
                        // one empty entry. For example, "AC,TV" gives two cells and "" gives one
                        // blank cell.
                        String[] arrayFacilityRoom = roomData.getRoomFacilitiesCheckin().split(",");
                        String[] arrayFacilityUmum = roomData.getFasilitasUmum().split(",");
                        String[] arrayAksesLingkungan = roomData.getAksesLingkungan().split(",");

                        // Each grid gets its own two-column layout manager, since a RecyclerView
                        // cannot share one with another.
                        listFacilityUmum.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        listFacilityUmum.setAdapter(new itemFacilityRecyclerViewAdapter(arrayFacilityUmum));

                        listFasilitasRoom.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        listFasilitasRoom.setAdapter(new itemFacilityRecyclerViewAdapter(arrayFacilityRoom));

                        listAkseslingkungan.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        listAkseslingkungan.setAdapter(new itemFacilityRecyclerViewAdapter(arrayAksesLingkungan));

                    } else {
                        String msg = response.body().getMessage();
                        // "Invalid token" gets no toast; other server messages are shown as they
                        // arrive.
                        if (!msg.equals("Invalid token")) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<MyRoom> call, Throwable t) {
                if (getActivity() == null) return;
                // Network or parsing failures show the throwable's own message directly.
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });}
}
