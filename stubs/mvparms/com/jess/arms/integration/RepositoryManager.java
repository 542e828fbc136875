/* Stand-in for MVPArms (com.jess.arms): the concrete repository manager over one Retrofit. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * {@code new RepositoryManager(baseUrl, okHttpClient, gson)} builds one Retrofit (Gson converter,
 * RxJava 2 call adapter, the given OkHttp client) and caches one service per interface.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new ConcurrentHashMap<>();

    public RepositoryManager(@NonNull Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    public RepositoryManager(@NonNull String baseUrl, @NonNull OkHttpClient client, @NonNull Gson gson) {
        this(new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        // This stub caches services in an unbounded map and returns the service from Retrofit's
        // create unchanged. MVPArms instead keeps them in a size-limited cache built by its cache
        // factory.
        Object cached = mRetrofitServiceCache.get(service);
        if (cached == null) {
            cached = mRetrofit.create(service);
            Object prev = ((ConcurrentHashMap<Class<?>, Object>) mRetrofitServiceCache).putIfAbsent(service, cached);
            if (prev != null) {
                cached = prev;
            }
        }
        return (T) cached;
    }
}
