package com.selvitro.homia.util;

public class UtilsApi {
    public static final String BASE_URL_API = System.getProperty("homia.api.url", "http://api.example/apps/api/");

    // An upload address with its server (scheme and host) taken from homia.server.url when that is given
    public static String uploadUrl(String url){
        String server = System.getProperty("homia.server.url");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    // Mendeklarasikan Interface BaseApiService
    public static BaseApiService getAPIService(){
        return RetrofitClient.getClient(BASE_URL_API).create(BaseApiService.class);
    }
}
