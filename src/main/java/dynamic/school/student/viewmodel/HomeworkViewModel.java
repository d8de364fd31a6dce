/*
 * Loads a student's homework list into a LiveData that the screen reads through getHomeworkList.
 * The field is created lazily, so getHomeworkList must be called before a fetchHomework response
 * arrives, because the callback posts into that field. fetchHomework itself returns nothing;
 * results only appear on that LiveData.
 */
package dynamic.school.student.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.HomeworkModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkViewModel extends AndroidViewModel {

    private MutableLiveData<List<HomeworkModel>> homeworkList;

    /**
     * Creates the LiveData on first call and returns the same instance afterwards.
     */
    public MutableLiveData<List<HomeworkModel>> getHomeworkList(){
        if(homeworkList == null)
            homeworkList = new MutableLiveData<>();

        return homeworkList;
    }

    public HomeworkViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchHomework(long studentId) {
        ObjServiceGenerator.create(MyNetworkClient.class).getStudentHomeworkList("YOUR_API_KEY",
                studentId).enqueue(new Callback<List<HomeworkModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<HomeworkModel>> call, @NonNull Response<List<HomeworkModel>> response) {
                if(response.isSuccessful()) {
                    // Only successful responses update the list; postValue delivers the new list
                    // on the main thread.
                    homeworkList.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<HomeworkModel>> call, @NonNull Throwable t) {

            }
        });
    }

}
