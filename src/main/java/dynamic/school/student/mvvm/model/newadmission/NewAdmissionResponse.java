/*
 * Single answer of getURLForNewAdmission, which sends only the key.
 */
package dynamic.school.student.mvvm.model.newadmission;

public class NewAdmissionResponse {
}
