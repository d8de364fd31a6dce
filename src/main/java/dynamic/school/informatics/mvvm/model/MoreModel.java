/*
 * An immutable pair of a title and an int icon for one item of the more menu.
 */
package dynamic.school.informatics.mvvm.model;

public class MoreModel {
    private final String title;
    private final int icon;

    public MoreModel(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }
}
