/*
 * Single answer of both mark-sheet calls; the tests read responseMSG.
 */
package dynamic.school.student.mvvm.model;

public class ReportCardModel {
    private String responseMSG;

    public String getResponseMSG() {
        return responseMSG;
    }
}
