/*
 * One entry of the monthly attendance list, counted by its attendanceType.
 */
package dynamic.school.student.mvvm.model;

public class AttendanceModel {
    private int attendanceType;

    public int getAttendanceType() {
        return attendanceType;
    }
}
