/*
 * A Retrofit interface for the school-wide calls: logins for four roles, and the news, notice and
 * facility lists of a school. Each login posts schoolId, userName and password as form fields and
 * answers with a list, not a single object. The other three calls are GET requests that carry
 * their values as query parameters.
 */
package dynamic.school.informatics.network;

import dynamic.school.informatics.mvvm.model.LoginModel;
import dynamic.school.informatics.mvvm.model.NewsModel;
import dynamic.school.informatics.mvvm.model.NoticeModel;
import dynamic.school.informatics.mvvm.model.ParentLoginModel;
import dynamic.school.informatics.mvvm.model.ServiceModel;
import dynamic.school.informatics.mvvm.model.StudentLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyNetworkClient {

    /**
     * The user and admin logins share LoginModel as their answer type, while the parent and
     * student logins each have their own.
     */
    @FormUrlEncoded
    @POST("login/user")
    Call<List<LoginModel>> getLogin(@Field("schoolId") String schoolId, @Field("userName") String userName,
                                    @Field("password") String password);

    @FormUrlEncoded
    @POST("login/parent")
    Call<List<ParentLoginModel>> parentLogin(@Field("schoolId") String schoolId, @Field("userName") String userName,
                                             @Field("password") String password);

    @FormUrlEncoded
    @POST("login/student")
    Call<List<StudentLogin>> getStudentLogin(@Field("schoolId") String schoolId, @Field("userName") String userName,
                                             @Field("password") String password);

    @FormUrlEncoded
    @POST("login/admin")
    Call<List<LoginModel>> adminLogin(@Field("schoolId") String schoolId, @Field("userName") String userName,
                                      @Field("password") String password);

    /**
     * News and notices take the same two query parameters, and format goes out as the caller gives
     * it.
     */
    @GET("news")
    Call<List<NewsModel>> getNewsList(@Query("schoolId") String schoolId, @Query("format") String format);

    @GET("notices")
    Call<List<NoticeModel>> getNoticeList(@Query("schoolId") String schoolId, @Query("format") String format);

    /**
     * category goes out as a number, so one path serves several lists that differ only by this
     * value.
     */
    @GET("facilities")
    Call<List<ServiceModel>> getFacilitiesList(@Query("schoolId") String schoolId, @Query("category") int category,
                                               @Query("format") String format);
}
