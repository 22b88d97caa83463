package com.fenrotra.moneybear.service;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the api interfaces on UrlConstants.APP_HOST. When the system property "app.host" names
 * another base URL (e.g. http://127.0.0.1:8080/), that is the base URL and every request goes to
 * its scheme, host and port, the absolute URLs of the to-do calls too; path and query stay as they
 * are. The property is read by getInstance(), so a new value takes effect from the next call.
 */
public class RetrofitClient {

    private static RetrofitClient instance;

    private final String host;
    private final Retrofit retrofit;

    private RetrofitClient(String host) {
        this.host = host;
        final HttpUrl target = HttpUrl.get(host);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (!UrlConstants.APP_HOST.equals(host)) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(target)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        String host = System.getProperty("app.host", "");
        if (host.isEmpty()) {
            host = UrlConstants.APP_HOST;
        }
        if (instance == null || !instance.host.equals(host)) {
            instance = new RetrofitClient(host);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
