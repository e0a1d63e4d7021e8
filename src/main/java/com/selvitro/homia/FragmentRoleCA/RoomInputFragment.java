/*
 * Offers a room entry form with four spinners, filled from fixed string lists, and three photo
 * slots. Tapping a slot stores it in slot and opens a Camera/Gallery dialog. The choice starts
 * EasyImage with a request code, and onActivityResult puts the returned picture into the stored
 * slot. onCreateView also sets the activity's toolbar title.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;

import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.EasyImage;

public class RoomInputFragment extends Fragment {

    View myView;
    /**
     * Belongs to the activity's toolbar, not this fragment's layout, and is looked up from the
     * activity in onCreateView.
     */
    TextView title;

    @BindView(R.id.spinner_Area)
    Spinner spinner_area;

    @BindView(R.id.spinner_NamaKos)
    Spinner spinner_nama;

    @BindView(R.id.spinner_TipeKamar)
    Spinner spinner_tipe;

    @BindView(R.id.spinner_Fasilitas)
    Spinner spinner_fasilitas;

    @BindView(R.id.imageViewfoto1)
    ImageView foto;
    @BindView(R.id.imageViewfoto2)
    ImageView foto2;
    @BindView(R.id.imageViewfoto3)
    ImageView foto3;
    /**
     * The slot tapped last; onActivityResult shows the taken or picked picture there.
     */
    ImageView slot;

    /**
     * Passed to EasyImage and compared in onActivityResult to tell a camera result from a gallery
     * one, so the two values must stay different.
     */
    public static final int REQUEST_CODE_CAMERA = 10;
    public static final int REQUEST_CODE_GALLERY = 11;
    /**
     * The dialog labels. The listener in openImage compares the tapped label against these same
     * strings, so a renamed label here needs the same change there.
     */
    private String[] items = new String[]{"Camera", "Gallery"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.input_layout_room_data, container, false);
        ButterKnife.bind(this, myView);


        //Spinner Dropdown Menu
        //Area
        List<String> area = new ArrayList<String>();
        area.add("Jakarta Pusat");
        area.add("Jakarta Utara");
        area.add("Jakarta Barat");
        area.add("Jakarta Selatan");
        //Nama Kos
        List<String> nama = new ArrayList<String>();
        nama.add("Kos Kencana");
        nama.add("Kos Queen");
        nama.add("Kos Pesona Indah");
        nama.add("Kos Mawar Merah");
        //Tipe Kamar
        List<String> tipe = new ArrayList<String>();
        tipe.add("Standart Room");
        tipe.add("Exclusive Room");
        //Fasilitas Kamar
        List<String> fasilitas = new ArrayList<String>();
        fasilitas.add("Double Bed");
        fasilitas.add("Single Bed");

        // Each spinner shows its closed value with R.layout.spinner_text and its open list with
        // the platform dropdown row, in the order the items were added above.
        ArrayAdapter<String> dataArea = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, area);
        dataArea.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_area.setAdapter(dataArea);

        ArrayAdapter<String> dataNama = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, nama);
        dataNama.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_nama.setAdapter(dataNama);

        ArrayAdapter<String> dataTipe = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, tipe);
        dataTipe.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_tipe.setAdapter(dataTipe);

        ArrayAdapter<String> dataFas = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, fasilitas);
        dataFas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_fasilitas.setAdapter(dataFas);

        // All three slots call the same openImage; each records itself in slot first, so the
        // result goes to the slot that was tapped.
        foto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slot = foto;
                openImage();
            }
        });
        foto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slot = foto2;
                openImage();
            }
        });
        foto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slot = foto3;
                openImage();
            }
        });
        // Found on the activity, so the activity's layout must contain toolbar_title. If it does
        // not, findViewById returns null and setText throws.
        title = getActivity().findViewById(R.id.toolbar_title);
        title.setText("Room Data");

        return myView;
    }

    /**
     * The toast shows the item's text: position 1 of the area spinner gives "Selected: Jakarta
     * Utara".
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        String item = parent.getItemAtPosition(position).toString();

        // Showing selected spinner item
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
    }
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * Builds the Camera/Gallery choice from items. Tapping a list entry runs the listener below,
     * and AlertDialog closes the dialog after a list item is tapped.
     */
    private void openImage() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("Options");

        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // which is an index into items, so it is always in range here.
                // Opened from this fragment, so the result comes back to its onActivityResult.
                if (items[which].equals("Camera")) {
                    EasyImage.openCamera(RoomInputFragment.this, REQUEST_CODE_CAMERA);
                } else if (items[which].equals("Gallery")) {
                    EasyImage.openGallery(RoomInputFragment.this, REQUEST_CODE_GALLERY);
                }
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the slot as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                // A gallery result carries the picked content Uri as the intent's data, and the
                // ImageView loads it from there.
                slot.setImageURI(data.getData());
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // Without an output Uri the camera returns only a thumbnail in the "data" extra.
                slot.setImageBitmap((Bitmap) data.getExtras().get("data"));
            }
        }
    }
}
