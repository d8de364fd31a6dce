/*
 * Element type of the lists that getLogin and adminLogin return.
 */
package dynamic.school.informatics.mvvm.model;

public class LoginModel {
}
