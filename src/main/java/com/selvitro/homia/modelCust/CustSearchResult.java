/*
 * Models a JSON response for Gson: a top-level message and Boolean status, plus a result object
 * that carries four keys (sort_by, tipe_sewa_id, area_id, tanggal_checkin) and a search_result
 * array. Each array element becomes a SearchResult, whose @SerializedName entries map snake_case
 * or uppercase JSON keys onto camelCase fields, and nearly all of those fields hold text. Result
 * and SearchResult are non-static inner classes, so each instance is tied to an instance of the
 * class around it. The outer class also has seven plain String fields with no Gson annotations,
 * which are reached through their getters and setters. Nothing here checks or converts values: a
 * field whose key is missing from the JSON stays null, or 0 for the single int.
 */
package com.selvitro.homia.modelCust;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every member is a plain field or a one-line accessor, so an instance holds exactly what was
 * parsed or set, with no defaults beyond Java's own.
 */
public class CustSearchResult {

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * This is a boxed Boolean rather than a boolean, so a response without "status" leaves it null
     * instead of false.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * The field is public and also has getResult and setResult, so code can replace it by either
     * path. It stays null when the response has no "result" object.
     */
    @Expose
    @SerializedName("result")
    public Result result;
    String user_id,area_id,tanggal_checkin,tipe_sewa_id,latitude,longitude,sort_by;

    /**
     * Plain accessors for the unannotated fields. Each one returns or stores the value as given,
     * with no trimming and no null check.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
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
     * This can return null (see the field). Unboxing it directly, as in a bare if test, throws
     * NullPointerException, so compare with Boolean.TRUE.equals(getStatus()) or check for null
     * first.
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
     * Returns the same instance held in the public field, so a change made through either is seen
     * through the other.
     */
    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Reads the outer unannotated field. The sort_by key inside the result object comes from
     * getResult().getSortBy() instead, and setting one never changes the other.
     */
    public String getSort_by() {
        return sort_by;
    }

    public void setSort_by(String sort_by) {
        this.sort_by = sort_by;
    }

    /**
     * Result is non-static, so each instance keeps a reference to the CustSearchResult around it,
     * and code outside that builds one by hand has to write outer.new Result(). Its four String
     * fields are filled from keys inside "result" and are separate from the outer class's
     * unannotated fields with similar names.
     */
    public class Result {

        @Expose
        @SerializedName("sort_by")
        private String sortBy;
        @Expose
        @SerializedName("tipe_sewa_id")
        private String tipeSewaId;
        @Expose
        @SerializedName("area_id")
        private String areaId;
        @Expose
        @SerializedName("tanggal_checkin")
        private String tanggalCheckin;
        /**
         * Gson fills this with a list built from the "search_result" array, taking the element
         * type SearchResult from the field's generic type. A missing key or a JSON null leaves the
         * field null, and an empty array gives an empty list, so callers have to handle both null
         * and size zero.
         */
        @Expose
        @SerializedName("search_result")
        public List<SearchResult> searchResult = null;

        public String getTanggalCheckin() {
            return tanggalCheckin;
        }

        public void setTanggalCheckin(String tanggalCheckin) {
            this.tanggalCheckin = tanggalCheckin;
        }

        public String getTipeSewaId() {
            return tipeSewaId;
        }

