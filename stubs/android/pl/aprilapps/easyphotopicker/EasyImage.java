// Stands in for the EasyImage library (pl.aprilapps:easyimage), which no registry serves.
package pl.aprilapps.easyphotopicker;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * Unlike EasyImage, both methods use type as the request code, and the camera intent names no
 * output file.
 */
public class EasyImage {

    public static void openCamera(Fragment fragment, int type) {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), type);
    }

    public static void openGallery(Fragment fragment, int type) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), type);
    }
}
