/*
 * Declares the app's HTTP API as a Retrofit interface. UtilsApi.getAPIService asks RetrofitClient
 * for a client on BASE_URL_API and creates the implementation. Each method then returns an unsent
 * Call that POSTs its model object as the request body to a path resolved against that base URL.
 * Nothing goes over the network until the caller runs execute or enqueue on the Call, and a Call
 * runs only once, so a retry needs clone. Except for login and registration, every method takes
 * the session token as an API-Token header, and each response body is parsed into the Call's
 * declared model type.
 */
package com.selvitro.homia.util;

import com.selvitro.homia.model.AllIncome;
import com.selvitro.homia.model.CentralAdmin;
import com.selvitro.homia.model.Complain;
import com.selvitro.homia.model.Delete;
import com.selvitro.homia.model.Edit;
import com.selvitro.homia.model.EmergencyButton;
import com.selvitro.homia.model.IncomeDetail;
import com.selvitro.homia.model.Login;
import com.selvitro.homia.model.Register;
import com.selvitro.homia.model.SearchRoom;
import com.selvitro.homia.model.WA;
import com.selvitro.homia.modelBA.CheckIn;
import com.selvitro.homia.modelBA.CheckOut;
import com.selvitro.homia.modelBA.ComplaintResponse;
import com.selvitro.homia.modelBA.Deposit;
import com.selvitro.homia.modelBA.EmergencyResponse;
import com.selvitro.homia.modelBA.Extend_Lease_API;
import com.selvitro.homia.modelBA.MonthlyBillList;
import com.selvitro.homia.modelBA.PenghuniBaru;
import com.selvitro.homia.modelBA.PenghuniKeluar;
import com.selvitro.homia.modelBA.PrivateInformation;
import com.selvitro.homia.modelBA.RoomList;
import com.selvitro.homia.modelBA.SOP;
import com.selvitro.homia.modelCA.CalonPenghuni;
import com.selvitro.homia.modelCA.Complaint;
import com.selvitro.homia.modelCA.Cuti;
import com.selvitro.homia.modelCA.Emergency;
import com.selvitro.homia.modelCA.Expense;
import com.selvitro.homia.modelCA.Income;
import com.selvitro.homia.modelCA.Neraca;
import com.selvitro.homia.modelCA.Operational;
import com.selvitro.homia.modelCA.PenghuniAktif;
import com.selvitro.homia.modelCA.Property;
import com.selvitro.homia.modelCA.Room;
import com.selvitro.homia.modelCust.Affiliate;
import com.selvitro.homia.modelCust.BookConfirmation;
import com.selvitro.homia.modelCust.CustSearchResult;
import com.selvitro.homia.modelCust.HistoryBookingPayment;
import com.selvitro.homia.modelCust.MyRoom;
import com.selvitro.homia.modelCust.SOPCustomer;
import com.selvitro.homia.modelCust.SearchDetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BaseApiService{
    // Request API Login
    @POST("user/login")
    Call<Login> loginRequest(
            @Body Login login
            );

    /**
     * Needs the token that loginRequest returned. Like every method here except
     * DeleteCentralPenghuniRequest, it sends the same model type it expects back, so Edit carries
     * both the submitted fields and the server's reply.
     */
    @POST("user/edit_account")
    Call<Edit> editRequest(
            @Header("API-Token") String token,
            @Body Edit edit
            );

    /**
     * Registration and login are the only methods here with no API-Token header, so they are the
     * only calls usable before a session exists.
     */
    @POST("customer/register_account")
    Call<Register> registerRequest(
            @Body Register register
            );

    /**
     * When the token argument is null, Retrofit leaves the API-Token header out rather than
     * sending an empty value. A call made after logoutUser, when the stored token is gone,
     * therefore reaches the server with no token at all.
     */
    @POST("customer/my_room")
    Call<MyRoom> MyRoomRequest(
            @Header("API-Token") String token,
            @Body MyRoom myRoom
    );

    @POST("customer/search_dropdown")
    Call<SearchRoom> SearchRequest(
            @Header("API-Token") String token,
            @Body SearchRoom search
    );

    @POST("customer/search_result")
    Call<CustSearchResult> SearchResultRequest(
            @Header("API-Token") String token,
            @Body CustSearchResult searchResult
    );

    @POST("customer/search_detail")
    Call<SearchDetail> SearchDetailRequest(
            @Header("API-Token") String token,
            @Body SearchDetail searchDetail
    );

    @POST("customer/wa_button")
    Call<WA> WARequest(
            @Header("API-Token") String token,
            @Body WA warequest
    );

    @POST("customer/emergency_button")
    Call<EmergencyButton> emergencyButtonRequest(
            @Header("API-Token") String token,
            @Body EmergencyButton emergency
    );

    @POST("customer/input_complaint")
    Call<Complain> submitComplain(
            @Header("API-Token") String token,
            @Body Complain complain
    );

    /**
     * The method shares its name with the BookConfirmation type. Java keeps method and type names
     * apart, so the return type and body type still refer to the model class.
     */
    @POST("payment/book_detail_api")
    Call<BookConfirmation> BookConfirmation(
            @Header("API-Token") String token,
            @Body BookConfirmation bookconf
    );

    /**
     * Posts to payment/extend_lease_api, which the method name does not reflect, so trace this
     * endpoint by its path string.
     */
    @POST("payment/extend_lease_api")
    Call<Extend_Lease_API> PaymentRequest(
            @Header("API-Token") String token,
            @Body Extend_Lease_API payment
    );

    @POST("customer/affiliate")
    Call<Affiliate> AffiliateRequest(
            @Header("API-Token") String token,
            @Body Affiliate affiliate
    );

    /**
     * Three model packages define classes with the same simple names: Income, Expense, Emergency,
     * Complaint, Cuti, Operational and Neraca. The imports bind the bare names to the modelCA
     * versions, so the modelBA and model variants must be written fully qualified, as here.
     */
    @POST("customer/all_emergency")
    Call<com.selvitro.homia.modelBA.Emergency> allEmergencyRequest(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.modelBA.Emergency emergency
    );

    @POST("customer/all_complaint")
    Call<com.selvitro.homia.modelBA.Complaint> BAComplaint(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.modelBA.Complaint complaint
    );

    @POST("customer/sop_customer")
    Call<SOPCustomer> SOPCustomerRequest(
            @Header("API-Token") String token,
            @Body SOPCustomer sopCustomer
    );

    @POST("customer/list_booking")
    Call<HistoryBookingPayment> HistoryBookingRequest(
            @Header("API-Token") String token,
            @Body HistoryBookingPayment historyBookingPayment
    );

    @POST("branch_admin/private_information")
    Call<PrivateInformation> PrivateInfoRequest(
            @Header("API-Token") String token,
            @Body PrivateInformation privateinfo
    );

    @POST("branch_admin/sop_ba")
    Call<SOP> SOPRequest(
            @Header("API-Token") String token,
            @Body SOP sop
    );

    /**
     * The same three customer-list paths are declared again further down as penghuniBaru,
     * penghuniAktif and penghuniTakAktif, using PenghuniAktif. For each pair only the class
     * Retrofit parses the reply into differs.
     */
    @POST("branch_admin/new_customer_lists")
    Call<PenghuniBaru> PenghuniBaruRequest(
            @Header("API-Token") String token,
            @Body PenghuniBaru penghuniBaru
    );

    /**
     * Shares both its body and reply type with PenghuniKeluarRequest below; the two methods differ
     * only in path.
     */
    @POST("branch_admin/active_customer_lists")
    Call<PenghuniKeluar> PenghuniAktifRequest(
            @Header("API-Token") String token,
            @Body PenghuniKeluar penghuniAktif
    );

    @POST("branch_admin/non_active_customer_lists")
    Call<PenghuniKeluar> PenghuniKeluarRequest(
            @Header("API-Token") String token,
            @Body PenghuniKeluar keluar
    );

    @POST("branch_admin/room_lists")
    Call<RoomList> RoomListRequest(
            @Header("API-Token") String token,
            @Body RoomList roomList
    );

    @POST("branch_admin/room_lists_payment")
    Call<MonthlyBillList> MonthlyBillRequest(
            @Header("API-Token") String token,
            @Body MonthlyBillList monthlyBillList
    );

    @POST("branch_admin/checkin")
    Call<CheckIn> CheckInRequest(
            @Header("API-Token") String token,
            @Body CheckIn checkIn
    );

    /**
     * CheckInRequest and CheckInDetail both use CheckIn, so that one class must hold the fields of
     * a check-in submission and of the fetched check-in data.
     */
    @POST("branch_admin/get_data_checkin")
    Call<CheckIn> CheckInDetail(
            @Header("API-Token") String token,
            @Body CheckIn checkIn
    );

    @POST("branch_admin/checkout")
    Call<CheckOut> CheckOutRequest(
            @Header("API-Token") String token,
            @Body CheckOut checkOut
    );

    /**
     * The explicit modelBA prefix matters: a bare Income here would resolve to the imported
     * modelCA.Income used by AllCentralIncomeRequest.
     */
    @POST("branch_admin/income_all")
    Call<com.selvitro.homia.modelBA.Income> allIncomeRequest(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.modelBA.Income income
    );

    @POST("branch_admin/expense_all")
    Call<com.selvitro.homia.modelBA.Expense> allExpenseRequest(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.modelBA.Expense expense
    );

    @POST("central_admin/ca_all")
    Call<CentralAdmin> CARequest(
            @Header("API-Token") String token,
            @Body CentralAdmin centralAdmin
    );

    /**
     * CARequest and employeeRequest send and receive the same CentralAdmin type. Only the path
     * decides which list comes back.
     */
    @POST("central_admin/employee_all")
    Call<CentralAdmin> employeeRequest(
            @Header("API-Token") String token,
            @Body CentralAdmin centralAdmin
    );

    /**
     * Areas use the income-named models: AllIncome for the list, model.Income for input and
     * update, IncomeDetail for detail and Delete for removal.
     */
    @POST("central_admin/area_all")
    Call<AllIncome> allAreaRequest(
            @Header("API-Token") String token,
            @Body AllIncome allIncome
    );

    /**
     * model.Income is the body and reply for every *_input and *_update path in this interface:
     * areas, branch expenses, incomes, leave and operational entries. Its fields therefore span
     * all of those forms, and a change to it touches each of them.
     */
    @POST("central_admin/area_input")
    Call<com.selvitro.homia.model.Income> submitArea(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income area
    );

    @POST("central_admin/area_update")
    Call<com.selvitro.homia.model.Income> updateArea(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income area
    );

    /**
     * Delete is both the body and the reply for every deletion here except
     * DeleteCentralPenghuniRequest.
     */
    @POST("central_admin/area_delete")
    Call<Delete> deleteArea(
            @Header("API-Token") String token,
            @Body Delete delete
    );

    @POST("central_admin/area_detail")
    Call<IncomeDetail> AreaDetail(
            @Header("API-Token") String token,
            @Body IncomeDetail detail
    );

    /**
     * deleteEmployee, deleteCA and DeleteCentralPenghuniRequest all post to
     * central_admin/user_delete with the same header. Only what the body carries separates one
     * removal from another.
     */
    @POST("central_admin/user_delete")
    Call<Delete> deleteEmployee(
            @Header("API-Token") String token,
            @Body Delete delete
    );

    @POST("central_admin/user_delete")
    Call<Delete> deleteCA(
            @Header("API-Token") String token,
            @Body Delete delete
    );

    /**
     * The central and branch neraca_keuangan calls use different path prefixes and different
     * classes: modelCA.Neraca here and model.Neraca in neracaRequest.
     */
    @POST("central_admin/neraca_keuangan")
    Call<Neraca> AllCentralNeracaRequest(
            @Header("API-Token") String token,
            @Body Neraca neraca
    );

    @POST("branch_admin/neraca_keuangan")
    Call<com.selvitro.homia.model.Neraca> neracaRequest(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Neraca neraca
    );

    /**
     * Branch leave lists use modelBA.Cuti, while AllCentralCutiRequest further down uses the
     * imported modelCA.Cuti, so the two parse different shapes.
     */
    @POST("branch_admin/leave_all")
    Call<com.selvitro.homia.modelBA.Cuti> AllCutiRequest(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.modelBA.Cuti cuti
            );

    /**
     * Branch operational lists parse into modelBA.Operational; the central list and its response
     * call use the modelCA.Operational family.
     */
    @POST("branch_admin/operational_all")
    Call<com.selvitro.homia.modelBA.Operational> AllOperationalRequest(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.modelBA.Operational operational
    );

    @POST("branch_admin/expense_input")
    Call<com.selvitro.homia.model.Income> submitExpense(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income expense
            );

    @POST("branch_admin/expense_update")
    Call<com.selvitro.homia.model.Income> updateExpense(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income expense
            );

    /**
     * Branch deletions of expenses and incomes send only a Delete body, so the identifier of the
     * record must be set on it before the call.
     */
    @POST("branch_admin/expense_delete")
    Call<Delete> deleteExpense(
            @Header("API-Token") String token,
            @Body Delete delete);

    @POST("branch_admin/income_input")
    Call<com.selvitro.homia.model.Income> submitIncome(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income income
    );

    @POST("branch_admin/income_update")
    Call<com.selvitro.homia.model.Income> updateIncome(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income income
    );

    @POST("branch_admin/income_delete")
    Call<Delete> deleteIncome(
            @Header("API-Token") String token,
            @Body Delete delete
            );

    /**
     * Named after its own type, which Java allows. Detail lookups for areas, incomes, leave,
     * expenses and operational entries all use IncomeDetail as both body and reply.
     */
    @POST("branch_admin/income_detail")
    Call<IncomeDetail> IncomeDetail(
            @Header("API-Token") String token,
            @Body IncomeDetail detail
            );

    @POST("branch_admin/leave_input")
    Call<com.selvitro.homia.model.Income> submitCuti(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income cuti);

    @POST("branch_admin/leave_update")
    Call<com.selvitro.homia.model.Income> updateCuti(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income cuti);

    @POST(" branch_admin/leave_detail")
    Call<IncomeDetail> CutiDetail(
            @Header("API-Token") String token,
            @Body IncomeDetail detail
    );

    @POST("branch_admin/expense_detail")
    Call<IncomeDetail> ExpenseDetail(
            @Header("API-Token") String token,
            @Body IncomeDetail detail
    );

    @POST("branch_admin/operational_input")
    Call<com.selvitro.homia.model.Income> submitOperational(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income income
    );

    @POST("branch_admin/operational_detail")
    Call<IncomeDetail> OperationalDetail(
            @Header("API-Token") String token,
            @Body IncomeDetail incomeDetail
    );

    @POST("branch_admin/operational_update")
    Call<com.selvitro.homia.model.Income> updateOperational(
            @Header("API-Token") String token,
            @Body com.selvitro.homia.model.Income income
    );

    /**
     * Same path as PenghuniAktifRequest, but the reply is parsed as PenghuniAktif, the type the
     * three lower customer-list methods share.
     */
    @POST("branch_admin/active_customer_lists")
    Call<PenghuniAktif> penghuniAktif(
            @Header("API-Token") String token,
            @Body PenghuniAktif aktif
            );

    @POST("branch_admin/new_customer_lists")
    Call<PenghuniAktif> penghuniBaru(
            @Header("API-Token") String token,
            @Body PenghuniAktif baru
            );

    @POST("branch_admin/non_active_customer_lists")
    Call<PenghuniAktif> penghuniTakAktif(
            @Header("API-Token") String token,
            @Body PenghuniAktif takAktif
            );

    /**
     * The branch reply to a customer complaint; customers file complaints through submitComplain
     * and list them through BAComplaint.
     */
    @POST("branch_admin/complaint_response")
    Call<ComplaintResponse> responseComplain(
            @Header("API-Token") String token,
            @Body ComplaintResponse complaintResponse
    );

    /**
     * Deposit is both the filter sent and the list returned for branch_admin/deposit_lists.
     */
    @POST("branch_admin/deposit_lists")
    Call<Deposit> getDeposit(
            @Header("API-Token") String token,
            @Body Deposit depositRequest
    );

    /**
     * EmergencyResponse and EmergencyDetail share one model for submitting a response and for
     * fetching an emergency's detail. This method is named after its type, which Java allows.
     */
    @POST("branch_admin/emergency_response")
    Call<EmergencyResponse> EmergencyResponse(
        @Header("API-Token") String token,
        @Body EmergencyResponse emergencyResponse
    );

    @POST("branch_admin/emergency_detail")
    Call<EmergencyResponse> EmergencyDetail(
            @Header("API-Token") String token,
            @Body EmergencyResponse emergencyResponse
    );

    //Central Admin
    @POST("central_admin/property_all")
    Call<Property> AllCentralPropertyRequest(
            @Header("API-Token") String token,
            @Body Property property
    );

    /**
     * Each central list call below sends and receives one modelCA class, the type bound by the
     * bare imports.
     */
    @POST("central_admin/all_room")
    Call<Room> AllCentralRoomRequest(
            @Header("API-Token") String token,
            @Body Room room
    );

    @POST("central_admin/lead_all")
    Call<CalonPenghuni> AllCentralPenghuniRequest(
            @Header("API-Token") String token,
            @Body CalonPenghuni calonPenghuni
    );

    @POST("central_admin/all_complaint")
    Call<Complaint> AllCentralComplaintRequest(
            @Header("API-Token") String token,
            @Body Complaint complaint
    );

    @POST("central_admin/all_emergency")
    Call<Emergency> AllCentralEmergencyRequest(
            @Header("API-Token") String token,
            @Body Emergency emergency
    );

    @POST("central_admin/all_income")
    Call<Income> AllCentralIncomeRequest(
            @Header("API-Token") String token,
            @Body Income income
    );

    @POST("central_admin/all_expense")
    Call<Expense> AllCentralExpenseRequest(
            @Header("API-Token") String token,
            @Body Expense expense
    );

    /**
     * The only method whose body and reply types differ: a CalonPenghuni is sent, and the reply is
     * parsed as Delete.
     */
    @POST("central_admin/user_delete")
    Call<Delete> DeleteCentralPenghuniRequest(
            @Header("API-Token") String token,
            @Body CalonPenghuni calonPenghuni
    );

    /**
     * Central leave and operational deletions use their own *_delete paths, unlike user removals,
     * which share user_delete.
     */
    @POST("central_admin/leave_delete")
    Call<Delete> DeleteCentralCuti(
            @Header("API-Token") String token,
            @Body Delete delete
    );

    @POST("central_admin/operational_delete")
    Call<Delete> DeleteCentralOperational(
            @Header("API-Token") String token,
            @Body Delete delete
    );

    @POST("central_admin/all_leave")
    Call<Cuti> AllCentralCutiRequest(
            @Header("API-Token") String token,
            @Body Cuti cuti
    );

    /**
     * The update body and reply are the nested CutiUpdate class inside modelCA.Cuti, not Cuti
     * itself. The operational response call uses Operational.OperationalUpdate in the same way.
     */
    @POST("central_admin/leave_response")
    Call<Cuti.CutiUpdate> UpdateCentralCutiRequest(
            @Header("API-Token") String token,
            @Body Cuti.CutiUpdate cuti
    );

    @POST("central_admin/operational_response")
    Call<Operational.OperationalUpdate> UpdateCentralOperationalRequest(
            @Header("API-Token") String token,
            @Body Operational.OperationalUpdate operationalUpdate
    );

    /**
     * The central operational list parses into modelCA.Operational, the outer class whose nested
     * OperationalUpdate the response call above uses.
     */
    @POST("central_admin/all_operational")
    Call<Operational> AllCentralOperationalRequest(
            @Header("API-Token") String token,
            @Body Operational operational
    );
}
