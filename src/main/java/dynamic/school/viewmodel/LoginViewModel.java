/*
 * Sends role-specific login requests (general, parent, student, admin) through a Retrofit client
 * and publishes each successful response body into a LiveData held per role. Each request is
 * enqueued asynchronously, and its callback uses postValue, so the result reaches observers on the
 * main thread later, not when the method returns. The observe methods start a request and hand
 * back the role's shared LiveData in one call, while admin login splits this into
 * requestAdminLogin and getAdminLiveData. A failed call or non-successful status posts nothing, so
 * observers keep their previous value.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.LoginModel;
import dynamic.school.informatics.mvvm.model.ParentLoginModel;
import dynamic.school.informatics.mvvm.model.StudentLogin;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginViewModel extends ViewModel {

    /**
     * One holder per role, created once per ViewModel; every request for that role posts into the
     * same instance, so an observer attached earlier also sees the results of later attempts.
     */
    private MutableLiveData<List<LoginModel>> loginLiveData = new MutableLiveData<>();
    private MutableLiveData<List<LoginModel>> adminLiveData = new MutableLiveData<>();
    private MutableLiveData<List<StudentLogin>> studentLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ParentLoginModel>> parentLiveData = new MutableLiveData<>();

    /**
     * Shared by all four login requests; built once when the ViewModel is constructed.
     */
    private MyNetworkClient networkClient = ApiClient.createService(MyNetworkClient.class);



    /**
     * Returns loginLiveData immediately, before the response arrives; the value changes only when
     * the enqueued call succeeds.
     */
    private LiveData<List<LoginModel>> fetchLogin(String userName , String password){

        networkClient.getLogin("SCHOOL_ID_PLACEHOLDER", userName, password).enqueue(new Callback<List<LoginModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<LoginModel>> call, @NonNull Response<List<LoginModel>> response) {
                if (response.isSuccessful()){
                    // postValue is used because the callback may run off the main thread; if
                    // several posts land before the main thread runs, only the last is delivered.
                    loginLiveData.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<LoginModel>> call, @NonNull Throwable t) {

            }
        });

        return loginLiveData;
    }

    private LiveData<List<ParentLoginModel>> fetchParentLogin(String userName , String password){

        networkClient.parentLogin("SCHOOL_ID_PLACEHOLDER", userName, password).enqueue(new Callback<List<ParentLoginModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ParentLoginModel>> call, @NonNull Response<List<ParentLoginModel>> response) {
                if (response.isSuccessful()){
                    parentLiveData.postValue(response.body());

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ParentLoginModel>> call, @NonNull Throwable t) {

            }
        });

        return parentLiveData;
    }

    private LiveData<List<StudentLogin>> fetchStudentLogin(String userName , String password){
        networkClient.getStudentLogin("SCHOOL_ID_PLACEHOLDER", userName, password).enqueue(new Callback<List<StudentLogin>>() {
            @Override
            public void onResponse(@NonNull Call<List<StudentLogin>> call, @NonNull Response<List<StudentLogin>> response) {
                Timber.d("response was successful :: %s", response.isSuccessful());
                if (response.isSuccessful()) {
                    studentLiveData.postValue(response.body());

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<StudentLogin>> call, @NonNull Throwable t) {

            }
        });

        return studentLiveData;
    }

    /**
     * Returns nothing, so the caller must observe getAdminLiveData to receive the result;
     * observing before or after this call both work because LiveData replays its latest value to
     * new observers.
     */
    public void requestAdminLogin(String userName , String password){
        networkClient.adminLogin("SCHOOL_ID_PLACEHOLDER", userName, password).enqueue(new Callback<List<LoginModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<LoginModel>> call, @NonNull Response<List<LoginModel>> response) {
                if (response.isSuccessful()) {
                    adminLiveData.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<LoginModel>> call, @NonNull Throwable t) {

            }
        });
    }

    public LiveData<List<LoginModel>> observeLogin(String userName , String password){
        return fetchLogin(userName, password);
    }

    public LiveData<List<ParentLoginModel>> observeParentLogin(String userName , String password){
        return fetchParentLogin(userName, password);
    }

    public LiveData<List<StudentLogin>> observeStudentLogin(String userName , String password){
        return fetchStudentLogin(userName, password);
    }

    public MutableLiveData<List<LoginModel>> getAdminLiveData() {
        return adminLiveData;
    }
}
