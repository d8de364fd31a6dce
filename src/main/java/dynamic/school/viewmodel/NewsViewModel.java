/*
 * Fetches the news list once, when the ViewModel is constructed, and exposes it read-only through
 * getNewsList2.
 */
package dynamic.school.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.NewsModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsViewModel extends ViewModel {

    /**
     * Holds no value until a successful response arrives; a failure leaves it unset.
     */
    private MutableLiveData<List<NewsModel>> newsList = new MutableLiveData<>();

    public NewsViewModel(){
        // The client is created here for this one request and is not kept; the response body is
        // posted as-is, so a null body posts null.
        ApiClient.createService(MyNetworkClient.class).getNewsList("SCHOOL_ID_PLACEHOLDER", "json")
                .enqueue(new Callback<List<NewsModel>>() {
                    @Override
                    public void onResponse(Call<List<NewsModel>> call, Response<List<NewsModel>> response) {
                        if(response.isSuccessful()){
                            newsList.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<NewsModel>> call, Throwable t) {

                    }
                });
    }
    public LiveData<List<NewsModel>> getNewsList2() {
        return newsList;
    }
}
