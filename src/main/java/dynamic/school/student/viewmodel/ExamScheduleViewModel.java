/*
 * Fetches the exam timetable for one student into an observable list. The callback always sets a
 * value. A missing body, an unsuccessful status or a network failure all become an empty list, so
 * observers can render the result without a null check.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.ExamScheduleModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ExamScheduleViewModel extends ViewModel {
    private MutableLiveData<List<ExamScheduleModel>> examSchedule = new MutableLiveData<>();

    public LiveData<List<ExamScheduleModel>> fetchExamSchedule(int studentId) {
        ObjServiceGenerator.create(MyNetworkClient.class).getExamSchedule(
                "YOUR_API_KEY",
                studentId).enqueue(new Callback<List<ExamScheduleModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ExamScheduleModel>> call, @NonNull Response<List<ExamScheduleModel>> response) {
                // A null body is treated like an unsuccessful status, so the field never holds
                // null once a call completes.
                if(response.isSuccessful() && response.body() != null)
                    examSchedule.setValue(response.body());
                else
                    examSchedule.setValue(new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<List<ExamScheduleModel>> call, @NonNull Throwable t) {
                // The failure is logged with its stack trace before the empty list goes out,
                // because observers cannot tell an error from a student with no exams.
                Timber.e(t, "Error while fetching exam list.");
                examSchedule.setValue(new ArrayList<>());
            }
        });

        return examSchedule;
    }

}
