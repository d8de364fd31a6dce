/*
 * A Retrofit interface for the e-library: the types offered to a class, and the items of one class
 * and type. Both calls send the key in an ApiKey header.
 */
package dynamic.school.student.api;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.ElibraryModel;
import dynamic.school.student.mvvm.model.GetELibraryModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ElibraryApiClient {

    /**
     * Each call builds a new Retrofit through ObjServiceGenerator, reading ApiClient's base URL at
     * that moment.
     */
    static ElibraryApiClient getInstance() {
        return ObjServiceGenerator.create(ElibraryApiClient.class);
    }

    @GET("elibrary")
    Call<List<GetELibraryModel>> getELibrary(@Header("ApiKey") String key, @Query("classId") int classId,
                                             @Query("elibraryType") int elibraryType);

    @GET("elibrary/types")
    Call<List<ElibraryModel>> getELibraryType(@Header("ApiKey") String key, @Query("classId") int classId);
}
