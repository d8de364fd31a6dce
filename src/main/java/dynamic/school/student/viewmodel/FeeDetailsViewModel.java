/*
 * Gets a student's fee details and exposes them as LiveData. The network client is created once in
 * the constructor and reused by every fetchFeeDetails call. The LiveData is a final field, so all
 * callers observe the same object and each successful response replaces the last one.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.feeDetails.FeeDetailsModel;
import dynamic.school.student.network.MyNetworkClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public final class FeeDetailsViewModel extends ViewModel {
    private final MutableLiveData<FeeDetailsModel> feeDetails;
    private final MyNetworkClient client;

    @NotNull
    public final LiveData<FeeDetailsModel> fetchFeeDetails(int studentId) {
        this.client.getFeeDetails("YOUR_API_KEY", studentId).enqueue(new Callback<FeeDetailsModel>() {
            @Override
            public void onResponse(@NotNull Call<FeeDetailsModel> call, @NotNull Response<FeeDetailsModel> response) {
                if(response.isSuccessful()) {
                    // A successful response with no body posts null to observers.
                    feeDetails.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<FeeDetailsModel> call, @NotNull Throwable t) {
                // Failures are only logged. Observers keep the previous fee details, or nothing if
                // no call has succeeded yet.
                Timber.e(t, "Error while fetching fees.");
            }

        });
        return this.feeDetails;    }

    /**
     * Both fields are set here because they are final and must hold values before fetchFeeDetails
     * can use them.
     */
    public FeeDetailsViewModel() {
        this.feeDetails = new MutableLiveData<>();
        this.client = ObjServiceGenerator.create(MyNetworkClient.class);
    }
}
