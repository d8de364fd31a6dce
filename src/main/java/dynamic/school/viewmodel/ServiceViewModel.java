/*
 * Loads lists of ServiceModel entries through one endpoint, getFacilitiesList, where the number in
 * the second argument picks which list comes back. The constructor requests 3 into servicesList,
 * loadAcademicPrograms requests 5 into academicList, and loadServices and loadFacilities request 2
 * and 4 into fresh LiveData returned to the caller. Each call is asynchronous and posts its
 * outcome with postValue. Every error and failure path here posts an empty list, so observers get
 * a value even when a request fails.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.ServiceModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ServiceViewModel extends ViewModel {

    /**
     * servicesList is filled by the constructor's request, while academicList gets no value until
     * loadAcademicPrograms is called.
     */
    private MutableLiveData<List<ServiceModel>> servicesList = new MutableLiveData<>();
    private MutableLiveData<List<ServiceModel>> academicList = new MutableLiveData<>();


    private MyNetworkClient networkClient = ApiClient.createService(MyNetworkClient.class);

    /**
     * Starts the request at once, so servicesList is being fetched before any observer attaches;
     * LiveData hands the latest value to observers that attach later.
     */
    public ServiceViewModel(){
            loadServicesAndFacilities();

    }

    private void loadServicesAndFacilities(){
        networkClient.getFacilitiesList("SCHOOL_ID_PLACEHOLDER", 3, "json")
                .enqueue(new Callback<List<ServiceModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {
                        // This handler is the only one that checks for a null body; a successful
                        // response with no body is treated like an error and yields an empty list.
                        if (response.isSuccessful() && response.body() != null){
                            servicesList.postValue(response.body());

                            // Logs every item at error level; the body is non-null here because of
                            // the check above.
                            for (ServiceModel serviceModel : response.body()){
                                Timber.e("onResponse: %s", serviceModel);
                            }
                        }else {
                            servicesList.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                        servicesList.postValue(new ArrayList<>());
                        Timber.e("onFailure: %s", t.getMessage());
                    }
                });
    }

    /**
     * Each call enqueues a new request, and its result replaces the previous academicList value; a
     * successful response with a null body posts null.
     */
    public void loadAcademicPrograms(){
        networkClient.getFacilitiesList("SCHOOL_ID_PLACEHOLDER", 5, "json")
                .enqueue(new Callback<List<ServiceModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {

                        if (response.isSuccessful()){
                            academicList.postValue(response.body());
                            Timber.e("onResponse: getAcademicPrograms()");
                        }else {
                            academicList.postValue(new ArrayList<>());
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                        Timber.e("onFailure: %s", t.getMessage());
                        academicList.postValue(new ArrayList<>());
                    }
                });

    }

    public LiveData<List<ServiceModel>> getServicesList() {
        return servicesList;
    }

    /**
     * Creates a new LiveData per call and returns it before the response arrives, so the caller
     * must observe this exact instance; calling again starts another request with its own holder.
     */
    public MutableLiveData<List<ServiceModel>> loadServices() {

        final MutableLiveData<List<ServiceModel>> list = new MutableLiveData<>();

        networkClient.getFacilitiesList("SCHOOL_ID_PLACEHOLDER", 2, "json")
        .enqueue(new Callback<List<ServiceModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {

                if (response.isSuccessful()){
                    list.postValue(response.body());
                    Timber.e("onResponse: getServicesAndFacilitiesOnly()");
                }else {
                    list.postValue(new ArrayList<>());
                }

            }

            @Override
            public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                list.postValue(new ArrayList<>());

                Timber.e("onFailure: getServicesAndFacilitiesOnly() %s", t.getMessage());
            }
        });
        return list;
    }

    /**
     * Same pattern as loadServices with list number 4; the returned holder receives the body on
     * success and an empty list on an error status or failure.
     */
    public MutableLiveData<List<ServiceModel>> loadFacilities() {

        final MutableLiveData<List<ServiceModel>> liveData = new MutableLiveData<>();

        networkClient.getFacilitiesList("SCHOOL_ID_PLACEHOLDER", 4, "json").enqueue(new Callback<List<ServiceModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {
                if (response.isSuccessful()){
                    liveData.postValue(response.body());

                    Timber.d("response body: %s", response.body());
                    Timber.e("onResponse: getServicesAndFacilitiesOnly()");

                }else {
                    liveData.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {

                Timber.e("onFailure: getServicesAndFacilitiesOnly() %s", t.getMessage());

                liveData.postValue(new ArrayList<>());
            }
        });

        return liveData;
    }

    public MutableLiveData<List<ServiceModel>> getAcademicList() {
        return academicList;
    }
}
