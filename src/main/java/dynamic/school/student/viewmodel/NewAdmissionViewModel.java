/*
 * Asks the server for the new-admission link and returns it as LiveData. Each call to
 * fetchNewAdmissionUrl builds a new LiveData, so separate callers never share or overwrite each
 * other's results. That object gets a value only when the response is successful; otherwise it
 * stays unset and observers are never notified.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.newadmission.NewAdmissionResponse;
import dynamic.school.student.network.MyNetworkClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewAdmissionViewModel extends ViewModel {
    @NotNull
    public final LiveData<NewAdmissionResponse> fetchNewAdmissionUrl() {
        MutableLiveData<NewAdmissionResponse> data = new MutableLiveData<>();
        ObjServiceGenerator.create(MyNetworkClient.class).getURLForNewAdmission("YOUR_API_KEY").enqueue(new Callback<NewAdmissionResponse>() {
            @Override
            public void onResponse(@NotNull Call<NewAdmissionResponse> call, @NotNull Response<NewAdmissionResponse> response) {
                if (response.isSuccessful()) {
                    // A successful response with no body posts null, which observers must handle.
                    data.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<NewAdmissionResponse> call, @NotNull Throwable t) {

            }
        });

        return data;
    }
}
