package com.bravonia.campusupdatedavdgpapp.api;

import android.content.Context;
import android.preference.PreferenceManager;

import com.bravonia.campusupdatedavdgpapp.R;

import retrofit.RestAdapter;

/**
 * Builds the Retrofit client of the school's web API at the base URL setting ("base_url", else
 * R.string.base_url), or at a given host for the dashboards.
 */
public class WebApiClient {
    private final WebApi webApi;

    private WebApiClient(String baseUrl) {
        // Each call builds a new RestAdapter, so nothing is shared between instances. The paths in
        // WebApi start with "/" and are appended to this endpoint.
        webApi = new RestAdapter.Builder().setEndpoint(baseUrl).build().create(WebApi.class);
    }

    public static WebApiClient getInstance(Context context) {
        return new WebApiClient(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("base_url", context.getString(R.string.base_url)));
    }

    /**
     * hostUrl is used as given, and the "base_url" setting is not read.
     */
    public static WebApiClient getInstanceForDashboard(Context context, String hostUrl) {
        return new WebApiClient(hostUrl);
    }

    /**
     * All three getters return the same WebApi, with the same converter and no extra headers.
     */
    public WebApi getWebApi_gson_With_Header() {
        return webApi;
    }

    public WebApi getWebApi_gson() {
        return webApi;
    }

    public WebApi getWebApi_gson_object() {
        return webApi;
    }
}
