/*
 * Carries an operational query and the reply to it as mutable fields: property, user and role ids
 * and a date range as Strings, a boxed status, a message, and an OperationalResult. That result's
 * all_data list holds OperationDatas records with int ids and counts. OperationalUpdate is a
 * static holder for the Strings that identify one entry, its new status and its responder note; it
 * also has a status and message that can be read but not set through methods. Accessors neither
 * check, convert nor copy, so every value comes back exactly as stored, null included.
 */
package com.selvitro.homia.modelCA;

import java.util.List;

public class Operational {
    /**
     * Ids and dates are unparsed Strings, so an int id from OperationDatas needs converting; for
     * example, String.valueOf(7) gives "7". Without serialization annotations, a name-based mapper
     * uses these snake_case names as keys, so renaming a field changes its key.
     */
    String property_id, message, start_date, end_date, user_id, role_id;
    OperationalResult result;
    /**
     * Boolean wrapper, null until set. if (getStatus()) then throws NullPointerException, whereas
     * Boolean.TRUE.equals(getStatus()) reads null as false.
     */
    Boolean status;
    /**
     * Null until setResult runs, so check it before calling getAll_data on it.
     */
    public OperationalResult getResult() {
        return result;
    }
    public void setResult(OperationalResult result) {
        this.result = result;
    }
    public Boolean getStatus() {
        return status;
    }
    public void setStatus(Boolean status) {
        this.status = status;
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
    /**
     * No format or order is checked between start_date and end_date; any text, including an empty
     * string, is stored as given.
     */
    public String getStart_date() {
        return start_date;
    }
    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
    public String getEnd_date() {
        return end_date;
    }
    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
    public String getProperty_id() {
        return property_id;
    }
    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing Operational and must
     * be made as outer.new OperationalResult(). Here property_id is an int, although the outer
     * class stores it as a String.
     */
    public class OperationalResult{
        /**
         * Only all_data has accessors; property_id, start_date and end_date are reachable only
         * from code in this package.
         */
        int property_id;
        String start_date, end_date;
        List<OperationDatas> all_data;
        /**
         * Hands back the stored list itself, so edits made through it change this result; it is
         * null when never set.
         */
        public List<OperationDatas> getAll_data() {
            return all_data;
        }

        /**
         * Stores the given list by reference without copying, so the caller's later edits show
         * here.
         */
        public void setAll_data(List<OperationDatas> all_data) {
            this.all_data = all_data;
        }

    }

    /**
     * One all_data entry, joining the operational values with property and user details. Being
     * non-static, it needs an enclosing Operational to be created, as in outer.new
     * OperationDatas().
     */
    public class OperationDatas{
        /**
         * Ints default to 0 when absent, indistinguishable from a stored 0. They top out at
         * 2,147,483,647, which bounds operational_price and nominal_bonus.
         */
        int operational_id, user_id, property_id, operational_price, user_id_responder, area_id,
                jumlah_lantai, jumlah_kamar, jumlah_kamar_mandi, jumlah_parkir_motor, jumlah_parkir_mobil,
                is_bonus, nominal_bonus;
        /**
         * Strings default to null. Sizes such as luas_tanah and besar_listrik are text, so numeric
         * use needs parsing, which throws NumberFormatException on null, empty or non-digit input.
         */
        String operational_note, operational_datetime, operational_status, property_code, property_name, property_image,
                luas_tanah, luas_bangunan, jenis_listrik, besar_listrik, jenis_air, asuransi, sop_customer,
                sop_admin, fasilitas_umum, akses_lingkungan, deskripsi_property, alamat, no_wa, username, operational_note_responder;

        public String getOperational_note_responder() {
            return operational_note_responder;
        }

        public void setOperational_note_responder(String operational_note_responder) {
            this.operational_note_responder = operational_note_responder;
        }

        public int getOperational_id() {
            return operational_id;
        }

        public void setOperational_id(int operational_id) {
            this.operational_id = operational_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getProperty_id() {
            return property_id;
        }

        public void setProperty_id(int property_id) {
            this.property_id = property_id;
        }

        /**
         * Raw int with no scale or currency applied; formatting it for display is left to the
         * caller.
         */
        public int getOperational_price() {
            return operational_price;
        }

        public void setOperational_price(int operational_price) {
            this.operational_price = operational_price;
        }

        public String getOperational_note() {
            return operational_note;
        }

        public void setOperational_note(String operational_note) {
            this.operational_note = operational_note;
        }

        public String getOperational_datetime() {
            return operational_datetime;
        }

        public void setOperational_datetime(String operational_datetime) {
            this.operational_datetime = operational_datetime;
        }

        /**
         * Free text with no allowed set enforced, so comparisons rely on exact spelling and case.
         */
        public String getOperational_status() {
            return operational_status;
        }

        public void setOperational_status(String operational_status) {
            this.operational_status = operational_status;
        }

        public int getUser_id_responder() {
            return user_id_responder;
        }

        public void setUser_id_responder(int user_id_responder) {
            this.user_id_responder = user_id_responder;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getProperty_code() {
            return property_code;
        }

        public void setProperty_code(String property_code) {
            this.property_code = property_code;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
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

        public int getJumlah_lantai() {
            return jumlah_lantai;
        }

        public void setJumlah_lantai(int jumlah_lantai) {
            this.jumlah_lantai = jumlah_lantai;
        }

        public int getJumlah_kamar() {
            return jumlah_kamar;
        }

        public void setJumlah_kamar(int jumlah_kamar) {
            this.jumlah_kamar = jumlah_kamar;
        }

        public int getJumlah_kamar_mandi() {
            return jumlah_kamar_mandi;
        }

        public void setJumlah_kamar_mandi(int jumlah_kamar_mandi) {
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

        public int getJumlah_parkir_motor() {
            return jumlah_parkir_motor;
        }

        public void setJumlah_parkir_motor(int jumlah_parkir_motor) {
            this.jumlah_parkir_motor = jumlah_parkir_motor;
        }

        public int getJumlah_parkir_mobil() {
            return jumlah_parkir_mobil;
        }

        public void setJumlah_parkir_mobil(int jumlah_parkir_mobil) {
            this.jumlah_parkir_mobil = jumlah_parkir_mobil;
        }

        public String getAsuransi() {
            return asuransi;
        }

        public void setAsuransi(String asuransi) {
            this.asuransi = asuransi;
        }

        /**
         * An int flag rather than a boolean; unset, it reads 0, the same as a stored 0.
         */
        public int getIs_bonus() {
            return is_bonus;
        }

        public void setIs_bonus(int is_bonus) {
            this.is_bonus = is_bonus;
        }

        public int getNominal_bonus() {
            return nominal_bonus;
        }

        public void setNominal_bonus(int nominal_bonus) {
            this.nominal_bonus = nominal_bonus;
        }

        public String getSop_customer() {
            return sop_customer;
        }

        public void setSop_customer(String sop_customer) {
            this.sop_customer = sop_customer;
        }

        public String getSop_admin() {
            return sop_admin;
        }

        public void setSop_admin(String sop_admin) {
            this.sop_admin = sop_admin;
        }

        public String getFasilitas_umum() {
            return fasilitas_umum;
        }

        public void setFasilitas_umum(String fasilitas_umum) {
            this.fasilitas_umum = fasilitas_umum;
        }

        public String getAkses_lingkungan() {
            return akses_lingkungan;
        }

        public void setAkses_lingkungan(String akses_lingkungan) {
            this.akses_lingkungan = akses_lingkungan;
        }

        public String getDeskripsi_property() {
            return deskripsi_property;
        }

        public void setDeskripsi_property(String deskripsi_property) {
            this.deskripsi_property = deskripsi_property;
        }

        public String getAlamat() {
            return alamat;
        }

        public void setAlamat(String alamat) {
            this.alamat = alamat;
        }

        public String getNo_wa() {
            return no_wa;
        }

        public void setNo_wa(String no_wa) {
            this.no_wa = no_wa;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Static nested class, so new Operational.OperationalUpdate() needs no enclosing instance. Its
     * ids are Strings, unlike the int ids in OperationDatas, so moving one across needs
     * String.valueOf.
     */
    public static class OperationalUpdate{
        String operational_id, user_id, role_id, operational_status, operational_note_responder;
        /**
         * status and message have getters but no setters, so only direct field writes, from
         * same-package code or a reflection-based mapper, can fill them; otherwise both read null.
         */
        Boolean status;
        String message;

        /**
         * Returns null when never filled, and unboxing that null in a condition throws
         * NullPointerException.
         */
        public Boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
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

        public String getOperational_id() {
            return operational_id;
        }

        public void setOperational_id(String operational_id) {
            this.operational_id = operational_id;
        }

        public String getOperational_status() {
            return operational_status;
        }

        public void setOperational_status(String operational_status) {
            this.operational_status = operational_status;
        }

        public String getOperational_note_responder() {
            return operational_note_responder;
        }

        public void setOperational_note_responder(String operational_note_responder) {
            this.operational_note_responder = operational_note_responder;
        }
    }
}
