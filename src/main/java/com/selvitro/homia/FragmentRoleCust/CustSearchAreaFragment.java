/*
 * Runs the customer's area search screen. On view creation it shows today's date, opens a blocking
 * progress dialog and asks the server for the areas and rental types, then fills both spinners
 * from the reply. Tapping the date opens a picker that updates the shown text and a yyyy-MM-dd
 * copy in check_tanggal. Search and retry write the chosen area, date and type into the session
 * and swap in AvailablePropertiesFragment with an empty bundle, so those choices travel only
 * through the session. SearchRoomResult reads spinnerMap, which is filled only by a successful
 * SearchRoomRequest reply.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.SearchRoom;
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

public class CustSearchAreaFragment extends Fragment {

    /**
     * check_tanggal holds the chosen date as yyyy-MM-dd for the search, while tv_tanggal shows the
     * long localised form.
     */
    String date, id, check_tanggal;
    String[] propName, image, alamat, price;
    /**
     * Labels for the area spinner, with "Semua Lokasi" at index 0 ahead of the server's areas.
     */
    String[] spinnerArray;
    int area, tipe;
    @BindView(R.id.tv_tanggal)
    TextView tv_tanggal;
    @BindView(R.id.b_cari)
    Button b_cari;
    @BindView(R.id.s_area)
    Spinner spinner_area;
    @BindView(R.id.s_tipe_sewa)
    Spinner spinner_tipe_sewa;
    /**
     * Maps an area spinner position to the area id string; position 0 maps to "0".
     */
    HashMap<Integer, String> spinnerMap;
    @BindView(R.id.loading_pb)
    ProgressBar pbLoading;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.message_on_error)
    TextView errorMessage;
    @BindView(R.id.scrollview)
    ScrollView sv;
    DatePickerDialog datePickerDialog;
    View myView;
    Context mContext;
    BaseApiService mApiService;
    SessionManager session;
    HashMap<String, String> user;
    /**
     * Modal dialog opened in onCreateView; every branch of the request callback and onDestroyView
     * dismiss it.
     */
    ProgressDialog loading;

    String[] areaName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_search_area_fragment, container, false);
        ButterKnife.bind(this, myView);
        ((HomeCustActivity) getActivity()).ChangeTitle("Search");
        ((HomeCustActivity) getActivity()).ShowToolbar();
        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        // Indeterminate and not cancelable, so Back cannot close it; only a request callback or
        // onDestroyView does.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        // The inline progress bar stays hidden until a search starts, because the dialog covers
        // the first request.
        pbLoading.setVisibility(View.GONE);

        Date currentTime = Calendar.getInstance().getTime();
        // A FULL date in the id-ID locale spells out the weekday and month names, so this text is
        // for display only.
        DateFormat df_full = DateFormat.getDateInstance(DateFormat.FULL,new Locale("id", "ID"));
        String df_full_str = df_full.format(currentTime);

        tv_tanggal.setText(df_full_str);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Starts as today, so a search made without opening the picker still sends a valid date.
        check_tanggal = sdf.format(currentTime);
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

    @OnClick(R.id.b_cari)
    public void cari(){
        // Type position 0 is the disabled placeholder, and an unfilled spinner reports -1, so "<=
        // 0" means no type was chosen. The date text is set in onCreateView, so its length check
        // normally passes.
        if(tv_tanggal.getText().length()<=0 || spinner_tipe_sewa.getSelectedItemPosition()<=0){
            Toast.makeText(mContext,"Tanggal dan tipe sewa harus terisi!",Toast.LENGTH_SHORT).show();
        }
        else{
            SearchRoomResult();
        }
    }

    @OnClick(R.id.tv_tanggal)
    public void tanggal(){
        // The picker opens on today's year, month and day.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog

        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Locale id = new Locale("in", "ID");
                        // show the chosen date and keep it in yyyy-MM-dd form
                        date = year + "-"
                                + (monthOfYear + 1) + "-" + dayOfMonth;
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date myDate = null;
                        try {
                            myDate = dateFormat.parse(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        DateFormat df_full = DateFormat.getDateInstance(DateFormat.FULL,new Locale("id", "ID"));
                        String df_full_str = df_full.format(myDate);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_tanggal.setText(df_full_str);
                        // The padded yyyy-MM-dd form is what SearchRoomResult saves as
                        // tanggal_check.
                        check_tanggal = sdf.format(myDate);
                    }
                }, mYear, mMonth, mDay);

        // One second before now keeps today selectable while blocking past days.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    @OnClick(R.id.btn_retry)
    public void Retry(){
        // Retry goes straight to SearchRoomResult, skipping the input check that cari does.
        SearchRoomResult();
    }

    /**
     * Fetches the area list and the rental type names. The token goes as its own argument and the
     * user id in the body.
     */
    private void SearchRoomRequest(){
        SearchRoom search = new SearchRoom();
        search.setUser_id(user.get("user_id"));

        mApiService.SearchRequest(user.get("token"),search).enqueue(new Callback<SearchRoom>() {
            @Override
            public void onResponse(Call<SearchRoom> call, Response<SearchRoom> response) {

                if (response.isSuccessful()) {
                    if(response.body().getStatus()==true){
                        List<SearchRoom.AllArea> resultAllArea = response.body().getResult().getAllAreas();

                        // The dialog is closed before the attachment check, so it closes even when
                        // the fragment has left its activity.
                        loading.dismiss();
                        // If the fragment is detached, it stops before touching the context or
                        // views.
                        if (getActivity() == null) return;
                        // One extra slot holds "Semua Lokasi". For example, 3 areas give size 4,
                        // and positions 1 to 3 take areas 0 to 2 through areaIndex.
                        int size = resultAllArea.size() + 1;
                        spinnerArray = new String[size];
                        spinnerMap = new HashMap<Integer, String>();
                        int areaIndex = 0;
                        // Position 0 stands for every location and sends area id "0".
                        spinnerMap.put(0, "0");
                        spinnerArray[0] = "Semua Lokasi";
                        for (int i = 1; i < size; i++){
                            spinnerMap.put(i, String.valueOf(resultAllArea.get(areaIndex).getAreaId()));
                            spinnerArray[i] = resultAllArea.get(areaIndex).getAreaName();
                            areaIndex++;
                            Log.d("Orwin", Integer.toString(areaIndex));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, spinnerArray);
                        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spinner_area.setAdapter(adapter);

                        //spinner tipe sewa
                        List<String> tipe_sewa = new ArrayList<String>();
                        // Placeholder at position 0, then three type names, so positions 1 to 3
                        // become type ids 1 to 3 in SearchRoomResult.
                        tipe_sewa.add("--Pilih Kategori--");
                        tipe_sewa.add(response.body().getResult().getAllTipeSewa().get1());
                        tipe_sewa.add(response.body().getResult().getAllTipeSewa().get2());
                        tipe_sewa.add(response.body().getResult().getAllTipeSewa().get3());

                        ArrayAdapter<String> s_tipe_sewa = new ArrayAdapter<String>(getActivity(),R.layout.support_simple_spinner_dropdown_item,tipe_sewa){
                            @Override
                            public boolean isEnabled(int position){
                                if(position == 0)
                                {
                                    return false;
                                }
                                else
                                {
                                    return true;
                                }
                            }

                            @Override
                            public View getDropDownView(int position, View convertView,
                                                        ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                // The placeholder is grey and the real types are black, to mark it
                                // as not selectable.
                                if(position == 0){
                                    tv.setTextColor(Color.GRAY);
                                }
                                else {
                                    tv.setTextColor(Color.BLACK);
                                }
                                return view;
                            }
                        };
                        s_tipe_sewa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_tipe_sewa.setAdapter(s_tipe_sewa);
                    }
                    else{
                        String msg =  response.body().getMessage();

                        loading.dismiss();
                        if (getActivity() == null) return;
                        // An "Invalid token" message logs the user out; any other message is shown
                        // as a toast.
                        if(msg.equals("Invalid token")){
                            ((HomeCustActivity) getActivity()).logout();
                        }
                        else{
                            Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx reply only logs and closes the dialog, leaving both spinners
                    // empty.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SearchRoom> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                // The toast needs an attached fragment, but the dialog is closed either way.
                if (getActivity() != null) {
                    Toast.makeText(mContext,"Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                }
                loading.dismiss();
            }
        });
    }

    /**
     * Saves the current choices to the session and opens the results screen. The progress bar
     * shown here is not hidden in this class.
     */
    private void SearchRoomResult(){
        pbLoading.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        // The type position is saved as both "tipe_sewa" and "tipe_sewa_id", so position 2 gives
        // "2". "tipe_pos" is the position minus 1 (1 here), which indexes the type list without
        // its placeholder.
        int tipe_sewa = spinner_tipe_sewa.getSelectedItemPosition();

        session.saveInteger("area_pos", spinner_area.getSelectedItemPosition());
        session.saveString("tanggal", tv_tanggal.getText().toString());
        session.saveString("tipe_sewa", "" + tipe_sewa);
        session.saveInteger("tipe_pos", tipe_sewa -1);
        // The area position goes through spinnerMap, so position 0 saves "0" and position 3 saves
        // the third area's id.
        session.saveString("area_id", spinnerMap.get(spinner_area.getSelectedItemPosition()));
        session.saveString("tanggal_check", check_tanggal);
        session.saveString("tipe_sewa_id", "" + tipe_sewa);
        // The sort order resets to 0 on each new search.
        session.saveInteger("sort", 0);
        ((HomeCustActivity) mContext).moveFromItem(bundle,new AvailablePropertiesFragment());
    }

}
