/*
 * Holds the parsed form of a JSON reply that has "message", "result" and "status" at the top,
 * where "result" holds an image URL and a "room_data" object of flat values. Gson fills the fields
 * by reflection, matching each @SerializedName key to its field, so a Java field name can differ
 * from its JSON key. Callers read single values by walking getResult().getRoomData(). No method
 * does more than read or write one field, so calls need no order, but each level must be checked
 * for null before going deeper. Every value below the top level is a String, so whoever reads a
 * number, flag, date or coordinate must parse it.
 */
package com.selvitro.homia.modelCust;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top level of the reply. Gson creates it and sets its fields from the matching top-level keys.
 * Any key the JSON leaves out keeps the field's default of null, because none of the fields has an
 * initializer.
 */
public class MyRoom {

    /**
     * Text from the top-level "message" key. It is null when the key is missing or holds JSON
     * null.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The nested "result" object. When the key is missing or null, getResult() returns null, and a
     * chained call such as getResult().getRoomData() throws NullPointerException. Check this level
     * before reaching into it.
     */
    @SerializedName("result")
    @Expose
    private Result result;
    /**
     * Boxed Boolean, so it can be null when "status" is missing. Writing if (getStatus())
     * auto-unboxes the value and throws NullPointerException on null.
     * Boolean.TRUE.equals(getStatus()) treats a missing status as false instead.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    String user_id;

    /**
     * Returns the top-level user_id field, not RoomData.userId. The two can differ, and either can
     * be null.
     */
    public String getUser_id() {
        return user_id;
    }

    /**
     * Only changes this object in memory. It does not affect the nested RoomData.userId.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the boxed value unchanged, including null. The caller chooses how to treat a missing
     * status.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Returns the server text exactly as parsed. Nothing here trims, checks or translates it.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same Result instance this object holds, not a copy. Setters called on the
     * returned object change what later callers of getResult() see.
     */
    public Result getResult() {
        return result;
    }

    /**
     * Replaces the whole nested object. Passing null makes later chained reads through getResult()
     * throw.
     */
    public void setResult(Result result) {
        this.result = result;
    }


    /**
     * Non-static inner class, so each instance carries a hidden reference to an enclosing MyRoom.
     * Code that builds one by hand must write myRoom.new Result(); plain new Result() compiles
     * only inside MyRoom's instance code.
     */
    public class Result {

        /**
         * Image URL string as sent under "room_image_url". Nothing here checks its format or
         * whether it is empty.
         */
        @SerializedName("room_image_url")
        @Expose
        private String roomImageUrl;
        /**
         * Nested "room_data" object. It is null when that key is missing, so check it before
         * calling any RoomData getter.
         */
        @SerializedName("room_data")
        @Expose
        private RoomData roomData;

        /**
         * Returns the raw string. A caller loading an image from it should handle null and empty
         * values itself.
         */
        public String getRoomImageUrl() {
            return roomImageUrl;
        }

        public void setRoomImageUrl(String roomImageUrl) {
            this.roomImageUrl = roomImageUrl;
        }

        /**
         * Returns the held RoomData reference, so changes made through its setters are shared with
         * this Result.
         */
        public RoomData getRoomData() {
            return roomData;
        }

        public void setRoomData(RoomData roomData) {
            this.roomData = roomData;
        }

        public class RoomData {

