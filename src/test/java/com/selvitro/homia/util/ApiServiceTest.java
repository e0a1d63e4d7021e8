package com.selvitro.homia.util;

import com.selvitro.homia.StandIn;
import com.selvitro.homia.model.Edit;
import com.selvitro.homia.model.Login;
import com.selvitro.homia.model.Register;
import com.selvitro.homia.model.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    @Before
    public void fresh() {
        StandIn.reset();
    }

    /**
     * Used both for expected successes and for refusals. A wrong password still gives a non-null
     * Login body, so callers can read getStatus() and getMessage() directly.
     */
    private static Login login(String username, String password) throws IOException {
        Login model = new Login();
        model.setUsername(username);
        model.setPassword(password);
        return UtilsApi.getAPIService().loginRequest(model).execute().body();
    }

    @Test
    public void signInWithTheRightPasswordGivesTheRoleATokenAndTheUser() throws IOException {
        Login reply = login("branch", "branch123");

        assertTrue(reply.getStatus());
        Result user = reply.getResult();
        assertEquals("2", user.getRoleId());
        assertEquals("1", user.getPropertyId());
        assertEquals("Budi Santoso", user.getName());
        assertEquals("budi@homia.example", user.getEmail());
        assertEquals("Male", user.getGender());
        assertEquals("branch", user.getUsername());
        // The active-tenant flag comes back as the text "false" or "true", not as a boolean.
        assertEquals("false", user.getIs_active_penghuni());
        // The token's value is issued at sign-in and not fixed, so only its presence is checked.
        // The edit test passes this token to editRequest.
        assertNotNull(user.getToken());
    }

    @Test
    public void aTenantSignsInAsActiveTenant() throws IOException {
        Result user = login("tenant", "tenant123").getResult();

        // The tenant and the freshly registered account both have role "3". Only
        // is_active_penghuni tells them apart ("true" here, "false" in the registration test).
        assertEquals("3", user.getRoleId());
        assertEquals("true", user.getIs_active_penghuni());
    }

    @Test
    public void aWrongPasswordIsRefusedWithAMessage() throws IOException {
        Login reply = login("customer", "wrong");

        assertFalse(reply.getStatus());
        assertEquals("Username atau password salah", reply.getMessage());
    }

    @Test
    public void aRegisteredAccountCanSignInAsCustomer() throws IOException {
        Register form = new Register();
        form.setFull_name("Joko Widodo");
        form.setUsername("joko");
        form.setEmail("joko@mail.example");
        form.setHp("0812");
        form.setGender("Male");
        form.setPassword("rahasia");
        form.setConfirm_password("rahasia");
        // Registration must succeed first; the sign-in below then proves the account was actually
        // stored with its password.
        assertTrue(UtilsApi.getAPIService().registerRequest(form).execute().body().getStatus());

        Login reply = login("joko", "rahasia");
        assertTrue(reply.getStatus());
        assertEquals("3", reply.getResult().getRoleId());
        assertEquals("Joko Widodo", reply.getResult().getName());
        assertEquals("false", reply.getResult().getIs_active_penghuni());
    }

    @Test
    public void aTakenUsernameIsRefused() throws IOException {
        // Only the name and passwords are set: "tenant" is a seeded username, so the refusal comes
        // from the duplicate name alone.
        Register form = new Register();
        form.setUsername("tenant");
        form.setPassword("x");
        form.setConfirm_password("x");
        Register reply = UtilsApi.getAPIService().registerRequest(form).execute().body();

        assertFalse(reply.getStatus());
        assertEquals("Username sudah digunakan", reply.getMessage());
    }

    @Test
    public void anEditChangesTheProfileAndThePassword() throws IOException {
        String token = login("customer", "customer123").getResult().getToken();
        Edit edit = new Edit();
        edit.setUser_id("4");
        edit.setFull_name("Dewi A.");
        edit.setEmail("dewi.a@mail.example");
        edit.setHp("0899");
        edit.setUsername("customer");
        edit.setGender("Female");
        edit.setPassword("baru123");
        edit.setConfirm_password("baru123");
        assertTrue(UtilsApi.getAPIService().editRequest(token, edit).execute().body().isStatus());

        // The old password must stop working, which shows the password was replaced rather than a
        // second one being accepted.
        assertFalse(login("customer", "customer123").getStatus());
        Result user = login("customer", "baru123").getResult();
        assertEquals("Dewi A.", user.getName());
        assertEquals("dewi.a@mail.example", user.getEmail());
        assertEquals("0899", user.getHp());
    }

    @Test
    public void anEditWithAnUnknownTokenAnswersInvalidToken() throws IOException {
        Edit edit = new Edit();
        edit.setFull_name("Siapa");
        // "no-such-token" was never issued, so the call fails before any field of the form is
        // looked at. The refusal still parses into an Edit body with status false.
        Edit reply = UtilsApi.getAPIService().editRequest("no-such-token", edit).execute().body();

        assertFalse(reply.isStatus());
        assertEquals("Invalid token", reply.getMessage());
    }
}
