/*
 * Loads report cards for a given exam, either for a whole class (fetchGroupMarkSheet) or for one
 * student (fetchMarkSheet). Each call creates its own LiveData, so the results of separate calls
 * never overwrite each other. Every outcome sets a value: the parsed report card, or null when the
 * status is unsuccessful or the request fails. Both methods also store the server's response
 * message in responseMessage, falling back to an empty string whenever there is no body.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.ReportCardModel;
import dynamic.school.student.network.MyNetworkClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportCardViewModel extends ViewModel {

    /**
     * Holds the message from whichever call of either method completed last, because both methods'
     * callbacks write to it.
     */
    private String responseMessage;

    public LiveData<ReportCardModel> fetchGroupMarkSheet(int classId, int examId) {
        final MutableLiveData<ReportCardModel> reportCard = new MutableLiveData<>();
        ObjServiceGenerator.create(MyNetworkClient.class).getGroupMarkSheet("YOUR_API_KEY",
                classId, examId).enqueue(new Callback<ReportCardModel>() {

            @Override
            public void onResponse(@NonNull Call<ReportCardModel> call, @NonNull Response<ReportCardModel> response) {
                if(response.isSuccessful()) {
                    // With a successful status but no body this sets null, the same value the
                    // failure paths set.
                    reportCard.setValue(response.body());
                    if(response.body() != null){
                        responseMessage = response.body().getResponseMSG();
                    }
                    else {
                        responseMessage = "";
                    }
                }
                else {
                    responseMessage = "";
                    reportCard.setValue(null);
                }
            }

            // Failures set null so observers are notified rather than left waiting.
            @Override
            public void onFailure(@NonNull Call<ReportCardModel> call, @NonNull Throwable t) {
                responseMessage = "";
                reportCard.setValue(null);
            }
        });
        return reportCard;
    }

    public LiveData<ReportCardModel> fetchMarkSheet(int studentId, int examId) {
        final MutableLiveData<ReportCardModel> reportCard = new MutableLiveData<>();
        ObjServiceGenerator.create(MyNetworkClient.class).getMarkSheet("YOUR_API_KEY",
                studentId, examId).enqueue(new Callback<ReportCardModel>() {
            @Override
            public void onResponse(@NonNull Call<ReportCardModel> call, @NonNull Response<ReportCardModel> response) {
                // A successful body stores its message and returns early. A successful empty body
                // has already set null and falls through to the empty message. An unsuccessful
                // status sets null and also falls through. Either way the end state matches
                // fetchGroupMarkSheet.
                if(response.isSuccessful()) {
                    reportCard.setValue(response.body());
                    if(response.body() != null) {
                        responseMessage = response.body().getResponseMSG();
                        return;
                    }
                }
                else {
                    reportCard.setValue(null);
                }

                responseMessage = "";
            }

            // A network or parsing failure ends the same way as an unsuccessful status: null card,
            // empty message.
            @Override
            public void onFailure(@NonNull Call<ReportCardModel> call, @NonNull Throwable t) {
                responseMessage = "";
                reportCard.setValue(null);
            }
        });

        return reportCard;
    }
}
