// Stands in for the EasyImage library (pl.aprilapps:easyimage), which no registry serves.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class EasyImage {

    public static void openCamera(Activity activity, int type) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), type);
    }

    public static void openGallery(Activity activity, int type) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), type);
    }
}
