/*
 * Holds the response of a detail lookup as plain mutable objects. The outer object carries a
 * status flag and a message, plus a Result that groups one PropertyData and a list of
 * AllRoomTypes. Nothing here computes or validates: each getter returns the stored reference and
 * each setter overwrites it. The three nested classes are inner (non-static) classes, so code
 * outside an instance must create them through an existing SearchDetail, as outer.new Result().
 * Apart from status, every value is a String, including ones that look numeric, so whoever reads
 * them must parse them.
 */
package com.selvitro.homia.modelCust;

import java.util.List;

/**
 * A fresh instance has every field null, including status and result, until a setter or other code
 * in this package fills them.
 */
public class SearchDetail {
    /**
     * This is a boxed Boolean rather than a boolean, so it can be null. Writing if (getStatus())
     * on an unset instance unboxes null and throws NullPointerException, so use
     * Boolean.TRUE.equals(getStatus()) when the value may be absent.
     */
    Boolean status;
    /**
     * These fields are package-private, so classes in com.selvitro.homia.modelCust can read and
     * write them directly without the accessors below. Result also has property_id,
     * tanggal_checkin and tipe_sewa_id, but the two copies are separate fields, and setting one
     * leaves the other unchanged.
     */
    String message, user_id, property_id, tanggal_checkin, tipe_sewa_id;
    /**
     * This is null until set, and neither level has a default, so callers reading
     * getResult().getProperty_data() must check each step for null.
     */
    Result result;

    /**
     * Returns the stored wrapper as is, which may be null.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Returns the stored Result object itself, not a copy, so changes made through it are seen by
     * everyone holding this SearchDetail.
     */
    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Besides this class, only AllRoomTypes has a user_id field; Result and PropertyData have
     * none.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getTanggal_checkin() {
        return tanggal_checkin;
    }

    public void setTanggal_checkin(String tanggal_checkin) {
        this.tanggal_checkin = tanggal_checkin;
    }

    public String getTipe_sewa_id() {
        return tipe_sewa_id;
    }

    public void setTipe_sewa_id(String tipe_sewa_id) {
        this.tipe_sewa_id = tipe_sewa_id;
    }

    /**
     * Groups the lookup's identifiers with one property and its room types. As an inner class,
     * each Result holds a hidden reference to the SearchDetail that created it, which keeps that
     * outer object reachable for as long as the Result is.
     */
    public class Result {
        /**
         * These share names with fields on the outer class but have their own storage, so filling
         * one set does not fill the other.
         */
        String property_id, tanggal_checkin, tipe_sewa_id;
        PropertyData property_data;
        /**
         * May be null or empty, since the setter accepts either without checking, so code that
         * iterates it must handle both cases.
         */
        List<AllRoomTypes> all_room_types;

        public String getProperty_id() {
            return property_id;
        }

        public void setProperty_id(String property_id) {
            this.property_id = property_id;
        }

        public String getTipe_sewa_id() {
            return tipe_sewa_id;
        }

        public void setTipe_sewa_id(String tipe_sewa_id) {
            this.tipe_sewa_id = tipe_sewa_id;
        }

        public String getTanggal_checkin() {
            return tanggal_checkin;
        }

        public void setTanggal_checkin(String tanggal_checkin) {
            this.tanggal_checkin = tanggal_checkin;
        }

        public PropertyData getProperty_data() {
            return property_data;
        }

        public void setProperty_data(PropertyData property_data) {
            this.property_data = property_data;
        }

        /**
         * Returns the live list, so adding or removing elements through it changes this Result's
         * contents.
         */
        public List<AllRoomTypes> getAll_room_types() {
            return all_room_types;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show up here.
         */
        public void setAll_room_types(List<AllRoomTypes> all_room_types) {
            this.all_room_types = all_room_types;
        }
    }

    /**
     * A flat record that mixes property-level fields, area fields and a single set of room and
     * room-type fields, so one instance holds one property together with the values of one room.
     * Like Result, it is an inner class and needs an enclosing SearchDetail to be constructed.
     */
    public class PropertyData {
        /**
         * Every field is a String, so counts, sizes, prices and coordinates need parsing before
         * arithmetic. For example, "12.5" makes Integer.parseInt throw, while Double.parseDouble
         * accepts it. The room-type fields here are separate copies from those in each
         * AllRoomTypes entry.
         */
        String property_id, area_id, property_code, property_name, property_image, luas_tanah, luas_bangunan, jumlah_lantai,
        jumlah_kamar, jumlah_kamar_mandi, jenis_listrik, besar_listrik, jenis_air, jumlah_parkir_motor, jumlah_parkir_mobil,
        asuransi, is_bonus, nominal_bonus, sop_customer, sop_admin, fasilitas_umum, akses_lingkungan, deskripsi_property,
        alamat, no_wa, latitude, longitude, DP, is_deleted, room_type_id, room_category_id, room_type_name, room_type_facilities,
        room_type_description, room_type_images, harga_room_harian, harga_room_mingguan, harga_room_bulanan,
        room_id, room_name, room_code, room_status, area_name, area_code;

        public String getProperty_id() {
            return property_id;
        }

