/*
 * Sends user_id and decodes the reply into a three-part result: a list of AllArea entries, a
 * fixed-key AllSorting object and a fixed-key AllTipeSewa object. Each nested type is read-only
 * and filled by Gson from its JSON keys. The nested Result here shadows
 * com.selvitro.homia.model.Result.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * customer/search_dropdown: request (user_id) and reply with the search choices.
 */
public class SearchRoom {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no result key.
     */
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    /**
     * One entry of all_areas; the decoded list keeps the order of the JSON array.
     */
    public static class AllArea {

        @SerializedName("area_id")
        @Expose
        private String areaId;
        @SerializedName("area_name")
        @Expose
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }
    }

    public static class Result {

        @SerializedName("all_areas")
        @Expose
        private List<AllArea> allAreas;
        @SerializedName("all_sorting")
        @Expose
        private AllSorting allSorting;
        @SerializedName("all_tipe_sewa")
        @Expose
        private AllTipeSewa allTipeSewa;

        public List<AllArea> getAllAreas() {
            return allAreas;
        }

        public AllSorting getAllSorting() {
            return allSorting;
        }

        public AllTipeSewa getAllTipeSewa() {
            return allTipeSewa;
        }

        /**
         * Binds only the exact keys DISTANCE, LOWEST_PRICE and HIGHEST_PRICE. An option the server
         * sends under any other key is dropped during decoding, and a missing one reads as null.
         */
        public static class AllSorting {

            @SerializedName("DISTANCE")
            @Expose
            private String dISTANCE;
            @SerializedName("LOWEST_PRICE")
            @Expose
            private String lOWESTPRICE;
            @SerializedName("HIGHEST_PRICE")
            @Expose
            private String hIGHESTPRICE;

            public String getDISTANCE() {
                return dISTANCE;
            }

            public String getLOWESTPRICE() {
                return lOWESTPRICE;
            }

            public String getHIGHESTPRICE() {
                return hIGHESTPRICE;
            }
        }

        /**
         * Maps an object whose keys are 1, 2 and 3 onto the fields _1 to _3, because a Java field
         * name cannot start with a digit. Any other key would be dropped on decoding.
         */
        public static class AllTipeSewa {

            @SerializedName("1")
            @Expose
            private String _1;
            @SerializedName("2")
            @Expose
            private String _2;
            @SerializedName("3")
            @Expose
            private String _3;

            public String get1() {
                return _1;
            }

            public String get2() {
                return _2;
            }

            public String get3() {
                return _3;
            }
        }
    }
}
