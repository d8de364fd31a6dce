/*
 * Element type of the e-library items of one class and type.
 */
package dynamic.school.student.mvvm.model;

public class GetELibraryModel {
}
