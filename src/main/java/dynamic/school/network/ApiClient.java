package dynamic.school.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the school's web API. Callbacks run on the main thread.
 */
public class ApiClient {

    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * The one base-URL setting: this machine by default.
     */
    private static String baseUrl = "http://localhost:8080/";

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static <S> S createService(Class<S> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(serviceClass);
    }
}
