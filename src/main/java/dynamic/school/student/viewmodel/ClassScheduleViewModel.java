/*
 * Loads the timetable for a class and group into a LiveData that the screen observes.
 * fetchClassSchedule queues the request and always returns the one classSchedule field, so calls
 * with different class or group ids all update the same observed object.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.DailyScheduleModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassScheduleViewModel extends ViewModel {
    private MutableLiveData<List<DailyScheduleModel>> classSchedule = new MutableLiveData<>();

    public LiveData<List<DailyScheduleModel>> fetchClassSchedule(int classId, int groupId) {
        ObjServiceGenerator.create(MyNetworkClient.class).getClassSchedule("YOUR_API_KEY",
                classId, groupId).enqueue(new Callback<List<DailyScheduleModel>>() {
            @Override
            public void onResponse(Call<List<DailyScheduleModel>> call, Response<List<DailyScheduleModel>> response) {
                // setValue can be called directly because Retrofit on Android delivers callbacks
                // on the main thread. An unsuccessful status or a failure leaves the last schedule
                // in place.
                if (response.isSuccessful()) {
                    classSchedule.setValue(response.body());
                }

            }

            @Override
            public void onFailure(Call<List<DailyScheduleModel>> call, Throwable t) {

            }
        });
        return classSchedule;
    }
}
