/*
 * Fetches a student's obtained marks for an exam and the exam types for a class.
 * fetchGroupObtainedMarks and fetchObtainedMarks call different endpoints but write into the same
 * obtainedMarks LiveData, so observers see whichever response arrived last. That field is created
 * lazily in getObtainedMarks2, which must be called before either fetch's response arrives. Exam
 * types sit in their own field, created with the object and returned by fetchExamTypes.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.ExamTypeModel;
import dynamic.school.student.mvvm.model.ObtainedMarksPojo;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarksViewModel extends ViewModel {
    private MutableLiveData<ObtainedMarksPojo> obtainedMarks;
    private MutableLiveData<List<ExamTypeModel>> examTypes = new MutableLiveData<>();

    /**
     * Returns nothing. The result appears on the LiveData from getObtainedMarks2, and only for a
     * successful response.
     */
    public void fetchGroupObtainedMarks(int studentId, int examId){
        ObjServiceGenerator.create(MyNetworkClient.class).getGroupObtainedMarks("YOUR_API_KEY",
                studentId, examId).enqueue(new Callback<ObtainedMarksPojo>() {
            @Override
            public void onResponse(@NonNull Call<ObtainedMarksPojo> call, @NonNull Response<ObtainedMarksPojo> response) {
                if (response.isSuccessful()) {
                    // setValue runs on the main-thread callback. A successful response with no
                    // body sets null.
                    obtainedMarks.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObtainedMarksPojo> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Shares obtainedMarks with fetchGroupObtainedMarks, so running both at once leaves the later
     * response's value.
     */
    public void fetchObtainedMarks(int studentId, int examId) {
        ObjServiceGenerator.create(MyNetworkClient.class).getObtainedMarks("YOUR_API_KEY",
                studentId, examId).enqueue(new Callback<ObtainedMarksPojo>() {
            @Override
            public void onResponse(@NonNull Call<ObtainedMarksPojo> call, @NonNull Response<ObtainedMarksPojo> response) {
                if (response.isSuccessful()) {
                    obtainedMarks.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObtainedMarksPojo> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Returns the examTypes field at once; the callback fills it later with postValue when the
     * response succeeds.
     */
    public LiveData<List<ExamTypeModel>> fetchExamTypes(int classId) {
        ObjServiceGenerator.create(MyNetworkClient.class).getExamType("YOUR_API_KEY",
                classId).enqueue(new Callback<List<ExamTypeModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ExamTypeModel>> call, @NonNull Response<List<ExamTypeModel>> response) {
                if(response.isSuccessful()) {
                    examTypes.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ExamTypeModel>> call, @NonNull Throwable t) {

            }
        });
        return examTypes;
    }

    /**
     * Creates the LiveData on first call and returns the same instance afterwards, so observers
     * registered here receive the results of both marks fetches.
     */
    public MutableLiveData<ObtainedMarksPojo> getObtainedMarks2(){
        if (obtainedMarks == null) {
            obtainedMarks = new MutableLiveData<>();
        }
        return obtainedMarks;
    }
}
