/*
 * Keeps one shared Retrofit for the home API, with RxJava2 call adapters and Gson conversion. It
 * builds a fresh OkHttp client and Retrofit whenever HttpConfig's base URL no longer matches the
 * cached one. getInstance is synchronized, so two threads never build it at the same time.
 */
package com.welvetor.commonsdk.net;

import android.text.TextUtils;

import com.welvetor.commonsdk.config.Constant;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on HttpConfig.BASE_HOME_URL; built again when that URL changes. Each request carries the
 * saved login token in the "token" header.
 */
public class RetrofitHomeFactory {

    private static Retrofit sRetrofit;

    public static synchronized Retrofit getInstance() {
        // HttpUrl.get parses the configured text into the same form that Retrofit stores, so equal
        // URLs compare equal. Text that is not a valid http or https URL makes it throw
        // IllegalArgumentException.
        if (sRetrofit == null || !sRetrofit.baseUrl().equals(HttpUrl.get(HttpConfig.BASE_HOME_URL))) {
            // All three timeouts read HTTP_TIME as milliseconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(HttpConfig.HTTP_TIME, TimeUnit.MILLISECONDS)
                    .readTimeout(HttpConfig.HTTP_TIME, TimeUnit.MILLISECONDS)
                    .writeTimeout(HttpConfig.HTTP_TIME, TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> {
                        // The token is read on every request rather than when the client is built,
                        // so a login or logout takes effect without a rebuild.
                        String token = SharedPreferencesUtils.getSharedPreferences(Constant.USER_CONFIG_FILE_NAME)
                                .getString(Constant.SP_KEY_COOKIE);
                        Request request = chain.request();
                        // With no saved token the request goes out unchanged. header() replaces
                        // any token header that the call already set.
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(HttpConfig.BASE_HOME_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // A caller that holds an older instance keeps its old base URL, so call getInstance again
        // after the URL changes.
        return sRetrofit;
    }
}
