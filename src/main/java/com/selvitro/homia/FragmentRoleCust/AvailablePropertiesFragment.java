/*
 * Lets a customer search available rentals by area, check-in date, rental type and sort order.
 * When the view is created it asks the server for the filter options, and the reply fills the
 * three spinners, restores the filter last saved in the session and runs a search with it at once.
 * The filter button saves the current choices to the session and searches again. The date picker
 * stores the chosen day as a localized label and as yyyy-MM-dd under "tanggal_check". The session
 * therefore carries the filter between visits, while both requests share one progress dialog
 * field.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.SearchRoom;
import com.selvitro.homia.modelCust.CustSearchResult;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvailablePropertiesFragment extends Fragment{

    @BindView(R.id.property_list_view)
    RecyclerView recyclerView;

    @BindView(R.id.linear_layout)
    LinearLayout ll;

    @BindView(R.id.btn_retry)
    Button btnRetry;

    @BindView(R.id.message_on_error)
    TextView errorMessage;

    @BindView(R.id.loading_pb)
    ProgressBar pbLoading;

    Context mContext;
    SessionManager session;
    BaseApiService mApiService;
    /**
     * Server sort keys, indexed by sort spinner position; for example, position 1 sends
     * "LOWEST_PRICE". The sort labels must be added to the spinner in this same order.
     */
    String[] arrSorting = {"DISTANCE", "LOWEST_PRICE", "HIGHEST_PRICE"};
    /**
     * Maps an area spinner position to the area id sent to the server. It is filled only after
     * SearchRoomRequest succeeds; until then the filter button does nothing.
     */
    HashMap<Integer, String> spinnerMap;

    View myView;
    /**
     * Holds the newest progress dialog; each request assigns a fresh one before enqueuing, and its
     * callback dismisses whatever the field holds at that time.
     */
    ProgressDialog loading;

    @BindView(R.id.area)
    Spinner spinner_area;

    @BindView(R.id.tanggal)
    TextView tv_tanggal;

    @BindView(R.id.tipe_sewa)
    Spinner spinner_tipe_sewa;

    @BindView(R.id.urutkan)
    Spinner spinner_urutkan;

    String[] spinnerArray;
    ArrayList Prop;
    HashMap<String, String> user;

    /**
     * These values are restored from the session in SearchRoomRequest before the first search.
     */
    String date, strAreaID, check_tanggal, strTanggalCheck, strTipeSewa, sorting, tanggal;
    DatePickerDialog datePickerDialog;
    /**
     * Spinner positions restored from the session and reapplied once the adapters exist.
     */
    int area_pos, sort_pos, tipe_pos;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_available_property_fragment, container, false);
        ButterKnife.bind(this,myView);
        ((HomeCustActivity)getActivity()).ChangeTitle("Available Properties");
        ((HomeCustActivity)getActivity()).ShowToolbar();
        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        // The user map must be read before SearchRoomRequest, which takes "user_id" and "token"
        // from it.
        user = session.getUserDetails();
        SearchRoomRequest();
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
     * Reloads the options and then searches with the filter last saved in the session, not with
     * whatever is on screen.
     */
    @OnClick(R.id.btn_retry)
    public void retry(){
        SearchRoomRequest();
    }

    @OnClick(R.id.b_filter)
    public void filter(){
        if (spinnerMap == null) return;
        // Rental type ids are the spinner position plus one, so positions 0 to 2 send "1" to "3".
        String tipeSewaId = Integer.toString(spinner_tipe_sewa.getSelectedItemPosition()+1);
        int sortIndex = spinner_urutkan.getSelectedItemPosition();
        sorting = arrSorting[sortIndex];
        // The date label counts as filled if the picker set it or a saved label was restored.
        if (tv_tanggal.getText().length() > 0){
            // Each choice is saved so the next SearchRoomRequest restores the same selection and
            // repeats this search.
            session.saveString("area_id",spinnerMap.get(spinner_area.getSelectedItemPosition()));
            session.saveString("tipe_sewa_id",tipeSewaId);
            session.saveInteger("tipe_pos",spinner_tipe_sewa.getSelectedItemPosition());
            session.saveInteger("area_pos",spinner_area.getSelectedItemPosition());
            session.saveString("tanggal",tv_tanggal.getText().toString());
            session.saveInteger("sort",spinner_urutkan.getSelectedItemPosition());
            // The date sent is the yyyy-MM-dd value the picker stored, not the localized label
            // text.
            SearchRoomResult(spinnerMap.get(spinner_area.getSelectedItemPosition()), session.getString("tanggal_check"),tipeSewaId,
                    sorting);
        } else {
            Toast.makeText(mContext, "Tanggal harus terisi!",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tanggal)
    public void tanggal(){
        // The picker opens on today's date.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth){
                        date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date myDate = null;
                        try {
                            myDate = dateFormat.parse(date);
                        } catch (ParseException e){
                            e.printStackTrace();
                        }

                        // The label shows the full Indonesian-locale date, while the server value
                        // is formatted separately below.
                        DateFormat df_full = DateFormat.getDateInstance(DateFormat.FULL, new Locale("id", "ID"));
                        String df_full_str = df_full.format(myDate);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        tv_tanggal.setText(df_full_str);
                        check_tanggal = sdf.format(myDate);

                        // The filter button reads this key, so a date must be picked or restored
                        // before a search has a check-in date.
                        session.saveString("tanggal_check", check_tanggal);
                    }
                }, mYear, mMonth, mDay);

        // Putting the minimum one second before now keeps today selectable while blocking earlier
        // days.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        datePickerDialog.show();
    }

    private void SearchRoomRequest(){

        // The dialog is indeterminate and cannot be cancelled, so it blocks input until a callback
        // dismisses it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        SearchRoom search = new SearchRoom();
        search.setUser_id(user.get("user_id"));
        mApiService.SearchRequest(user.get("token"), search).enqueue(new Callback<SearchRoom>(){
            @Override
            public void onResponse(Call<SearchRoom> call, Response<SearchRoom> response){

                // The dialog is dismissed before the detach check, so it still closes when the
                // fragment has gone.
                loading.dismiss();
                if (getActivity() == null) return;

                if (response.isSuccessful()) {

                    if (response.body().getStatus()){

                        List<SearchRoom.AllArea> resultAllArea = response.body().getResult().getAllAreas();
                        // One slot is added for "Semua Lokasi" at position 0, which maps to id
                        // "0". For example, two areas give list_size 3, and position 1 maps to the
                        // first area's id.
                        int list_size = resultAllArea.size() + 1;

                        strAreaID = session.getString("area_id");
                        strTanggalCheck = session.getString("tanggal_check");
                        strTipeSewa = session.getString("tipe_sewa_id");

                        area_pos = session.getInteger("area_pos");
                        tipe_pos = session.getInteger("tipe_pos");
                        sort_pos = session.getInteger("sort");

                        tanggal = session.getString("tanggal");

                        spinnerArray = new String[list_size];
                        spinnerMap = new HashMap<Integer, String>();
                        spinnerMap.put(0, "0");
                        spinnerArray[0] = "Semua Lokasi";
                        for (int i = 1, j=0; i < list_size; i++, j++){
                            spinnerMap.put(i, String.valueOf(resultAllArea.get(j).getAreaId()));
                            spinnerArray[i] = resultAllArea.get(j).getAreaName();
                        }

                        ArrayAdapter<String> adapter =  new ArrayAdapter<String>(
                                getContext(), R.layout.support_simple_spinner_dropdown_item,
                                spinnerArray);

                        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spinner_area.setAdapter(adapter);

                        // The labels are added in the same order as arrSorting, so a spinner
                        // position indexes the matching key.
                        List<String> sorting = new ArrayList<>();
                        sorting.add(response.body().getResult().getAllSorting().getDISTANCE());
                        sorting.add(response.body().getResult().getAllSorting().getLOWESTPRICE());
                        sorting.add(response.body().getResult().getAllSorting().getHIGHESTPRICE());
                        ArrayAdapter<String> s_sort = new ArrayAdapter<String>(getActivity(),
                                R.layout.support_simple_spinner_dropdown_item, sorting);
                        s_sort.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_urutkan.setAdapter(s_sort);

                        // The labels are added in id order, so a position plus one in filter is
                        // the matching id.
                        List<String> tipe_sewa = new ArrayList<>();
                        tipe_sewa.add(response.body().getResult().getAllTipeSewa().get1());
                        tipe_sewa.add(response.body().getResult().getAllTipeSewa().get2());
                        tipe_sewa.add(response.body().getResult().getAllTipeSewa().get3());
                        ArrayAdapter<String> s_tipe_sewa = new ArrayAdapter<String>(getActivity(),
                                R.layout.support_simple_spinner_dropdown_item, tipe_sewa);
                        s_tipe_sewa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_tipe_sewa.setAdapter(s_tipe_sewa);

                        // Saved positions are applied only after the adapters are set, since a
                        // selection needs items to point at.
                        spinner_urutkan.setSelection(sort_pos);
                        spinner_tipe_sewa.setSelection(tipe_pos);
                        spinner_area.setSelection(area_pos);
                        tv_tanggal.setText(tanggal);

                        // The first search runs straight away with the restored values, and the
                        // sort key comes from arrSorting at the saved position.
                        SearchRoomResult(strAreaID, strTanggalCheck, strTipeSewa, arrSorting[sort_pos]);
                    } else {
                        String msg = response.body().getMessage();
                        if (msg.equals("Invalid token")){
                            ((HomeCustActivity)getActivity()).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                 } else {
                    // A failed HTTP status is only logged; the spinners stay empty and spinnerMap
                    // stays unset.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<SearchRoom> call, Throwable t){
                // The toast is skipped after detach, but the dialog is still dismissed.
                if (getActivity() != null) {
                    Toast.makeText(mContext, "Koneksi Internet Bermasalah",
                            Toast.LENGTH_SHORT).show();
                }
                loading.dismiss();
            }
        });
    }

    /**
     * Sends one search and switches between list, empty message and error views. Retry, error and
     * list are hidden and the filter shown first so only the outcome's views show.
     */
    private void SearchRoomResult(String AreaID, String TanggalCheck, final String TipeSewa, String sort){

        ((HomeCustActivity)getActivity()).getLocation();
        // The coordinates below are read from the host activity right after it is asked for the
        // location.
        CustSearchResult result = new CustSearchResult();
        result.setUser_id(user.get("user_id"));
        result.setSort_by(sort);
        result.setLatitude(((HomeCustActivity)getActivity()).getLatitude());
        result.setLongitude(((HomeCustActivity)getActivity()).getLongitude());
        result.setArea_id(AreaID);
        result.setTanggal_checkin(TanggalCheck);
        result.setTipe_sewa_id(TipeSewa);
        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        ll.setVisibility(View.VISIBLE);
        // This replaces the shared dialog field; SearchRoomRequest has already dismissed its own
        // dialog before calling here.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        mApiService.SearchResultRequest(user.get("token"), result).enqueue(new Callback<CustSearchResult>(){
            @Override
            public void onResponse(Call<CustSearchResult> call, Response<CustSearchResult> response){

                // The dialog is dismissed before the detach check so it cannot be left showing.
                loading.dismiss();
                if (getActivity() == null) return;

                if (response.isSuccessful()) {

                    if (response.body().getStatus()){

                        List<CustSearchResult.Result.SearchResult> datas = response.body().getResult().getSearchResult();
                        // An empty result shows the "not yet available in your area" message
                        // instead of the list.
                        if(datas.size() > 0) {
                            recyclerView.setAdapter(new AvailablePropertyRecyclerViewAdapter(datas));
                            // The layout manager and fixed-size flag are set again on every
                            // successful search, together with the new adapter.
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            errorMessage.setText("Maaf tempat kos belum tersedia di area Anda");
                        }
                    } else {

                        String msg = response.body().getMessage();
                        if (msg.equals("Invalid token")){
                            ((HomeCustActivity)getActivity()).logout();
                        } else {
                            // The filter row is hidden only for a server error message; in the
                            // empty-result case it stays visible.
                            ll.setVisibility(View.GONE);
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(msg);
                        }
                    }

                } else {
                    // A failed HTTP status is only logged, so the views stay as they were reset
                    // before the request.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<CustSearchResult> call, Throwable t){
                if (getActivity() != null) {
                    Toast.makeText(mContext, "Koneksi Internet Bermasalah",
                            Toast.LENGTH_SHORT).show();
                }
                loading.dismiss();
                // After a network failure the filter row is hidden and the retry button and error
                // text are shown; retry starts again from the options request.
                ll.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                errorMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
    }
}