            /**
             * Identifier values are kept as strings and are never parsed. A missing key leaves
             * null, and an empty string stays empty, so callers comparing ids should use equals
             * and guard against null.
             */
            @SerializedName("cico_id")
            @Expose
            private String cicoId;
            @SerializedName("payment_id")
            @Expose
            private String paymentId;
            @SerializedName("order_id")
            @Expose
            private String orderId;
            @SerializedName("property_id")
            @Expose
            private String propertyId;
            /**
             * The "room_id" key stored as a string. It sits next to the room_type_id and
             * room_category_id keys further down, which are separate values.
             */
            @SerializedName("room_id")
            @Expose
            private String roomId;
            /**
             * Filled from the "user_id" key inside "room_data", which is independent of
             * MyRoom.user_id at the top level.
             */
            @SerializedName("user_id")
            @Expose
            private String userId;
            @SerializedName("tipe_sewa_id")
            @Expose
            private String tipeSewaId;
            /**
             * A status code kept as raw text. No method here compares it against a set of allowed
             * values, so callers must match the exact strings the server sends.
             */
            @SerializedName("cico_status")
            @Expose
            private String cicoStatus;
            /**
             * The mapped key is "DP_checkin", with upper-case letters. The getter is getDPCheckin,
             * not a name derived from the key.
             */
            @SerializedName("DP_checkin")
            @Expose
            private String dPCheckin;
            /**
             * Date-like values are stored as plain strings and no format is parsed here. A caller
             * needing a date object must parse them with whatever pattern the server uses, and
             * must handle null when the key is missing.
             */
            @SerializedName("tanggal_checkin")
            @Expose
            private String tanggalCheckin;
            @SerializedName("tanggal_terakhir_bayar")
            @Expose
            private String tanggalTerakhirBayar;
            @SerializedName("tanggal_tagihan_selanjutnya")
            @Expose
            private String tanggalTagihanSelanjutnya;
            /**
             * Payment status as raw text from "payment_status". It has the same string-matching
             * rules as cicoStatus.
             */
            @SerializedName("payment_status")
            @Expose
            private String paymentStatus;
            /**
             * From here to alamatKerabat, the fields are free-text strings copied as sent. None is
             * trimmed, length-checked or validated, and any of them may be null.
             */
            @SerializedName("pekerjaan")
            @Expose
            private String pekerjaan;
            @SerializedName("social_media")
            @Expose
            private String socialMedia;
            @SerializedName("nama_ktp")
            @Expose
            private String namaKtp;
            @SerializedName("no_ktp")
            @Expose
            private String noKtp;
            @SerializedName("alamat_ktp")
            @Expose
            private String alamatKtp;
            /**
             * Image fields are strings, not binary data. Whatever the server put under "foto_diri"
             * and "foto_ktp" is stored unchanged.
             */
            @SerializedName("foto_diri")
            @Expose
            private String fotoDiri;
            @SerializedName("foto_ktp")
            @Expose
            private String fotoKtp;
            @SerializedName("alamat_kantor")
            @Expose
            private String alamatKantor;
            @SerializedName("tlp_kantor")
            @Expose
            private String tlpKantor;
            /**
             * Contact fields for a second person are plain strings. A phone number kept as a
             * string keeps any leading zeros or plus sign that parsing to a number would lose.
             */
            @SerializedName("nama_kerabat")
            @Expose
            private String namaKerabat;
            @SerializedName("hp_kerabat")
            @Expose
            private String hpKerabat;
            @SerializedName("hubungan_kerabat")
            @Expose
            private String hubunganKerabat;
            @SerializedName("alamat_kerabat")
            @Expose
            private String alamatKerabat;
            /**
             * Check-in and check-out facility values are single strings. Any structure inside
             * them, such as a list, is not split here and must be parsed by the reader.
             */
            @SerializedName("room_facilities_checkin")
            @Expose
            private String roomFacilitiesCheckin;
            @SerializedName("tanggal_checkout")
            @Expose
            private String tanggalCheckout;
            @SerializedName("room_facilities_checkout")
            @Expose
            private String roomFacilitiesCheckout;
            /**
             * Status text for the checkout facilities, kept separate from cicoStatus and
             * roomStatus. The three come from different keys.
             */
            @SerializedName("status_facilities_checkout")
            @Expose
            private String statusFacilitiesCheckout;
            @SerializedName("keterangan_checkout")
            @Expose
            private String keteranganCheckout;
            /**
             * From here the object repeats property-level data alongside the booking data, all
             * under the same "room_data" object.
             */
            @SerializedName("area_id")
            @Expose
            private String areaId;
            @SerializedName("property_code")
            @Expose
            private String propertyCode;
            @SerializedName("property_name")
            @Expose
            private String propertyName;
            /**
             * Property image string as sent. It is separate from Result.roomImageUrl, which comes
             * from a different key one level up.
             */
            @SerializedName("property_image")
            @Expose
            private String propertyImage;
            /**
             * Measurements and counts arrive as strings. To do arithmetic, parse them first:
             * Integer.parseInt("3") gives 3, while both an empty string and null throw
             * NumberFormatException, so guard before parsing.
             */
            @SerializedName("luas_tanah")
            @Expose
            private String luasTanah;
            @SerializedName("luas_bangunan")
            @Expose
            private String luasBangunan;
            @SerializedName("jumlah_lantai")
            @Expose
            private String jumlahLantai;
            @SerializedName("jumlah_kamar")
            @Expose
            private String jumlahKamar;
            @SerializedName("jumlah_kamar_mandi")
            @Expose
            private String jumlahKamarMandi;
            /**
             * Electrical and water values are kept as text. The numeric-looking ones need the same
             * parsing and null guard as the count fields above.
             */
            @SerializedName("jenis_listrik")
            @Expose
            private String jenisListrik;
            @SerializedName("besar_listrik")
            @Expose
            private String besarListrik;
            @SerializedName("jenis_air")
            @Expose
            private String jenisAir;
            /**
             * Parking counts are strings too. For example, parsing "2" and "1" and adding them
             * gives 3, but concatenating the raw strings gives "21".
             */
            @SerializedName("jumlah_parkir_motor")
            @Expose
            private String jumlahParkirMotor;
            @SerializedName("jumlah_parkir_mobil")
            @Expose
            private String jumlahParkirMobil;
            /**
             * Kept as the raw string from "asuransi". No method converts it to a number or a flag.
             */
            @SerializedName("asuransi")
            @Expose
            private String asuransi;
            /**
             * A flag stored as a String, not a boolean. Testing it means comparing against the
             * exact text the server sends. A null value, from a missing key, matches nothing.
             */
            @SerializedName("is_bonus")
            @Expose
            private String isBonus;
            /**
             * Amount kept as a string. new BigDecimal("150000") parses it without floating-point
             * rounding, but throws on null or text that is not a number.
             */
            @SerializedName("nominal_bonus")
            @Expose
            private String nominalBonus;
            /**
             * Long text blocks are stored unchanged as single strings, and are null when the key
             * is missing.
             */
            @SerializedName("sop_customer")
            @Expose
            private String sopCustomer;
            @SerializedName("sop_admin")
            @Expose
            private String sopAdmin;
            @SerializedName("fasilitas_umum")
            @Expose
            private String fasilitasUmum;
            @SerializedName("akses_lingkungan")
            @Expose
            private String aksesLingkungan;
            @SerializedName("deskripsi_property")
            @Expose
            private String deskripsiProperty;
            /**
             * Address and messaging-number strings as sent. As with the other phone fields,
             * storing the number as a string keeps its leading characters.
             */
            @SerializedName("alamat")
            @Expose
            private String alamat;
            @SerializedName("no_wa")
            @Expose
            private String noWa;
            /**
             * Coordinates stored as strings. Double.parseDouble("12.5") gives 12.5, while
             * parseDouble(null) throws NullPointerException and non-numeric text throws
             * NumberFormatException, so check both latitude and longitude before building a
             * position from them.
             */
            @SerializedName("latitude")
            @Expose
            private String latitude;
            @SerializedName("longitude")
            @Expose
            private String longitude;
            /**
             * Mapped to the exact key "DP", which is distinct from "DP_checkin" above. Each key
             * fills only its own field.
             */
            @SerializedName("DP")
            @Expose
            private String dP;
            /**
             * A flag kept as a String, like isBonus. Nothing in this class filters out records by
             * its value.
             */
            @SerializedName("is_deleted")
            @Expose
            private String isDeleted;
            /**
             * Room and room-type values follow, still flat in the same object, so one RoomData
             * describes the booking, the property and the room together.
             */
            @SerializedName("room_type_id")
            @Expose
            private String roomTypeId;
            @SerializedName("room_name")
            @Expose
            private String roomName;
            @SerializedName("room_code")
            @Expose
            private String roomCode;
            @SerializedName("room_status")
            @Expose
            private String roomStatus;
            @SerializedName("room_category_id")
            @Expose
            private String roomCategoryId;
            @SerializedName("room_type_name")
            @Expose
            private String roomTypeName;
            /**
             * Facility, description and image values for the room type are single strings. Any
             * list inside them is not split here.
             */
            @SerializedName("room_type_facilities")
            @Expose
            private String roomTypeFacilities;
            @SerializedName("room_type_description")
            @Expose
            private String roomTypeDescription;
            @SerializedName("room_type_images")
            @Expose
            private String roomTypeImages;
            /**
             * The three price values are separate strings under different keys. Each must be
             * parsed on its own before comparing or adding, since comparing the raw strings is
             * alphabetical: "90000" sorts after "150000".
             */
            @SerializedName("harga_room_harian")
            @Expose
            private String hargaRoomHarian;
            @SerializedName("harga_room_mingguan")
            @Expose
            private String hargaRoomMingguan;
            @SerializedName("harga_room_bulanan")
            @Expose
            private String hargaRoomBulanan;
            /**
             * Area name and code close the object. Together with areaId above, they are three
             * independent strings from three keys.
             */
            @SerializedName("area_name")
            @Expose
            private String areaName;
            @SerializedName("area_code")
            @Expose
            private String areaCode;

