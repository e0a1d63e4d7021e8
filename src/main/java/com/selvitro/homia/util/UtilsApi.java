package com.selvitro.homia.util;

public class UtilsApi {
    public static final String BASE_URL_API = "http://api.example/apps/api/";

    // Mendeklarasikan Interface BaseApiService
    public static BaseApiService getAPIService(){
        return RetrofitClient.getClient(BASE_URL_API).create(BaseApiService.class);
    }
}
