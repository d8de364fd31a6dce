/*
 * Element type of a student's exam schedule list.
 */
package dynamic.school.student.mvvm.model;

public class ExamScheduleModel {
}
