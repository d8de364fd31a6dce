/*
 * Runs the student ViewModels against the local server and checks list sizes, single answers,
 * nulls and failure messages. Most ViewModels return LiveData from a fetch method, which the test
 * awaits directly. Others keep one LiveData that several calls fill, so the test reads that getter
 * before fetching and awaits the same getter afterwards.
 */
package dynamic.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;

import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.viewmodel.AttendanceViewModel;
import dynamic.school.student.viewmodel.ClassScheduleViewModel;
import dynamic.school.student.viewmodel.ComplainViewModel;
import dynamic.school.student.viewmodel.ElibraryViewModel;
import dynamic.school.student.viewmodel.ExamScheduleViewModel;
import dynamic.school.student.viewmodel.FeeDetailsViewModel;
import dynamic.school.student.viewmodel.HomeworkViewModel;
import dynamic.school.student.viewmodel.MarksViewModel;
import dynamic.school.student.viewmodel.NewAdmissionViewModel;
import dynamic.school.student.viewmodel.RemarksViewModel;
import dynamic.school.student.viewmodel.ReportCardViewModel;

import java.util.List;

import org.junit.Test;

public class StudentViewModelsTest extends ScreenTest {

    @Test
    public void monthlyAttendanceIsCountedPerType() throws Exception {
        AttendanceViewModel attendance = viewModel(AttendanceViewModel.class);
        // Month 11 of 2026 for student 1 gives five entries.
        List<AttendanceModel> days = await(attendance.fetchMonthlyAttendance(11, 2026, 1));
        assertEquals(5, days.size());

        // The tally has one key per type, 1 to 5, and its counts add up to the five entries: 2 + 1
        // + 1 + 0 + 1 = 5.
        SparseIntArray counts = attendance.countAttendanceTypes(days);
        assertEquals(5, counts.size());
        assertEquals(2, counts.get(1));
        assertEquals(1, counts.get(2));
        assertEquals(1, counts.get(3));
        // The default of -1 shows that key 4 is stored with a count of zero rather than being
        // absent.
        assertEquals(0, counts.get(4, -1));
        assertEquals(1, counts.get(5));
    }

    @Test
    public void schedulesRemarksHomeworkFeesAndAdmission() throws Exception {
        assertEquals(2, await(viewModel(ClassScheduleViewModel.class).fetchClassSchedule(1, 1)).size());
        assertEquals(2, await(viewModel(ExamScheduleViewModel.class).fetchExamSchedule(1)).size());
        assertEquals(2, await(viewModel(RemarksViewModel.class).fetchRemarks(1)).size());

        HomeworkViewModel homework = viewModel(HomeworkViewModel.class);
        // Reading the getter before fetchHomework lets the await afterwards take the value that
        // the fetch delivers.
        homework.getHomeworkList();
        homework.fetchHomework(1L);
        assertEquals(2, await(homework.getHomeworkList()).size());

        assertNotNull(await(viewModel(FeeDetailsViewModel.class).fetchFeeDetails(1)));
        assertNotNull(await(viewModel(NewAdmissionViewModel.class).fetchNewAdmissionUrl()));
    }

    @Test
    public void examScheduleIsEmptyForAnUnknownStudentOrServer() throws Exception {
        ExamScheduleViewModel examSchedule = viewModel(ExamScheduleViewModel.class);
        // Student 9 has no entries, so the list comes back empty rather than null.
        assertTrue(await(examSchedule.fetchExamSchedule(9)).isEmpty());
        assertEquals(2, await(examSchedule.fetchExamSchedule(1)).size());
        // After the server stops, the same ViewModel still delivers a list, which is now empty.
        server.stop();
        assertTrue(await(examSchedule.fetchExamSchedule(1)).isEmpty());
    }

    @Test
    public void complaintGetsTheServersAnswerOrAConnectionError() throws Exception {
        ComplainViewModel complain = viewModel(ComplainViewModel.class);
        complain.getComplainResult();
        // This is the first complaint this server instance has stored, hence the number 1 in the
        // message.
        complain.sendComplain2(new ComplainPojo());
        assertEquals("Complaint 1 received.", await(complain.getComplainResult()).getMessage());

        // With the server down, the result still arrives, now carrying a message that ends with
        // the connection hint.
        server.stop();
        complain.sendComplain2(new ComplainPojo());
        assertTrue(await(complain.getComplainResult()).getMessage().endsWith("Check internet connection."));
    }

    @Test
    public void elibraryTypesAndItemsOfAType() throws Exception {
        ElibraryViewModel elibrary = viewModel(ElibraryViewModel.class);
        // Class 1 has two types, and its items split two for type 1 and one for type 2.
        assertEquals(2, await(elibrary.fetchElibraryTypes(1)).size());
        assertEquals(2, await(elibrary.fetchElibraries(1, 1)).size());
        assertEquals(1, await(elibrary.fetchElibraries(1, 2)).size());
    }

    @Test
    public void examTypesAndObtainedMarks() throws Exception {
        MarksViewModel marks = viewModel(MarksViewModel.class);
        assertEquals(2, await(marks.fetchExamTypes(1)).size());
        // Both obtained-marks fetches report through getObtainedMarks2, so each await returns the
        // value from the fetch just before it.
        marks.getObtainedMarks2();
        marks.fetchObtainedMarks(1, 1);
        assertNotNull(await(marks.getObtainedMarks2()));
        marks.fetchGroupObtainedMarks(1, 1);
        assertNotNull(await(marks.getObtainedMarks2()));
    }

    @Test
    public void markSheetsComeOnTheirOwnLiveDataAndAreNullWhenMissing() throws Exception {
        ReportCardViewModel reportCard = viewModel(ReportCardViewModel.class);
        assertEquals("Mark sheet of Ram Thapa, first terminal",
                await(reportCard.fetchMarkSheet(1, 1)).getResponseMSG());
        assertEquals("Group mark sheet of class 1, first terminal",
                await(reportCard.fetchGroupMarkSheet(1, 1)).getResponseMSG());
        // Exam 9 has no mark sheet, so the server answers 404 and the LiveData delivers null.
        assertNull(await(reportCard.fetchMarkSheet(1, 9)));
        assertNull(await(reportCard.fetchGroupMarkSheet(9, 1)));
    }
}
