/*
 * Models the customer affiliate call. Only user_id is set and sent. The reply's status, message
 * and a single Result object come back, and that Result holds an affiliate code plus a list of
 * AffiliateObtained entries.
 */
package com.selvitro.homia.modelCust;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * customer/affiliate: request (user_id) and reply.
 */
public class Affiliate {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A single object, not a list. It is null when the reply has none.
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

    public static class Result {

        @SerializedName("affiliate_code")
        @Expose
        private String affiliateCode;
        /**
         * Null, not empty, when the key is missing from the result object.
         */
        @SerializedName("affiliate_obtained")
        @Expose
        private List<AffiliateObtained> affiliateObtained;

        public String getAffiliate_code() {
            return affiliateCode;
        }

        public List<AffiliateObtained> getAffiliate_obtained() {
            return affiliateObtained;
        }
    }

    /**
     * Nested directly in Affiliate rather than in Result, so it is referenced as
     * Affiliate.AffiliateObtained. Each value, nominal_bonus and created_time included, is kept as
     * the server's string.
     */
    public static class AffiliateObtained {

        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("nominal_bonus")
        @Expose
        private String nominalBonus;
        @SerializedName("created_time")
        @Expose
        private String createdTime;

        public String getFull_name() {
            return fullName;
        }

        public String getProperty_name() {
            return propertyName;
        }

        public String getNominal_bonus() {
            return nominalBonus;
        }

        public String getCreated_time() {
            return createdTime;
        }
    }
}
