/*
 * Holds a property request and its reply. The outer object carries property, user and role ids and
 * a message as Strings, a boxed status, and a list of resultProperty records. Each record keeps
 * its counts and sizes as Strings and only its property_id as an int. Accessors store and return
 * values as given, with no parsing, copying or checks.
 */
package com.selvitro.homia.modelCA;

import java.util.List;

public class Property {
    String property_id, user_id, role_id, message;
    /**
     * Null until set; Boolean.TRUE.equals(getStatus()) treats that as false, while unboxing it
     * throws NullPointerException.
     */
    Boolean status;
    /**
     * Null until setResult is called. getResult returns this same list, not a copy, so edits
     * through it change this object.
     */
    List<resultProperty> result;

    public Boolean getStatus() {
        return status;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<resultProperty> getResult() {
        return result;
    }

    public void setResult(List<resultProperty> result) {
        this.result = result;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class, so each record holds a reference to an enclosing Property, and
     * outside code builds one as property.new resultProperty().
     */
    public class resultProperty{
        /**
         * Counts such as jumlah_kamar and jumlah_parkir_mobil are Strings here, so comparing or
         * summing them needs Integer.parseInt. For example, "3" parses to 3, while null, an empty
         * string or non-digit text throws NumberFormatException.
         */
        String property_code, property_image, luas_tanah, luas_bangunan, jumlah_lantai, jumlah_kamar,
                jumlah_kamar_mandi, jenis_listrik, besar_listrik, jenis_air, jumlah_parkir_mobil, jumlah_parkir_motor,
                asuransi, area_name;
        /**
         * property_id is an int in each record but a String on the outer Property, so matching the
         * two means converting one side; for example, Integer.toString(7) gives "7". Unset, it
         * reads 0.
         */
        int property_id;
        String property_name;

        public String getJumlah_parkir_motor() {
            return jumlah_parkir_motor;
        }

        public void setJumlah_parkir_motor(String jumlah_parkir_motor) {
            this.jumlah_parkir_motor = jumlah_parkir_motor;
        }

        public String getJumlah_parkir_mobil() {
            return jumlah_parkir_mobil;
        }

        public void setJumlah_parkir_mobil(String jumlah_parkir_mobil) {
            this.jumlah_parkir_mobil = jumlah_parkir_mobil;
        }

        public String getAsuransi() {
            return asuransi;
        }

        public void setAsuransi(String asuransi) {
            this.asuransi = asuransi;
        }

        public String getProperty_code() {
            return property_code;
        }

        public void setProperty_code(String property_code) {
            this.property_code = property_code;
        }

        public String getProperty_image() {
            return property_image;
        }

        public void setProperty_image(String property_image) {
            this.property_image = property_image;
        }

        public String getLuas_tanah() {
            return luas_tanah;
        }

        public void setLuas_tanah(String luas_tanah) {
            this.luas_tanah = luas_tanah;
        }

        public String getLuas_bangunan() {
            return luas_bangunan;
        }

        public void setLuas_bangunan(String luas_bangunan) {
            this.luas_bangunan = luas_bangunan;
        }

        public String getJumlah_lantai() {
            return jumlah_lantai;
        }

        public void setJumlah_lantai(String jumlah_lantai) {
            this.jumlah_lantai = jumlah_lantai;
        }

        public String getJumlah_kamar() {
            return jumlah_kamar;
        }

        public void setJumlah_kamar(String jumlah_kamar) {
            this.jumlah_kamar = jumlah_kamar;
        }

        public String getJumlah_kamar_mandi() {
            return jumlah_kamar_mandi;
        }

        public void setJumlah_kamar_mandi(String jumlah_kamar_mandi) {
            this.jumlah_kamar_mandi = jumlah_kamar_mandi;
        }

        public String getJenis_listrik() {
            return jenis_listrik;
        }

        public void setJenis_listrik(String jenis_listrik) {
            this.jenis_listrik = jenis_listrik;
        }

        public String getBesar_listrik() {
            return besar_listrik;
        }

        public void setBesar_listrik(String besar_listrik) {
            this.besar_listrik = besar_listrik;
        }

        public String getJenis_air() {
            return jenis_air;
        }

        public void setJenis_air(String jenis_air) {
            this.jenis_air = jenis_air;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public int getProperty_id() {
            return property_id;
        }

        public void setProperty_id(int property_id) {
            this.property_id = property_id;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

    }

}
