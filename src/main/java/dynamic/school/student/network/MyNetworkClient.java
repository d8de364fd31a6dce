/*
 * A Retrofit interface for the student screens: attendance, schedules, homework, fees, marks,
 * remarks, mark sheets, the admission link and complaints. Every method sends the key in an ApiKey
 * header. All of them except sendComplain are GET requests with query parameters, and sendComplain
 * posts a ComplainPojo as its body. Some calls answer with lists and others with one object, so
 * callers must match the Call type they get back.
 */
package dynamic.school.student.network;

import dynamic.school.customview.pwchange.ApiResponseMessage;
import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.mvvm.model.DailyScheduleModel;
import dynamic.school.student.mvvm.model.ExamScheduleModel;
import dynamic.school.student.mvvm.model.ExamTypeModel;
import dynamic.school.student.mvvm.model.HomeworkModel;
import dynamic.school.student.mvvm.model.ObtainedMarksPojo;
import dynamic.school.student.mvvm.model.RemarksReceivedModel;
import dynamic.school.student.mvvm.model.ReportCardModel;
import dynamic.school.student.mvvm.model.feeDetails.FeeDetailsModel;
import dynamic.school.student.mvvm.model.newadmission.NewAdmissionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyNetworkClient {

    /**
     * detailed is a boolean query parameter, which Retrofit writes as true or false.
     */
    @GET("attendance/monthly")
    Call<List<AttendanceModel>> getMonthlyAttendance(@Header("ApiKey") String key, @Query("monthId") int monthId,
                                                     @Query("yearId") int yearId, @Query("studentId") int studentId,
                                                     @Query("detailed") boolean detailed);

    @GET("schedule/class")
    Call<List<DailyScheduleModel>> getClassSchedule(@Header("ApiKey") String key, @Query("classId") int classId,
                                                    @Query("groupId") int groupId);

    /**
     * The only POST here: the complaint goes in the body, and the answer carries the server's
     * message.
     */
    @POST("complain")
    Call<ApiResponseMessage> sendComplain(@Header("ApiKey") String key, @Body ComplainPojo complainPojo);

    @GET("exam/schedule")
    Call<List<ExamScheduleModel>> getExamSchedule(@Header("ApiKey") String key, @Query("studentId") int studentId);

    /**
     * Answers one FeeDetailsModel for the student, not a list.
     */
    @GET("fee/details")
    Call<FeeDetailsModel> getFeeDetails(@Header("ApiKey") String key, @Query("studentId") int studentId);

    /**
     * studentId is a long here, while every other call takes int ids.
     */
    @GET("homework")
    Call<List<HomeworkModel>> getStudentHomeworkList(@Header("ApiKey") String key, @Query("studentId") long studentId);

    /**
     * The plain and group obtained-marks calls share their parameters and answer type, and only
     * the path differs.
     */
    @GET("marks/obtained")
    Call<ObtainedMarksPojo> getObtainedMarks(@Header("ApiKey") String key, @Query("studentId") int studentId,
                                             @Query("examId") int examId);

    @GET("marks/obtained/group")
    Call<ObtainedMarksPojo> getGroupObtainedMarks(@Header("ApiKey") String key, @Query("studentId") int studentId,
                                                  @Query("examId") int examId);

    @GET("exam/types")
    Call<List<ExamTypeModel>> getExamType(@Header("ApiKey") String key, @Query("classId") int classId);

    /**
     * Needs no id, only the key header.
     */
    @GET("admission/url")
    Call<NewAdmissionResponse> getURLForNewAdmission(@Header("ApiKey") String key);

    /**
     * type narrows the remarks to one kind for the student.
     */
    @GET("remarks")
    Call<List<RemarksReceivedModel>> getRemarksList(@Header("ApiKey") String key, @Query("studentId") int studentId,
                                                    @Query("type") int type);

    /**
     * Keyed by studentId and examId, while the group variant below is keyed by classId instead.
     */
    @GET("marksheet")
    Call<ReportCardModel> getMarkSheet(@Header("ApiKey") String key, @Query("studentId") int studentId,
                                       @Query("examId") int examId);

    @GET("marksheet/group")
    Call<ReportCardModel> getGroupMarkSheet(@Header("ApiKey") String key, @Query("classId") int classId,
                                            @Query("examId") int examId);
}
