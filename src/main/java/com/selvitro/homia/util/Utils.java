/*
 * Collects helpers for Rupiah amounts, Indonesian long dates and files in the app's cache
 * directory. saveImage and myFilter also record a flag and a date range through SessionManager,
 * and logoutUser later clears those along with the cache that deleteCache empties.
 */
package com.selvitro.homia.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * The locale's own symbol is stripped and "Rp " is added back, so every result starts with
     * that exact prefix whatever spacing the locale data puts after the symbol. Grouping and
     * decimals follow the Indonesian locale.
     */
    public static String toRp(int uang){
        Locale localeID = new Locale("in", "ID");
        NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID);
        return "Rp " + formatRupiah.format(uang).replace("Rp","");
    }

    /**
     * The text must begin with a yyyy-MM-dd date; parse ignores anything after it, such as a time.
     * A ParseException is only printed, which leaves myDate null.
     */
    public String formatDate(String tgl) {
        //Parse String
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate = null;
        try {
            myDate = dateFormat.parse(tgl);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat fullFormat = DateFormat.getDateInstance(DateFormat.FULL, new Locale("id", "ID"));
        return fullFormat.format(myDate);
    }

    /**
     * The flag is set before the write. The file name profile.jpg is fixed, so each call
     * overwrites the last image. The returned path is the directory, so callers must append the
     * file name.
     */
    public String saveImage(Context context, Bitmap bitmapImage){
        SessionManager sm = new SessionManager(context);
        sm.saveInteger("exist_image_cache",1);
        File directory = context.getCacheDir();
        File mypath=new File(directory, "profile.jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 70, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return directory.getAbsolutePath();
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * The range is stored as given, without parsing, and stays under these keys until logoutUser
     * clears the file.
     */
    public void myFilter(Context context, String DateFrom, String dateEnd){
        SessionManager sm = new SessionManager(context);
        sm.saveString("ses_date_from",DateFrom);
        sm.saveString("ses_date_end",dateEnd);
    }

    /**
     * Works depth-first, because File.delete fails on a non-empty directory. The first failure
     * stops the walk and returns false, a result that deleteCache ignores.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
}
