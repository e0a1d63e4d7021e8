/*
 * Models the booking-history call. user_id goes out, and the reply's Result carries a list of
 * TagihanHistory rows plus one tagihan_sekarang string. Each nested level is a static class, so
 * Gson can instantiate it directly.
 */
package com.selvitro.homia.modelCust;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * customer/list_booking: request (user_id) and reply.
 */
public class HistoryBookingPayment {

    /**
     * Boxed, so it is null rather than false when the reply omits status.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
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

        /**
         * Null, not an empty list, when the key is absent.
         */
        @SerializedName("tagihan_history")
        @Expose
        private List<TagihanHistory> tagihanHistory;
        /**
         * A single string, not an object or list.
         */
        @SerializedName("tagihan_sekarang")
        @Expose
        private String tagihanSekarang;

        public List<TagihanHistory> getTagihanHistory() {
            return tagihanHistory;
        }

        public String getTagihanSekarang() {
            return tagihanSekarang;
        }

        /**
         * One past entry. order_id, tanggal, nominal, payment_status and tipe_sewa all arrive as
         * strings, so sorting by date or summing nominal needs parsing by the caller.
         */
        public static class TagihanHistory {

            @SerializedName("order_id")
            @Expose
            private String orderId;
            @SerializedName("tanggal")
            @Expose
            private String tanggal;
            @SerializedName("nominal")
            @Expose
            private String nominal;
            @SerializedName("payment_status")
            @Expose
            private String paymentStatus;
            @SerializedName("tipe_sewa")
            @Expose
            private String tipeSewa;

            public String getOrderId() {
                return orderId;
            }

            public String getTanggal() {
                return tanggal;
            }

            public String getNominal() {
                return nominal;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public String getTipeSewa() {
                return tipeSewa;
            }
        }
    }
}