        public void setTipeSewaId(String tipeSewaId) {
            this.tipeSewaId = tipeSewaId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getSortBy() {
            return sortBy;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        /**
         * Returns the stored list itself, not a copy, so adding, removing or sorting through the
         * returned reference changes this Result.
         */
        public List<SearchResult> getSearchResult() {
            return searchResult;
        }

        /**
         * Stores the given reference as it is, including null.
         */
        public void setSearchResult(List<SearchResult> searchResult) {
            this.searchResult = searchResult;
        }

        /**
         * Because SearchResult is inner to Result, each instance needs an enclosing Result,
         * written by hand as result.new SearchResult(). Every field except harga is a String, so
         * any numeric or yes/no value in these keys stays as the text Gson read, and parsing it is
         * left to callers.
         */
        public class SearchResult {
            @Expose
            @SerializedName("jumlah_kamar")
            private String jumlahKamar;
            @Expose
            @SerializedName("jumlah_kamar_mandi")
            private String jumlahKamarMandi;
            @Expose
            @SerializedName("akses_lingkungan")
            private String aksesLingkungan;
            @Expose
            @SerializedName("fasilitas_umum")
            private String fasilitasUmum;
            @Expose
            @SerializedName("jumlah_parkir_mobil")
            private String jumlahParkirMobil;
            @Expose
            @SerializedName("jumlah_parkir_motor")
            private String jumlahParkirMotor;
            @Expose
            @SerializedName("jenis_air")
            private String jenisAir;
            @Expose
            @SerializedName("besar_listrik")
            private String besarListrik;
            @Expose
            @SerializedName("jenis_listrik")
            private String jenisListrik;
            @Expose
            @SerializedName("jumlah_lantai")
            private String jumlahLantai;
            @Expose
            @SerializedName("luas_bangunan")
            private String luasBangunan;
            @Expose
            @SerializedName("luas_tanah")
            private String luasTanah;
            @Expose
            @SerializedName("property_image")
            private String propertyImage;
            @Expose
            @SerializedName("property_name")
            private String propertyName;
            @Expose
            @SerializedName("property_code")
            private String propertyCode;
            /**
             * Maps the element's own "area_id", which is independent of Result.areaId. The two can
             * differ, and nothing here checks that they match.
             */
            @Expose
            @SerializedName("area_id")
            private String areaId;
            @Expose
            @SerializedName("property_id")
            private String propertyId;
            @Expose
            @SerializedName("deskripsi_property")
            private String deskripsiProperty;
            @Expose
            @SerializedName("room_code")
            private String roomCode;
            @Expose
            @SerializedName("room_name")
            private String roomName;
            @Expose
            @SerializedName("room_status")
            private String roomStatus;
            /**
             * This is the only int field. Gson reads either a JSON number or a quoted string
             * holding an integer into it. A missing key leaves 0, so a missing key and an explicit
             * 0 look the same. A value outside int range, such as 3000000000 (above 2147483647),
             * or one with a fraction makes Gson fail the whole parse with a JsonSyntaxException.
             */
            @Expose
            @SerializedName("harga")
            private int harga;
            @Expose
            @SerializedName("area_code")
            private String areaCode;
            @Expose
            @SerializedName("area_name")
            private String areaName;
            @Expose
            @SerializedName("no_wa")
            private String noWa;
            @Expose
            @SerializedName("sop_customer")
            private String sopCustomer;
            @Expose
            @SerializedName("sop_admin")
            private String sopAdmin;
            @Expose
            @SerializedName("DP")
            private String dP;
            @Expose
            @SerializedName("asuransi")
            private String asuransi;
            /**
             * Kept as a String rather than a boolean, so whatever text the response sends is
             * stored verbatim, and callers must compare that text themselves.
             */
            @Expose
            @SerializedName("is_bonus")
            private String isBonus;
            @Expose
            @SerializedName("nominal_bonus")
            private String nominalBonus;
            @Expose
            @SerializedName("room_id")
            private String roomId;
            @Expose
            @SerializedName("user_id")
            private String userId;
            /**
             * Latitude and longitude are Strings here and in the outer class, and turning them
             * into numbers is left to the caller. For example, Double.parseDouble throws
             * NumberFormatException on text that is not a number and NullPointerException on null.
             */
            @Expose
            @SerializedName("latitude")
            private String latitude;
            @Expose
            @SerializedName("longitude")
            private String longitude;
            @Expose
            @SerializedName("room_category_id")
            private String roomCategoryId;
            @Expose
            @SerializedName("room_type_id")
            private String roomTypeId;
            /**
             * Also a String. Nothing in this class filters entries by it, so the list holds every
             * entry the response contains.
             */
            @Expose
            @SerializedName("is_deleted")
            private String isDeleted;
            @Expose
            @SerializedName("room_type_name")
            private String roomTypeName;
            @Expose
            @SerializedName("room_type_facilities")
            private String roomTypeFacilities;
            @Expose
            @SerializedName("room_type_description")
            private String roomTypeDescription;
            @Expose
            @SerializedName("room_type_images")
            private String roomTypeImages;
            @Expose
            @SerializedName("alamat")
            private String alamat;


            /**
             * The accessors below are one-line pass-throughs, listed in a different order from the
             * field declarations. None of them converts a value or supplies a default.
             */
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

            public String getAksesLingkungan() {
                return aksesLingkungan;
            }

            public void setAksesLingkungan(String aksesLingkungan) {
                this.aksesLingkungan = aksesLingkungan;
            }

            public String getFasilitasUmum() {
                return fasilitasUmum;
            }

            public void setFasilitasUmum(String fasilitasUmum) {
                this.fasilitasUmum = fasilitasUmum;
            }

            public String getJumlahParkirMobil() {
                return jumlahParkirMobil;
            }

            public void setJumlahParkirMobil(String jumlahParkirMobil) {
                this.jumlahParkirMobil = jumlahParkirMobil;
            }

            public String getJumlahParkirMotor() {
                return jumlahParkirMotor;
            }

            public void setJumlahParkirMotor(String jumlahParkirMotor) {
                this.jumlahParkirMotor = jumlahParkirMotor;
            }

            public String getJenisAir() {
                return jenisAir;
            }

            public void setJenisAir(String jenisAir) {
                this.jenisAir = jenisAir;
            }

            public String getBesarListrik() {
                return besarListrik;
            }

            public void setBesarListrik(String besarListrik) {
                this.besarListrik = besarListrik;
            }

            public String getJenisListrik() {
                return jenisListrik;
            }

            public void setJenisListrik(String jenisListrik) {
                this.jenisListrik = jenisListrik;
            }

            public String getJumlahLantai() {
                return jumlahLantai;
            }

            public void setJumlahLantai(String jumlahLantai) {
                this.jumlahLantai = jumlahLantai;
            }

            public String getLuasBangunan() {
                return luasBangunan;
            }

            public void setLuasBangunan(String luasBangunan) {
                this.luasBangunan = luasBangunan;
            }

            public String getLuasTanah() {
                return luasTanah;
            }

            public void setLuasTanah(String luasTanah) {
                this.luasTanah = luasTanah;
            }

            public String getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(String propertyId) {
                this.propertyId = propertyId;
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

            public String getDeskripsiProperty() {
                return deskripsiProperty;
            }

            public void setDeskripsiProperty(String deskripsiProperty) {
                this.deskripsiProperty = deskripsiProperty;
            }

            public String getNoWa() {
                return noWa;
            }

            public void setNoWa(String noWa) {
                this.noWa = noWa;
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

            public String getDP() {
                return dP;
            }

            public void setDP(String dP) {
                this.dP = dP;
            }

            public String getAsuransi() {
                return asuransi;
            }

            public void setAsuransi(String asuransi) {
                this.asuransi = asuransi;
            }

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

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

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

            public String getRoomCategoryId() {
                return roomCategoryId;
            }

            public void setRoomCategoryId(String roomCategoryId) {
                this.roomCategoryId = roomCategoryId;
            }

            public String getRoomTypeId() {
                return roomTypeId;
            }

            public void setRoomTypeId(String roomTypeId) {
                this.roomTypeId = roomTypeId;
            }

            public String getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(String isDeleted) {
                this.isDeleted = isDeleted;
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

            public String getAlamat() {
                return alamat;
            }

            public void setAlamat(String alamat) {
                this.alamat = alamat;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomStatus() {
                return roomStatus;
            }

            public void setRoomStatus(String roomStatus) {
                this.roomStatus = roomStatus;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            /**
             * Returns 0 for an entry whose JSON lacked "harga", just as it does for an explicit 0.
             */
            public int getHarga() {
                return harga;
            }

            public void setHarga(int harga) {
                this.harga = harga;
            }
        }
    }
}
