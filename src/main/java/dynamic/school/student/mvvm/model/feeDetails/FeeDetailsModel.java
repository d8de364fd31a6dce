/*
 * Single answer, not a list, of getFeeDetails for one student.
 */
package dynamic.school.student.mvvm.model.feeDetails;

public class FeeDetailsModel {
}
