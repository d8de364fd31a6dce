/*
 * Fetches the notice list once, when the ViewModel is constructed, and exposes it read-only
 * through getNoticeList2; it follows the same request pattern as the news list but logs each
 * outcome.
 */
package dynamic.school.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.NoticeModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeViewModel extends ViewModel {

    private MutableLiveData<List<NoticeModel>> noticeList = new MutableLiveData<>();


    public NoticeViewModel(){

        // Enqueued from the constructor, so observers attached later still get the result because
        // LiveData keeps the latest value.
        ApiClient.createService(MyNetworkClient.class).getNoticeList("SCHOOL_ID_PLACEHOLDER", "json").enqueue(new Callback<List<NoticeModel>>() {
            @Override
            public void onResponse(Call<List<NoticeModel>> call, Response<List<NoticeModel>> response) {

                if(response.isSuccessful()){

                    noticeList.postValue(response.body());
                    Log.i("AboutSchoolViewModel", "onResponse: ");

                }
            }

            @Override
            public void onFailure(Call<List<NoticeModel>> call, Throwable t) {
                // Only logs; noticeList is never set on failure, so observers see no value at all.
                Log.i("AboutSchoolViewModel", "onFailure: " + t.getMessage());

            }
        });
    }

    public LiveData<List<NoticeModel>> getNoticeList2() {
        return noticeList;
    }
}