            /**
             * Every getter and setter from here on reads or writes exactly one field, with no
             * conversion, copying or null check. A setter only changes this object in memory.
             */
            public String getCicoId() {
                return cicoId;
            }

            public void setCicoId(String cicoId) {
                this.cicoId = cicoId;
            }

            public String getPaymentId() {
                return paymentId;
            }

            public void setPaymentId(String paymentId) {
                this.paymentId = paymentId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(String propertyId) {
                this.propertyId = propertyId;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            /**
             * Returns the "user_id" value from inside "room_data". Use MyRoom.getUser_id() for the
             * top-level one.
             */
            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getTipeSewaId() {
                return tipeSewaId;
            }

            public void setTipeSewaId(String tipeSewaId) {
                this.tipeSewaId = tipeSewaId;
            }

            public String getCicoStatus() {
                return cicoStatus;
            }

            public void setCicoStatus(String cicoStatus) {
                this.cicoStatus = cicoStatus;
            }

            /**
             * Returns the value of the "DP_checkin" key, not that of "DP".
             */
            public String getDPCheckin() {
                return dPCheckin;
            }

            public void setDPCheckin(String dPCheckin) {
                this.dPCheckin = dPCheckin;
            }

            /**
             * Returns the date text unchanged. Parsing it and handling null is left to the caller.
             */
            public String getTanggalCheckin() {
                return tanggalCheckin;
            }

            public void setTanggalCheckin(String tanggalCheckin) {
                this.tanggalCheckin = tanggalCheckin;
            }

            public String getTanggalTerakhirBayar() {
                return tanggalTerakhirBayar;
            }

            public void setTanggalTerakhirBayar(String tanggalTerakhirBayar) {
                this.tanggalTerakhirBayar = tanggalTerakhirBayar;
            }

            public String getTanggalTagihanSelanjutnya() {
                return tanggalTagihanSelanjutnya;
            }

            public void setTanggalTagihanSelanjutnya(String tanggalTagihanSelanjutnya) {
                this.tanggalTagihanSelanjutnya = tanggalTagihanSelanjutnya;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(String paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public String getPekerjaan() {
                return pekerjaan;
            }

            public void setPekerjaan(String pekerjaan) {
                this.pekerjaan = pekerjaan;
            }

            public String getSocialMedia() {
                return socialMedia;
            }

            public void setSocialMedia(String socialMedia) {
                this.socialMedia = socialMedia;
            }

            public String getNamaKtp() {
                return namaKtp;
            }

            public void setNamaKtp(String namaKtp) {
                this.namaKtp = namaKtp;
            }

            public String getNoKtp() {
                return noKtp;
            }

            public void setNoKtp(String noKtp) {
                this.noKtp = noKtp;
            }

            public String getAlamatKtp() {
                return alamatKtp;
            }

            public void setAlamatKtp(String alamatKtp) {
                this.alamatKtp = alamatKtp;
            }

            public String getFotoDiri() {
                return fotoDiri;
            }

            public void setFotoDiri(String fotoDiri) {
                this.fotoDiri = fotoDiri;
            }

            public String getFotoKtp() {
                return fotoKtp;
            }

            public void setFotoKtp(String fotoKtp) {
                this.fotoKtp = fotoKtp;
            }

            public String getAlamatKantor() {
                return alamatKantor;
            }

            public void setAlamatKantor(String alamatKantor) {
                this.alamatKantor = alamatKantor;
            }

            public String getTlpKantor() {
                return tlpKantor;
            }

            public void setTlpKantor(String tlpKantor) {
                this.tlpKantor = tlpKantor;
            }

            public String getNamaKerabat() {
                return namaKerabat;
            }

            public void setNamaKerabat(String namaKerabat) {
                this.namaKerabat = namaKerabat;
            }

            public String getHpKerabat() {
                return hpKerabat;
            }

            public void setHpKerabat(String hpKerabat) {
                this.hpKerabat = hpKerabat;
            }

            public String getHubunganKerabat() {
                return hubunganKerabat;
            }

            public void setHubunganKerabat(String hubunganKerabat) {
                this.hubunganKerabat = hubunganKerabat;
            }

            public String getAlamatKerabat() {
                return alamatKerabat;
            }

            public void setAlamatKerabat(String alamatKerabat) {
                this.alamatKerabat = alamatKerabat;
            }

            public String getRoomFacilitiesCheckin() {
                return roomFacilitiesCheckin;
            }

            public void setRoomFacilitiesCheckin(String roomFacilitiesCheckin) {
                this.roomFacilitiesCheckin = roomFacilitiesCheckin;
            }

            public String getTanggalCheckout() {
                return tanggalCheckout;
            }

            public void setTanggalCheckout(String tanggalCheckout) {
                this.tanggalCheckout = tanggalCheckout;
            }

            public String getRoomFacilitiesCheckout() {
                return roomFacilitiesCheckout;
            }

            public void setRoomFacilitiesCheckout(String roomFacilitiesCheckout) {
                this.roomFacilitiesCheckout = roomFacilitiesCheckout;
            }

            public String getStatusFacilitiesCheckout() {
                return statusFacilitiesCheckout;
            }

            public void setStatusFacilitiesCheckout(String statusFacilitiesCheckout) {
                this.statusFacilitiesCheckout = statusFacilitiesCheckout;
            }

            public String getKeteranganCheckout() {
                return keteranganCheckout;
            }

            public void setKeteranganCheckout(String keteranganCheckout) {
                this.keteranganCheckout = keteranganCheckout;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getPropertyCode() {
                return propertyCode;
            }

            public void setPropertyCode(String propertyCode) {
                this.propertyCode = propertyCode;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public String getPropertyImage() {
                return propertyImage;
            }

            public void setPropertyImage(String propertyImage) {
                this.propertyImage = propertyImage;
            }

            public String getLuasTanah() {
                return luasTanah;
            }

            public void setLuasTanah(String luasTanah) {
                this.luasTanah = luasTanah;
            }

            public String getLuasBangunan() {
                return luasBangunan;
            }

            public void setLuasBangunan(String luasBangunan) {
                this.luasBangunan = luasBangunan;
            }

            public String getJumlahLantai() {
                return jumlahLantai;
            }

            public void setJumlahLantai(String jumlahLantai) {
                this.jumlahLantai = jumlahLantai;
            }

            public String getJumlahKamar() {
                return jumlahKamar;
            }

            public void setJumlahKamar(String jumlahKamar) {
                this.jumlahKamar = jumlahKamar;
            }

            public String getJumlahKamarMandi() {
                return jumlahKamarMandi;
            }

            public void setJumlahKamarMandi(String jumlahKamarMandi) {
                this.jumlahKamarMandi = jumlahKamarMandi;
            }

            public String getJenisListrik() {
                return jenisListrik;
            }

            public void setJenisListrik(String jenisListrik) {
                this.jenisListrik = jenisListrik;
            }

            public String getBesarListrik() {
                return besarListrik;
            }

            public void setBesarListrik(String besarListrik) {
                this.besarListrik = besarListrik;
            }

            public String getJenisAir() {
                return jenisAir;
            }

            public void setJenisAir(String jenisAir) {
                this.jenisAir = jenisAir;
            }

            public String getJumlahParkirMotor() {
                return jumlahParkirMotor;
            }

            public void setJumlahParkirMotor(String jumlahParkirMotor) {
                this.jumlahParkirMotor = jumlahParkirMotor;
            }

            public String getJumlahParkirMobil() {
                return jumlahParkirMobil;
            }

            public void setJumlahParkirMobil(String jumlahParkirMobil) {
                this.jumlahParkirMobil = jumlahParkirMobil;
            }

            public String getAsuransi() {
                return asuransi;
            }

            public void setAsuransi(String asuransi) {
                this.asuransi = asuransi;
            }

            /**
             * Returns the raw flag text. Callers decide what each string means, and a null result
             * means the key was missing.
             */
            public String getIsBonus() {
                return isBonus;
            }

            public void setIsBonus(String isBonus) {
                this.isBonus = isBonus;
            }

            public String getNominalBonus() {
                return nominalBonus;
            }

            public void setNominalBonus(String nominalBonus) {
                this.nominalBonus = nominalBonus;
            }

            public String getSopCustomer() {
                return sopCustomer;
            }

            public void setSopCustomer(String sopCustomer) {
                this.sopCustomer = sopCustomer;
            }

            public String getSopAdmin() {
                return sopAdmin;
            }

            public void setSopAdmin(String sopAdmin) {
                this.sopAdmin = sopAdmin;
            }

            public String getFasilitasUmum() {
                return fasilitasUmum;
            }

            public void setFasilitasUmum(String fasilitasUmum) {
                this.fasilitasUmum = fasilitasUmum;
            }

            public String getAksesLingkungan() {
                return aksesLingkungan;
            }

            public void setAksesLingkungan(String aksesLingkungan) {
                this.aksesLingkungan = aksesLingkungan;
            }

            public String getDeskripsiProperty() {
                return deskripsiProperty;
            }

            public void setDeskripsiProperty(String deskripsiProperty) {
                this.deskripsiProperty = deskripsiProperty;
            }

            public String getAlamat() {
                return alamat;
            }

            public void setAlamat(String alamat) {
                this.alamat = alamat;
            }

            public String getNoWa() {
                return noWa;
            }

            public void setNoWa(String noWa) {
                this.noWa = noWa;
            }

            /**
             * Returns the raw latitude text. Parse it together with getLongitude() and guard both
             * for null.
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
             * Returns the value of the exact key "DP". It is null if the JSON spelled the key in a
             * different case.
             */
            public String getDP() {
                return dP;
            }

            public void setDP(String dP) {
                this.dP = dP;
            }

            public String getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(String isDeleted) {
                this.isDeleted = isDeleted;
            }

            public String getRoomTypeId() {
                return roomTypeId;
            }

            public void setRoomTypeId(String roomTypeId) {
                this.roomTypeId = roomTypeId;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getRoomStatus() {
                return roomStatus;
            }

            public void setRoomStatus(String roomStatus) {
                this.roomStatus = roomStatus;
            }

            public String getRoomCategoryId() {
                return roomCategoryId;
            }

            public void setRoomCategoryId(String roomCategoryId) {
                this.roomCategoryId = roomCategoryId;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }

            public String getRoomTypeFacilities() {
                return roomTypeFacilities;
            }

            public void setRoomTypeFacilities(String roomTypeFacilities) {
                this.roomTypeFacilities = roomTypeFacilities;
            }

            public String getRoomTypeDescription() {
                return roomTypeDescription;
            }

            public void setRoomTypeDescription(String roomTypeDescription) {
                this.roomTypeDescription = roomTypeDescription;
            }

            public String getRoomTypeImages() {
                return roomTypeImages;
            }

            public void setRoomTypeImages(String roomTypeImages) {
                this.roomTypeImages = roomTypeImages;
            }

            /**
             * Returns the raw price text, with no currency handling or parsing applied.
             */
            public String getHargaRoomHarian() {
                return hargaRoomHarian;
            }

            public void setHargaRoomHarian(String hargaRoomHarian) {
                this.hargaRoomHarian = hargaRoomHarian;
            }

            public String getHargaRoomMingguan() {
                return hargaRoomMingguan;
            }

            public void setHargaRoomMingguan(String hargaRoomMingguan) {
                this.hargaRoomMingguan = hargaRoomMingguan;
            }

            public String getHargaRoomBulanan() {
                return hargaRoomBulanan;
            }

            public void setHargaRoomBulanan(String hargaRoomBulanan) {
                this.hargaRoomBulanan = hargaRoomBulanan;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            /**
             * Last accessor. Like the others, it returns the raw string, which is null whenever
             * "area_code" was absent from the parsed JSON.
             */
            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

        }
    }
}
