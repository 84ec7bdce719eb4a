package com.belnerio.teacherattendance;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client for the portal's scripts at WebAddress.WEB_URL. The scalars converter comes
 * first so Call<String> gets the raw reply; Gson reads the lists of Cl_* models.
 */
public class ApiUrl {

    public static Retrofit getApiClient() {
        WebAddress wa = new WebAddress();
        return new Retrofit.Builder()
                .baseUrl(wa.WEB_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
