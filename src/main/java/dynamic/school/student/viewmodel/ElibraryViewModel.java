/*
 * Loads e-library content for a class in two steps: the available e-library types, then the items
 * of one type. Each fetch method queues a request through ElibraryApiClient and returns its own
 * long-lived LiveData field. Types and items are therefore observed separately, and each new call
 * refreshes the same object. Values are posted only for successful responses; failures leave what
 * was shown before.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.student.api.ElibraryApiClient;
import dynamic.school.student.mvvm.model.ElibraryModel;
import dynamic.school.student.mvvm.model.GetELibraryModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElibraryViewModel extends ViewModel {
    private MutableLiveData<List<ElibraryModel>> elibraryTypes = new MutableLiveData<>();
    private MutableLiveData<List<GetELibraryModel>> elibraries = new MutableLiveData<>();

    /**
     * elibraryType picks which category of items the server returns for the class.
     */
    public LiveData<List<GetELibraryModel>> fetchElibraries(int classId, int elibraryType){
        ElibraryApiClient.getInstance()
                .getELibrary("YOUR_API_KEY", classId, elibraryType)
                .enqueue(new Callback<List<GetELibraryModel>>() {
                    @Override
                    public void onResponse(Call<List<GetELibraryModel>> call, Response<List<GetELibraryModel>> response) {
                        if(response.isSuccessful()) {
                            // postValue is used here, so the update reaches observers later on the
                            // main thread. A successful response with no body posts null.
                            elibraries.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GetELibraryModel>> call, Throwable t) {

                    }
                });
        return elibraries;
    }

    /**
     * Returns the elibraryTypes field at once. It is kept apart from elibraries, so loading types
     * never clears a list of items already shown.
     */
    public LiveData<List<ElibraryModel>> fetchElibraryTypes(int classId) {
        ElibraryApiClient.getInstance()
                .getELibraryType("YOUR_API_KEY", classId)
                .enqueue(new Callback<List<ElibraryModel>>() {
                    @Override
                    public void onResponse(Call<List<ElibraryModel>> call, Response<List<ElibraryModel>> response) {
                        if(response.isSuccessful()) {
                            elibraryTypes.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ElibraryModel>> call, Throwable t) {

                    }
                });
        return elibraryTypes;
    }
}
