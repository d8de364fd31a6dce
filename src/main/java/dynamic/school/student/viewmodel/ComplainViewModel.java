/*
 * Sends a complaint to the server and reports the outcome through a single LiveData of
 * ApiResponseMessage. Callers must get that LiveData from getComplainResult before a sendComplain2
 * response arrives, because the field is created lazily there and every callback path posts into
 * it. Every outcome gives observers a message: the server's reply on success, or a locally built
 * message with success set to false.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.customview.pwchange.ApiResponseMessage;
import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.network.MyNetworkClient;

import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ComplainViewModel extends ViewModel {

    private MutableLiveData<ApiResponseMessage> complainResult;
    /**
     * Creates the LiveData on first use and returns the same instance afterwards, so every
     * observer sees the results of every send.
     */
    public MutableLiveData<ApiResponseMessage> getComplainResult() {
        if(null == complainResult)
            complainResult = new MutableLiveData<>();
        return complainResult;
    }

    public void sendComplain2(ComplainPojo complainPojo) {
        Timber.e("Calling API for complain");
        ObjServiceGenerator.create(MyNetworkClient.class).sendComplain(
                "YOUR_API_KEY",
                complainPojo).enqueue(new Callback<ApiResponseMessage>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ApiResponseMessage> call, @NonNull Response<ApiResponseMessage> response) {
                // A successful status with an empty body is handled like a server error, so
                // observers never receive null.
                if(response.isSuccessful() && null != response.body()) {
                    Timber.e("Complain sending response.%s", response.body().getMessage());
                    // postValue hands the value over to the main thread, so this works whichever
                    // thread runs the callback.
                    complainResult.postValue(response.body());
                }
                else {
                    ApiResponseMessage responseMessage = new ApiResponseMessage();
                    responseMessage.setSuccess(false);
                    responseMessage.setMessage("Did not receive anything from server.");
                    complainResult.postValue(responseMessage);
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ApiResponseMessage> call, @NonNull Throwable t) {
                // Network and parsing failures end up here. The message text points the user to
                // their connection, not to the server.
                Timber.w("Failure : %s", t.getLocalizedMessage());
                ApiResponseMessage responseMessage = new ApiResponseMessage();
                responseMessage.setSuccess(false);
                responseMessage.setMessage("There was an error sending data. Check internet connection.");
                complainResult.postValue(responseMessage);
            }
        });
    }
}
