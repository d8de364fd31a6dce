/*
 * Fetches a student's monthly attendance records into an observable list and counts how many
 * records fall under each attendance type. fetchMonthlyAttendance starts an asynchronous request
 * and returns at once. It returns the same LiveData field on every call, and that field is filled
 * later, only when a response succeeds. countAttendanceTypes is a standalone helper that works on
 * any list, such as one that LiveData delivers.
 */
package dynamic.school.student.viewmodel;

import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ObjServiceGenerator;
import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceViewModel extends ViewModel {
    private MutableLiveData<List<AttendanceModel>> attendanceList = new MutableLiveData<>();

    /**
     * Returns before the request finishes. Observers get the body once a successful response
     * arrives; an unsuccessful status or a failure leaves the previous value in place.
     */
    public LiveData<List<AttendanceModel>> fetchMonthlyAttendance(int monthId, int yearId, int studentId){
        ObjServiceGenerator.create(MyNetworkClient.class).getMonthlyAttendance("YOUR_API_KEY",
                monthId, yearId, studentId,true)
                .enqueue(new Callback<List<AttendanceModel>>() {
                    @Override
                    public void onResponse(Call<List<AttendanceModel>> call, Response<List<AttendanceModel>> response) {
                        if (response.isSuccessful()) {
                            attendanceList.setValue(response.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<List<AttendanceModel>> call, Throwable t) {

                    }
                });
        return attendanceList;
    }

    /**
     * The list must be non-null. An empty list gives back the four seeded keys, all at zero.
     */
    public SparseIntArray countAttendanceTypes(List<AttendanceModel> attendanceList) {
        // Every attendance type starts at zero so each one is present in the result
        SparseIntArray attendanceMap = new SparseIntArray();
        attendanceMap.append(3,0);
        attendanceMap.append(4,0);
        attendanceMap.append(1,0);
        attendanceMap.append(2,0);

        for (AttendanceModel attendance : attendanceList) {
            int type = attendance.getAttendanceType();
            // SparseIntArray.get returns 0 for a missing key, so a type outside the seeded four is
            // counted too, starting from 1. For types [1, 1, 3] the result is 1→2, 2→0, 3→1, 4→0.
            attendanceMap.put(type, attendanceMap.get(type) + 1);
        }
        return attendanceMap;
    }

}