        public void setProperty_id(String property_id) {
            this.property_id = property_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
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

        /**
         * Stored and returned as a String rather than a boolean, so a check must compare text
         * instead of testing truth. It returns null if it was never set.
         */
        public String getIs_bonus() {
            return is_bonus;
        }

        public void setIs_bonus(String is_bonus) {
            this.is_bonus = is_bonus;
        }

        public String getNominal_bonus() {
            return nominal_bonus;
        }

        public void setNominal_bonus(String nominal_bonus) {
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

        /**
         * Latitude and longitude are both text. Convert them with Double.parseDouble before
         * building a coordinate, and expect NumberFormatException on empty or malformed input.
         */
        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Under the JavaBeans naming rule, getDP maps to a property named DP, because a name that
         * starts with two capitals is not decapitalized.
         */
        public String getDP() {
            return DP;
        }

        public void setDP(String DP) {
            this.DP = DP;
        }

        /**
         * This flag is a String too, so what it means depends on the text stored; null means it
         * was never set.
         */
        public String getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }

        public String getRoom_type_id() {
            return room_type_id;
        }

        public void setRoom_type_id(String room_type_id) {
            this.room_type_id = room_type_id;
        }

        public String getRoom_category_id() {
            return room_category_id;
        }

        public void setRoom_category_id(String room_category_id) {
            this.room_category_id = room_category_id;
        }

        public String getRoom_type_name() {
            return room_type_name;
        }

        public void setRoom_type_name(String room_type_name) {
            this.room_type_name = room_type_name;
        }

        public String getRoom_type_facilities() {
            return room_type_facilities;
        }

        public void setRoom_type_facilities(String room_type_facilities) {
            this.room_type_facilities = room_type_facilities;
        }

        public String getRoom_type_description() {
            return room_type_description;
        }

        public void setRoom_type_description(String room_type_description) {
            this.room_type_description = room_type_description;
        }

        public String getRoom_type_images() {
            return room_type_images;
        }

        public void setRoom_type_images(String room_type_images) {
            this.room_type_images = room_type_images;
        }

        /**
         * Like the other harga fields, this is text. An empty string or null makes any numeric
         * parse throw, so check it before converting.
         */
        public String getHarga_room_harian() {
            return harga_room_harian;
        }

        public void setHarga_room_harian(String harga_room_harian) {
            this.harga_room_harian = harga_room_harian;
        }

        public String getHarga_room_mingguan() {
            return harga_room_mingguan;
        }

        public void setHarga_room_mingguan(String harga_room_mingguan) {
            this.harga_room_mingguan = harga_room_mingguan;
        }

        public String getHarga_room_bulanan() {
            return harga_room_bulanan;
        }

        public void setHarga_room_bulanan(String harga_room_bulanan) {
            this.harga_room_bulanan = harga_room_bulanan;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_code() {
            return room_code;
        }

        public void setRoom_code(String room_code) {
            this.room_code = room_code;
        }

        public String getRoom_status() {
            return room_status;
        }

        public void setRoom_status(String room_status) {
            this.room_status = room_status;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }
    }

    /**
     * One entry of Result's all_room_types list. Each entry holds room-type and room values and
     * also carries its own property_id and user_id. It is an inner class, so it is created through
     * an enclosing SearchDetail instance.
     */
    public class AllRoomTypes {
        /**
         * These use the same room-type field names as PropertyData, but each entry holds its own
         * values, so editing one entry changes neither PropertyData nor the other entries.
         */
        String room_type_id, room_category_id, room_type_name, room_type_facilities,
                room_type_description, room_type_images, harga_room_harian, harga_room_mingguan,
                harga_room_bulanan, is_deleted, room_id, room_name, room_code, room_status, property_id, user_id;

        public String getRoom_type_id() {
            return room_type_id;
        }

        public void setRoom_type_id(String room_type_id) {
            this.room_type_id = room_type_id;
        }

        /**
         * This property_id is independent of the ones on Result, PropertyData and the outer
         * object; nothing here keeps them equal.
         */
        public String getProperty_id() {
            return property_id;
        }

        public void setProperty_id(String property_id) {
            this.property_id = property_id;
        }

        public String getRoom_category_id() {
            return room_category_id;
        }

        public void setRoom_category_id(String room_category_id) {
            this.room_category_id = room_category_id;
        }

        public String getRoom_type_name() {
            return room_type_name;
        }

        public void setRoom_type_name(String room_type_name) {
            this.room_type_name = room_type_name;
        }

        public String getRoom_type_facilities() {
            return room_type_facilities;
        }

        public void setRoom_type_facilities(String room_type_facilities) {
            this.room_type_facilities = room_type_facilities;
        }

        public String getRoom_type_description() {
            return room_type_description;
        }

        public void setRoom_type_description(String room_type_description) {
            this.room_type_description = room_type_description;
        }

        public String getRoom_type_images() {
            return room_type_images;
        }

        public void setRoom_type_images(String room_type_images) {
            this.room_type_images = room_type_images;
        }

        /**
         * These are text, like the matching fields in PropertyData, and must be parsed per entry
         * before prices are compared or summed.
         */
        public String getHarga_room_harian() {
            return harga_room_harian;
        }

        public void setHarga_room_harian(String harga_room_harian) {
            this.harga_room_harian = harga_room_harian;
        }

        public String getHarga_room_mingguan() {
            return harga_room_mingguan;
        }

        public void setHarga_room_mingguan(String harga_room_mingguan) {
            this.harga_room_mingguan = harga_room_mingguan;
        }

        public String getHarga_room_bulanan() {
            return harga_room_bulanan;
        }

        public void setHarga_room_bulanan(String harga_room_bulanan) {
            this.harga_room_bulanan = harga_room_bulanan;
        }

        /**
         * Held as a String, so filtering entries out of the list by this value needs a text
         * comparison, with null for unset entries.
         */
        public String getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        /**
         * This user_id is separate from the one on the outer SearchDetail, and no setter copies
         * one into the other.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_code() {
            return room_code;
        }

        public void setRoom_code(String room_code) {
            this.room_code = room_code;
        }

        /**
         * Room status is kept as raw text, so any status logic compares strings, and null means
         * the value was never set.
         */
        public String getRoom_status() {
            return room_status;
        }

        public void setRoom_status(String room_status) {
            this.room_status = room_status;
        }
    }
}
