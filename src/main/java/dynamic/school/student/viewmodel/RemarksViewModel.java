/*
 * Fetches the remarks a student has received into a long-lived LiveData. Every fetchRemarks call
 * queues a new request and returns the same remarksList field. The main-thread callback updates it
 * with setValue when the response succeeds and leaves it unchanged otherwise.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.RemarksReceivedModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemarksViewModel extends ViewModel {

    private MutableLiveData<List<RemarksReceivedModel>> remarksList = new MutableLiveData<>();

    public LiveData<List<RemarksReceivedModel>> fetchRemarks(int studentId) {
        ObjServiceGenerator.create(MyNetworkClient.class).getRemarksList("YOUR_API_KEY",
                studentId, 0).enqueue(new Callback<List<RemarksReceivedModel>>() {
            @Override
            public void onResponse(Call<List<RemarksReceivedModel>> call, Response<List<RemarksReceivedModel>> response) {
                if(response.isSuccessful()) {
                    // A successful response with no body sets null in place of the previous list.
                    remarksList.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<RemarksReceivedModel>> call, Throwable t) {

            }
        });
        return remarksList;
    }
}
