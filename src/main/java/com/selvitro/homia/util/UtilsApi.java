package com.selvitro.homia.util;

public class UtilsApi {
    public static final String BASE_URL_API = System.getProperty("homia.api.url", "http://api.example/apps/api/");

    // Mendeklarasikan Interface BaseApiService
    public static BaseApiService getAPIService(){
        return RetrofitClient.getClient(BASE_URL_API).create(BaseApiService.class);
    }
}
